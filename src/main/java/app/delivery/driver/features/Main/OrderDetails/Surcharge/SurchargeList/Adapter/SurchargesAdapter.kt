/*
 * Shows surcharges in a RecyclerView, one row per item with its title, and passes the tapped item
 * to the ISurchargesList listener. The adapter keeps the caller's ArrayList reference rather than
 * a copy, so the caller's changes to that list show up only after the matching notify call.
 */
package app.delivery.driver.features.Main.OrderDetails.Surcharge.SurchargeList.Adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.delivery.driver.Interfaces.ISurchargesList
import app.delivery.driver.Model.SurchargeModel
import app.delivery.driver.databinding.RowSurchargeBinding

import com.snapbox.driver.R

class SurchargesAdapter(
    private val surcharges: ArrayList<SurchargeModel>,
    private val listener: ISurchargesList
) :
    RecyclerView.Adapter<SurchargesAdapter.SurchargesViewHolder>() {

    override fun getItemCount(): Int {
        return surcharges.size
    }


    override fun onBindViewHolder(holder: SurchargesViewHolder, position: Int) {
        val item = surcharges[position]
        holder.binding.surchargeTitleTextView.text = item.title
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SurchargesViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.row_surcharge, parent, false)
        val binding = RowSurchargeBinding.bind(view)

        return SurchargesViewHolder(binding)
    }

    inner class SurchargesViewHolder(val binding: RowSurchargeBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        /**
         * The click listener is set once per holder rather than on each bind, so the item is
         * looked up when the click happens.
         */
        init {
            binding.surchargeTitleTextView.setOnClickListener(this)
        }

        override fun onClick(view: View?) {
            // The position is NO_POSITION while the item is removed or a layout is pending, and
            // indexing with it would throw.
            if (adapterPosition == RecyclerView.NO_POSITION) return
            val item = surcharges[adapterPosition]
            listener.onSurchargeChosen(item)
        }
    }

}
