/*
 * Shows chat messages in two row layouts. Messages whose sender type is "driver" use the
 * own-message row, and all others use the contact row. getItemViewType picks the type,
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder fills in the message text
 * and date according to which holder it receives.
 */
package app.delivery.driver.features.Main.OrderDetails.Chat.Adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.delivery.driver.Model.ChatMessageModel
import app.delivery.driver.core.extension.hide
import app.delivery.driver.core.extension.show
import app.delivery.driver.databinding.RowContactChatMessageBinding
import app.delivery.driver.databinding.RowMyChatMessageBinding

class ChatMessagesAdapter(private val items: ArrayList<ChatMessageModel>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * These view type ids are returned by getItemViewType and mapped back to a layout in
     * onCreateViewHolder. Any type other than myViewType falls to the contact row.
     */
    private val myViewType = 1
    private val contactViewType = 2


    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        if (items[position].senderType == "driver")
            return myViewType
        else
            return contactViewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        when (holder) {
            is MyMessageViewHolder -> {
                holder.binding.messageTextView.text = item.message
                holder.binding.dateTextView.text = item.date
                // Only the last message can show the seen label, and only when it is the driver's
                // and seen is true, so null counts as unseen. With 5 items, only position 4
                // qualifies. The else branch hides the label so a reused row does not keep it from
                // an earlier bind.
                if (position == items.size.minus(1) && item.seen == true && item.senderType == "driver") {
                    holder.binding.seenTextView.show()
                } else
                    holder.binding.seenTextView.hide()
            }

            else -> {
                (holder as ContactChatViewHolder).binding.contactMessageTextView.text = item.message
                holder.binding.contactMessageDateTextView.text = item.date
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == myViewType) {
            return MyMessageViewHolder(
                RowMyChatMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        } else {
            return ContactChatViewHolder(
                RowContactChatMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }
    }

    inner class MyMessageViewHolder(val binding: RowMyChatMessageBinding) :
        RecyclerView.ViewHolder(binding.getRoot())

    inner class ContactChatViewHolder(val binding: RowContactChatMessageBinding) :
        RecyclerView.ViewHolder(binding.getRoot())

}
