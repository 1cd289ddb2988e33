/*
 * Holds top-level helpers that build address, distance and schedule labels, and one that routes
 * incoming driver push events to a screen. The schedule helpers choose one of two timestamps and
 * pass it to QCalendar.formatWithPattern with the "dd MMM HH:mm" pattern, which GregorianCalendar
 * renders with relative-day words. handleDriverNotification reads the event JSON and checks the
 * current destination and fragment. It then updates the visible screen, returns when the target is
 * already shown, or pops back to the main screen and navigates with a bundle naming the source.
 */
@file:JvmName("HelperKt")

package app.delivery.driver.core.Hepler

import android.content.Context
import android.icu.text.MeasureFormat
import android.icu.util.Measure
import android.icu.util.MeasureUnit
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import app.delivery.driver.AndroidApplication
import app.delivery.driver.Model.AddressModel
import app.delivery.driver.core.Date.QCalendar
import app.delivery.driver.core.Utils.AndroidUtilities
import app.delivery.driver.core.Utils.pickupDeliveryEnabled
import app.delivery.driver.core.extension.getCurrentFragment
import app.delivery.driver.features.Main.Main.View.MainFragment
import app.delivery.driver.features.Main.OrderDetails.View.OndemandOrderDetailsFragment
import app.delivery.driver.features.Main.Route.RouteDetails.StopDetails.View.StopDetailsFragment
import app.delivery.driver.features.MainActivity.View.MainActivity
import com.snapbox.driver.R
import org.json.JSONObject
import java.util.Locale

fun formatBlockFloorRoom(
    context: Context,
    block: String,
    floor: String,
    room: String
): String {
    var added = ""
    // Each non-empty part is formatted with its resource template and followed by ", "; the outer
    // check keeps the trim below from running on an empty string, so all-empty input returns "".
    if (block.isNotEmpty() || room.isNotEmpty() || floor.isNotEmpty()) {
        if (block.isNotEmpty()) added += java.lang.String.format(AndroidUtilities.getString(context,R.string.selectedBlock), block) + ", "

        if (floor.isNotEmpty()) added += java.lang.String.format(AndroidUtilities.getString(context,R.string.selectedFloor), floor) + ", "

        if (room.isNotEmpty()) added += java.lang.String.format(AndroidUtilities.getString(context,R.string.selectedRoom), room) + ", "

        // Drops the two characters of the separator added after the last part, e.g. block "A" and
        // room "12" leave the two formatted texts joined by one ", ".
        added = added.substring(0, added.length - 2)
    }
    return added
}

/**
 * Formats the value as kilometres in the locale's short unit form through ICU MeasureFormat, with
 * no conversion here.
 */
fun formatDistanceKm(
    distance:Double,
    locale: Locale
)
= MeasureFormat.getInstance(locale, MeasureFormat.FormatWidth.SHORT)
    .format(Measure(distance, MeasureUnit.KILOMETER))

fun handleDriverNotification(
    activity: MainActivity,
    navController:NavController,
    manager:FragmentManager,
    eventType: String,
    message: JSONObject
) {
    // Only "driverOn" events carrying an eventName are handled; unmatched event names fall through
    // the when with no effect, and a missing orderId becomes an empty string.
    if (eventType != "driverOn" || !message.has("eventName"))
        return

    val eventName = message.getString("eventName")
    val orderId = if (message.has("orderId") ) message.getString("orderId") else ""

    when (eventName) {
        "driver:order:new" -> if (message.getString("status") == "Pending") {
            // If the main screen is already current, the order is shown on it directly.
            val destinationId = activity.currentDestinationId()
            if (destinationId != null && destinationId == R.id.mainFragment && getCurrentFragment(manager) != null)
                (getCurrentFragment(manager) as MainFragment)
                    .showOrder(orderId)

            else {
                // Otherwise the back stack is unwound to the main screen, which is kept because
                // inclusive is false; if it is then current, the order is shown after 260 ms, with
                // the fragment looked up again when the runnable runs.
                navController.popBackStack(R.id.mainFragment, false)

                val destinationId1 = activity.currentDestinationId()
                if (destinationId1 != null && destinationId1 == R.id.mainFragment && getCurrentFragment(
                        manager
                    ) != null
                ) {
                    AndroidUtilities.runDelayed(
                        260L,
                        Runnable { (getCurrentFragment(manager) as MainFragment).showOrder(orderId) })
                }
            }
        } else {
            // A non-pending order opens the details screen: nothing happens if that screen already
            // shows this order, and details for another order are popped first so the new details
            // sit directly above main.
            val destinationId = activity.currentDestinationId()
            if (destinationId != null && destinationId == R.id.OrderDetails) {
                if (getCurrentFragment(manager) != null) {
                    val currentFragment =
                        getCurrentFragment(manager) as OndemandOrderDetailsFragment
                    if (currentFragment.orderId == orderId) return
                }
                navController.popBackStack(R.id.mainFragment, false)
            }
            navController.navigate(R.id.OrderDetails,
                    bundleOf(
                        "from" to "notification",
                        "orderId" to orderId
                    )
                )
        }

        "driver:order:updated" -> {

            // Both values default to empty strings, and then none of the type branches below act.
            var orderType = if (message.has("type")) message.getString("type") else ""
            val stopId = if (message.has("stopId")) message.getString("stopId") else ""
            // This pass only returns early when the visible screen already shows the updated order
            // or stop; an exception here, such as a failed cast, is printed and handling continues
            // to the navigation below.
            try {
                if (orderType == "Ondemand") {
                    val destinationId = activity.currentDestinationId()
                    if (destinationId != null && destinationId == R.id.OrderDetails
                        && getCurrentFragment(manager) != null
                    ) {
                        val currentFragment: OndemandOrderDetailsFragment =
                            getCurrentFragment(manager) as OndemandOrderDetailsFragment
                        if (currentFragment.orderId == orderId) return
                    }
                }

                if (orderType == "PickupDelivery") {
                    val destinationId = activity.currentDestinationId()
                    if (destinationId != null && destinationId == R.id.stopDetailsFragment
                        && getCurrentFragment(manager) != null
                    ) {
                        val currentFragment: StopDetailsFragment =
                            getCurrentFragment(manager) as StopDetailsFragment
                        if (currentFragment.stopId == stopId) return
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }


            // Ondemand updates open the order details, popping back to main first when another
            // order's details are on screen.
            if (orderType == "Ondemand") {

                val destinationId = activity.currentDestinationId()
                if (destinationId != null && destinationId == R.id.OrderDetails
                    && getCurrentFragment(manager) != null
                ) {
                    val currentFragment =
                        getCurrentFragment(manager) as OndemandOrderDetailsFragment
                    if (currentFragment.orderId != orderId) navController.popBackStack(R.id.mainFragment, false)
                }
                navController.navigate(R.id.OrderDetails,
                    bundleOf(
                        "from" to "notification",
                        "orderId" to orderId
                    )
                )
            }
            // PickupDelivery updates open the stop screen only while pickupDeliveryEnabled is
            // true, popping back first when another stop is shown.
            if (orderType == "PickupDelivery" && pickupDeliveryEnabled) {
                val destinationId = activity.currentDestinationId()
                if (destinationId != null && destinationId == R.id.stopDetailsFragment
                    && getCurrentFragment(manager) != null
                ) {
                    val currentFragment =
                        getCurrentFragment(manager) as StopDetailsFragment
                    if (currentFragment.stopId != stopId) navController.popBackStack(R.id.mainFragment, false)
                }
                navController.navigate(R.id.stopDetailsFragment,
                    bundleOf(
                        "from" to "notification",
                        "stopId" to stopId
                    )
                )
            }
        }

        "driver:chat:new-message" -> {
            // A message for the order whose chat is active, per
            // AndroidApplication.activeChatOrderId, is ignored.
            if (AndroidApplication.activeChatOrderId == orderId) {
                return
            }
            val destinationId = activity.currentDestinationId()
            // Any open details screen is popped, even for the same order, so details reopen with
            // the chat-message source.
            if (destinationId != null && destinationId == R.id.OrderDetails)
                navController.popBackStack(R.id.mainFragment, false)

            navController.navigate(R.id.OrderDetails,
                bundleOf(
                    "from" to "chatMessageNotification",
                    "orderId" to orderId
                )
            )
        }
    }

}

fun formatScheduleLabel(
    context: Context,
    addressModel: AddressModel,
    calendar:QCalendar
):String{

    // Checks run in priority order: pickup now, both bounds, after only, before only, then the
    // plain schedule text; only an explicit true takes this branch. With both bounds, only the
    // after time shows, e.g. "Today 14:00".
    if (addressModel.schedulePickupNow==true)
        return AndroidUtilities.getString(context, R.string.schedule)

    if (addressModel.scheduleDateAfter > 0L && addressModel.scheduleDateBefore > 0L)
        return  calendar.formatWithPattern("dd MMM HH:mm",addressModel.scheduleDateAfter)

    if (addressModel.scheduleDateAfter > 0L)
        return String.format(AndroidUtilities.getString(context, R.string.after) ,  calendar.formatWithPattern("dd MMM HH:mm",addressModel.scheduleDateAfter))

    if (addressModel.scheduleDateBefore > 0L)
        return String.format(AndroidUtilities.getString(context, R.string.before),calendar.formatWithPattern("dd MMM HH:mm",addressModel.scheduleDateBefore)  )

    return    AndroidUtilities.getString(context, R.string.schedule)
}

fun formatTimeWindow(
    context: Context,
    windowStart:Long,
    windowEnd:Long,
    calendar: QCalendar
):String{

    // Uses the same bound priority as formatScheduleLabel on raw timestamps; zero or negative
    // values count as unset, and with neither bound set the result is an empty string.
    return if (windowStart> 0L && windowEnd > 0L)
        calendar.formatWithPattern("dd MMM HH:mm",windowStart)
    else if (windowStart > 0L)
        String.format(AndroidUtilities.getString(context, R.string.after), calendar.formatWithPattern("dd MMM HH:mm" ,windowStart ))
    else if (windowEnd > 0L)
        String.format(AndroidUtilities.getString(context, R.string.before), calendar.formatWithPattern("dd MMM HH:mm",windowEnd ) )
    else
        ""
}
