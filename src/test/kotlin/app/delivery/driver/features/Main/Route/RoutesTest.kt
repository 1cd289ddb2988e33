package app.delivery.driver.features.Main.Route

import app.delivery.driver.AndroidApplication
import app.delivery.driver.core.exception.Failure
import app.delivery.driver.features.Main.OrderDetails.awaitMain
import app.delivery.driver.features.Main.OrderDetails.values
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.StubServer

/**
 * The routes list through RouteViewModel as RouteFragment calls it (the fragment waits for
 * MainActivity: README, "Out of the build").
 */
@RunWith(RobolectricTestRunner::class)
class RoutesTest {
    private val server = StubServer.start(0)
    private var serverStopped = false

    @After
    fun stop() {
        if (!serverStopped) server.stop()
    }

    @Test
    fun activeAndDoneRoutesComeByFilterARouteChangeIsToldAndAFailedFetchSaysWhy() {
        val graph = RouteGraph(RuntimeEnvironment.getApplication() as AndroidApplication, server)
        val viewModel = graph.routeViewModels().get()
        val routes = viewModel.routes.values()
        val failures = viewModel.failure.values()
        val updates = viewModel.routeUpdated.values()

        viewModel.getRoutes("Active")
        awaitMain { routes.size == 1 }
        assertEquals(listOf("rte-1"), routes[0].map { it.id })
        assertEquals(4, routes[0][0].stopCount)

        viewModel.getRoutes("Done")
        awaitMain { routes.size == 2 }
        assertEquals(listOf("Yesterday's route"), routes[1].map { it.name })
        assertEquals("Done", routes[1][0].statusText)

        // a route event for any route reaches the list, which fetches again
        viewModel.addRouteListeners()
        graph.routeController.onRouteUpdated("rte-1")
        assertEquals(listOf("rte-1"), updates)

        server.stop()
        serverStopped = true
        viewModel.getRoutes("Active")
        awaitMain { failures.isNotEmpty() }
        assertTrue(failures[0].type is Failure.NetworkConnection)
    }
}
