/*
 * Exercises a stop's details screen, opened by AppFromStart.openStop with the stop's address. It
 * covers the main action button, the navigate, call and order-link actions, a load refused by the
 * server and a stop removed while open. started() reads the next intent Robolectric recorded,
 * first from the activity's shadow and then from the application's, so intents launched either way
 * are found. The @After step clears the fused.location property before stopping the app.
 */
package app.delivery.driver.features.Main.Route

import android.content.Intent
import android.provider.Settings
import android.widget.TextView
import app.delivery.driver.AppFromStart
import app.delivery.driver.features.Main.Route.RouteDetails.StopDetails.StopPOD.View.StopPODDialog
import app.delivery.driver.features.Main.Route.RouteDetails.StopDetails.StopPOP.View.StopPOPDialog
import com.snapbox.driver.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A stop's details, opened from its row in the route's details. */
@RunWith(RobolectricTestRunner::class)
class StopDetailsFromTheStartTest {
    private val app = AppFromStart()

    @After
    fun stop() {
        System.clearProperty("fused.location")
        app.stop()
    }

    /**
     * Reads the main action's label, which follows the stop's state: for example, Confirm load
     * becomes Delivered once the load is accepted.
     */
    private fun action() = app.view<TextView>(R.id.actionText).text.toString()

    /** The intent the screen (through its activity) or the app last started. */
    private fun started(): Intent = shadowOf(app.activity).nextStartedActivity ?: shadowOf(app.app).nextStartedActivity

    @Test
    fun aPickupStopOpensTheProofOfPickupOnItsPickedUpTab() {
        app.openStop("Westerstraat 10")
        assertEquals("Picked up", action())
        // isShown is true only if the map and all its ancestors are visible, so the map is really
        // on screen alongside the sheet.
        assertTrue("the map above the sheet", app.activity.binding.mapView.isShown)
        app.click(R.id.actionLayout)
        app.shownFragment<StopPOPDialog>()
        app.awaitText("Westerstraat 10")
        // No assertion follows; the lookup itself checks that the picked-up tab is present.
        app.view<TextView>(R.id.pickedUpTab)
    }

    @Test
    fun aDeliveryStopIsConfirmedLoadedThenOpensTheProofOfDelivery() {
        app.openStop("Zeeburgerdijk 50")
        assertEquals("Confirm load", action())
        app.click(R.id.actionLayout)
        // Accepts the two-button load confirmation. The label switches to Delivered, and the
        // server's order is checked as loaded below.
        app.click(R.id.binaryPositiveButton)
        app.await("Delivered") { action() == "Delivered" }
        assertTrue(app.serverStop("stp-3")["order"].asJsonObject["loaded"].asBoolean)
        app.click(R.id.actionLayout)
        app.shownFragment<StopPODDialog>()
        app.view<TextView>(R.id.deliveredTab)
    }

    @Test
    fun navigatingAsksAboutTheOverlayThenHandsTheStopToTheNavigationApp() {
        app.openStop("Westerstraat 10")
        app.click(R.id.navigateTextView)
        app.awaitText("Display over other apps")
        app.click(R.id.denyButton)
        // Deny still starts navigation, with a geo URI that carries the stop's coordinates as both
        // the point and the query.
        assertEquals("geo:52.378,4.881?q=52.378,4.881", started().dataString)

        app.click(R.id.navigateTextView)
        app.click(R.id.allowButton)
        // Allow sends the driver to the system's overlay-permission settings instead of
        // navigating.
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, started().action)

        app.click(R.id.navigateTextView)
        app.click(R.id.denyPermanentlyButton)
        // The intent started after the permanent denial is consumed here, so the next started()
        // reads only the one from the following tap.
        started()
        app.click(R.id.navigateTextView)
        // After a permanent denial the overlay question is not asked again: the tap goes straight
        // to the navigation intent.
        assertEquals("geo:52.378,4.881?q=52.378,4.881", started().dataString)
    }

    @Test
    fun theCallButtonDialsTheStopsContact() {
        app.openStop("Westerstraat 10")
        app.click(R.id.callImageView)
        val dial = started()
        assertEquals(Intent.ACTION_DIAL, dial.action)
        // schemeSpecificPart drops the tel: scheme and leaves just the number.
        assertEquals("+31600000301", dial.data!!.schemeSpecificPart)
    }

    @Test
    fun theOrderLinkOpensTheOrdersPage() {
        app.openStop("Westerstraat 10")
        app.click(R.id.orderUrlTextView)
        val page = started()
        assertEquals(Intent.ACTION_VIEW, page.action)
        assertEquals("https://shop.example.com/orders/RT1001", page.dataString)
    }

    @Test
    fun aLoadConfirmedBeforeTheRouteStartsIsRefusedWithTheServersReason() {
        // start = false leaves the route unstarted, so the load confirmation reaches a server that
        // refuses it.
        app.openStop("Zeeburgerdijk 50", start = false)
        app.click(R.id.actionLayout)
        app.click(R.id.binaryPositiveButton)
        app.awaitText("Start the route first")
        // The label stays at Confirm load because the refused load changed nothing.
        assertEquals("Confirm load", action())
    }

    @Test
    fun aStopTakenOffTheRouteWhileOpenIsAnnouncedAndBackLeadsToTheRoute() {
        app.openStop("Westerstraat 10", online = true)
        // online = true keeps the app listening, so removing the stop on the server reaches the
        // open screen without any tap.
        app.server.removeStop("stp-1")
        app.awaitText("This stop is no longer part of your route.")
        app.clickText("Back")
        app.awaitDestination(R.id.routeDetailsFragment)
    }
}
