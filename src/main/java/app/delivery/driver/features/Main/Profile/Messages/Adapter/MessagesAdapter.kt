/*
 * Shows each MessagesModel in items as a list row holding a title and a message. Row views are
 * inflated from RowMessagesBinding and filled in again each time a row is bound.
 */
package app.delivery.driver.features.Main.Profile.Messages.Adapter

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.delivery.driver.Model.MessagesModel
import app.delivery.driver.core.Utils.AndroidUtilities
import app.delivery.driver.databinding.RowMessagesBinding

class MessagesAdapter(val items: ArrayList<Any>)
    : RecyclerView.Adapter<MessagesAdapter.MessagesViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessagesViewHolder {
        val binding = RowMessagesBinding.inflate(
            LayoutInflater.from(parent.context), parent, false)
        return MessagesViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MessagesViewHolder, position: Int) {
        // Every element of items must be a MessagesModel, or this cast throws ClassCastException
        // when the row is bound.
        val data = items[position] as MessagesModel
        holder.binding.apply {
            messageTextView.text = data.message
            messageTitleTextView.apply {
                // If currencyAfterAmount is true, the title is right-aligned. Otherwise it is
                // left-aligned.
                this.gravity = if(AndroidUtilities.currencyAfterAmount)
                    Gravity.RIGHT else
                    Gravity.LEFT
                this.text = data.title
            }
        }
    }

    /**
     * The count reads items directly, so any change to the list needs a notify call to refresh the
     * rows.
     */
    override fun getItemCount(): Int
    = items.size

    inner class MessagesViewHolder(val binding: RowMessagesBinding)
        : RecyclerView.ViewHolder(binding.root)
}
