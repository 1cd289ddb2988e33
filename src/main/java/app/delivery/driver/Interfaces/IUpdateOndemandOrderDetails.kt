/*
 * Hands an OndemandOrderModel to the implementer, through one call to update its details and
 * through another to update its status.
 */
package app.delivery.driver.Interfaces

import app.delivery.driver.Model.OndemandOrderModel

interface IUpdateOndemandOrderDetails {
    fun updateOndemandOrderDetails(item: OndemandOrderModel)
    fun updateOndemandOrderStatus(item: OndemandOrderModel)
}
