package app.delivery.driver.features.Main.Route

import app.delivery.driver.AndroidApplication
import app.delivery.driver.Model.RemoveStopModel
import app.delivery.driver.features.Main.OrderDetails.awaitMain
import app.delivery.driver.features.Main.OrderDetails.values
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.StubServer

/**
 * Stop details through StopDetailsViewModel as StopDetailsFragment and its action listeners call
 * it (the screen waits for MainActivity and the proof dialogs: README, "Out of the build").
 */
@RunWith(RobolectricTestRunner::class)
class StopDetailsTest {
    private val server = StubServer.start(0)

    @After
    fun stop() = server.stop()

    @Test
    fun aStopIsShownItsLoadConfirmedOnceAndItsChangesAndRemovalFollowed() {
        val graph = RouteGraph(RuntimeEnvironment.getApplication() as AndroidApplication, server)
        val viewModel = graph.stopDetailsViewModels().get()
        val stops = viewModel.stopDetails.values()
        val loaded = viewModel.loadedStop.values()
        val loadErrors = viewModel.loadError.values()
        val removed = viewModel.stopRemoved.values()

        viewModel.getStopDetails("stp-3")
        awaitMain { stops.size == 1 }
        assertEquals("Zeeburgerdijk 50", stops[0].address)
        assertEquals("RT1001", stops[0].order.code)
        assertFalse(stops[0].order.loaded)
        assertTrue(stops[0].order.proofSettings.proofRules.isDeliverySignatureRequired)

        // the load is refused before the route starts, then confirmed once
        viewModel.confirmLoad("stp-3", "ro-1")
        awaitMain { loadErrors.size == 1 }
        assertEquals("Start the route first", loadErrors[0].message)
        graph.startRoute("rte-1")
        viewModel.confirmLoad("stp-3", "ro-1")
        awaitMain { loaded.size == 1 }
        assertTrue(loaded[0].order.loaded)
        viewModel.confirmLoad("stp-3", "ro-1")
        awaitMain { loadErrors.size == 2 }
        assertEquals("This order is already loaded", loadErrors[1].message)

        // a change of this stop reads it again; another stop's change is not its business
        graph.stopController.onStopUpdated("stp-4")
        graph.stopController.onStopUpdated("stp-3")
        awaitMain { stops.size == 2 }
        assertTrue(stops[1].order.loaded)
        graph.stopController.onStopRemoved(RemoveStopModel("stp-3"))
        assertEquals(listOf("stp-3"), removed.map { it.id })

        // the overlay question before navigating is asked until the driver answers it for good
        assertFalse(viewModel.isNavigationChoiceRemembered)
        viewModel.rememberNavigationChoice()
        assertTrue(graph.stopDetailsViewModels().get().isNavigationChoiceRemembered)
    }
}
