/*
 * Hands the listener the whole RemoveOrderModel, not just an order id.
 */
package app.delivery.driver.Interfaces

import app.delivery.driver.Model.RemoveOrderModel

/** Told of an order taken from the driver ("driver:order:removed"). */
interface IRemoveOrderListener {
    fun onOrderRemoved(data: RemoveOrderModel)
}
