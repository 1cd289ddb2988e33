/*
 * Quick message hooks: a check for whether the feature is enabled, and a callback for the selected
 * message.
 */
package app.delivery.driver.Interfaces

import app.delivery.driver.Model.QuickMessageModel

interface IQuickMessage {
    fun isQuickMessageEnabled(): Boolean
    fun onQuickMessageSelected(item: QuickMessageModel)
}
