/*
 * Drives the route details screen through AppFromStart, from the routes tab to the route's map,
 * list, action buttons and sheets. Each test checks the result on screen and in app.server's
 * record of route rte-1. Most tests open the route first and start it with startRoute where a step
 * needs a started route. They then act and poll with app.await or awaitText until the screen or
 * server matches.
 */
package app.delivery.driver.features.Main.Route

import android.view.View
import app.delivery.driver.AppFromStart
import app.delivery.driver.core.Map.GoogleMap.GoogleMapFragment
import com.snapbox.driver.R
import kotlin.math.abs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A route's details, opened from its row in the routes tab. */
@RunWith(RobolectricTestRunner::class)
class RouteDetailsFromTheStartTest {
    /**
     * JUnit builds a new instance for each test, so every test gets its own app, which stop()
     * ends.
     */
    private val app = AppFromStart()

    @After
    fun stop() {
        // The driver position is set with System.setProperty, which is process-wide, so it is
        // cleared here or the next test would start with the driver already placed.
        System.clearProperty("fused.location")
        app.stop()
    }

    /**
     * The cast fails unless the activity's map is a GoogleMapFragment, and the `!!` throws while
     * its helper is still null, so tests read this inside app.await or after waiting for markers.
     */
    private fun map() = (app.activity.map as GoogleMapFragment).helper!!.map

    /**
     * The Complete route label appears only once the start took, so the caller's next step runs
     * against a started route.
     */
    private fun startRoute() {
        app.clickText("Start route")
        app.awaitText("Complete route")
    }

    /**
     * Six markers match the six rows app.stops() counts in the tests below; the two awaited texts
     * are one stop row and one hub row.
     */
    @Test
    fun theRouteShowsItsStopsBetweenTheHubsInTheListAndAMarkerForEachOnTheMap() {
        app.openRoute()
        app.await("a marker each") { map().markers.size == 6 }
        app.awaitText("Westerstraat 10")
        app.awaitText("Hub, Industrieweg 12")
        assertTrue("the map above the list", app.activity.binding.mapView.isShown)
    }

    /**
     * Each marker's icon box, in map-view pixels, must stand above the bottom sheet's top edge, so
     * no stop sits under the sheet.
     */
    @Test
    fun everyMarkerOfTheRouteIsDrawnInTheMapAboveTheSheet() {
        app.openRoute()
        app.await("a marker each") { map().markers.size == 6 }
        val mapView = (app.activity.map as GoogleMapFragment).mapView!!
        val sheetTop = app.view<View>(R.id.bottomSheet).top
        for (marker in map().markers) {
            // the point the marker stands on (its icon's bottom centre); the fit puts the outermost on the map's edge
            val box = mapView.iconBox(marker)!!
            // The half pixel either side absorbs float rounding for markers placed exactly on the
            // left or right edge.
            assertTrue("$box in 0,0 - ${mapView.width},$sheetTop", box.bottom in 0f..sheetTop.toFloat() && box.centerX() in -0.5f..mapView.width + 0.5f)
        }
    }

    /**
     * 52.384 is halfway between the driver's 52.39 and the stop's 52.378, and 4.8655 halfway
     * between 4.85 and 4.881, so the first target is the midpoint of driver and stop; the second
     * is the stop itself.
     */
    @Test
    fun theMapButtonMovesTheCameraToTheFocusedStopWithTheDriverThenToTheStopAlone() {
        app.openRoute()
        startRoute()
        System.setProperty("fused.location", "52.39,4.85")
        val camera = { map().cameraPosition.target }
        app.click(R.id.mapModeImageView)
        // The 1e-9 bound asks for the computed target itself, allowing only floating-point noise.
        app.await("the stop and the driver in view") { abs(camera().latitude - 52.384) < 1e-9 && abs(camera().longitude - 4.8655) < 1e-9 }
        app.click(R.id.mapModeImageView)
        app.await("the stop in view") { abs(camera().latitude - 52.378) < 1e-9 && abs(camera().longitude - 4.881) < 1e-9 }
    }

    @Test
    fun startingTheRouteStartsItOnTheServerAndOffersToCompleteIt() {
        app.openRoute()
        startRoute()
        assertEquals("Started", app.serverRouteStatus("rte-1"))
    }

    /**
     * Completion needs every stop finished on the server first: each of the two orders is picked
     * up at one stop and delivered at another, four calls in all.
     */
    @Test
    fun completingTheRouteFromTheMoreSheetFinishesItOnTheServer() {
        app.openRoute()
        startRoute()
        for ((stop, order, stage) in listOf(Triple("stp-1", "ro-1", "picked-up"), Triple("stp-2", "ro-2", "picked-up"),
                Triple("stp-3", "ro-1", "delivered"), Triple("stp-4", "ro-2", "delivered"))) {
            app.finishStopOnServer(stage, stop, order)
        }
        // More sheet, its complete entry, then the confirmation dialog's positive button, in this
        // order.
        app.click(R.id.moreImageView)
        app.click(R.id.completeRoutTextView)
        app.click(R.id.binaryPositiveButton)
        app.await("the route done") { app.serverRouteStatus("rte-1") == "Done" }
        app.await("no action button") { app.shown().none { it.id == R.id.routeActionLayout } }
    }

    /**
     * The same three clicks with no stop finished: the server's refusal text is shown and the
     * route stays Started.
     */
    @Test
    fun completingWithOpenStopsIsRefusedWithTheServersReason() {
        app.openRoute()
        startRoute()
        app.click(R.id.moreImageView)
        app.click(R.id.completeRoutTextView)
        app.click(R.id.binaryPositiveButton)
        app.awaitText("Finish every stop first")
        assertEquals("Started", app.serverRouteStatus("rte-1"))
    }

    @Test
    fun theSupportButtonOpensSupport() {
        app.openRoute()
        app.click(R.id.supportImageView)
        app.awaitDestination(R.id.supportFragment)
    }

    /**
     * "/ 2" is the total in the scanner's counter: the route's two deliveries, not all six rows.
     */
    @Test
    fun theScanButtonOffersBulkLoadingWhichOpensTheScannerForTheRoutesDeliveries() {
        app.openRoute()
        app.click(R.id.scanImageView)
        app.clickText("Bulk load deliveries")
        app.awaitDestination(R.id.scanStopFragment)
        app.awaitText("/ 2")
    }

    /**
     * A turn closes both sheets and does not bring them back, yet the scan button still opens its
     * sheet afterwards; the route is started between the turns so the more sheet offers its
     * complete entry.
     */
    @Test
    fun theScanAndMoreSheetsCloseWhenTheDeviceTurnsAndOpenAgain() {
        app.openRoute()
        app.click(R.id.scanImageView)
        app.awaitText("Bulk load deliveries")
        app.rotate()
        startRoute()
        app.click(R.id.moreImageView)
        // Reached for before the second turn, so the more sheet is open when the device turns.
        app.view<View>(R.id.completeRoutTextView)
        app.rotate()
        assertTrue(app.texts().none { it == "Bulk load deliveries" } && app.shown().none { it.id == R.id.completeRoutTextView })
        app.click(R.id.scanImageView)
        app.clickText("Bulk load deliveries")
        app.awaitDestination(R.id.scanStopFragment)
    }

    /**
     * With online = true the route follows server changes. Removing stp-4 raises the Route updated
     * prompt, and confirming it reloads six rows down to five.
     */
    @Test
    fun aStopTakenOffTheRouteAsksToReloadAndTheReloadedRouteHasOneStopLess() {
        app.openRoute(online = true)
        app.server.removeStop("stp-4")
        app.awaitText("Route updated")
        app.click(R.id.binaryPositiveButton)
        app.await("one row less") { app.stops() == 5 }
        assertFalse(app.texts().contains("Javaplein 3"))
    }

    /**
     * The connection goes after the routes tab has loaded but before the row is tapped, so only
     * the route fetch fails.
     */
    @Test
    fun aRouteThatCannotBeFetchedShowsWhyAndTryAgainFetchesIt() {
        app.openRoutes()
        app.online(false)
        app.clickRow("Morning route")
        app.awaitText("No internet connection")
        app.online(true)
        app.clickText("Try again")
        app.await("the stops") { app.stops() == 6 }
    }
}
