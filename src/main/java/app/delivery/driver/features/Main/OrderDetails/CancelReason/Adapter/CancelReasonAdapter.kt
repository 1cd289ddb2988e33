/*
 * Single-choice list of cancel reasons, where each row shows a reason title and a background that
 * follows the model's isSelected flag. A click clears the other selections and marks the clicked
 * model. It then reports the model to ICancelReasonAction together with whether it is the last
 * reason, and redraws the changed rows. Selection state lives in the CancelReasonModel objects of
 * the caller's list, so it outlasts holder recycling.
 */
package app.delivery.driver.features.Main.OrderDetails.CancelReason.Adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.delivery.driver.Interfaces.ICancelReasonAction
import app.delivery.driver.Model.CancelReasonModel
import app.delivery.driver.core.extension.setBackgroundRes
import app.delivery.driver.databinding.RowCancelReasonBinding
import com.snapbox.driver.R

class CancelReasonAdapter(val reasons:ArrayList<CancelReasonModel>, val cancelReasonAction: ICancelReasonAction): RecyclerView.Adapter<CancelReasonAdapter.CancelReasonNormalViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CancelReasonNormalViewHolder {
        return CancelReasonNormalViewHolder(RowCancelReasonBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    inner class CancelReasonNormalViewHolder(val binding:RowCancelReasonBinding): RecyclerView.ViewHolder(binding.root), View.OnClickListener{
        init {
            // Both the root and the inner container forward clicks here, so a tap anywhere on the
            // row selects it.
            binding.root.setOnClickListener(this)
            binding.cancelReasonContainer.setOnClickListener(this)
        }
        override fun onClick(v: View?) {
            if (this.bindingAdapterPosition == RecyclerView.NO_POSITION) return
            // Each currently selected reason is cleared and redrawn, so at most one stays selected
            // after the click.
            this@CancelReasonAdapter.reasons.forEachIndexed { i, cancelReasonModel ->
                if(cancelReasonModel.isSelected){
                    cancelReasonModel.isSelected = false
                    notifyItemChanged(i)
                }
            }
            this@CancelReasonAdapter.reasons[this.bindingAdapterPosition].isSelected = true
            // The boolean marks a tap on the last reason; with 4 reasons, position 3 passes true
            // and positions 0 to 2 pass false.
            cancelReasonAction.onCancelReasonSelected(this@CancelReasonAdapter.reasons[bindingAdapterPosition], this.bindingAdapterPosition == this@CancelReasonAdapter.reasons.size - 1)
            this@CancelReasonAdapter.notifyItemChanged(this.bindingAdapterPosition)
        }

    }

    override fun onBindViewHolder(holder: CancelReasonNormalViewHolder, position: Int) {
        val reason = reasons[position]
        // A selected reason gets the bordered background and every other reason gets the light
        // gray one.
        holder.binding.cancelReasonContainer.setBackgroundRes(if(reason.isSelected) R.drawable.bg_white_border_secondary_8 else R.drawable.bg_btn_gray_light)
        holder.binding.reasonTextView.setText(reason.title)
    }

    override fun getItemCount(): Int {
        return reasons.size
    }
}
