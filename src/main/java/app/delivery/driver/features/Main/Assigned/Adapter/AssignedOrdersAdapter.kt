/*
 * Binds a list of assigned orders into RecyclerView rows, using one row layout for every order
 * kind. onCreateViewHolder inflates the row binding, and each holder registers itself as the click
 * listener for its whole row. onBindViewHolder then fills the row with the service title and
 * options and the status, then with the address and schedule views picked by the concrete order
 * subtype (on-demand, pickup or delivery). A tap maps the holder's current position back into
 * items and reports that order's id to the fragment through ISelectOrder. The adapter reads items
 * but never changes it.
 */
package app.delivery.driver.features.Main.Assigned.Adapter

import android.content.Context
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

import app.delivery.driver.Interfaces.ISelectOrder
import app.delivery.driver.Model.AssignedDeliveryOrderListModel
import app.delivery.driver.Model.AssignedOndemandOrderListModel
import app.delivery.driver.Model.AssignedOrdersListModel
import app.delivery.driver.Model.AssignedPickupOrderListModel
import app.delivery.driver.core.Date.QCalendar
import app.delivery.driver.core.Hepler.formatScheduleLabel
import app.delivery.driver.core.Utils.AndroidUtilities
import app.delivery.driver.core.Utils.showOrderType
import app.delivery.driver.core.extension.bindStatusColor
import app.delivery.driver.core.extension.highlightLabel
import app.delivery.driver.databinding.RowAssignedOrderBinding
import app.delivery.driver.features.Main.Assigned.View.AssignedOrdersFragment

import com.snapbox.driver.R

/**
 * items is typed ArrayList<*>, yet both binding and clicks cast each element to
 * AssignedOrdersListModel, so any other element type throws ClassCastException. calendar is only
 * passed on to formatScheduleLabel, and context supplies strings and label highlighting.
 */
class AssignedOrdersAdapter(
    private val items: ArrayList<*>,
    selectOrderListener: AssignedOrdersFragment,
    private val calendar: QCalendar,
    private val context: Context,
) : RecyclerView.Adapter<AssignedOrdersAdapter.OrdersViewHolder>() {
    /**
     * Keeps the fragment only through its ISelectOrder side, so holders can call nothing but
     * selectOrder; taking the fragment type means it must implement that interface.
     */
    private val selectOrderListener: ISelectOrder = selectOrderListener

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: OrdersViewHolder, position: Int) {
        val o = items[position]

        val item: AssignedOrdersListModel = o as AssignedOrdersListModel

        holder.binding.serviceTitleTextView?.text = item.service.title
        // The options, pickup and dropoff texts all align right when
        // AndroidUtilities.currencyAfterAmount is true and left otherwise; the same test is
        // evaluated again for each view.
        val gravity: Int = if (AndroidUtilities.currencyAfterAmount) {
            Gravity.RIGHT
        } else {
            Gravity.LEFT
        }
        holder.binding.serviceOptionsTextView.gravity = gravity
        // With no options, both the options text and its divider are hidden, so the row shows no
        // empty block.
        if (item.service.serviceList.isEmpty()) {
            holder.binding.serviceOptionsTextView.visibility = View.GONE
            holder.binding.serviceDivider.visibility = View.GONE

        } else {
            holder.binding.serviceOptionsTextView.visibility = View.VISIBLE
            holder.binding.serviceDivider.visibility = View.VISIBLE
            // Options are joined in list order, each followed by ", "; an option containing a
            // colon goes through highlightLabel instead of becoming a plain SpannableString. The
            // joined text is trimmed of surrounding whitespace before display.
            val builder = SpannableStringBuilder()
            for (option in item.service.serviceList) {
                var tipText: CharSequence = SpannableString(option)
                if (option.contains(":")) {
                    tipText = context.highlightLabel(option)
                }
                builder.append(tipText)
                builder.append(", ")
            }
            holder.binding.serviceOptionsTextView.text = builder.trim()
        }
        val gravity1: Int = if (AndroidUtilities.currencyAfterAmount) {
            Gravity.RIGHT
        } else {
            Gravity.LEFT
        }
        holder.binding.pickupTextView.gravity = gravity1
        val gravity2: Int = if (AndroidUtilities.currencyAfterAmount) {
            Gravity.RIGHT
        } else {
            Gravity.LEFT
        }
        holder.binding.dropoffTextView.gravity = gravity2
        holder.binding.statusTextView.text = item.statusText
        holder.binding.statusTextView.bindStatusColor(statusColor = item.statusColor)

        // showOrderType only controls visibility; the type label text is still filled in below
        // even when it is hidden.
        if (showOrderType) {
            holder.binding.orderTypeTextView.visibility = View.VISIBLE
        } else {
            holder.binding.orderTypeTextView.visibility = View.GONE
        }
        // Every branch sets the visibility of each address view it uses or hides, because holders
        // are recycled and a row last bound to another order type would otherwise keep that type's
        // views. An element matching none of the three subtypes leaves these views as they were.
        if (item is AssignedOndemandOrderListModel) {
            holder.binding.orderTypeTextView.text = AndroidUtilities.getString(context, R.string.ondemandOrder)
            holder.binding.pickupTextView.visibility = View.VISIBLE
            holder.binding.pickupImageView.visibility = View.VISIBLE
            holder.binding.verticalLine.visibility = View.VISIBLE
            holder.binding.dropoffTextView.visibility = View.VISIBLE
            holder.binding.dropoffImageView.visibility = View.VISIBLE

            // For on-demand orders, the schedule label is formatted from the pickup address.
            if (item.hasSchedule) {
                holder.binding.scheduleParent.visibility = View.VISIBLE
                holder.binding.scheduleTextView.text = formatScheduleLabel(context, item.pickupAddress, calendar)
            } else {
                holder.binding.scheduleParent.visibility = View.GONE
            }
            item.let { thisAssignedData ->
                holder.binding.pickupTextView.text = thisAssignedData.pickupAddress.address
                // Only the first dropoff is shown in full and the rest collapse into a count: for
                // example, three dropoffs show the first address and "+2". dropoffAddresses must
                // hold at least one entry here.
                holder.binding.dropoffTextView.text = thisAssignedData.dropoffAddresses[0].address
                if (thisAssignedData.dropoffAddresses.size > 1) {
                    holder.binding.extraDropoffTextView.visibility = View.VISIBLE
                    holder.binding.extraDropoffTextView.text =
                        "+" + (thisAssignedData.dropoffAddresses.size - 1)
                } else {
                    holder.binding.extraDropoffTextView.visibility = View.GONE
                }
            }

        } else if (item is AssignedPickupOrderListModel) {
            holder.binding.orderTypeTextView.text = AndroidUtilities.getString(context, R.string.pickupOrder)
            holder.binding.pickupTextView.visibility = View.VISIBLE
            holder.binding.pickupImageView.visibility = View.VISIBLE
            // Pickup orders show only the pickup side, with no connecting line, dropoff or
            // extra-dropoff count.
            holder.binding.verticalLine.visibility = View.GONE
            holder.binding.extraDropoffTextView.visibility = View.GONE
            holder.binding.dropoffTextView.visibility = View.GONE
            holder.binding.dropoffImageView.visibility = View.GONE
            item.let { thisAssignedData ->
                holder.binding.pickupTextView.text = thisAssignedData.pickupAddress.address
                if (item.hasSchedule) {
                    holder.binding.scheduleParent.visibility = View.VISIBLE
                    holder.binding.scheduleTextView.text = formatScheduleLabel(context, thisAssignedData.pickupAddress,  calendar)
                } else {
                    holder.binding.scheduleParent.visibility = View.GONE
                }
            }
        } else if (item is AssignedDeliveryOrderListModel) {
            holder.binding.orderTypeTextView.text = AndroidUtilities.getString(context, R.string.deliveryOrder)
            // Delivery orders show only their single dropoffAddress, which also feeds the schedule
            // label.
            holder.binding.pickupTextView.visibility = View.GONE
            holder.binding.pickupImageView.visibility = View.GONE
            holder.binding.verticalLine.visibility = View.GONE
            holder.binding.extraDropoffTextView.visibility = View.GONE
            holder.binding.dropoffTextView.visibility = View.VISIBLE
            holder.binding.dropoffImageView.visibility = View.VISIBLE
            item.let { thisAssignedData ->
                holder.binding.dropoffTextView.text = thisAssignedData.dropoffAddress.address
                if (item.hasSchedule) {
                    holder.binding.scheduleParent.visibility = View.VISIBLE
                    holder.binding.scheduleTextView.text = formatScheduleLabel(context, thisAssignedData.dropoffAddress,  calendar)
                } else {
                    holder.binding.scheduleParent.visibility = View.GONE
                }
            }
        }

    }

    /**
     * attachToParent is false because RecyclerView adds the row view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrdersViewHolder {
        return OrdersViewHolder(
            RowAssignedOrderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * Declared inner so that clicks can read the adapter's items and selectOrderListener; the
     * holder listens for taps on the whole row from construction.
     */
    inner class OrdersViewHolder(val binding: RowAssignedOrderBinding) : RecyclerView.ViewHolder(
        binding.root
    ), View.OnClickListener {
        init {
            binding.root.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            // bindingAdapterPosition is NO_POSITION while the holder has no bound adapter
            // position, for example during removal; such taps are ignored.
            if (bindingAdapterPosition == RecyclerView.NO_POSITION) {
                return
            }
            // The position is read at tap time rather than captured at bind time, so the reported
            // id matches the row's current place in items.
            if (items.isNotEmpty()) {
                val item: AssignedOrdersListModel =
                    items[bindingAdapterPosition] as AssignedOrdersListModel
                selectOrderListener.selectOrder(item.id)
            }
        }
    }
}
