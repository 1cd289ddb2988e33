/*
 * Callback that hands over the SurchargeModel whose info was selected.
 */
package app.delivery.driver.Interfaces

import app.delivery.driver.Model.SurchargeModel

interface ISelectSurchargeInfo {
    fun onSurchargeInfoSelected(item: SurchargeModel)
}
