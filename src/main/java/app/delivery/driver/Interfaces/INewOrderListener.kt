/*
 * Receives each new order as an OrderModel, the base of the delivery, pickup and on-demand order
 * models.
 */
package app.delivery.driver.Interfaces

import app.delivery.driver.core.parents.OrderModel

/** Told of each order the server sends the driver ("driver:order:new"). */
interface INewOrderListener {
    fun onNewOrder(orderModel: OrderModel)
}
