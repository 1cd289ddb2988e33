/*
 * Callback fired when a cancel reason is checked or unchecked, with the reason and its new state.
 */
package app.delivery.driver.Interfaces

import app.delivery.driver.Model.CancelReasonModel

interface ICancelReasonAction {
    fun onCancelReasonSelected(item: CancelReasonModel, isChecked: Boolean)
}
