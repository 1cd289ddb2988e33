/*
 * Extension functions on AppFromStart, shared by the route tests, take the app from sign-in to the
 * routes tab, a route's details and a stop's details. openStop builds on openRoute, which builds
 * on openRoutes, so a test can begin at any depth, and each step waits on text or a destination
 * before the next click. Other helpers read views off the screen by walking view and fragment
 * trees, and switch the device's network through the ConnectivityManager shadow. The server
 * helpers call the driver API with the app's session; data fails the test through !! when a call
 * returns null, and serverRouteStatus looks for the route among the Active routes and then the
 * Done routes.
 */
package app.delivery.driver.features.Main.Route

import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.delivery.driver.AppFromStart
import app.delivery.driver.features.Main.Route.View.RouteFragment
import com.google.gson.JsonObject
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.journeyapps.barcodescanner.BarcodeResult
import com.snapbox.driver.R
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo

/** The routes tab of the main screen, as the driver opens it after signing in. */
internal fun AppFromStart.openRoutes(online: Boolean = false) {
    RouteFragment.activeStatus = "Active" // a fresh process's value (the companion outlives the test's app)
    signIn()
    if (online) goOnlineWithTheRealtimeLink()
    click(R.id.routeTabTextView)
    // Morning route appearing marks the routes list as loaded.
    awaitText("Morning route")
}

/** The morning route's details, opened from its row in the routes tab. */
internal fun AppFromStart.openRoute(online: Boolean = false) {
    openRoutes(online)
    clickRow("Morning route")
    awaitDestination(R.id.routeDetailsFragment)
    // Six rows are the route's stops plus the hub at each end, as stops counts them.
    await("the stops") { stops() == 6 }
}

/** The driver goes online (the device at Amsterdam Centraal): the realtime link opens. */
internal fun AppFromStart.goOnlineWithTheRealtimeLink() {
    goOnline("52.3791,4.9003")
    awaitRealtimeLink()
}

/** Clicks the list row showing [text]. */
internal fun AppFromStart.clickRow(text: String) {
    var row: View = awaitText(text)
    // Climbs from the matched TextView to the RecyclerView's direct child, since that row view is
    // what takes the click.
    while (row.parent !is RecyclerView) row = row.parent as View
    row.performClick()
    // Idles so the page the click opens can start before the caller waits on it.
    idle()
}

/** The rows of the route's stops list: its stops and the hub at either end. */
internal fun AppFromStart.stops() = shown().filterIsInstance<RecyclerView>().firstOrNull { it.id == R.id.stopsRcy }?.adapter?.itemCount

/** The stop at [address] of the morning route, started first where [start] asks it. */
internal fun AppFromStart.openStop(address: String, start: Boolean = true, online: Boolean = false) {
    // When start is false, the stop is opened on a route that has not been started.
    openRoute(online)
    if (start) {
        clickText("Start route")
        awaitText("Complete route")
    }
    // Started or not, the stop is opened from the route details already on screen.
    openStopFromRoute(address)
}

/** The stop at [address], opened from its row in the route's details shown now. */
internal fun AppFromStart.openStopFromRoute(address: String) {
    // the driver scrolls the list down to the stop
    await("the row of $address") { stopRow(address) != null || run { view<RecyclerView>(R.id.stopsRcy).scrollBy(0, 150); false } }
    // The await above scrolls the list 150 px on each unsuccessful poll, its run block returning
    // false so waiting goes on, until a laid-out row shows the address; the !! here cannot fail
    // after it. A row has either a stopClickView or a focusedStopClickView, so the click falls
    // back to the second.
    val row = stopRow(address)!!
    (row.findViewById<View>(R.id.stopClickView) ?: row.findViewById(R.id.focusedStopClickView))!!.performClick()
    // Reaching the destination is not enough, so the sheet is awaited until its address matches
    // and the right stop's data has loaded.
    awaitDestination(R.id.stopDetailsFragment)
    await("the stop's sheet") { view<TextView>(R.id.stopAddressTextView).text == address }
}

/**
 * Searches only the rows currently laid out in the stops list, so a stop off screen gives null
 * until it is scrolled into view; a row matches when any TextView inside it reads exactly the
 * address.
 */
private fun AppFromStart.stopRow(address: String): View? =
    shown().filterIsInstance<RecyclerView>().firstOrNull { it.id == R.id.stopsRcy }?.let { list ->
        (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { row -> texts(row).any { it == address } }
    }

/**
 * Collects the text of every TextView under view, depth first; other kinds of view add nothing.
 */
private fun texts(view: View): List<String> = when (view) {
    is TextView -> listOf(view.text.toString())
    is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

/** The screen the navigation graph shows now. */
@Suppress("UNCHECKED_CAST")
internal fun <T : Fragment> AppFromStart.screen(): T =
    activity.supportFragmentManager.findFragmentById(R.id.navHostFragment)!!.childFragmentManager.primaryNavigationFragment as T

/** The fragments and all the fragments they hold. */
internal fun all(fragments: List<Fragment>): List<Fragment> = fragments.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }

/** [T] shown anywhere on screen (a dialog or sheet over another fragment). */
internal inline fun <reified T : Fragment> AppFromStart.shownFragment(): T {
    // Waits until some fragment of type T is added anywhere in the tree, dialogs and sheets nested
    // inside other fragments included.
    await(T::class.java.simpleName) { all(activity.supportFragmentManager.fragments).any { it is T && it.isAdded } }
    // Returns the last match in depth-first order; the wait above ensures there is one, so last
    // cannot throw.
    return all(activity.supportFragmentManager.fragments).last { it is T && it.isAdded } as T
}

/**
 * A CODE_128 scan result carrying text, with no raw bytes, result points or source image, for
 * tests that feed codes to the scanner.
 */
internal fun code(text: String) = BarcodeResult(Result(text, null, null, BarcodeFormat.CODE_128), null)

/** The device goes offline (false) or back online. */
internal fun AppFromStart.online(online: Boolean) = shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(
    if (!online) null else ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))

/** The stop as the server keeps it, read over HTTP with the driver's session. */
internal fun AppFromStart.serverStop(stopId: String): JsonObject = data("drv-1/stop/$stopId").asJsonObject

/** The route's status on the server. */
internal fun AppFromStart.serverRouteStatus(routeId: String): String =
    (data("drv-1/route?category=Active").asJsonArray + data("drv-1/route?category=Done").asJsonArray)
        .map { it.asJsonObject }.first { it["id"].asString == routeId }["status"].asString

/** Starts the route on the server, as another device of the driver would (no realtime event). */
internal fun AppFromStart.startRouteOnServer(routeId: String) = data("route/start", """{"driverId":"drv-1","routeId":"$routeId"}""")

/** The data of a driver API call with the app's session. */
private fun AppFromStart.data(path: String, body: String? = null) = api(path, body)!!["data"]

/** Finishes the stop on the server ([action] "picked-up" or "delivered"), as the driver's other device would. */
internal fun AppFromStart.finishStopOnServer(action: String, stopId: String, orderId: String) =
    api("stop/$action", """{"driverId":"drv-1","stopId":"$stopId","orderId":"$orderId"}""")

/** Marks the order loaded on the server, as the driver's other device would. */
internal fun AppFromStart.loadOnServer(stopId: String, orderId: String) =
    api("stop/load", """{"driverId":"drv-1","stopId":"$stopId","orderId":"$orderId"}""")
