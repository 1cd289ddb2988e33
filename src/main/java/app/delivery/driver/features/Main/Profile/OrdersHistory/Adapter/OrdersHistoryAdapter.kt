/*
 * Binds order-history entries into RecyclerView rows and reports taps through ISelectOrder. Each
 * row first gets the service title, the styled status and a formatted date. Then a branch on the
 * entry's concrete subtype decides which pickup and dropoff views appear, and which location feeds
 * the schedule label. The adapter keeps the caller's list by reference, so the caller must notify
 * the adapter after changing items. The click handler reads the same list at tap time.
 */
package app.delivery.driver.features.Main.Profile.OrdersHistory.Adapter

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.delivery.driver.Interfaces.ISelectOrder
import app.delivery.driver.Model.DeliveryOrderHistoryListModel
import app.delivery.driver.Model.OndemandOrderHistoryListModel
import app.delivery.driver.Model.OrdersHistoryListModel
import app.delivery.driver.Model.PickupOrderHistoryListModel
import app.delivery.driver.core.Date.QCalendar
import app.delivery.driver.core.Hepler.formatScheduleLabel
import app.delivery.driver.core.Utils.AndroidUtilities
import app.delivery.driver.core.Utils.showOrderType
import app.delivery.driver.core.extension.setStatusStyle
import app.delivery.driver.databinding.RowOrdersHistoryBinding

import com.snapbox.driver.R

class OrdersHistoryAdapter(val items: ArrayList<OrdersHistoryListModel>,
                           val iSelectOrder: ISelectOrder,
                           val calendar: QCalendar,
                           val context: Context) : RecyclerView.Adapter<OrdersHistoryAdapter.OrdersViewHolder>() {
    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: OrdersViewHolder, position: Int) {

        var item = items[position]
        holder.binding.apply {
            serviceTitleTextView.text = item.service.title
            orderStatusTextView.text = item.statusText
            setStatusStyle(orderStatusTextView, item.status)
            // Gravity follows the global currencyAfterAmount flag: RIGHT when it is true, LEFT
            // otherwise. The same rule is then applied to the dropoff text.
            var dir = if (AndroidUtilities.currencyAfterAmount) Gravity.RIGHT else Gravity.LEFT
            pickupTextView.gravity = dir
            dir = if (AndroidUtilities.currencyAfterAmount) Gravity.RIGHT else Gravity.LEFT
            dropoffTextView.gravity = dir
            // The R.string.at resource is used as a format pattern, with the item's date as its
            // single argument.
            var date = AndroidUtilities.getString(context, R.string.at)
            date = String.format(date, item.date)
            orderDateTextView.text = date

            // Whether the type label shows depends on the global showOrderType flag, not on the
            // item.
            if (showOrderType) {
                orderTypeTextView.visibility = View.VISIBLE
            } else {
                orderTypeTextView.visibility = View.GONE
            }
            // Each of the three branches sets the visibility of every pickup, dropoff, line,
            // extra-dropoff and schedule view. This matters because holders are recycled, and a
            // row reused from another order type would otherwise keep that type's views.
            when(item) {
                is OndemandOrderHistoryListModel -> {
                    pickupImageView.visibility = View.VISIBLE
                    pickupTextView.visibility = View.VISIBLE
                    dropoffImageView.visibility = View.VISIBLE
                    dropoffTextView.visibility = View.VISIBLE
                    verticalLine.visibility = View.VISIBLE
                    orderTypeTextView.text = AndroidUtilities.getString(context, R.string.ondemandOrder)
                    pickupTextView.text = item.pickup.address
                    // This reads dropoffs[0] without a size check, so an on-demand entry must have
                    // at least one dropoff.
                    dropoffTextView.text = item.dropoffs[0].address
                    // Extra dropoffs collapse into a count. For example, three dropoffs show the
                    // first address and "+2".
                    if (item.dropoffs.size > 1) {
                        extraDropoffTextView.visibility = View.VISIBLE
                        extraDropoffTextView.text =
                            "+" + (item.dropoffs.size - 1)
                    } else {
                        extraDropoffTextView.visibility = View.GONE
                    }
                    // Only an explicit false hides the schedule row. Any other value shows it,
                    // labelled from the pickup location.
                    if (item.isScheduled == false) {
                        holder.binding.scheduleParent.visibility = View.GONE
                    } else {
                        holder.binding.scheduleParent.visibility = View.VISIBLE
                        scheduleTextView.text =
                                formatScheduleLabel(context, item.pickup, calendar)
                    }
                }
                is PickupOrderHistoryListModel -> {
                    pickupImageView.visibility = View.VISIBLE
                    pickupTextView.visibility = View.VISIBLE
                    dropoffImageView.visibility = View.GONE
                    dropoffTextView.visibility = View.GONE
                    verticalLine.visibility = View.GONE
                    extraDropoffTextView.visibility = View.GONE
                    orderTypeTextView.text = AndroidUtilities.getString(context, R.string.pickupOrder)
                    pickupTextView.text = item.pickup.address
                    if (item.isScheduled == false) {
                        holder.binding.scheduleParent.visibility = View.GONE
                    } else {
                        holder.binding.scheduleParent.visibility = View.VISIBLE
                        // Pickup orders also take their schedule label from the pickup location.
                        scheduleTextView.text = formatScheduleLabel(context, item.pickup, calendar)
                    }
                }
                is DeliveryOrderHistoryListModel -> {
                    pickupImageView.visibility = View.GONE
                    pickupTextView.visibility = View.GONE
                    dropoffImageView.visibility = View.VISIBLE
                    dropoffTextView.visibility = View.VISIBLE
                    verticalLine.visibility = View.GONE
                    extraDropoffTextView.visibility = View.GONE
                    orderTypeTextView.text= AndroidUtilities.getString(context, R.string.deliveryOrder)
                    dropoffTextView.text = item.dropoff.address
                    if (item.isScheduled == false) {
                        holder.binding.scheduleParent.visibility = View.GONE
                    } else {
                        holder.binding.scheduleParent.visibility = View.VISIBLE
                        // Delivery orders have no pickup shown, so their schedule label is built
                        // from the dropoff location instead.
                        scheduleTextView.text = formatScheduleLabel(context, item.dropoff, calendar)
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrdersViewHolder {
        // Inflating with the parent supplies the layout params, and attachToRoot is false because
        // RecyclerView attaches the row itself.
        return OrdersViewHolder(binding = RowOrdersHistoryBinding.inflate(LayoutInflater.from(parent.context) , parent , false))

    }

    inner class OrdersViewHolder(val binding: RowOrdersHistoryBinding) : RecyclerView.ViewHolder(binding.root) ,
        View.OnClickListener{

        init {
            // The whole row is the click target. The listener is set once per holder and stays in
            // place across rebinding.
            binding.root.setOnClickListener(this)
        }

        override fun onClick(view: View?) {
            // NO_POSITION occurs when the holder's item was removed or the data changed before the
            // next layout. In that case the tap is dropped instead of indexing items with -1.
            if (bindingAdapterPosition == RecyclerView.NO_POSITION) return
            // The id is looked up at tap time, so it belongs to whichever order currently sits at
            // the holder's position.
            iSelectOrder.selectOrder(items[bindingAdapterPosition].id)
        }
    }
}
