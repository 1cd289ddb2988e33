/*
 * Hands a PickupOrderModel to the implementer to update its order details.
 */
package app.delivery.driver.Interfaces

import app.delivery.driver.Model.PickupOrderModel

interface IUpdatePickupOrderDetails {
   fun updatePickupOrderDetails(item: PickupOrderModel)
}
