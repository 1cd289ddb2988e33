/*
 * Drives the routes tab through AppFromStart after sign-in and checks what the route list, its
 * Active and Done filters, pull-to-refresh and the tab badge show against the server's routes.
 * Each test builds its own AppFromStart. The @After step clears the fused.location system property
 * and then stops that app, so nothing a test set carries into the next one. stopCount reads the
 * stop-count text of the route row on screen.
 */
package app.delivery.driver.features.Main.Route

import android.view.View
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.delivery.driver.AppFromStart
import app.delivery.driver.features.Main.Route.View.RouteFragment
import com.snapbox.driver.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The routes tab of the main screen, reached from the app's start. */
@RunWith(RobolectricTestRunner::class)
class RoutesFromTheStartTest {
    private val app = AppFromStart()

    @After
    fun stop() {
        // Cleared before the app stops so that no later test in the same JVM inherits the
        // property; System.clearProperty does nothing harmful when the property was never set.
        System.clearProperty("fused.location")
        app.stop()
    }

    private fun stopCount() = app.view<TextView>(R.id.stopCountTextView).text.toString()

    @Test
    fun theRoutesTabShowsTheActiveRoutesAndTheirNumberOnTheTabBadge() {
        app.openRoutes()
        assertEquals("Assigned", app.view<TextView>(R.id.routeStatusTextView).text.toString())
        // Each character becomes its numeric value, so a count written in another script's digits
        // still compares as 4; single() throws unless the text is exactly one character, so "12"
        // would fail rather than match.
        assertEquals(4, stopCount().map { Character.getNumericValue(it) }.single())
        assertEquals("1", app.view<TextView>(R.id.routeBadgeTextView).text.toString())
    }

    @Test
    fun theDoneFilterShowsTheFinishedRoutesAndStaysChosenAfterBackFromOne() {
        app.openRoutes()
        app.clickText("Done")
        app.awaitText("Yesterday's route")
        // The active route must be gone once Done is chosen, which shows that the filter replaced
        // the rows rather than adding to them.
        assertFalse(app.texts().contains("Morning route"))

        app.clickRow("Yesterday's route")
        app.awaitDestination(R.id.routeDetailsFragment)
        app.activity.onBackPressedDispatcher.onBackPressed()
        app.awaitText("Yesterday's route")
        // After returning, the chosen filter is told apart only by its background: the Done tab
        // (orderType2TextView) has one and the other tab has none.
        assertNotNull(app.view<View>(R.id.orderType2TextView).background)
        assertNull(app.view<View>(R.id.orderType1TextView).background)
    }

    @Test
    fun pullingTheListDownFetchesTheRoutesAgain() {
        app.openRoutes()
        // The route changes on the server after the list was first loaded, so an In progress
        // status can only come from a new fetch.
        app.startRouteOnServer("rte-1")
        // the pull's animation never ends without drawing: the layout's refresh listener is called as it would
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(app.view<SwipeRefreshLayout>(R.id.swipeRefreshLayout)) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        app.await("the route started") { app.view<TextView>(R.id.routeStatusTextView).text.toString() == "In progress" }
    }

    @Test
    fun aRouteChangedOnTheServerIsShownWithoutAskingBecauseTheRealtimeEndpointTellsTheApp() {
        app.openRoutes(online = true)
        app.server.removeStop("stp-4")
        // Nothing in the test asks for a fetch after the stop is removed, so the count can only
        // drop from 4 to 3 if the app learns of the change by itself with online = true.
        app.await("3 stops on the row") { stopCount().map { Character.getNumericValue(it) } == listOf(3) }
    }

    @Test
    fun aDriverWithoutRoutesIsToldSoAndTheBadgeIsHidden() {
        // activeStatus is set on RouteFragment itself, after sign-in and before the tab is opened,
        // so the tab starts with that status chosen.
        app.signIn("courier", "courier123").also { RouteFragment.activeStatus = "Active" }
        app.click(R.id.routeTabTextView)
        app.awaitText("No routes")
        app.awaitText("Routes assigned to you will show here.")
        // With no routes, the badge must not be among the shown views at all; being empty is not
        // enough.
        assertFalse(app.shown().any { it.id == R.id.routeBadgeTextView })
    }

    @Test
    fun aFetchWithoutNetworkShowsTheErrorAndTryAgainBringsTheRoutesBack() {
        app.openRoutes()
        app.online(false)
        // Tapping the Active filter starts a fetch while offline, which leads to the error state.
        app.clickText("Active")
        app.awaitText("No internet connection")
        assertFalse(app.shown().any { it.id == R.id.routeBadgeTextView })
        app.online(true)
        app.clickText("Try again")
        app.awaitText("Morning route")
        // Try again must refill the list and also make the badge visible again after the error hid
        // it.
        assertEquals(View.VISIBLE, app.view<View>(R.id.routeBadgeTextView).visibility)
    }
}
