/*
 * Binds a list of offered orders to one of two row layouts, a map card (RowHorizontalOrderBinding)
 * or a list row (RowForYouOrdersListBinding), chosen once for the whole list by the viewType given
 * to the constructor. onCreateViewHolder inflates the layout and holder, and onBindViewHolder
 * fills it from a ForYouOrdersListModel. The order subtype (on-demand, pickup or delivery) decides
 * which route views appear, and the shared flags showPrice, showEarning, showServiceOptions,
 * showOrderType and stopTimers decide the rest. Each holder owns one countdown to the order's
 * deadline. When that countdown ends, or the deadline has already passed at bind time,
 * orderAction.onForYouOrderOpened is called with the order id.
 */
package app.delivery.driver.features.Main.ForYou.Adapter

import android.content.Context
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.delivery.driver.Interfaces.IForYouOrderAction
import app.delivery.driver.Model.ForYouDeliveryOrderListModel
import app.delivery.driver.Model.ForYouOndemandOrdersListModel
import app.delivery.driver.Model.ForYouOrdersListModel
import app.delivery.driver.Model.ForYouPickupOrderListModel
import app.delivery.driver.core.Date.QCalendar
import app.delivery.driver.core.Hepler.formatScheduleLabel
import app.delivery.driver.core.Utils.AndroidUtilities
import app.delivery.driver.core.Utils.CountDownTimer
import app.delivery.driver.core.Utils.showEarning
import app.delivery.driver.core.Utils.showOrderType
import app.delivery.driver.core.Utils.showPrice
import app.delivery.driver.core.Utils.showServiceOptions
import app.delivery.driver.core.Utils.stopTimers
import app.delivery.driver.core.extension.highlightLabel
import app.delivery.driver.databinding.RowForYouOrdersListBinding
import app.delivery.driver.databinding.RowHorizontalOrderBinding

import com.snapbox.driver.R

import java.util.concurrent.TimeUnit

import shared.ListOrderClickListener
import shared.MapLayerHelpers
import shared.MapOrderClickListener

/**
 * items is typed as Any but every element is cast to ForYouOrdersListModel on bind, so any other
 * element throws ClassCastException when its row is shown; calendar is only passed on to
 * formatScheduleLabel.
 */
class ForYouOrdersAdapter(
  val items: ArrayList<Any>,
  val orderAction: IForYouOrderAction,
  private val calendar: QCalendar,
  private val viewType: Int,
  private val context: Context
) :
  RecyclerView.Adapter<RecyclerView.ViewHolder>() {
  /**
   * Returns the constructor's viewType for every position, so all rows in one adapter use the same
   * layout and holder class.
   */
  override fun getItemViewType(position: Int): Int {
    return viewType
  }

  override fun getItemCount(): Int {
    return items.size
  }

  /**
   * Holders are recycled, so every branch sets each view's visibility and text explicitly on both
   * sides of each condition; otherwise a row would keep state from the order it showed before.
   */
  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    // Fails with ClassCastException if the element at this position is not a
    // ForYouOrdersListModel.
    val order = items[position] as ForYouOrdersListModel

    if (holder is MapOrderViewHolder) {

      // Title and options on the map view
      holder.binding.run {
        serviceTitleTextView.text = order.service.title
        serviceOptionsTextView.apply {
          // Alignment follows AndroidUtilities.currencyAfterAmount: Gravity.RIGHT when it is true,
          // Gravity.LEFT otherwise; the pickup and dropoff texts below use the same rule.
          gravity = if (AndroidUtilities.currencyAfterAmount) Gravity.RIGHT else Gravity.LEFT
          // With no options, both the text and its divider are hidden; with options, the text is
          // shown and the divider is shown only when showServiceOptions is set.
          if (order.service.serviceList.isEmpty()) {
            visibility = View.GONE
            serviceDivider.visibility = View.GONE
          } else {
            visibility = View.VISIBLE

            if (showServiceOptions) {
              serviceDivider.visibility = View.VISIBLE
            } else {
              serviceDivider.visibility = View.GONE
            }
            // Options are appended in list order, each followed by ", ", and the trailing
            // whitespace is removed by trim() below. For example, ["Fragile", "Floor: 3"] yields
            // "Fragile, " followed by "Floor: 3".
            val builder = SpannableStringBuilder()
            for (option in order.service.serviceList) {
              var value = SpannableString(option)

              // Only options containing a colon are passed through highlightLabel; all others are
              // appended as plain text.
              if (option.contains(":")) {
                value = this@ForYouOrdersAdapter.context.highlightLabel(option)
              }
              builder.append(value)
              builder.append(", ")
            }
            text = builder.trim()
          }
        }

        // Order Details on map view
        if (showPrice) {
          // showPrice takes precedence: earnings are shown only when showPrice is off and
          // showEarning is on, and with both off the label and the amount are hidden.
          priceTypeTextView.visibility = View.VISIBLE
          priceTypeTextView.text = AndroidUtilities.getString(context, R.string.price)
          priceTextView.visibility = View.VISIBLE
          priceTextView.text = AndroidUtilities.formatCurrency(order.price, order.currency)
        } else if (showEarning) {
          priceTypeTextView.visibility = View.VISIBLE
          priceTypeTextView.text = AndroidUtilities.getString(context, R.string.earning)
          priceTextView.visibility = View.VISIBLE
          priceTextView.text = AndroidUtilities.formatCurrency(order.earning.amount, order.currency)
        } else {
          priceTextView.visibility = View.GONE
          priceTypeTextView.visibility = View.GONE
        }

        pickupTextView.gravity =
          if (AndroidUtilities.currencyAfterAmount) Gravity.RIGHT else Gravity.LEFT
        dropoffTextView.gravity =
          if (AndroidUtilities.currencyAfterAmount) Gravity.RIGHT else Gravity.LEFT


        // Only visibility is set here; the label text is chosen in the subtype branch below.
        if (showOrderType) {
          orderTypeTextView.visibility = View.VISIBLE
        } else {
          orderTypeTextView.visibility = View.GONE
        }


        // ondemand, pickup & delivery view
        if (order is ForYouOndemandOrdersListModel) {
          // An on-demand order shows the full route: the pickup, the line between the stops, and
          // the first dropoff.
          pickupImageView.visibility = View.VISIBLE
          pickupTextView.visibility = View.VISIBLE
          verticalLine.visibility = View.VISIBLE
          dropoffImageView.visibility = View.VISIBLE
          dropoffTextView.visibility = View.VISIBLE

          orderTypeTextView.text =
            AndroidUtilities.getString(context, R.string.ondemandOrder)

          pickupTextView.text = order.pickupAddress.address
          // Reads dropoffs[0] unchecked, so an on-demand order with an empty dropoffs list throws
          // IndexOutOfBoundsException.
          dropoffTextView.text = order.dropoffs[0].address

          if (order.dropoffs.size > 1) {
            extraDropoffTextView.visibility = View.VISIBLE
            // Shows how many dropoffs follow the first one; for example, 3 dropoffs give "+2", and
            // a single dropoff hides this view.
            extraDropoffTextView.text = "+" + (order.dropoffs.size - 1)
          } else {
            extraDropoffTextView.visibility = View.GONE
          }

          if (!order.isScheduled) {
            scheduleImageView.visibility = View.GONE
            scheduleTextView.visibility = View.GONE
          } else {
            scheduleImageView.visibility = View.VISIBLE
            scheduleTextView.visibility = View.VISIBLE
            // On-demand orders take their schedule label from the pickup address, while pickup and
            // delivery orders use their single address.
            scheduleTextView.text = formatScheduleLabel(context, order.pickupAddress, calendar)
          }

        } else if (order is ForYouPickupOrderListModel) {
          // A pickup order shows only the pickup stop, filled from order.address; the dropoff side
          // and the connecting line are hidden.
          pickupImageView.visibility = View.VISIBLE
          pickupTextView.visibility = View.VISIBLE
          verticalLine.visibility = View.GONE
          dropoffImageView.visibility = View.GONE
          dropoffTextView.visibility = View.GONE

          orderTypeTextView.text =
            AndroidUtilities.getString(context, R.string.pickupOrder)

          pickupTextView.text = order.address.address
          extraDropoffTextView.visibility = View.GONE

          if (!order.isScheduled) {
            scheduleImageView.visibility = View.GONE
            scheduleTextView.visibility = View.GONE
          } else {
            scheduleImageView.visibility = View.VISIBLE
            scheduleTextView.visibility = View.VISIBLE
            scheduleTextView.text = formatScheduleLabel(context, order.address, calendar)

          }

        } else if (order is ForYouDeliveryOrderListModel) {
          // A delivery order shows only the dropoff stop, also filled from order.address; the
          // pickup side is hidden.
          pickupImageView.visibility = View.GONE
          pickupTextView.visibility = View.GONE
          verticalLine.visibility = View.GONE
          dropoffImageView.visibility = View.VISIBLE
          dropoffTextView.visibility = View.VISIBLE
          extraDropoffTextView.visibility = View.GONE

          orderTypeTextView.text =
            AndroidUtilities.getString(context, R.string.deliveryOrder)

          dropoffTextView.text = order.address.address

          // check if the order is scheduled
          if (!order.isScheduled) {
            scheduleImageView.visibility = View.GONE
            scheduleTextView.visibility = View.GONE
          } else {
            scheduleImageView.visibility = View.VISIBLE
            scheduleTextView.visibility = View.VISIBLE
            scheduleTextView.text = formatScheduleLabel(context, order.address, calendar)
          }
        }

        // Calculate the timer for the order
        timerTextView.visibility = View.VISIBLE
        // The timer views are reset to visible on every bind because a recycled row may have
        // hidden them for an order with no deadline.
        timerImageView.visibility = View.VISIBLE
        rejectProgressBar.visibility = View.GONE
        // Both times are converted to whole seconds before subtracting. For example, a deadline of
        // 95400 ms and a current time of 5000 ms give 95 - 5 = 90 seconds.
        val sec = (order.deadline / 1000) - (System.currentTimeMillis() / 1000)
        // A deadline of 0 means the order has no countdown, so the timer views are hidden and sec
        // is not used.
        if (order.deadline == 0L) {
          timerTextView.visibility = View.GONE
          timerImageView.visibility = View.GONE
        } else {
          if (sec > 0) {
            // Replaces any countdown this holder was already running, so a recycled row never
            // ticks for two orders at once.
            holder.startTimer(order.orderId, sec)
          } else {
            // The deadline has already passed at bind time, so the expiry callback runs
            // immediately instead of starting a timer.
            orderAction.onForYouOrderOpened(order.orderId)
          }
        }

        // check if the order is being accepted on the map view
        if (order.accepting) {
          // While an accept is in progress, the button gets the disabled background, its text is
          // cleared and the progress bar is shown in its place.
          MapLayerHelpers.applyViewVisibility(
            holder.binding.acceptButton,
            "acceptButton",
            R.drawable.disable_round_btn_bg,
            holder.binding.acceptButton
          )
          acceptProgressBar.visibility = View.VISIBLE
          acceptButton.text = ""
        } else {
          MapLayerHelpers.applyViewVisibility(
            holder.binding.acceptButton,
            "acceptButton",
            R.drawable.secondary_round_btn_bg,
            holder.binding.acceptButton
          )
          acceptProgressBar.visibility = View.GONE
          acceptButton.text = AndroidUtilities.getString(context, R.string.accept)
        }

        // check if the order is being rejected on the map view
        if (order.rejecting) {
          // While a reject is in progress, the progress bar takes the reject icon's place.
          rejectProgressBar.visibility = View.VISIBLE
          rejectImageView.visibility = View.GONE
        } else {
          rejectImageView.visibility = View.VISIBLE
          rejectProgressBar.visibility = View.GONE
        }
      }
    } else {
      // Title and options on the list view
      (holder as ListOrderViewHolder).binding.run {
        // The list row mirrors the map branch with the ListType views: the same options text,
        // price, order-type and timer rules apply.
        serviceTitleListTypeTextView.text = order.service.title
        serviceOptionsListTypeTextView.apply {
          gravity = if (AndroidUtilities.currencyAfterAmount) Gravity.RIGHT else Gravity.LEFT
          if (order.service.serviceList.isEmpty()) {
            visibility = View.GONE
            serviceListTypeDivider.visibility = View.GONE
          } else {
            visibility = View.VISIBLE

            if (showServiceOptions) {
              serviceListTypeDivider.visibility = View.VISIBLE
            } else {
              serviceListTypeDivider.visibility = View.GONE
            }
            val builder = SpannableStringBuilder()
            for (option in order.service.serviceList) {
              var value = SpannableString(option)

              if (option.contains(":")) {
                value = this@ForYouOrdersAdapter.context.highlightLabel(option)
              }
              builder.append(value)
              builder.append(", ")
            }
            text = builder.trim()
          }
        }

        // The alignment rule is the same as for the map row's stop texts.
        pickupListTypeTextView.gravity =
          if (AndroidUtilities.currencyAfterAmount) Gravity.RIGHT else Gravity.LEFT
        dropoffListTypeTextView.gravity =
          if (AndroidUtilities.currencyAfterAmount) Gravity.RIGHT else Gravity.LEFT


        if (showPrice) {
          priceTypeListTypeTextView.visibility = View.VISIBLE
          priceTypeListTypeTextView.text = AndroidUtilities.getString(context, R.string.price)
          priceListTypeTextView.visibility = View.VISIBLE
          priceListTypeTextView.text = AndroidUtilities.formatCurrency(order.price, order.currency)
        } else if (showEarning) {
          priceTypeListTypeTextView.visibility = View.VISIBLE
          priceTypeListTypeTextView.text = AndroidUtilities.getString(context, R.string.earning)
          priceListTypeTextView.visibility = View.VISIBLE
          priceListTypeTextView.text = AndroidUtilities.formatCurrency(order.earning.amount, order.currency)
        } else {
          priceListTypeTextView.visibility = View.GONE
          priceTypeListTypeTextView.visibility = View.GONE
        }

        if (showOrderType) {
          orderTypeListTypeTextView.visibility = View.VISIBLE
        } else {
          orderTypeListTypeTextView.visibility = View.GONE
        }
        // ondemand, pickup & delivery view
        if (order is ForYouOndemandOrdersListModel) {

          // The subtype branches repeat the map row's visibility rules; the showServiceOptions
          // block after them can hide the route again.
          orderTypeListTypeTextView.text =
            AndroidUtilities.getString(context, R.string.ondemandOrder)
          pickupListTypeImageView.visibility = View.VISIBLE
          pickupListTypeTextView.visibility = View.VISIBLE
          verticalListTypeLine.visibility = View.VISIBLE
          dropoffListTypeImageView.visibility = View.VISIBLE
          dropoffListTypeTextView.visibility = View.VISIBLE

          pickupListTypeTextView.text = order.pickupAddress.address
          // Like the map row, this requires at least one dropoff.
          dropoffListTypeTextView.text = order.dropoffs[0].address

          if (order.dropoffs.size > 1) {
            extraDropoffListTypeTextView.visibility = View.VISIBLE
            extraDropoffListTypeTextView.text = "+" + (order.dropoffs.size - 1)
          } else {
            extraDropoffListTypeTextView.visibility = View.GONE
          }

          if (!order.isScheduled) {
            scheduleListTypeImageView.visibility = View.GONE
            scheduleListTypeTextView.visibility = View.GONE
          } else {
            scheduleListTypeImageView.visibility = View.VISIBLE
            scheduleListTypeTextView.visibility = View.VISIBLE
            scheduleListTypeTextView.text =
              formatScheduleLabel(context, order.pickupAddress, calendar)
          }

        } else if (order is ForYouPickupOrderListModel) {

          orderTypeListTypeTextView.text =
            AndroidUtilities.getString(context, R.string.pickupOrder)
          // Pickup order on the list row: only the pickup address, taken from order.address.
          pickupListTypeImageView.visibility = View.VISIBLE
          pickupListTypeTextView.visibility = View.VISIBLE
          verticalListTypeLine.visibility = View.GONE
          dropoffListTypeImageView.visibility = View.GONE
          dropoffListTypeTextView.visibility = View.GONE
          extraDropoffListTypeTextView.visibility = View.GONE

          pickupListTypeTextView.text = order.address.address

          if (!order.isScheduled) {
            scheduleListTypeImageView.visibility = View.GONE
            scheduleListTypeTextView.visibility = View.GONE
          } else {
            scheduleListTypeImageView.visibility = View.VISIBLE
            scheduleListTypeTextView.visibility = View.VISIBLE
            scheduleListTypeTextView.text = formatScheduleLabel(context, order.address, calendar)
          }

        } else if (order is ForYouDeliveryOrderListModel) {

          orderTypeListTypeTextView.text =
            AndroidUtilities.getString(context, R.string.deliveryOrder)
          // Delivery order on the list row: only the dropoff address, taken from order.address.
          pickupListTypeImageView.visibility = View.GONE
          pickupListTypeTextView.visibility = View.GONE
          verticalListTypeLine.visibility = View.GONE
          dropoffListTypeImageView.visibility = View.VISIBLE
          dropoffListTypeTextView.visibility = View.VISIBLE
          extraDropoffListTypeTextView.visibility = View.GONE

          dropoffListTypeTextView.text = order.address.address

          if (!order.isScheduled) {
            scheduleListTypeImageView.visibility = View.GONE
            scheduleListTypeTextView.visibility = View.GONE
          } else {
            scheduleListTypeImageView.visibility = View.VISIBLE
            scheduleListTypeTextView.visibility = View.VISIBLE
            scheduleListTypeTextView.text = formatScheduleLabel(context, order.address, calendar)
          }
        }

        // Route details are hidden on the list view while the flag is off
        if (!showServiceOptions) {
          // This must run after the subtype branches, because it overrides the route visibility
          // they set; it has no counterpart on the map row.
          extraDropoffListTypeTextView.visibility = View.GONE
          dropoffListTypeTextView.visibility = View.GONE
          dropoffListTypeImageView.visibility = View.GONE
          verticalListTypeLine.visibility = View.GONE
          pickupListTypeTextView.visibility = View.GONE
          pickupListTypeImageView.visibility = View.GONE
        }

        // Calculate the timer for the orders on list view
        timerListTypeTextView.visibility = View.VISIBLE
        timerListTypeImageView.visibility = View.VISIBLE
        rejectListTypeProgressBar.visibility = View.GONE
        // Uses the same whole-second arithmetic and the same zero-deadline rule as the map row.
        val sec = (order.deadline / 1000) - (System.currentTimeMillis() / 1000)
        if (order.deadline == 0L) {
          timerListTypeTextView.visibility = View.GONE
          timerListTypeImageView.visibility = View.GONE
        } else {
          if (sec > 0) {
            holder.startTimer(order.orderId, sec)
          } else {
            // An order that is already past its deadline when bound is reported at once rather
            // than counted down.
            orderAction.onForYouOrderOpened(order.orderId)
          }
        }

        //Check if the order is being accepted on the list view
        if (order.accepting) {
          // The accept and reject in-progress states are drawn the same way as on the map row.
          MapLayerHelpers.applyViewVisibility(
            holder.binding.acceptListTypeButton,
            "acceptListTypeButton",
            R.drawable.disable_round_btn_bg,
            holder.binding.acceptListTypeButton
          )
          acceptListTypeProgressBar.visibility = View.VISIBLE
          acceptListTypeButton.text = ""
        } else {
          MapLayerHelpers.applyViewVisibility(
            holder.binding.acceptListTypeButton,
            "acceptListTypeButton",
            R.drawable.secondary_round_btn_bg,
            holder.binding.acceptListTypeButton
          )
          acceptListTypeProgressBar.visibility = View.GONE
          acceptListTypeButton.text = AndroidUtilities.getString(context, R.string.accept)
        }

        //Check if the order is being rejected on the list view
        if (order.rejecting) {
          rejectListTypeProgressBar.visibility = View.VISIBLE
          rejectListTypeImageView.visibility = View.GONE
        } else {
          rejectListTypeProgressBar.visibility = View.GONE
          rejectListTypeImageView.visibility = View.VISIBLE
        }

      }
    }
  }

  /**
   * Only 71 selects the map card layout; any other value inflates the list row. Both layouts are
   * inflated with attachToRoot false, as RecyclerView requires.
   */
  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): RecyclerView.ViewHolder {

    // View type 71 selects the map row layout
    if (viewType == 71) {
      val binding =
        RowHorizontalOrderBinding
          .inflate(LayoutInflater.from(parent.context), parent, false)
      return MapOrderViewHolder(binding)
    } else {
      val binding =
        RowForYouOrdersListBinding
          .inflate(LayoutInflater.from(parent.context), parent, false)
      return ListOrderViewHolder(binding)
    }
  }

  /**
   * Inner class, so its timer and click listeners can reach orderAction and the adapter.
   */
  inner class MapOrderViewHolder(val binding: RowHorizontalOrderBinding) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * Holds this row's running countdown so that a later bind can cancel it; it is null when no
     * countdown is running.
     */
    var timer: CountDownTimer? = null
    /**
     * time is the number of seconds left, as computed in onBindViewHolder; callers pass only
     * values greater than zero.
     */
    fun startTimer(orderId: String, time: Long) {
      // Cancels the previous countdown first; without this, a recycled holder could fire
      // onForYouOrderOpened for the order it showed before.
      timer?.apply {
        cancel()
        timer = null
      }
      // The timer is counted in TimeUnit.SECONDS with a step of 1, and each tick writes the
      // remaining time into the row's timer text.
      timer = object : CountDownTimer(time, 1, TimeUnit.SECONDS) {
        override fun onFinish() {
          // Reports the expired order through the adapter's orderAction, using the id captured
          // when this countdown started.
          orderAction.onForYouOrderOpened(orderId)
        }

        override fun onTick(millisUntilFinished: Int) {
          // When the shared stopTimers flag is set, each holder cancels and clears its own timer
          // at its next tick and leaves the timer text unchanged.
          if (stopTimers) {
            timer?.cancel()
            if (timer != null) {
              timer = null
            }
            return
          }
          // The tick value is formatted as seconds: under 3600 it shows minutes and seconds, so
          // 125 becomes "02:05".
          if (millisUntilFinished < 3600) {
            binding.timerTextView.text = String.format(
              "%02d:%02d",
              millisUntilFinished / 60,
              millisUntilFinished % 60
            )
          } else {
            // From 3600 up, hours are added, so 3725 becomes "01:02:05".
            binding.timerTextView.text = String.format(
              "%02d:%02d:%02d",
              millisUntilFinished / 3600,
              millisUntilFinished % 3600 / 60,
              millisUntilFinished % 60
            )
          }
        }
      }
      timer?.start()
    }

    init {
      // Listeners are attached once when the holder is created, not on every bind. The root
      // listener receives the holder first and then the adapter.
      binding.root.setOnClickListener(MapOrderClickListener(this, this@ForYouOrdersAdapter))
      // The accept and reject listeners receive the adapter first, then the holder, then 1 for
      // accept and 2 for reject.
      binding.acceptButton.setOnClickListener(MapOrderClickListener(this@ForYouOrdersAdapter, this, 1))
      binding.rejectButton.setOnClickListener(MapOrderClickListener(this@ForYouOrdersAdapter, this, 2))
    }
  }

  /**
   * Same as MapOrderViewHolder, but for the list layout: it writes the countdown into
   * timerListTypeTextView and uses ListOrderClickListener.
   */
  inner class ListOrderViewHolder(
    val binding: RowForYouOrdersListBinding
  ) :
    RecyclerView.ViewHolder(binding.root) {
    var timer: CountDownTimer? = null
    /**
     * Cancels any earlier countdown before starting a new one, as the map holder does, and calls
     * onForYouOrderOpened when it finishes.
     */
    fun startTimer(orderId: String, time: Long) {
      timer?.apply {
        cancel()
        timer = null
      }
      timer = object : CountDownTimer(time, 1, TimeUnit.SECONDS) {
        override fun onFinish() {
          orderAction.onForYouOrderOpened(orderId)
        }

        // Honours stopTimers in the same way and writes the remaining seconds as mm:ss, or as
        // hh:mm:ss from 3600 up.
        override fun onTick(millisUntilFinished: Int) {
          if (stopTimers) {
            timer?.cancel()
            if (timer != null) {
              timer = null
            }
            return
          }
          if (millisUntilFinished < 3600) {
            binding.timerListTypeTextView.text = String.format(
              "%02d:%02d",
              millisUntilFinished / 60,
              millisUntilFinished % 60
            )
          } else {
            binding.timerListTypeTextView.text = String.format(
              "%02d:%02d:%02d",
              millisUntilFinished / 3600,
              millisUntilFinished % 3600 / 60,
              millisUntilFinished % 60
            )
          }
        }
      }
      timer?.start()
    }

    init {
      // Click wiring matches the map holder: the root listener gets the holder then the adapter,
      // and the two buttons get the adapter, the holder and 1 or 2.
      binding.root.setOnClickListener(ListOrderClickListener(this, this@ForYouOrdersAdapter))
      binding.acceptListTypeButton.setOnClickListener(
        ListOrderClickListener(this@ForYouOrdersAdapter, this, 1)
      )
      binding.rejectListTypeButton.setOnClickListener(
        ListOrderClickListener(this@ForYouOrdersAdapter, this, 2)
      )
    }
  }

}
