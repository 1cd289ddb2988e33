/*
 * Shows preset top-up amounts and reports the one the user picks. Each holder listens on its row's
 * parent view. A tap sends the amount at the holder's current position to ISelectPredefinedItem as
 * the string form of its Double value. On binding, each Number is converted to Double and shown
 * through AndroidUtilities.formatCurrency with the shared currencyCode.
 */
package app.delivery.driver.features.Main.AddBalance.Adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.delivery.driver.Interfaces.ISelectPredefinedItem
import app.delivery.driver.core.Utils.AndroidUtilities
import app.delivery.driver.core.Utils.currencyCode
import app.delivery.driver.databinding.RowPredefinedAmountAddBalanceBinding

class PredefinedAmountAdapter(
    val items: List<Number>,
    val iSelectPredefinedItem: ISelectPredefinedItem
) :
    RecyclerView.Adapter<PredefinedAmountAdapter.PredefinedHolder>() {
    inner class PredefinedHolder(val binding: RowPredefinedAmountAddBalanceBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        init {
            binding.parent.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            // The NO_POSITION guard skips clicks on holders that are no longer bound, because that
            // value is not a valid index into items.
            if (bindingAdapterPosition == RecyclerView.NO_POSITION) return
            // The callback gets the raw Double text, not the formatted label: an item of 20 is
            // sent as "20.0" and 12.5 as "12.5".
            iSelectPredefinedItem.onPredefinedItemSelected(items.get(bindingAdapterPosition).toDouble().toString())
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PredefinedHolder {
        return PredefinedHolder(
            RowPredefinedAmountAddBalanceBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: PredefinedHolder, position: Int) {
        holder.binding.apply {
            // Every Number subtype, such as Int, Long or Float, is converted to Double so that all
            // of them go through the same formatCurrency call.
            val item = items.get(position).toDouble()
            amountTextView.text = AndroidUtilities.formatCurrency(item, currencyCode)
        }
    }
}
