/*
 * Shows support messages as tappable rows and reports the tapped message to a listener. Each row's
 * title alignment follows a shared AndroidUtilities flag, and the divider is hidden under the
 * final row. The adapter keeps the caller's list itself and reads it on every bind and click, so
 * any change to that list must be reported to the adapter before the next layout.
 */
package app.delivery.driver.features.Main.Profile.Support.Adapter

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.delivery.driver.Interfaces.ISelectSupportMessageItem
import app.delivery.driver.Model.SupportMessageModel
import app.delivery.driver.core.Utils.AndroidUtilities
import app.delivery.driver.core.extension.hide
import app.delivery.driver.core.extension.show
import app.delivery.driver.databinding.RowSuppportBinding
import app.delivery.driver.features.Main.Profile.Support.View.SupportFragment

import java.util.ArrayList

class SupportMessageAdapter(
    private val items: ArrayList<SupportMessageModel>,
    listener: SupportFragment
) : RecyclerView.Adapter<SupportMessageAdapter.SupportMessageViewHolder>() {

    /**
     * The listener is kept under the interface type, so taps reach the fragment only through
     * onSupportMessageSelected.
     */
    private val listener: ISelectSupportMessageItem = listener

    override fun getItemCount(): Int = items.size

    inner class SupportMessageViewHolder(val binding: RowSuppportBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        init {
            binding.problemTitleTextView.setOnClickListener(this)
            binding.arrowImageView.setOnClickListener(this)
        }

        override fun onClick(view: android.view.View) {
            // A tap can arrive after the row was removed or before an update is laid out; the
            // position is then NO_POSITION (-1), and items[-1] would throw.
            if (bindingAdapterPosition == RecyclerView.NO_POSITION) return
            listener.onSupportMessageSelected(items[bindingAdapterPosition])
        }
    }

    override fun onBindViewHolder(holder: SupportMessageViewHolder, position: Int) {
        val item = items[position]
        with(holder) {
            with(binding) {
                // Alignment is set on every bind because recycled rows keep the gravity from their
                // last use.
                problemTitleTextView.gravity =
                    if (AndroidUtilities.currencyAfterAmount) Gravity.CENTER_VERTICAL or Gravity.RIGHT
                    else Gravity.CENTER_VERTICAL or Gravity.LEFT
                problemTitleTextView.text = item.title
                // With three items, position 2 is the last one, so its divider hides, while
                // positions 0 and 1 show theirs.
                val isTheLastItem = (items.size - 1) == position
                if (isTheLastItem) supportItemDivider.hide() else supportItemDivider.show()
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SupportMessageViewHolder =
        SupportMessageViewHolder(
            binding = RowSuppportBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
}
