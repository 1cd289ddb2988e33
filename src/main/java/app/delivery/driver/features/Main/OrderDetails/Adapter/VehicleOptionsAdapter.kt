/*
 * Lists vehicle option strings in text rows, separating rows with a bottom line that is left off
 * the final row. The row count is the size of the caller's options list.
 */
package app.delivery.driver.features.Main.OrderDetails.Adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.delivery.driver.core.extension.hide
import app.delivery.driver.core.extension.show
import app.delivery.driver.databinding.RowOptionBinding

class VehicleOptionsAdapter(val options: ArrayList<String>) :
    RecyclerView.Adapter<VehicleOptionsAdapter.OptionViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionViewHolder {
        return OptionViewHolder(
            RowOptionBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    inner class OptionViewHolder(val binding: RowOptionBinding) :
        RecyclerView.ViewHolder(binding.root) {

    }

    override fun onBindViewHolder(holder: OptionViewHolder, position: Int) {
        val option = options[position]
        // Recycled holders keep their previous visibility, so both branches are needed. With 2
        // options, position 0 shows the line and position 1 hides it.
        if (position == options.size - 1)
            holder.binding.bottomLine.hide()
        else
            holder.binding.bottomLine.show()
        holder.binding.optionTitleTextView.setText(option)
    }

    override fun getItemCount(): Int {
        return options.size
    }
}
