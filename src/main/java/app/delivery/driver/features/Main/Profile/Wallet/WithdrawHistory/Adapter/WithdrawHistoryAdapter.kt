package app.delivery.driver.features.Main.Profile.Wallet.WithdrawHistory.Adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.delivery.driver.Interfaces.IShowWithdrawRequestDescription
import app.delivery.driver.Model.WithdrawHistoryModel
import app.delivery.driver.Model.WithdrawInfoModel
import app.delivery.driver.core.Utils.AndroidUtilities
import app.delivery.driver.core.extension.setTextColorRes
import app.delivery.driver.databinding.RowWithdrawRequestHistoryBinding

import com.snapbox.driver.R

import java.util.ArrayList

class WithdrawHistoryAdapter(
    private val items: ArrayList<WithdrawHistoryModel>,
    private val descriptionListener: IShowWithdrawRequestDescription,
    private val context: Context
) :
    RecyclerView.Adapter<WithdrawHistoryAdapter.WithdrawViewHolder>() {

    override fun onBindViewHolder(holder: WithdrawViewHolder, position: Int) {
        val item = items[position]
        // Status is matched against exact strings. Only "Pending", "Completed" and "Rejected" set
        // the amount visibility, colour and icon. Any other status keeps what the recycled holder
        // last showed.
        val isPendingRequest = item.status == "Pending"
        with(holder.binding) {
            if (isPendingRequest) {
                withdrawAmountTextView.visibility = View.GONE
                requestStatusTextView.setTextColorRes(R.color.text)
                requestStatusImageView.setImageResource(R.drawable.ic_clock_filled)
            } else if (item.status == "Completed") {
                withdrawAmountTextView.visibility = View.VISIBLE
                withdrawAmountTextView.text = AndroidUtilities.formatCurrency(item.amount, item.currency)
                requestStatusTextView.setTextColorRes(R.color.green)
                requestStatusImageView.setImageResource(R.drawable.ic_done)
            } else if (item.status == "Rejected") {
                withdrawAmountTextView.visibility = View.GONE
                withdrawAmountTextView.text = AndroidUtilities.formatCurrency(item.amount, item.currency)
                requestStatusTextView.setTextColorRes(R.color.red)
                requestStatusImageView.setImageResource(R.drawable.ic_reject)
            }
            requestStatusTextView.text = item.statusText
            requestDateTextView.text = item.date
        }

        /**
         * Refresh row infos array
         * */
        with(holder.infoItems) {
            // The holder is reused across positions, so its entries are rebuilt on every bind
            // instead of piling up from earlier rows.
            clear()

            // A pending request gets no withdrawn entry. The entry's title is the item's
            // description.
            if (!isPendingRequest)
                add(
                    WithdrawInfoModel(
                        icon = R.drawable.ic_about_us_menu,
                        value = AndroidUtilities.getString(context, R.string.withdrawn)
                            .format(AndroidUtilities.formatCurrency(item.amount, item.currency)),
                        title = item.description
                    )
                )
            // An exact 0.0 requested amount adds no entry.
            if(item.requestedAmount != 0.0) {
                add(
                    WithdrawInfoModel(
                        icon = R.drawable.ic_withdraw_wallet,
                        value = AndroidUtilities.formatCurrency(item.requestedAmount, item.currency),
                        title = AndroidUtilities.getString(context, R.string.requestedAmount),
                    )
                )
            }

            // Null or empty notes add no entry.
            if (!item.notes.isNullOrEmpty())
                add(
                    WithdrawInfoModel(
                        icon = R.drawable.ic_notes,
                        value = item.notes ,
                        title = AndroidUtilities.getString(context, R.string.notes),
                    )
                )

        }
        // With no entries the icon becomes INVISIBLE rather than GONE, so it keeps its space in
        // the row layout.
        with(holder.binding.infoImageView) {
            if (holder.infoItems.isNotEmpty())
                visibility = View.VISIBLE
            else
                visibility = View.INVISIBLE
        }
    }

    override fun getItemCount(): Int = this.items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WithdrawViewHolder =
        WithdrawViewHolder(
            RowWithdrawRequestHistoryBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    inner class WithdrawViewHolder(val binding: RowWithdrawRequestHistoryBinding) :
        RecyclerView.ViewHolder(binding.root) {

        // These are the entries the info dialog shows for this row. They are filled in
        // onBindViewHolder.
        val infoItems = arrayListOf<WithdrawInfoModel>()
        init {
            binding.infoImageView.setOnClickListener {
                // adapterPosition is NO_POSITION while the row is being removed or laid out. The
                // check keeps items[pos] from indexing out of range, and the empty check means no
                // dialog opens without entries.
                val pos = adapterPosition
                if (pos != RecyclerView.NO_POSITION && infoItems.isNotEmpty())
                    descriptionListener.showWithdrawRequestDescription(infoItems)
            }
        }
    }


    companion object {
        const val defaultViewType = 0
    }
}
