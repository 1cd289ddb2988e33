/*
 * Routes order status changes to the callback that matches the named screen. An
 * IOrderStatusListener is built and registered with OrderController under the screen key. Detail
 * screens then react only to the order they show, and list screens react to every order.
 */
package app.delivery.driver.features.Main.OrderDetails.Usecase

import app.delivery.driver.Controller.OrderController
import app.delivery.driver.Interfaces.IOrderStatusListener
import app.delivery.driver.core.parents.BaseUseCase

class UpdatedOrderUsecase(
    private val orderController: OrderController,
) : BaseUseCase() {


    fun listenToOrderUpdated(
        currentOrderId : String,
        screen : String,
        orderDetailsCallback : ((String) -> Unit)?,
        assignedOrderListCallback : ((String) -> Unit)?,
        pendingOrderListCallback : ((String) -> Unit)?,
        forYouCallback : ((String) -> Unit)?
    ){
        // Registers one listener per screen; a previous listener for the same screen is replaced
        orderController.listenToOrderStatusUpdate(
            object : IOrderStatusListener{
                // An unrecognized screen string or a null callback turns the notification into a
                // no-op.
                override fun onOrderStatusChanged(orderId: String) {
                    // Both detail screens use orderDetailsCallback and drop updates for any order
                    // other than currentOrderId.
                    if (screen == "order_details") {
                        if (orderId == currentOrderId) orderDetailsCallback?.invoke(orderId)
                    }else if (screen == "pending_order_details") {
                        if (orderId == currentOrderId) orderDetailsCallback?.invoke(orderId)
                    }else if (screen == "assigned_order_list"){
                        assignedOrderListCallback?.invoke(orderId)
                    }else if (screen == "pending_order_list"){
                        pendingOrderListCallback?.invoke(orderId)
                    }else if (screen == "for_you"){
                        forYouCallback?.invoke(orderId)
                    }
                }
            },
            screen
        )
    }
}
