/*
 * Shows a list of wallet entries, each row with an icon and a title, and reports a tapped row to
 * the listener by that entry's id. The adapter reads the list it was given directly on every
 * count, bind and click, so changes the caller makes to that list appear only after the matching
 * notify call.
 */
package app.delivery.driver.features.Main.Profile.Wallet.Adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.delivery.driver.Interfaces.IWalletItemClicked
import app.delivery.driver.Model.WalletItemModel
import app.delivery.driver.databinding.RowWalletItemBinding

class WalletAdapter(private val items: ArrayList<WalletItemModel>, private val listener: IWalletItemClicked) : RecyclerView.Adapter<WalletAdapter.WalletViewHolder>() {

    /**
     * Each holder registers itself as its row's click handler once, at creation, so rebinding it
     * to another position needs no new listener.
     */
    inner class WalletViewHolder(val binding: RowWalletItemBinding) : RecyclerView.ViewHolder(binding.root),View.OnClickListener{

        init {
            binding.root.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            if (adapterPosition == RecyclerView.NO_POSITION) return
            listener.onWalletItemClicked(items[adapterPosition].id)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: WalletViewHolder, position: Int) {
        val trigger = items[position]
        with(holder.binding){
            this.itemIconImageView.setImageResource(trigger.iconRes)
            this.itemTitleTextView.text=trigger.title
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WalletViewHolder {
        val binding = RowWalletItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return WalletViewHolder(binding)
    }

}
