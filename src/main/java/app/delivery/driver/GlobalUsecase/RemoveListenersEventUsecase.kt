/*
 * Unregisters listeners that a screen put into the controllers' maps, each under the screen id
 * plus a fixed suffix such as "_new" or "_routeInfoUpdated". Each method removes one key, and only
 * when a non-null value is stored under it; an absent key is left alone.
 */
package app.delivery.driver.GlobalUsecase

import app.delivery.driver.Controller.DefaultEventController
import app.delivery.driver.Controller.OrderController
import app.delivery.driver.Controller.RouteController
import app.delivery.driver.Controller.StopController
import app.delivery.driver.core.parents.BaseUseCase
import javax.inject.Inject

class RemoveListenersEventUsecase @Inject constructor(
	private val orderController: OrderController,
	private val defaultEventController: DefaultEventController,
	private val routeController: RouteController,
	private val stopController: StopController)
	: BaseUseCase() {
		
		fun removeReconnectListener(id: String) {
			// The reconnect entry is first set to null and then removed, so the key is gone either
			// way.
			if (defaultEventController.reconnectListeners[id + "_reconnect"] != null) {
				defaultEventController.reconnectListeners.put(id + "_reconnect", null)
				defaultEventController.reconnectListeners.remove(id + "_reconnect")
			}
		}
		
		fun removeNewOrderListener(id: String) {
			if (orderController.orderListeners[id + "_new"] != null)
				orderController.orderListeners.remove(id + "_new")
		}
		
		fun removeOrderRemovedListener(id: String) {
			if (orderController.orderListeners[id + "_removeOrder"] != null)
				orderController.orderListeners.remove(id + "_removeOrder")
		}
		
		/**
		 * Route info listeners live in RouteController, not OrderController.
		 */
		fun removeRouteInfoListener(id: String) {
			if (routeController.routeListeners[id + "_routeInfoUpdated"] != null)
				routeController.routeListeners.remove(id + "_routeInfoUpdated")
		}
		
		fun removeUpdatedOrderInfoListener(id: String) {
			if (orderController.orderListeners[id + "_updatedOrderInfo"] != null)
				orderController.orderListeners.remove(id + "_updatedOrderInfo")
		}
	}
