/*
 * Maps each server event name to a handler that parses the event's JSON and calls the matching
 * controller. startListening first clears earlier subscriptions, then subscribes every handler,
 * and also forwards manager reconnects to the default controller. Socket callbacks are posted to
 * the main looper, where a handler's exception is caught and logged. stopListening removes all of
 * these subscriptions.
 */
package app.delivery.driver.core.Socket.EventRouter

import android.os.Handler
import android.os.Looper
import app.delivery.driver.Controller.DefaultEventController
import app.delivery.driver.Controller.ForYouOrderListController
import app.delivery.driver.Controller.OrderController
import app.delivery.driver.Controller.RouteController
import app.delivery.driver.Controller.StopController
import app.delivery.driver.Model.ChatMessageModel
import app.delivery.driver.Model.RemoveOrderModel
import app.delivery.driver.Model.RemoveStopModel
import app.delivery.driver.core.Socket.CustomIo
import app.delivery.driver.core.Socket.CustomSocket
import app.delivery.driver.core.Utils.MapOrderHelper
import com.google.gson.Gson
import io.socket.client.Manager
import io.socket.emitter.Emitter
import org.json.JSONObject
import java.util.HashMap

/**
 * Turns the server's socket events into calls on the controllers, whose listeners the use cases
 * registered. Each event carries one JSON object; listeners are told on the main thread.
 */
class EventRouter(
    private val socket: CustomSocket,
    private val forYouOrderListController: ForYouOrderListController,
    private val orderController: OrderController,
    private val routeController: RouteController,
    private val stopController: StopController,
    private val defaultEventController: DefaultEventController
) {

    /**
     * Every handler and the reconnect callback are posted here, so the controllers run on the main
     * thread in arrival order.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Keyed by event name. startListening and stopListening both walk these keys, so a new event
     * needs only an entry here.
     */
    private val handlers: Map<String, (JSONObject) -> Unit> = mapOf(
        NEW_ORDER to { data ->
            // the whole order, as the order details call returns it
            val order = MapOrderHelper.toOrderModel(data.toString())
            // Every new order goes to orderController. Only an order whose status is "Pending"
            // also reaches the for-you list.
            orderController.onNewOrder(order)
            if (order.status == "Pending") forYouOrderListController.onNewOrder(MapOrderHelper.mapForYouOrder(data.toString()))
        },
        ORDER_UPDATED to { data -> orderController.onOrderUpdated(data.getString("orderId")) },
        ORDER_REMOVED to { data ->
            val model = Gson().fromJson(data.toString(), RemoveOrderModel::class.java)
            // The for-you list gets only the id, while orderController gets the whole model.
            forYouOrderListController.onOrderRemoved(model.orderId)
            orderController.onOrderRemoved(model)
        },
        CHAT_NEW_MESSAGE to { data -> orderController.onChatMessage(Gson().fromJson(data.toString(), ChatMessageModel::class.java)) },
        CHAT_MESSAGE_SEEN to { data ->
            val args = HashMap<String, Any?>()
            // Copies each key with its raw value. A JSON null arrives as JSONObject.NULL, not as a
            // Kotlin null.
            data.keys().forEach { args[it] = data.opt(it) }
            orderController.onChatMessageSeen(args)
        },
        ROUTE_UPDATED to { data -> routeController.onRouteUpdated(data.getString("routeId")) },
        STOP_UPDATED to { data -> stopController.onStopUpdated(data.getString("stopId")) },
        STOP_REMOVED to { data -> stopController.onStopRemoved(Gson().fromJson(data.toString(), RemoveStopModel::class.java)) }
    )

    fun startListening() {
        // Clears earlier subscriptions, so calling this a second time does not register each
        // handler twice.
        stopListening()
        for ((event, handle) in handlers) {
            // An event with no arguments, or whose first argument is not a JSONObject, is dropped
            // before it is posted.
            socket.on(event, Emitter.Listener { args ->
                val data = args.firstOrNull() as? JSONObject ?: return@Listener
                mainHandler.post {
                    // a malformed event is logged and dropped; the next ones still arrive
                    try {
                        // A getString on a missing key, such as an updated event without orderId,
                        // throws here, as does a Gson parse error. Both end in the catch below.
                        handle(data)
                    } catch (e: Exception) {
                        CustomIo.logger.warning("$event: $e")
                    }
                }
            })
        }
        // Reconnects come from the Manager, not the socket, so they are subscribed through
        // onManager.
        socket.onManager(Manager.EVENT_RECONNECT, Emitter.Listener {
            mainHandler.post { defaultEventController.onReconnect() }
        })
    }

    fun stopListening() {
        // off removes every listener of each event, including any added elsewhere on this socket.
        handlers.keys.forEach { socket.off(it) }
        socket.offManager(Manager.EVENT_RECONNECT)
    }

    /**
     * These are the event names as the server sends them. Changing one means that event is no
     * longer handled.
     */
    companion object {
        const val NEW_ORDER = "driver:order:new"
        const val ORDER_UPDATED = "driver:order:updated"
        const val ORDER_REMOVED = "driver:order:removed"
        const val CHAT_NEW_MESSAGE = "driver:chat:new-message"
        const val CHAT_MESSAGE_SEEN = "driver:chat:message-seen"
        const val ROUTE_UPDATED = "driver:route:updated"
        const val STOP_UPDATED = "driver:stop:updated"
        const val STOP_REMOVED = "driver:stop:removed"
    }
}
