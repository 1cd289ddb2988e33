/*
 * Renders the detail entries collected by a withdrawal history row as a list, with one icon, an
 * optional title and a value per row. Text alignment follows AndroidUtilities.currencyAfterAmount,
 * read on each bind, and the separator line is hidden on the final row.
 */
package app.delivery.driver.features.Main.Profile.Wallet.WithdrawHistory.Adapter

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.delivery.driver.Model.WithdrawInfoModel
import app.delivery.driver.core.Utils.AndroidUtilities
import app.delivery.driver.core.extension.hide
import app.delivery.driver.core.extension.hideInvisible
import app.delivery.driver.core.extension.show
import app.delivery.driver.databinding.RowWithdrawInfoBinding

import java.util.ArrayList

class WithdrawInfoAdapter(
    private val items: ArrayList<WithdrawInfoModel>
) :
    RecyclerView.Adapter<WithdrawInfoAdapter.WithdrawViewHolder>() {

    override fun onBindViewHolder(holder: WithdrawViewHolder, position: Int) {
        val item = items[position]
        with(holder.binding) {
            withdrawInfoImageView.setImageResource(item.icon)

            /**
             * Set Title
             * */

            if (item.title.isEmpty()) {
                // An empty title hides the title view. The other branch calls show() because a
                // recycled view may have been hidden by an earlier untitled entry.
                withdrawInfoTitleTextView.hide()
            } else {
                withdrawInfoTitleTextView.show()
                withdrawInfoTitleTextView.text = item.title
                withdrawInfoTitleTextView.gravity =
                    if (AndroidUtilities.currencyAfterAmount) Gravity.RIGHT else Gravity.LEFT
            }
            withdrawInfoTextView.gravity =
                if (AndroidUtilities.currencyAfterAmount) Gravity.RIGHT else Gravity.LEFT
            withdrawInfoTextView.text = item.value

            // The last row hides its separator with hideInvisible, and every other row shows it
            // again, since a recycled view may previously have been the last one.
            if (position == items.size - 1)
                line.hideInvisible()
            else
                line.show()
        }
    }

    override fun getItemCount(): Int = this.items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WithdrawViewHolder =
        WithdrawViewHolder(
            RowWithdrawInfoBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    inner class WithdrawViewHolder(val binding: RowWithdrawInfoBinding) :
        RecyclerView.ViewHolder(binding.root)

}
