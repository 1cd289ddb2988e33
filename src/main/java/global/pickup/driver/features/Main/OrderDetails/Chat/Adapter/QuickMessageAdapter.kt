/*
 * Renders quick-message rows in a RecyclerView and hands a tapped row's model to the listener. The
 * adapter holds the caller's list itself, not a copy, so changes to it appear only after the
 * caller notifies the adapter. Each view holder registers itself as the click handler of its row
 * when created, while binding only sets the row text.
 */
package global.pickup.driver.features.Main.OrderDetails.Chat.Adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.delivery.driver.Interfaces.IQuickMessage
import app.delivery.driver.Model.QuickMessageModel
import app.delivery.driver.databinding.RowQuickMessageBinding
import app.delivery.driver.features.Main.OrderDetails.Chat.View.ChatFragment

class QuickMessageAdapter(items: ArrayList<QuickMessageModel>, listener: ChatFragment) : RecyclerView.Adapter<QuickMessageAdapter.QuickMessageViewHolder>() {
    private val itemList: ArrayList<QuickMessageModel>
    /**
     * Compiles only because ChatFragment implements IQuickMessage; the adapter calls nothing else
     * on it.
     */
    private val listener: IQuickMessage = listener

    inner class QuickMessageViewHolder(val binding: RowQuickMessageBinding) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        override fun onClick(v: View) {
            // Taps are ignored while quick messages are disabled.
            if (listener.isQuickMessageEnabled()) {
                val item = itemList[adapterPosition]
                listener.onQuickMessageSelected(item)
            }
        }

        init {
            binding.root.setOnClickListener(this)
        }
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuickMessageViewHolder {
        val binding = RowQuickMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return QuickMessageViewHolder(binding)
    }

    override fun onBindViewHolder(holder: QuickMessageViewHolder, position: Int) {
        holder.binding.messageTextView.text = itemList[position].message
    }

    init {
        this.itemList = items
    }
}
