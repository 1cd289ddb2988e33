/*
 * Hands an OndemandOrderModel to the implementer to update its proof info.
 */
package app.delivery.driver.Interfaces

import app.delivery.driver.Model.OndemandOrderModel

interface IUpdateOndemandOrderProofInfo {
    fun updateOndemandOrderProofInfo(item: OndemandOrderModel)
}
