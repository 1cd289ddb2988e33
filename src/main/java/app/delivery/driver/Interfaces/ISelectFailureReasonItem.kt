/*
 * Callback that hands the implementer the chosen FailureReasonModel.
 */
package app.delivery.driver.Interfaces

import app.delivery.driver.Model.FailureReasonModel

interface ISelectFailureReasonItem {
    fun onFailureReasonSelected(item: FailureReasonModel)
}
