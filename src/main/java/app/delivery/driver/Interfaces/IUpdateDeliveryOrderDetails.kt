/*
 * Hands a DeliveryOrderModel to the implementer to update its order details.
 */
package app.delivery.driver.Interfaces

import app.delivery.driver.Model.DeliveryOrderModel

interface IUpdateDeliveryOrderDetails {
    fun updateDeliveryOrderDetails(item: DeliveryOrderModel)
}
