/*
 * Shows selectable date units as rounded chips and keeps one of them selected, passing the tapped
 * unit's value to the statistics screen. Selection lives in each model's selected flag. A tap
 * rewrites the flags and notifies the changed rows, and binding turns each flag into the secondary
 * or the gray border. The same fragment serves as both the click listener and the loading
 * listener.
 */
package app.delivery.driver.features.Main.Profile.Wallet.Statistics.Adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.delivery.driver.Interfaces.IDateUnitClicked
import app.delivery.driver.Interfaces.IIsLoadedNewStatistics
import app.delivery.driver.Model.DateUnitModel
import app.delivery.driver.core.extension.setBackgroundRes
import app.delivery.driver.databinding.RowRoundGrayStrokeBinding
import app.delivery.driver.features.Main.Profile.Wallet.Statistics.View.StatisticsFragment
import com.snapbox.driver.R

class DateUnitAdapter(private val items: ArrayList<DateUnitModel>, clickListener: StatisticsFragment, loadedListener: StatisticsFragment) : RecyclerView.Adapter<DateUnitAdapter.DateUnitViewHolder>() {

    /**
     * The fragment arguments are kept only through these two interfaces, so the adapter calls
     * nothing else on them.
     */
    private val clickListener: IDateUnitClicked = clickListener
    private val loadedListener: IIsLoadedNewStatistics = loadedListener

    inner class DateUnitViewHolder(val binding: RowRoundGrayStrokeBinding) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        init {
            binding.root.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            if (bindingAdapterPosition == RecyclerView.NO_POSITION) return
            // Taps take effect only while isNewStatisticsLoaded() returns false; otherwise they
            // are dropped and the selection stays unchanged.
            if (!loadedListener.isNewStatisticsLoaded()){
                //first clear the previous selection
                for ((index ,item) in items.withIndex()) {
                    if (item.selected){
                        item.selected = false
                        notifyItemChanged(index)
                    }
                }

                //then change selection of the UI
                items[bindingAdapterPosition].selected = true
                notifyItemChanged(bindingAdapterPosition)

                //then pass the value of this unit to the listener
                clickListener.onDateUnitClicked(items[bindingAdapterPosition].value)

            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: DateUnitViewHolder, position: Int) {
        val trigger = items[position]
        holder.binding.titleTextView.text = trigger.label
        holder.binding.timeUnitParent.setBackgroundRes(if (trigger.selected) R.drawable.list_item_bg_border_oval_secondary else R.drawable.list_item_bg_border_oval_gray)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DateUnitViewHolder {
        val binding = RowRoundGrayStrokeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DateUnitViewHolder(binding)
    }

}
