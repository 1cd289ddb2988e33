/*
 * Fills each pending-order row of a RecyclerView from an untyped list, casting every element to
 * PendingOrdersListModel and writing into one RowOrdersBinding layout. The bind step first sets
 * the schedule, price, accept-button and order-type views from shared fields and global flags. It
 * then branches on the concrete subtype (on-demand, pickup or delivery) to choose which address
 * views appear and what text they hold. The global showRoute flag is checked last, so it overrides
 * what those branches set. Click handling is attached once per holder when it is created, not on
 * each bind.
 */
package app.delivery.driver.features.Main.PendingOrders.Adapter

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.delivery.driver.Interfaces.IPendingOrdersListAction
import app.delivery.driver.Model.PendingDeliveryOrdersListModel
import app.delivery.driver.Model.PendingOndemandOrdersListModel
import app.delivery.driver.Model.PendingOrdersListModel
import app.delivery.driver.Model.PendingPickupOrdersListModel
import app.delivery.driver.core.Date.QCalendar
import app.delivery.driver.core.Hepler.formatScheduleLabel
import app.delivery.driver.core.Utils.AndroidUtilities
import app.delivery.driver.core.Utils.showEarning
import app.delivery.driver.core.Utils.showOrderType
import app.delivery.driver.core.Utils.showPrice
import app.delivery.driver.core.Utils.showRoute
import app.delivery.driver.databinding.RowOrdersBinding

import com.snapbox.driver.R

import pendingorders.PendingOrdersClickListener

/**
 * Every element of items must be a PendingOrdersListModel, because onBindViewHolder casts without
 * checking; calendar is only used to build schedule labels.
 */
class PendingOrdersAdapter(
    val items: ArrayList<*>,
    private val calendar: QCalendar,
    val listAction: IPendingOrdersListAction,
    private val context: Context
) :
    RecyclerView.Adapter<PendingOrdersAdapter.OrdersViewHolder>() {

    companion object {
        const val defaultFlag: Int = 0
    }

    inner class OrdersViewHolder(val binding: RowOrdersBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Listeners are set once per holder, so they receive the holder rather than an item, and
         * the row it stands for changes as RecyclerView recycles the holder.
         */
        init {
            binding.root.setOnClickListener(
                PendingOrdersClickListener(
                    this,
                    this@PendingOrdersAdapter
                )
            )

            // The accept button gets its own listener instance, built with the adapter first and
            // the holder second, the reverse of the row listener above.
            binding.acceptButton.setOnClickListener(
                PendingOrdersClickListener(
                    this@PendingOrdersAdapter,
                    this
                )
            )
        }
    }


    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: OrdersViewHolder, position: Int) {
        // A wrong element type throws ClassCastException here.
        val item = items[position] as PendingOrdersListModel

        with(holder.binding)
        {
            serviceTitleTextView.text = item.service.title

            // This sets visibility for every item; the subtype branches below set it again and add
            // the label text, so for any other subtype only this setting applies.
            if (item.isScheduled) {
                scheduleImageView.visibility = View.VISIBLE
                scheduleTextView.visibility = View.VISIBLE
            } else {
                scheduleImageView.visibility = View.GONE
                scheduleTextView.visibility = View.GONE

            }


            // Price takes precedence over earning, and earning shows only when it is non-null; for
            // example, showPrice false, showEarning true and earning null hide both views.
            if (showPrice) {
                priceTextView.visibility = View.VISIBLE
                priceTypeTextView.visibility = View.VISIBLE

                priceTextView.text = AndroidUtilities.formatCurrency(
                    item.price,
                    item.currency
                )
                priceTypeTextView.text = AndroidUtilities.getString(context, R.string.price)

            } else if (showEarning && item.earning != null) {
                priceTextView.visibility = View.VISIBLE
                priceTypeTextView.visibility = View.VISIBLE

                priceTextView.text = AndroidUtilities.formatCurrency(
                    item.earning!!.amount,
                    item.currency
                )
                priceTypeTextView.text = AndroidUtilities.getString(context, R.string.earning)
            } else {
                priceTextView.visibility = View.GONE
                priceTypeTextView.visibility = View.GONE
            }

            // The address text is aligned to the same side the currency sits on, right when it
            // follows the amount.
            val gravity = if (AndroidUtilities.currencyAfterAmount) Gravity.RIGHT else Gravity.LEFT
            pickupTextView.gravity = gravity
            dropoffTextView.gravity = gravity

            // Both branches set the background, spinner and label, so a recycled holder never
            // keeps the loading look of an earlier row.
            if (item.isSelected) {
                acceptButton.setBackgroundResource(R.drawable.disable_round_btn_bg)
                acceptProgressBar.visibility = View.VISIBLE
                acceptButton.text = ""
            } else {
                acceptButton.setBackgroundResource(R.drawable.secondary_round_btn_bg)

                acceptProgressBar.visibility = View.GONE
                acceptButton.text = AndroidUtilities.getString(context, R.string.accept)
            }


            if (showOrderType) {
                orderTypeTextView.visibility = View.VISIBLE
            } else {
                orderTypeTextView.visibility = View.GONE
            }


            // On-demand orders show the full route; dropoffAddresses[0] throws
            // IndexOutOfBoundsException if the list is empty.
            if (item is PendingOndemandOrdersListModel) {
                pickupImageView.visibility = View.VISIBLE
                dropoffImageView.visibility = View.VISIBLE
                verticalLine.visibility = View.VISIBLE
                pickupTextView.visibility = View.VISIBLE
                dropoffTextView.visibility = View.VISIBLE

                orderTypeTextView.text = AndroidUtilities.getString(context, R.string.ondemandOrder)

                if (item.isScheduled) {
                    scheduleImageView.visibility = View.VISIBLE
                    scheduleTextView.visibility = View.VISIBLE
                    scheduleTextView.text =
                        formatScheduleLabel(context, item.pickupAddress, calendar)
                } else {
                    scheduleImageView.visibility = View.GONE
                    scheduleTextView.visibility = View.GONE
                }

                pickupTextView.text = item.pickupAddress.address
                dropoffTextView.text = item.dropoffAddresses[0].address

                // Extra stops beyond the first are shown as a count; with 3 dropoffs the label
                // reads "+2".
                if (item.dropoffAddresses.size > 1) {
                    extraDropoffTextView.visibility = View.VISIBLE
                    extraDropoffTextView.text = "+${item.dropoffAddresses.size - 1}"
                } else {
                    extraDropoffTextView.visibility = View.GONE
                }


            } else if (item is PendingPickupOrdersListModel) {

                // Pickup orders show only the pickup side of the route, and they never have extra
                // dropoffs.
                pickupImageView.visibility = View.VISIBLE
                dropoffImageView.visibility = View.GONE
                verticalLine.visibility = View.GONE
                pickupTextView.visibility = View.VISIBLE
                dropoffTextView.visibility = View.GONE

                orderTypeTextView.text = AndroidUtilities.getString(context, R.string.pickupOrder)

                extraDropoffTextView.visibility = View.GONE

                pickupTextView.text = item.addressModel.address

                if (!item.isScheduled) {
                    scheduleTextView.visibility = View.GONE
                    scheduleImageView.visibility = View.GONE
                } else {
                    scheduleTextView.visibility = View.VISIBLE
                    scheduleImageView.visibility = View.VISIBLE
                    scheduleTextView.text =
                        formatScheduleLabel(context, item.addressModel, calendar)
                }

            } else if (item is PendingDeliveryOrdersListModel) {
                // Delivery orders show only the dropoff side, using the single addressModel.
                pickupImageView.visibility = View.GONE
                dropoffImageView.visibility = View.VISIBLE
                verticalLine.visibility = View.GONE
                pickupTextView.visibility = View.GONE
                dropoffTextView.visibility = View.VISIBLE

                orderTypeTextView.text = AndroidUtilities.getString(context, R.string.deliveryOrder)

                extraDropoffTextView.visibility = View.GONE

                dropoffTextView.text = item.addressModel.address

                if (!item.isScheduled) {
                    scheduleTextView.visibility = View.GONE
                    scheduleImageView.visibility = View.GONE
                } else {
                    scheduleTextView.visibility = View.VISIBLE
                    scheduleImageView.visibility = View.VISIBLE
                    scheduleTextView.text =
                        formatScheduleLabel(context, item.addressModel, calendar)
                }

            }

            // Run after the subtype branches so that turning off showRoute hides every address
            // view for all order types, while the schedule and price views stay as set.
            if (!showRoute) {
                extraDropoffTextView.visibility = View.GONE
                dropoffTextView.visibility = View.GONE
                dropoffImageView.visibility = View.GONE
                verticalLine.visibility = View.GONE
                pickupTextView.visibility = View.GONE
                pickupImageView.visibility = View.GONE
            }

        }

    }

    /**
     * attachToRoot is false because RecyclerView adds the row view to the parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrdersViewHolder {
        return OrdersViewHolder(RowOrdersBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

}
