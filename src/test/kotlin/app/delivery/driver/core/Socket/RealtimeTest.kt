/*
 * Builds the realtime socket, sender, controllers and event router by calling the generated Dagger
 * factories directly. It then checks that events pushed by StubServer reach the listeners that use
 * cases register on those controllers. Each test registers its listeners first, connects through
 * ConnectRTPUsecase and waits until the server counts one connection for drv-1. It then triggers
 * server events and drains the main looper until the listeners fire. The order repo is a dynamic
 * proxy that only records method names, so tests can see which repo calls the realtime handling
 * made.
 */
package app.delivery.driver.core.Socket

import android.content.Context
import android.os.Looper
import app.delivery.driver.Controller.DefaultEventController
import app.delivery.driver.Controller.ForYouOrderListController
import app.delivery.driver.Controller.OrderController
import app.delivery.driver.Controller.RouteController
import app.delivery.driver.Controller.StopController
import app.delivery.driver.GlobalUsecase.ConnectRTPUsecase
import app.delivery.driver.GlobalUsecase.DisconnectRTPUsecase
import app.delivery.driver.GlobalUsecase.ReceiveChatMessageUsecase
import app.delivery.driver.Model.ChatMessageModel
import app.delivery.driver.Model.ForYouOrdersListModel
import app.delivery.driver.Repository.Order.OrderRepo
import app.delivery.driver.core.Date.GregorianCalendar
import app.delivery.driver.core.Socket.EventRouter.DefaultEventService
import app.delivery.driver.core.Socket.EventRouter.EventRouter
import app.delivery.driver.core.Utils.UserConfig
import app.delivery.driver.core.Utils.list
import app.delivery.driver.core.di.DatabaseModule.EventBusService
import app.delivery.driver.core.di.DatabaseModule.ForYouOrderListService
import app.delivery.driver.core.di.SocketModule.RTPModule
import app.delivery.driver.core.di.SocketModule.RTPModule_ProvideRTPSenderFactory
import app.delivery.driver.core.di.SocketModule.RTPModule_ProvideSocketFactory
import app.delivery.driver.core.parents.Result.RepoResult
import app.delivery.driver.features.Main.Assigned.UseCase.NewOrderUsecase
import app.delivery.driver.features.Main.ForYou.UseCase.ForYouOrderListUsecase
import app.delivery.driver.features.Main.OrderDetails.Usecase.RemoveOrderUsecase
import app.delivery.driver.features.Main.OrderDetails.Usecase.UpdatedOrderUsecase
import app.delivery.driver.features.Main.Route.RouteDetails.StopDetails.Usecase.StopRemovedUsecase
import app.delivery.driver.features.Main.Route.Usecase.RouteInfoUpdatedUsecase
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.StubServer
import java.lang.reflect.Proxy

/**
 * The realtime path as DaggerApplicationComponent wires it, against the stub server's socket.io
 * endpoint. The order repo only records calls: the Retrofit repos are not in the build yet.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RealtimeTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * The port is not fixed here; the socket URL below is read back from the running server, so
     * each test instance talks to its own server.
     */
    private val server = StubServer.start(0)
    /**
     * Preferences under their own name hold the driver id, the status and the socket URL; drv-1 is
     * the id every server helper below is addressed with, and the status is driverOn before any
     * connect.
     */
    private val userConfig = UserConfig(context.getSharedPreferences("realtime_test", Context.MODE_PRIVATE)).apply {
        id = "drv-1"
        status = "driverOn"
        setSocketServerUrl(server.socketUrl())
    }
    /**
     * Filled from socket threads by the proxy below and read by await on the test thread; tests
     * match on names such as receivedNewOrder and getForYouOrder.
     */
    private val orderRepoCalls = ArrayList<String>()
    /**
     * Every OrderRepo method, whatever its name or arguments, first has its name appended to
     * orderRepoCalls and then returns a Success wrapping an empty list.
     */
    private val orderRepo = Proxy.newProxyInstance(OrderRepo::class.java.classLoader, arrayOf(OrderRepo::class.java)) { _, method, _ ->
        orderRepoCalls.add(method.name)
        RepoResult.Success(ArrayList<ForYouOrdersListModel>())
    } as OrderRepo

    private val module = RTPModule()
    /**
     * Each lambda is passed where the factory takes a provider; userConfig is passed for both of
     * the settings sources the factory asks for, and get() builds the one socket that the sender
     * and router share.
     */
    private val socket = RTPModule_ProvideSocketFactory(module, { OkHttpClient() }, { userConfig }, { userConfig }).get()
    private val sender = RTPModule_ProvideRTPSenderFactory(module, { socket }).get()
    private val orderController = OrderController()
    /**
     * The same service object goes to the for-you controller, to ForYouOrderListUsecase and to
     * every ConnectRTPUsecase below.
     */
    private val service = ForYouOrderListService(orderRepo, userConfig, userConfig, context, EventBusService())
    private val defaultEventController = DefaultEventController(ForYouOrderListUsecase(orderRepo, userConfig, service))
    /**
     * orderController is the instance that NewOrderUsecase and ReceiveChatMessageUsecase register
     * with, so socket events reach those listeners only through this router.
     */
    private val router = EventRouter(
        socket, ForYouOrderListController(service), orderController, RouteController(), StopController(), defaultEventController
    )

    @After
    fun stopServer() {
        // Runs after every test, failed ones included, so no socket or server outlives its test.
        socket.disconnect()
        server.stop()
    }

    /** Runs the main looper until the condition holds (socket traffic arrives on other threads). */
    private fun await(condition: () -> Boolean) {
        // Polls for up to ten seconds; each round drains the tasks queued on the main looper,
        // since Robolectric runs posted callbacks only when idled, then sleeps 20 ms so socket
        // threads can deliver.
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // Asserted once more after the loop, so a timeout fails the test instead of returning
        // silently.
        assertTrue(condition())
    }

    @Test
    fun anOfferedOrderAndACustomersMessageReachTheListenersTheUseCasesRegistered() {
        val offered = ArrayList<Any?>()
        // Registered before connecting, so an event arriving right after the link comes up is not
        // missed.
        NewOrderUsecase(orderController, GregorianCalendar(), userConfig)
            .listenToNewOrder("", "for_you", null, null, null) { offered.add(it) }
        val messages = ArrayList<ChatMessageModel>()
        ReceiveChatMessageUsecase(orderController, GregorianCalendar()).listenToChatMessage("", "chat") { messages.add(it) }

        ConnectRTPUsecase({ sender }, { router }, service).connect()
        await { server.realtimeConnections("drv-1") == 1 }

        // offerOrder returns the id the server created, which the listener's model must carry.
        val orderId = server.offerOrder("drv-1", "Ondemand")
        await { offered.isNotEmpty() }
        assertEquals(orderId, (offered.single() as ForYouOrdersListModel).orderId)
        // the offer joins the shared for-you list, and the server hears it was received
        assertTrue(list.any { it.orderId == orderId })
        // The repo call is made off the test thread, so it is polled for rather than asserted at
        // once.
        await { "receivedNewOrder" in orderRepoCalls }

        server.sendCustomerMessage("ord-104", "Is the order on its way?")
        await { messages.isNotEmpty() }
        assertEquals("ord-104", messages.single().orderId)
        assertEquals("Is the order on its way?", messages.single().message)
        // The message date is filled in by the client from GregorianCalendar, since the assertion
        // only requires it to be non-empty.
        assertTrue(messages.single().date.isNotEmpty())
    }

    @Test
    fun orderChangesWithdrawalsAndRouteChangesReachTheirScreensListeners() {
        // Fresh route and stop controllers with a router of their own, because the use cases below
        // listen on these instances and the router field holds other ones.
        val routeController = RouteController()
        val stopController = StopController()
        val router = EventRouter(socket, ForYouOrderListController(service), orderController, routeController, stopController,
            defaultEventController)
        val updated = ArrayList<String>()
        // Listens for ord-104 only; the exact list asserted below shows that the ord-105 change
        // sent first was not delivered here.
        UpdatedOrderUsecase(orderController).listenToOrderUpdated("ord-104", "order_details", { updated.add(it) }, null, null, null)
        val removed = ArrayList<String>()
        RemoveOrderUsecase(orderController).removeOrder("", "assigned_order_list") { removed.add(it.orderId) }
        val routes = ArrayList<String>()
        RouteInfoUpdatedUsecase(routeController).listenToRouteUpdated("", "routeList", { routes.add(it) }, null)
        val stops = ArrayList<String?>()
        StopRemovedUsecase(stopController).listenToStopRemoved("stp-2") { stops.add(it.id) }

        ConnectRTPUsecase({ sender }, { router }, service).connect()
        await { server.realtimeConnections("drv-1") == 1 }

        // Four events are sent back to back; their arrival order is not relied on, only the
        // combined wait below.
        server.changeOrderStatus("ord-105", "CustomerCanceled")
        server.changeOrderStatus("ord-104", "CustomerCanceled")
        server.withdrawOrder("ord-203")
        server.removeStop("stp-2")
        await { removed.isNotEmpty() && routes.isNotEmpty() && stops.isNotEmpty() && updated.isNotEmpty() }
        // the details screen hears only of the order it shows
        assertEquals(listOf("ord-104"), updated)
        assertEquals(listOf("ord-203"), removed)
        assertEquals(listOf("rte-1"), routes)
        assertEquals(listOf<String?>("stp-2"), stops)
    }

    @Test
    fun afterAConnectionDropTheReconnectListenersAreToldAndTheOfferedOrdersFetchedAgain() {
        var reconnects = 0
        // Counts every reconnect reported through defaultEventController.
        DefaultEventService(defaultEventController, userConfig).listenToReconnect("main", false) { reconnects++ }
        ConnectRTPUsecase({ sender }, { router }, service).connect()
        await { server.realtimeConnections("drv-1") == 1 }
        // Cleared after the first connection is up, so the check below sees only calls made after
        // the drop.
        orderRepoCalls.clear()

        // The server closes its side; the client reconnects by itself, the listener fires once,
        // the for-you orders are fetched again, and exactly one connection is counted afterwards.
        server.dropRealtimeConnections()
        await { reconnects == 1 }
        await { "getForYouOrder" in orderRepoCalls }
        assertEquals(1, server.realtimeConnections("drv-1"))
    }

    @Test
    fun disconnectingClosesTheConnectionAndLaterEventsReachNoListener() {
        val offered = ArrayList<Any?>()
        NewOrderUsecase(orderController, GregorianCalendar(), userConfig)
            .listenToNewOrder("", "for_you", null, null, null) { offered.add(it) }
        ConnectRTPUsecase({ sender }, { router }, service).connect()
        await { server.realtimeConnections("drv-1") == 1 }

        // The sender disconnects and the router drops its listeners; only then must the server
        // count zero connections for drv-1.
        DisconnectRTPUsecase { sender }.disconnect()
        router.stopListening()
        await { server.realtimeConnections("drv-1") == 0 }
        server.offerOrder("drv-1", "Ondemand")
        // A single idle instead of await, because the expected outcome is that nothing arrives;
        // after the looper drains, no offer may have reached the listener.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(offered.isEmpty())
    }
}
