/*
 * Fills a RecyclerView with the address stops of one pending order, casting each untyped element
 * to AddressModel. Each row gets a pickup or dropoff icon from its priority and a schedule label
 * from its after/before timestamps. It also gets connector lines from its position in the list.
 * The orderType string chooses one of two labeling rules: "Ondemand" can hide the time for a
 * pickup-now stop and formats single bounds with calendar.formatDateTime. Every other type uses
 * the fixed pattern "dd MMM HH:mm".
 */
package app.delivery.driver.features.Main.PendingOrders.Adapter

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.delivery.driver.Model.AddressModel
import app.delivery.driver.core.Date.QCalendar
import app.delivery.driver.core.Utils.AndroidUtilities
import app.delivery.driver.databinding.RowPendingOrderDetailsAddressBinding

import com.snapbox.driver.R

class PendingOrdersAddressAdapter(
    private val items: ArrayList<*>,
    private val orderType: String,
    private val calendar: QCalendar,
    private val context: Context
) : RecyclerView.Adapter<PendingOrdersAddressAdapter.OrdersViewHolder>() {

    inner class OrdersViewHolder(val binding: RowPendingOrderDetailsAddressBinding) :
        RecyclerView.ViewHolder(binding.root)


    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: OrdersViewHolder, position: Int) {
        // Any element that is not an AddressModel throws ClassCastException.
        val item = items[position] as AddressModel

        with(holder.binding)
        {

            val gravity = if (AndroidUtilities.currencyAfterAmount) Gravity.RIGHT else Gravity.LEFT
            addressTextView.gravity = gravity
            addressScheduleTimeTextView.gravity = gravity

            addressTextView.text = item.address

            // Priority 10 marks a pickup stop; any other value gets the dropoff icon.
            val image = if (item.priority == 10) R.drawable.ic_pickup else R.drawable.ic_dropoff
            addressImageView.setImageResource(image)


            // Exact, case-sensitive match; any other orderType takes the second set of rules.
            if (orderType == "Ondemand") {

                // Shown first so the branches below only need to hide it; the other orderType
                // branch has no such step, so each of its cases sets visibility itself.
                addressScheduleTimeTextView.visibility = View.VISIBLE
                // A pickup stop marked for immediate pickup shows no time, and only a true value
                // triggers this.
                if (item.priority == 10 && item.schedulePickupNow == true) {
                    addressScheduleTimeTextView.visibility = View.GONE
                } else if (item.scheduleDateAfter == 0L && item.scheduleDateBefore == 0L)
                    addressScheduleTimeTextView.visibility = View.GONE
                else if (item.scheduleDateAfter > 0 && item.scheduleDateBefore > 0) {
                    // Both bounds positive gives a range, e.g. after=1000, before=2000 passes both
                    // to formatRange.
                    addressScheduleTimeTextView.text = calendar.formatRange(
                        item.scheduleDateAfter,
                        item.scheduleDateBefore
                    )
                } else if (item.scheduleDateAfter > 0) {
                    // Only the lower bound is set, so the localized "after" text is filled with
                    // that time.
                    addressScheduleTimeTextView.text = String.format(
                        AndroidUtilities.getString(
                            context,
                            R.string.after
                        ), calendar.formatDateTime(item.scheduleDateAfter)
                    )
                } else if (item.scheduleDateBefore > 0) {
                    addressScheduleTimeTextView.text = String.format(
                        AndroidUtilities.getString(
                            context,
                            R.string.before
                        ), calendar.formatDateTime(item.scheduleDateBefore)
                    )
                } else {
                    // Reached when no bound is positive but they are not both zero, e.g. after=-1,
                    // before=0.
                    addressScheduleTimeTextView.visibility = View.GONE
                }

            } else {
                // With no schedule bounds, the label is hidden.
                if (item.scheduleDateAfter == 0L && item.scheduleDateBefore == 0L) {
                    addressScheduleTimeTextView.visibility = View.GONE
                } else if (item.scheduleDateAfter > 0 && item.scheduleDateBefore > 0) {
                    addressScheduleTimeTextView.visibility = View.VISIBLE
                    addressScheduleTimeTextView.text = calendar.formatRange(
                        item.scheduleDateAfter,
                        item.scheduleDateBefore
                    )
                } else if (item.scheduleDateAfter > 0) {
                    addressScheduleTimeTextView.visibility = View.VISIBLE
                    addressScheduleTimeTextView.text = String.format(
                        AndroidUtilities.getString(
                            context,
                            R.string.after
                        ), calendar.formatWithPattern("dd MMM HH:mm", item.scheduleDateAfter)
                    )
                } else if (item.scheduleDateBefore > 0) {
                    addressScheduleTimeTextView.visibility = View.VISIBLE
                    addressScheduleTimeTextView.text = String.format(
                        AndroidUtilities.getString(
                            context,
                            R.string.before
                        ), calendar.formatWithPattern("dd MMM HH:mm", item.scheduleDateBefore)
                    )
                } else {
                    addressScheduleTimeTextView.visibility = View.GONE
                }

            }


            // Connector lines join the stops: a single row has none, the first row only a bottom
            // line, the last only a top line; with 3 rows, positions 0, 1 and 2 show bottom, both
            // and top.
            if (items.size == 1) {
                topVerticalLine.visibility = View.GONE
                bottomVerticalLine.visibility = View.GONE
            } else {
                if (position == 0) {
                    topVerticalLine.visibility = View.GONE
                    bottomVerticalLine.visibility = View.VISIBLE
                } else if (position == items.size - 1) {
                    topVerticalLine.visibility = View.VISIBLE
                    bottomVerticalLine.visibility = View.GONE
                } else {
                    topVerticalLine.visibility = View.VISIBLE
                    bottomVerticalLine.visibility = View.VISIBLE
                }
            }


        }

    }

    /**
     * attachToRoot is false because RecyclerView attaches the inflated row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrdersViewHolder {
        return OrdersViewHolder(
            RowPendingOrderDetailsAddressBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

}
