/*
 * Hands a PickupOrderModel to the implementer to update its proof info.
 */
package app.delivery.driver.Interfaces

import app.delivery.driver.Model.PickupOrderModel

interface IUpdatePickupOrderProofInfo {
    fun updatePickupOrderProofInfo(item: PickupOrderModel)
}
