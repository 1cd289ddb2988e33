/*
 * Callback that hands the implementer the chosen SupportMessageModel.
 */
package app.delivery.driver.Interfaces

import app.delivery.driver.Model.SupportMessageModel

interface ISelectSupportMessageItem {
    fun onSupportMessageSelected(item: SupportMessageModel)
}
