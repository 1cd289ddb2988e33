/*
 * Hands a DeliveryOrderModel to the implementer to update its proof info.
 */
package app.delivery.driver.Interfaces

import app.delivery.driver.Model.DeliveryOrderModel

interface IUpdateDeliveryOrderProofInfo {
    fun updateDeliveryOrderProofInfo(item: DeliveryOrderModel)
}
