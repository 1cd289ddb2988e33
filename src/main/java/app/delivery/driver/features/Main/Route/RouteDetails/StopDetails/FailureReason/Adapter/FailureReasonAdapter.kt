/*
 * Shows failure reasons as a single-choice RecyclerView list and reports a tap to the listener. A
 * row's look depends only on its model's selected flag. Binding reads that flag, and the click
 * handler rewrites the flags in the shared items list and redraws the rows that changed.
 */
package app.delivery.driver.features.Main.Route.RouteDetails.StopDetails.FailureReason.Adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.delivery.driver.Interfaces.ISelectFailureReasonItem
import app.delivery.driver.Model.FailureReasonModel
import app.delivery.driver.core.extension.setBackgroundRes
import app.delivery.driver.core.extension.setTextColorRes
import app.delivery.driver.databinding.RowFailureReasonBinding
import app.delivery.driver.features.Main.Route.RouteDetails.StopDetails.FailureReason.View.FailureReasonsBottomSheet
import com.snapbox.driver.R

class FailureReasonAdapter (
    private val items: ArrayList<FailureReasonModel>,
    listener: FailureReasonsBottomSheet
) : RecyclerView.Adapter<FailureReasonAdapter.RouteViewHolder>(
) {

    private val listener: ISelectFailureReasonItem = listener

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RouteViewHolder, position: Int) {
        holder.binding.apply {
            val item = items[position]
            failureReasonTextView.text = item.text


            // Both branches set the color and the background, because a reused holder may still
            // show another row's highlight.
            if (item.selected){
                failureReasonTextView.setTextColorRes(R.color.secondaryColor)
                failureReasonParent.setBackgroundRes(R.drawable.bg_border_secondary_ultra_light_8)
            } else {
                failureReasonTextView.setTextColorRes(R.color.textDark)
                failureReasonParent.setBackgroundRes(R.drawable.list_item_bg_border_gray_8)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RouteViewHolder {
        val binding = RowFailureReasonBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return RouteViewHolder(binding)
    }

    inner class RouteViewHolder(val binding: RowFailureReasonBinding) :
        RecyclerView.ViewHolder(binding.root),
        View.OnClickListener {

        init {
            binding.failureReasonParent.setOnClickListener(this)
        }

        override fun onClick(p0: View?) {
            // NO_POSITION means the row was removed or is pending layout, so items cannot be
            // indexed with it.
            if (bindingAdapterPosition == RecyclerView.NO_POSITION) return
            // The listener hears of the tap before the flags below change.
            listener.onFailureReasonSelected(items[bindingAdapterPosition])
            // At most one row stays selected. With row 2 selected, a tap on row 4 clears and
            // redraws row 2, then sets and redraws row 4.
            items.forEachIndexed { index, model ->
                if (model.selected) {
                    model.selected = false
                    notifyItemChanged(index)
                }
            }
            items[bindingAdapterPosition].selected = true
            notifyItemChanged(bindingAdapterPosition)
        }
    }
}
