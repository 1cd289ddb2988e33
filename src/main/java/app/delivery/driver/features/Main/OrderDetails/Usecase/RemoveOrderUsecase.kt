/*
 * Registers a removal callback for one screen. A listener that filters events by order id is
 * stored in the order controller's shared listener map under a key built from the screen name.
 * Nothing is called right away; the callback runs only when the controller delivers a removal
 * event.
 */
package app.delivery.driver.features.Main.OrderDetails.Usecase

import app.delivery.driver.Controller.OrderController
import app.delivery.driver.Interfaces.IRemoveOrderListener
import app.delivery.driver.Model.RemoveOrderModel
import app.delivery.driver.core.parents.BaseUseCase

class RemoveOrderUsecase(private val orderController: OrderController) :BaseUseCase() {
    /*
CALLBACKS
 */
    fun removeOrder(
        currentOrderId: String,
        screenName: String,
        onRemoveOrderSocket: (RemoveOrderModel) -> Unit){
        val listener = object : IRemoveOrderListener {
            override fun onOrderRemoved(data: RemoveOrderModel) {
                // An empty currentOrderId lets every removal through; otherwise only the event
                // whose orderId matches is forwarded.
                if (currentOrderId.isEmpty()) onRemoveOrderSocket(data)
                else if (currentOrderId == data.orderId) onRemoveOrderSocket(data)
            }
        }
        // save listener to a tracker
        val key = orderController.orderListeners
        // For example, screenName "Details" gives the key "Details_removeOrder". Registering again
        // for the same screen replaces its earlier listener instead of adding a second one.
        val screenKey = screenName + "_removeOrder"

        screenKey.let {
            // Remove existing key if key exist
            key[screenKey]?.let { key.remove(screenKey) }

            // add key and call back
            key[screenKey] = listener
        }
    }


}
