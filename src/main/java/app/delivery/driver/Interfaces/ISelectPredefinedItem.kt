/*
 * Callback that passes the selected predefined item as a plain string.
 */
package app.delivery.driver.Interfaces

interface ISelectPredefinedItem {
    fun onPredefinedItemSelected(item: String)
}
