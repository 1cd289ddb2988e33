/*
 * Passes new-order and removed-order events to ForYouOrderListService, which holds the shared
 * list; the controller keeps no state of its own.
 */
package app.delivery.driver.Controller

import app.delivery.driver.Model.ForYouOrdersListModel
import app.delivery.driver.core.di.DatabaseModule.ForYouOrderListService

/** Keeps the shared list of orders offered to the driver in step with the server's events. */
class ForYouOrderListController(private val service: ForYouOrderListService) {

    fun onNewOrder(order: ForYouOrdersListModel) = service.onNewOrderReceived(order)

    fun onOrderRemoved(orderId: String) = service.removeOrder(orderId)
}
