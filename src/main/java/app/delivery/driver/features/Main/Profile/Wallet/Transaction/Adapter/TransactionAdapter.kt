/*
 * Displays wallet transactions in a RecyclerView, one row per item of the list passed in. Each
 * row's amount is colored and signed by transaction type: green with a plus for creditor entries,
 * red with a minus for debtor entries, and a neutral color with no sign for anything else.
 * Description and date come straight from the model, with the date read from its preformatted
 * field.
 */
package app.delivery.driver.features.Main.Profile.Wallet.Transaction.Adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.delivery.driver.Model.TransactionListModel
import app.delivery.driver.core.Utils.AndroidUtilities
import app.delivery.driver.core.extension.setTextColorRes
import app.delivery.driver.databinding.RowTransactionBinding
import com.snapbox.driver.R

class TransactionAdapter(val items: ArrayList<TransactionListModel>) :
    RecyclerView.Adapter<TransactionAdapter.TransactionsViewHolder>() {
    inner class TransactionsViewHolder(val binding: RowTransactionBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: TransactionsViewHolder, position: Int) {
        val mHolder = holder
        val currentItem = items[position]
        // Type matching is exact and case-sensitive, so for example "creditor" in lower case falls
        // through to the neutral branch.
        val type = currentItem.type == "Creditor"
        if (type) {
            mHolder.binding.amountTextView.setTextColorRes(R.color.green)
            mHolder.binding.amountTextView.text = "+ " +
                AndroidUtilities.formatCurrency(currentItem.amount, currentItem.currency)
            mHolder.binding.descriptionTextView.text = currentItem.description
            mHolder.binding.dateTextView.text = currentItem.formattedDate
        } else if (currentItem.type == "Debtor") {
            mHolder.binding.amountTextView.setTextColorRes(R.color.red)
            mHolder.binding.amountTextView.text = "- " +
                AndroidUtilities.formatCurrency(currentItem.amount, currentItem.currency)
            mHolder.binding.descriptionTextView.text = currentItem.description
            mHolder.binding.dateTextView.text = currentItem.formattedDate

        } else {
            // Every branch sets both color and text, so a recycled row never keeps the previous
            // item's styling.
            mHolder.binding.amountTextView.setTextColorRes(R.color.textDark)
            mHolder.binding.amountTextView.text =
                AndroidUtilities.formatCurrency(currentItem.amount, currentItem.currency).toString()
            mHolder.binding.descriptionTextView.text = currentItem.description
            mHolder.binding.dateTextView.text = currentItem.formattedDate

        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransactionsViewHolder {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        val binding = RowTransactionBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return TransactionsViewHolder(binding)
    }
}
