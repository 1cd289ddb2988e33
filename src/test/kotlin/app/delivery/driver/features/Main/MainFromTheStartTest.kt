/*
 * Drives the app end to end in Robolectric, from the launcher through sign-in, against the
 * in-process server that each AppFromStart starts. The tests are grouped by area: the main screen,
 * then the assigned, for-you and pending tabs, then add balance. Each class holds one AppFromStart
 * per test and tears it down in @After through stopAll. The private extensions at the end supply
 * shared steps. These cover finding the MainFragment, the shown list and its rows, the current
 * navigation arguments and started intents, and querying or changing the server through api. Most
 * tests call signIn first and goOnlineAndAwait before opening a tab, since the tabs' lists are
 * loaded for an online driver.
 */
package app.delivery.driver.features.Main

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.media.AudioManager
import android.os.Looper
import android.os.Vibrator
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.delivery.driver.AppFromStart
import app.delivery.driver.Model.ForYouOrdersListModel
import app.delivery.driver.Model.PaymentGatewayModel
import app.delivery.driver.Model.PendingOrdersListModel
import app.delivery.driver.core.Utils.AndroidUtilities
import app.delivery.driver.core.Utils.NotificationServiceExtension
import app.delivery.driver.core.Utils.paymentGateways
import app.delivery.driver.features.BackgroundLocationService.LocationUpdatesService
import app.delivery.driver.features.Main.Main.View.MainFragment
import app.delivery.driver.features.Main.PendingOrders.Adapter.PendingOrdersAdapter
import app.delivery.driver.features.MainActivity.View.MainActivity
import com.google.gson.JsonObject
import com.karumi.dexter.DexterActivity
import com.onesignal.OSNotification
import com.onesignal.OSNotificationReceivedEvent
import com.onesignal.OneSignal
import com.snapbox.driver.R
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import java.time.Duration

/** The main screen's jobs from the app's start: a driver signs in and works from the main screen. */
@RunWith(RobolectricTestRunner::class)
class MainFromTheStartTest {
    /**
     * JUnit 4 makes a new instance of the class for each test method, so every test gets its own
     * server and a UserConfig already pointed at it when this field is initialised.
     */
    private val app = AppFromStart()

    /**
     * stopAll wraps stop in runCatching, so an exception while tearing down is dropped instead of
     * hiding the test's own outcome.
     */
    @After
    fun stop() = app.stopAll()

    @Test
    fun theMainScreenShowsTheDriversNameAndStatus() {
        app.signIn()
        assertEquals("Alex Jansen", app.view<TextView>(R.id.driverNameTextView).text.toString())
        assertEquals("Offline", app.view<TextView>(R.id.driverStatusTextView).text.toString())
        // view waits up to 15 seconds for the id among the shown views and fails otherwise, so
        // this line asserts that the go online button is on screen while offline.
        app.view<View>(R.id.goOnlineButton)
    }

    @Test
    fun goingOnlineSendsTheLocationAndGoingOfflineInTheDrawerEndsIt() {
        app.signIn()
        app.goOnlineAndAwait()
        // goOnline's default position is "52.37,4.89", latitude first, while the server's record
        // lists longitude first, hence [4.89, 52.37].
        assertEquals(listOf(4.89, 52.37), app.server.driverLocation("drv-1").toList())
        assertEquals("driverOn", app.account().get("status").asString)
        // Once online, the go-online panel is hidden, not merely covered.
        assertEquals(View.GONE, app.activity.findViewById<View>(R.id.goOnlineParent)!!.visibility)

        app.openDrawer()
        app.click(R.id.driverStatusButton)
        // Both the app's own stored status and the server's account must read driverOff before the
        // test goes on.
        app.await("offline") { app.userConfig.status == "driverOff" && app.account().get("status").asString == "driverOff" }
        // Closed without animating, so the drawer shuts at once and the status text underneath is
        // checked on the main screen.
        app.activity.findViewById<DrawerLayout>(R.id.drawerLayout)!!.closeDrawer(GravityCompat.START, false)
        app.await("the go online button") { app.view<TextView>(R.id.driverStatusTextView).text == "Offline" }
    }

    @Test
    fun goingOnlineAsksOnceForTheBackgroundLocationWhichLetsTheServiceSendThePositionsWhileOnline() {
        app.signIn()
        // With backgroundLocation false, only fine and coarse location are granted, which is what
        // leads to the background location dialog.
        app.goOnline(backgroundLocation = false)
        app.await("online") { app.text(R.id.driverStatusTextView) == "Online" }
        // the system starts the location service that going online asked for; the device moves on
        val service = Robolectric.buildService(LocationUpdatesService::class.java, app.startedService()).create().startCommand(0, 1)
        // Setting fused.location after the service started moves the device, as
        // "latitude,longitude", so a position sent later can be told apart from the first.
        System.setProperty("fused.location", "52.38,4.9")
        app.awaitText(app.app.getString(R.string.backgroundLocationTitle))
        // The app records that the dialog was shown; that flag is what keeps it to a single ask.
        assertTrue(app.userConfig.isBackgroundLocationPermissionDialogShown)
        app.click(R.id.binaryPositiveButton)
        // Robolectric records the request but answers nothing, so the test grants the permission
        // on the shadow and calls onRequestPermissionsResult itself with the request's own code.
        val ask = shadowOf(app.activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION), ask.requestedPermissions.toList())
        shadowOf(app.app).grantPermissions(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        app.activity.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        // Latitude 52.38 and longitude 4.9 appear on the server as [4.9, 52.38].
        app.await("the device's position on the server") { app.server.driverLocation("drv-1").toList() == listOf(4.9, 52.38) }

        app.openDrawer()
        app.click(R.id.driverStatusButton)
        // startedService takes the last service intent the app started when going offline, and it
        // is delivered to the same service instance as start id 2.
        service.withIntent(app.startedService()).startCommand(0, 2)
        System.setProperty("fused.location", "52.39,4.91")
        // Advances the main looper by 30 seconds of virtual time, so any delayed or repeating
        // location work runs before the check below.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        // offline, the device's moves no longer reach the server
        assertNotEquals(listOf(4.91, 52.39), app.server.driverLocation("drv-1").toList())
        // The service was built by hand here, so the test destroys it; stop only ends the
        // activity.
        service.destroy()
    }

    @Test
    fun aDriverWhoKeepsLocationToWhileInUseStillHasThePositionsSentWhileOnline() {
        app.signIn()
        app.goOnline(backgroundLocation = false)
        app.await("online") { app.text(R.id.driverStatusTextView) == "Online" }
        // This time the position is set before the service starts.
        System.setProperty("fused.location", "52.38,4.9")
        val service = Robolectric.buildService(LocationUpdatesService::class.java, app.startedService()).create().startCommand(0, 1)
        app.awaitText(app.app.getString(R.string.backgroundLocationTitle))
        // Declining leaves location at while-in-use, and the position is still expected to reach
        // the server.
        app.click(R.id.binaryNegativeButton)
        app.await("the device's position on the server") { app.server.driverLocation("drv-1").toList() == listOf(4.9, 52.38) }
        service.destroy()
    }

    @Test
    fun goingOnlineWithoutAFixEndsAfterItsTriesAndATryAfterItKeepsAskingUntilTheFixComes() {
        app.signIn()
        // An empty fused.location gives the device no position at all.
        app.goOnline(position = "") // the device has no fix
        // Eleven seconds of virtual time let the first try use up its asks, after which the button
        // shows its go online text again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11))
        app.await("the button back") { app.text(R.id.goOnlineButton) == app.app.getString(R.string.goOnline) }
        app.click(R.id.goOnlineButton)
        // Seven seconds into the second try, its progress bar must still be shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7))
        assertTrue(app.activity.findViewById<View>(R.id.goOnlineProgressBar)!!.isShown) // its own ten asks, none by the first try
        System.setProperty("fused.location", "52.37,4.89")
        // The position now exists, and one more second lets the next ask pick it up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        app.await("online") { app.text(R.id.driverStatusTextView) == "Online" }
    }

    @Test
    fun aNotificationTappedInTheTrayOpensItsOrder() {
        app.signIn()
        app.goOnlineAndAwait()
        // A received event is built by hand, with a payload naming the event, the order id and the
        // order type, and handed to the app's NotificationServiceExtension as the push library
        // would.
        NotificationServiceExtension().remoteNotificationReceived(app.app, OSNotificationReceivedEvent(OSNotification(
            "n-104", JSONObject("""{"eventName":"driver:order:updated","orderId":"ord-104","type":"Ondemand"}"""))))
        // The tap goes to the last notification displayed, the one just received.
        OneSignal.tapNotification(OneSignal.displayedNotifications.last())
        // the app's activity is on top: the tap's intent reaches it as a new intent
        val opened = app.started()!!
        assertEquals(MainActivity::class.java.name, opened.component!!.className)
        // onNewIntent is protected on Activity, so it is invoked by reflection with the intent the
        // tap started.
        ReflectionHelpers.callInstanceMethod<Unit>(app.activity, "onNewIntent", ClassParameter.from(Intent::class.java, opened))
        app.awaitDestination(R.id.OrderDetails)
        // args reads the arguments of the navigation back stack's current entry.
        assertEquals("ord-104", app.args().getString("orderId"))
    }

    @Test
    fun theTabsShowTheirOrdersAndTheirBadgesCountThem() {
        app.signIn()
        app.goOnlineAndAwait()
        // Badges are compared as text: 3 offers for you and 6 assigned orders.
        app.await("badges") { app.text(R.id.forYouBadgeTextView) == "3" && app.text(R.id.assignedBadgeTextView) == "6" }
        // Right after going online the shown list is the for-you tab's, which holds the 3 offers.
        app.await("offers") { app.rows().adapter?.itemCount == 3 }
        app.click(R.id.pendingTabTextView)
        app.await("pending orders") { app.rows().adapter?.itemCount == 2 }
        app.click(R.id.assignedTabTextView)
        app.await("assigned orders") { app.rows().adapter?.itemCount == 6 }
        app.click(R.id.routeTabTextView)
        // The routes tab is checked only by its badge.
        app.await("the routes badge") { app.text(R.id.routeBadgeTextView) == "1" }
    }

    @Test
    fun goingOnlineNeedsThePermissionALocationAndEnoughBalanceWhichLeadsToAddBalance() {
        app.signIn()
        // With no location permission granted yet, the first press asks for fine location.
        app.click(R.id.goOnlineButton)
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(app.activity).lastRequestedPermission.requestedPermissions[0])

        shadowOf(app.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // Permission granted but location mode off, so the press leads to the location dialog
        // instead.
        Settings.Secure.putInt(app.app.contentResolver, Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_OFF)
        app.click(R.id.goOnlineButton)
        app.awaitText("Location is off")
        app.clickText("Cancel")

        // goOnline grants the permissions and turns location on, so the balance is the only thing
        // left to refuse.
        app.server.setBalance("drv-1", -50.0)
        app.goOnline()
        app.awaitText("Not enough balance")
        // The refusal leaves the server's status at driverOff.
        assertEquals("driverOff", app.account().get("status").asString)
        app.clickText("Add balance")
        // The dialog shows the server's -50.0 through the app's own EUR formatting.
        app.await("the add balance dialog") { app.text(R.id.balanceTextView) == AndroidUtilities.formatCurrency(-50.0, "EUR") }
    }

    @Test
    fun theOrderTypeFilterShowsTheOffersOnTheMapOrAsAList() {
        app.signIn()
        app.goOnlineAndAwait()
        app.clickText("Map")
        // The map view's ViewPager2 holds one card per offer.
        app.await("the map cards") { app.view<androidx.viewpager2.widget.ViewPager2>(R.id.viewPager).adapter?.itemCount == 3 }
        app.clickText("List")
        app.await("the list") { app.rows().adapter?.itemCount == 3 }
        // The test reaches into MainFragment's for-you fragment binding to see that the map part
        // is hidden in list mode.
        assertEquals(View.GONE, app.main().forYouFragment!!.binding!!.mapOrdersParent.visibility)
    }
}

/** The assigned orders tab: the driver's accepted orders. */
@RunWith(RobolectricTestRunner::class)
class AssignedOrdersFromTheStartTest {
    private val app = AppFromStart()

    @After
    fun stop() = app.stopAll()

    private fun openAssigned() {
        app.signIn()
        app.goOnlineAndAwait()
        app.click(R.id.assignedTabTextView)
        app.await("assigned orders") { app.rows().adapter?.itemCount == 6 }
    }

    @Test
    fun theAssignedListShowsTheDriversActiveOrders() {
        openAssigned()
        app.awaitText("Bike courier")
        // Each assigned row shows its status text.
        assertTrue(app.texts().contains("Assigned"))
    }

    @Test
    fun aTapOnAnAssignedOrderOpensItsDetails() {
        openAssigned()
        app.row(0).performClick()
        app.awaitDestination(R.id.OrderDetails)
        // Any of the six assigned orders may come first, so the check accepts the whole set.
        assertTrue(app.args().getString("orderId") in setOf("ord-104", "ord-105", "ord-203", "ord-204", "ord-303", "ord-304"))
    }

    @Test
    fun routeOptimizationTurnsOnAndOffAndPullToRefreshReloadsWhileItIsOn() {
        openAssigned()
        // The disable parent is what is shown while optimization is off; clicking it turns
        // optimization on.
        app.click(R.id.disableRouteOptimizationParent)
        app.await("optimization on") { app.userConfig.routeOptimizationStatus && app.shown().any { it.id == R.id.enableRouteOptimizationParent } }

        // The order is accepted on the server behind the app's back, so only a reload can bring it
        // into the list.
        app.acceptOnServer("pickup", "ord-201")
        // Refreshing calls the layout's listener directly, as the end of the pull gesture does,
        // and the list then grows from 6 to 7.
        app.refresh(app.view(R.id.swipeRefreshLayout))
        app.await("the new order") { app.rows().adapter?.itemCount == 7 }

        // The image inside the enabled panel turns optimization off again.
        app.click(R.id.disableRouteOptImageView)
        app.await("optimization off") { !app.userConfig.routeOptimizationStatus && app.shown().any { it.id == R.id.disableRouteOptimizationParent } }
    }

    @Test
    fun aScannedBarcodeOpensItsOrder() {
        openAssigned()
        // With the camera already granted, the scan icon starts the scanner for a result without
        // asking.
        shadowOf(app.app).grantPermissions(Manifest.permission.CAMERA)
        app.click(R.id.scanImageView)
        var scan: Intent? = null
        // nextStartedActivityForResult removes the entry it returns, so each poll reads the next
        // queued start until one is there.
        app.await("the scanner") { scan = shadowOf(app.activity).nextStartedActivityForResult?.intent; scan != null }
        // The camera's decoding cannot run here: the scanner's result comes back as it would.
        shadowOf(app.activity).receiveResult(scan, Activity.RESULT_OK, Intent().putExtra("SCAN_RESULT", "OD104"))
        app.awaitDestination(R.id.OrderDetails)
        // A scanned code reaches the details as the data argument, not as orderId.
        assertEquals("OD104", app.args().getString("data"))
    }

    @Test
    fun aPermanentlyDeniedCameraOffersTheAppSettings() {
        openAssigned()
        app.click(R.id.scanImageView)
        var ask: Intent? = null
        // Without the camera permission, the permission library starts its own activity, and that
        // intent is captured here.
        app.await("the permission request") { ask = app.started(); ask != null }
        // The system refuses for good (no rationale to show any more).
        Robolectric.buildActivity(DexterActivity::class.java, ask).setup().get()
            .onRequestPermissionsResult(42, arrayOf(Manifest.permission.CAMERA), intArrayOf(PackageManager.PERMISSION_DENIED))
        // The dialog pointing to the app's settings follows the permanent refusal.
        app.awaitText("Camera permission")
        app.click(R.id.binaryPositiveButton)
        var settings: Intent? = null
        // started takes one intent off the queue per poll, so the loop passes over other starts
        // until it reaches the settings screen.
        app.await("the app's settings") { settings = app.started(); settings?.action == Settings.ACTION_APPLICATION_DETAILS_SETTINGS }
    }

    @Test
    fun orderEndedElsewhereLeaveTheListAndAnEmptyListShowsThePlaceholder() {
        openAssigned()
        // All six assigned orders end on the server, and the test triggers no reload itself.
        for (id in listOf("ord-104", "ord-105", "ord-203", "ord-204", "ord-303", "ord-304")) app.server.changeOrderStatus(id, "Done")
        app.await("the empty placeholder") { app.shown().any { it.id == R.id.driverOnlineTitleTextView } }
        // With no assigned orders left, the badge is hidden rather than showing 0.
        assertEquals(View.GONE, app.activity.findViewById<View>(R.id.assignedBadgeTextView)!!.visibility)
    }

    @Test
    fun aFailedLoadShowsTheNetworkErrorAndTryAgainLoadsAgain() {
        openAssigned()
        // Waits until no call to the server is in flight, so stopping the server cannot break a
        // load that openAssigned started.
        app.settle()
        app.server.stop()
        // Toggling optimization starts a load that now fails.
        app.click(R.id.disableRouteOptimizationParent)
        app.awaitText("No internet connection")
        app.click(R.id.tryAgainFailureButton)
        // Try again loads again, and with the server still down the same error comes back.
        app.awaitText("No internet connection")
    }
}

/** The for-you tab: orders offered to the driver. */
@RunWith(RobolectricTestRunner::class)
class ForYouFromTheStartTest {
    private val app = AppFromStart()

    @After
    fun stop() = app.stopAll()

    private fun openForYou() {
        app.signIn()
        app.goOnlineAndAwait()
        app.await("offers") { app.rows().adapter?.itemCount == 3 }
    }

    @Test
    fun acceptingAnOfferAssignsItAndOpensItAndBackReturnsToTheMainScreen() {
        openForYou()
        // offer reads the order id from the for-you fragment's items, the list behind the rows.
        val orderId = app.offer(0)
        app.row(0).findViewById<View>(R.id.acceptListTypeButton)!!.performClick()
        app.awaitDestination(R.id.OrderDetails)
        assertEquals(orderId, app.args().getString("orderId"))
        // order asks the server, so this checks the assignment there rather than on screen.
        assertEquals("drv-1", app.order(orderId).get("driverId").asString)
        app.backStaysOnTheMainScreen()
    }

    @Test
    fun rejectingAnOfferDropsIt() {
        openForYou()
        val orderId = app.offer(0)
        app.row(0).findViewById<View>(R.id.rejectListTypeButton)!!.performClick()
        app.await("the offer gone") { app.rows().adapter?.itemCount == 2 && app.text(R.id.forYouBadgeTextView) == "2" }
        // offers lists the server's orders still offered, filter=notifying, and the rejected one
        // must be gone.
        assertTrue(app.offers().none { it == orderId })
    }

    @Test
    fun anOfferCountsDownTheSecondsLeftToTakeIt() {
        openForYou()
        val countdown = app.row(0).findViewById<TextView>(R.id.timerListTypeTextView)!!
        // \p{Nd} matches any decimal digit, so a countdown shown in a locale's own digits, such as
        // 04:59, still passes.
        app.await("the countdown shown") { countdown.isShown && countdown.text.matches(Regex("\\p{Nd}{2}:\\p{Nd}{2}")) }
    }

    @Test
    fun acceptingRefusedForTooLowABalanceOffersAddBalanceAndForAnOrderTakenMeanwhileSaysSo() {
        openForYou()
        app.server.setBalance("drv-1", -50.0)
        app.row(0).findViewById<View>(R.id.acceptListTypeButton)!!.performClick()
        app.awaitText("Not enough balance")
        app.clickText("Add balance")
        app.await("the add balance dialog") { app.shown().any { it.id == R.id.payButton } }
        // The back image closes add balance before the second case.
        app.click(R.id.backImageView)

        app.server.setBalance("drv-1", 120.5)
        val offer = app.main().forYouFragment!!.items[0] as ForYouOrdersListModel
        // The order type is lowercased into the accept path's kind, so "Pickup" becomes
        // order/pickup/accept.
        app.acceptOnServer(offer.orderType.lowercase(), offer.orderId)
        // The app still lists the offer, but the server has already assigned it, so this accept is
        // refused.
        app.row(0).findViewById<View>(R.id.acceptListTypeButton)!!.performClick()
        app.awaitText("This order can no longer be accepted")
        // The refused offer leaves the count, from 3 down to 2.
        app.await("the offer no longer counted") { app.text(R.id.forYouBadgeTextView) == "2" }
    }

    @Test
    fun pushedOffersNewWithdrawnOrCancelledAreKeptInStep() {
        openForYou()
        // offerOrder gives the pushed order's id, which is later withdrawn by that id.
        val pushed = app.server.offerOrder("drv-1", "Pickup")
        app.await("the pushed offer") { app.rows().adapter?.itemCount == 4 && app.text(R.id.forYouBadgeTextView) == "4" }
        assertTrue(app.main().forYouFragment!!.items.any { (it as ForYouOrdersListModel).orderId == pushed })
        app.server.withdrawOrder(pushed)
        app.await("the withdrawn offer gone") { app.rows().adapter?.itemCount == 3 && app.text(R.id.forYouBadgeTextView) == "3" }
        // ord-301 is one of the three offers, so cancelling it drops the count from 3 to 2.
        app.server.changeOrderStatus("ord-301", "SupportCanceled")
        app.await("the cancelled offer gone") { app.rows().adapter?.itemCount == 2 && app.text(R.id.forYouBadgeTextView) == "2" }
    }

    @Test
    fun aNewOfferSoundsTheAlarmAndVibrates() {
        // Vibration is switched on in the stored settings before the app is launched.
        app.userConfig.vibrationStatus = true
        openForYou()
        val audio = app.app.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // The alarm volume starts at 0, so a raised volume can only come from the new offer.
        audio.setStreamVolume(AudioManager.STREAM_ALARM, 0, 0)
        app.server.offerOrder("drv-1", "Pickup")
        // Eighty percent of the maximum, with integer division: a maximum of 7 gives 560 / 100 =
        // 5.
        val alarm = 80 * audio.getStreamMaxVolume(AudioManager.STREAM_ALARM) / 100
        app.await("the alarm") { audio.getStreamVolume(AudioManager.STREAM_ALARM) == alarm }
        // The vibrator's shadow keeps the length of the last vibration.
        assertEquals(500L, shadowOf(app.app.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).milliseconds)
    }
}

/** The pending tab: open orders any driver may take, and their details. */
@RunWith(RobolectricTestRunner::class)
class PendingOrdersFromTheStartTest {
    private val app = AppFromStart()

    @After
    fun stop() = app.stopAll()

    private fun openPending() {
        app.signIn()
        app.goOnlineAndAwait()
        app.click(R.id.pendingTabTextView)
        app.await("pending orders") { app.rows().adapter?.itemCount == 2 }
    }

    @Test
    fun thePendingListShowsOrdersForNowOrScheduled() {
        openPending()
        // pending reads the adapter's order ids into a set, so the rows' order does not matter.
        assertEquals(setOf("ord-102", "ord-202"), app.pending())
        app.clickText("Scheduled")
        app.await("scheduled orders") { app.pending() == setOf("ord-103", "ord-302") }
        app.clickText("Now")
        app.await("orders for now") { app.pending() == setOf("ord-102", "ord-202") }
    }

    @Test
    fun acceptingFromTheListAssignsTheOrderAndOpensItAndBackReturnsToTheMainScreen() {
        openPending()
        app.row(0).findViewById<View>(R.id.acceptButton)!!.performClick()
        app.awaitDestination(R.id.OrderDetails)
        val orderId = app.args().getString("orderId")!!
        assertEquals("drv-1", app.order(orderId).get("driverId").asString)
        app.backStaysOnTheMainScreen()
    }

    @Test
    fun theDetailsShowTheOrderAndAcceptIt() {
        openPending()
        app.row(0).performClick()
        app.awaitDestination(R.id.pendingOrderDetails)
        val orderId = app.args().getString("orderId")!!
        // The details load the order's addresses, two rows here.
        app.await("the addresses") { app.view<RecyclerView>(R.id.addressesRcy).adapter?.itemCount == 2 }
        app.click(R.id.acceptButton)
        app.awaitDestination(R.id.OrderDetails)
        assertEquals("drv-1", app.order(orderId).get("driverId").asString)
    }

    @Test
    fun theDetailsRejectTheOrderAndGoBack() {
        openPending()
        app.row(0).performClick()
        app.awaitDestination(R.id.pendingOrderDetails)
        val orderId = app.args().getString("orderId")!!
        app.view<View>(R.id.addressesRcy)
        app.click(R.id.rejectButton)
        app.awaitDestination(R.id.mainFragment)
        // get gives null where the order has no driverId field, so the rejected order stays
        // unassigned.
        assertTrue(app.order(orderId).get("driverId") == null)
        // The rejected order leaves the list, from 2 rows down to 1.
        app.await("the list without it") { app.rows().adapter?.itemCount == 1 }
    }

    @Test
    fun theDetailsReportAnOrderNoLongerOpen() {
        openPending()
        app.server.changeOrderStatus("ord-102", "CustomerCanceled")
        // Both orders for now are cancelled, so whichever is row 0 reports as removed.
        app.server.changeOrderStatus("ord-202", "CustomerCanceled")
        app.row(0).performClick()
        app.awaitDestination(R.id.pendingOrderDetails)
        app.awaitText("Order removed")
        // With the order removed, the bottom sheet holding the accept and reject buttons is
        // hidden.
        assertEquals(View.GONE, app.activity.findViewById<View>(R.id.bottomSheet)!!.visibility)
    }

    @Test
    fun theDetailsReportANetworkFailure() {
        openPending()
        // The same order as in the assigned tab: no call left in flight, then the server stops.
        app.settle()
        app.server.stop()
        app.row(0).performClick()
        app.awaitDestination(R.id.pendingOrderDetails)
        app.awaitText("No internet connection")
        app.view<View>(R.id.tryAgainFailureButton)
    }

    @Test
    fun acceptingWithTooLowABalanceLeadsToAddBalance() {
        openPending()
        app.server.setBalance("drv-1", -50.0)
        app.row(0).findViewById<View>(R.id.acceptButton)!!.performClick()
        app.awaitText("Not enough balance")
        app.clickText("Add balance")
        // From the pending list the refusal navigates to add balance as a destination, rather than
        // only showing its view.
        app.awaitDestination(R.id.addBalanceDialog)
    }
}

/** Add balance, reached from the wallet in the profile drawer; the stand-in gateway answers unpaid. */
@RunWith(RobolectricTestRunner::class)
class AddBalanceFromTheStartTest {
    private val app = AppFromStart()

    @After
    fun stop() {
        // paymentGateways is a top-level list outliving the test, so it is emptied after each one;
        // withSeveralGatewaysTheDriverChoosesOne replaces it.
        paymentGateways = ArrayList()
        app.stopAll()
    }

    private fun openAddBalance() {
        app.signIn()
        app.openDrawer()
        app.clickText("Wallet")
        // The first wallet row opens add balance.
        app.row(0, R.id.itemRcy).performClick()
        // The balance shown is the server's 120.5 through the app's EUR formatting.
        app.await("the balance") { app.text(R.id.balanceTextView) == AndroidUtilities.formatCurrency(120.5, "EUR") }
    }

    /** The page the app opened for the payment: it says unpaid, and the balance stays. */
    private fun assertGatewayPageOpened() {
        var opened: Intent? = null
        app.await("the gateway page") { opened = app.started(); opened?.action == Intent.ACTION_VIEW }
        // The page is fetched with a separate OkHttpClient, so the app's own client and its calls
        // in flight are not involved.
        val page = OkHttpClient().newCall(Request.Builder().url(opened!!.data.toString()).build()).execute().body!!.string()
        assertTrue(page, page.contains("unpaid"))
        // A delta of 0.0 demands exactly the unchanged balance.
        assertEquals(120.5, app.account().get("balance").asDouble, 0.0)
    }

    @Test
    fun aPresetAmountConfirmedOpensTheGatewayPage() {
        openAddBalance()
        app.row(0, R.id.predefinedRcy).findViewById<View>(R.id.parent)!!.performClick()
        // The chosen preset, 10.0 shown in EUR, is offered for confirmation.
        app.awaitText(AndroidUtilities.formatCurrency(10.0, "EUR"))
        app.clickText("Continue")
        assertGatewayPageOpened()
    }

    @Test
    fun aTypedAmountOpensTheGatewayPage() {
        openAddBalance()
        app.type(R.id.manualPriceEditText, "25")
        app.click(R.id.payButton)
        assertGatewayPageOpened()
    }

    @Test
    fun aTypedAmountThatIsNoNumberOrEmptyIsRefused() {
        openAddBalance()
        app.type(R.id.manualPriceEditText, "ten")
        app.click(R.id.payButton)
        app.awaitText("Enter a valid amount.")
        app.type(R.id.manualPriceEditText, "")
        app.click(R.id.payButton)
        // An empty amount shows no error text, so the test waits for the loading view to be gone
        // before checking that nothing was started.
        app.await("no page opened") { app.shown().none { it.id == R.id.parentLoading } }
        assertEquals(null, app.started())
    }

    @Test
    fun withSeveralGatewaysTheDriverChoosesOne() {
        app.signIn()
        // The new gateway is put first and the existing one second, so row 1 of the choice list
        // below is that existing gateway.
        paymentGateways = arrayListOf(PaymentGatewayModel("otherpay", "Other gateway"), paymentGateways[0])
        app.openDrawer()
        app.clickText("Wallet")
        app.row(0, R.id.itemRcy).performClick()
        app.type(R.id.manualPriceEditText, "25")
        app.click(R.id.payButton)
        app.row(1, R.id.listBottomsheetRcy).findViewById<View>(R.id.parent)!!.performClick()
        assertGatewayPageOpened()
    }
}

/**
 * stop runs activity.finish, the teardown, the socket's disconnect and server.stop in that order;
 * runCatching drops whatever they throw.
 */
private fun AppFromStart.stopAll() {
    runCatching { stop() }
}

/** Going online, as far as the main screen says so. */
private fun AppFromStart.goOnlineAndAwait() {
    // goOnline grants the permissions, turns location on and presses the button.
    goOnline()
    await("online") { text(R.id.driverStatusTextView) == "Online" }
    // Online on screen is not enough: the server must also hold the driver's realtime link before
    // the test goes on.
    awaitRealtimeLink()
}

/** Back from the order just accepted: the main screen again, and it stays (the accept is not acted on twice). */
private fun AppFromStart.backStaysOnTheMainScreen() {
    // The same path as the system back button.
    activity.onBackPressedDispatcher.onBackPressed()
    awaitDestination(R.id.mainFragment)
    // One more idle runs whatever the return left queued, so a second navigation from the accept
    // would show in the assert below.
    idle()
    assertEquals(R.id.mainFragment, activity.currentDestinationId())
}

/**
 * single fails unless exactly one MainFragment is among the navigation host's child fragments.
 */
private fun AppFromStart.main(): MainFragment =
    (activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment)
        .childFragmentManager.fragments.filterIsInstance<MainFragment>().single()

private fun AppFromStart.text(id: Int) = view<TextView>(id).text.toString()

/**
 * Fails with a NullPointerException when the back stack has no current entry or the entry has no
 * arguments.
 */
private fun AppFromStart.args() = Navigation.findNavController(activity, R.id.navHostFragment).currentBackStackEntry!!.arguments!!

/** The shown tab's list. */
private fun AppFromStart.rows(): RecyclerView = view(R.id.ordersRcy)

/** The row at [index] of the shown list [id], laid out. */
private fun AppFromStart.row(index: Int, id: Int = R.id.ordersRcy): View {
    // The list is scrolled first, since only laid-out rows have a view holder, and the holder is
    // awaited until it exists.
    val list = view<RecyclerView>(id)
    list.scrollToPosition(index)
    await("row $index") { list.findViewHolderForAdapterPosition(index) != null }
    return list.findViewHolderForAdapterPosition(index)!!.itemView
}

/**
 * The cast assumes the for-you items are ForYouOrdersListModel.
 */
private fun AppFromStart.offer(index: Int) = (main().forYouFragment!!.items[index] as ForYouOrdersListModel).orderId

private fun AppFromStart.pending() =
    (rows().adapter as PendingOrdersAdapter).items.map { (it as PendingOrdersListModel).orderId }.toSet()

/** The next activity the app started, from the activity or from the application context. */
private fun AppFromStart.started(): Intent? = shadowOf(activity).nextStartedActivity ?: shadowOf(app).nextStartedActivity

/** The service the app started last, as the system gets it. */
private fun AppFromStart.startedService(): Intent {
    // Each nextStartedService call removes one queued intent; the sequence drains them all and
    // keeps the last, and lastOrNull gives null while none was started.
    var started: Intent? = null
    await("a service started") { started = generateSequence { shadowOf(app).nextStartedService }.lastOrNull(); started != null }
    return started!!
}

/** Pull to refresh, as the gesture ends. */
private fun AppFromStart.refresh(layout: SwipeRefreshLayout) {
    // The listener is a private field of SwipeRefreshLayout, read by reflection, so onRefresh runs
    // without the spinner's gesture.
    val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
    (listener.get(layout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    idle()
}

/**
 * api gives null where the server refuses, and the !! turns that into a failure.
 */
private fun AppFromStart.get(path: String): JsonObject = api(path)!!

private fun AppFromStart.account() = get("account/drv-1").getAsJsonObject("data")

private fun AppFromStart.order(orderId: String) = get("order/info?orderId=$orderId").getAsJsonObject("data")

/**
 * The data array's orderId values, read from the server's list of orders filtered as notifying.
 */
private fun AppFromStart.offers() = get("order?filter=notifying").getAsJsonArray("data").map { it.asJsonObject.get("orderId").asString }

/** Another device of the driver takes the order: the server changes, the app is not told. */
private fun AppFromStart.acceptOnServer(kind: String, orderId: String) {
    // POSTs with the app's token, the order id written into the JSON body as it stands; the answer
    // is ignored.
    api("order/$kind/accept", "{\"orderId\":\"$orderId\"}")
}
