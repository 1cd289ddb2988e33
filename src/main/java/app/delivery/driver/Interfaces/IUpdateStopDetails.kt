/*
 * Hands a StopDetailsModel to the implementer to update the stop details.
 */
package app.delivery.driver.Interfaces

import app.delivery.driver.Model.StopDetailsModel

interface IUpdateStopDetails {
    fun updateStopDetails(item: StopDetailsModel)
}
