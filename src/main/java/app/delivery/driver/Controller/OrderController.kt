/*
 * Keeps one map of listeners of several interface types and sends each event to those that
 * implement the matching interface. Only order-status listeners register through a method here.
 * The map is public, and it is the only way to register the other kinds.
 */
package app.delivery.driver.Controller

import app.delivery.driver.Interfaces.INewOrderListener
import app.delivery.driver.Interfaces.IOrderStatusListener
import app.delivery.driver.Interfaces.IReceiveChatMessage
import app.delivery.driver.Interfaces.IRemoveOrderListener
import app.delivery.driver.Interfaces.ISeenChatMessage
import app.delivery.driver.Model.ChatMessageModel
import app.delivery.driver.Model.RemoveOrderModel
import app.delivery.driver.core.parents.OrderModel
import java.util.HashMap

/**
 * The listeners of order and chat events, keyed by the registering screen plus the kind:
 * "_new", "_updatedOrderInfo", "_removeOrder", "_receiveChatMessage", "_chatMessageSeen".
 * EventRouter hands each event to the listeners of its kind, on the main thread.
 */
class OrderController {

    /**
     * Values are typed Any so one map can hold every kind. Dispatch goes by type, not by key
     * suffix, so an object that implements several interfaces hears every kind it implements.
     */
    val orderListeners = HashMap<String, Any>()

    /** Registering again for a screen replaces its earlier listener. */
    fun listenToOrderStatusUpdate(listener: IOrderStatusListener, screen: String) {
        orderListeners[screen + "_updatedOrderInfo"] = listener
    }

    /**
     * If no listener of a kind is registered, the event is dropped with nothing else done.
     */
    fun onNewOrder(orderModel: OrderModel) =
        listeners<INewOrderListener>().forEach { it.onNewOrder(orderModel) }

    fun onOrderUpdated(orderId: String) =
        listeners<IOrderStatusListener>().forEach { it.onOrderStatusChanged(orderId) }

    fun onOrderRemoved(model: RemoveOrderModel) =
        listeners<IRemoveOrderListener>().forEach { it.onOrderRemoved(model) }

    fun onChatMessage(model: ChatMessageModel) =
        listeners<IReceiveChatMessage>().forEach { it.receive(model) }

    fun onChatMessageSeen(args: HashMap<*, *>) =
        listeners<ISeenChatMessage>().forEach { it.onChatMessageSeen(args) }

    // A copy, so a listener may register or remove listeners while being told.
    private inline fun <reified T> listeners(): List<T> = orderListeners.values.filterIsInstance<T>()
}
