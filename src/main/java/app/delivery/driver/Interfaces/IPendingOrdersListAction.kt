/*
 * Pending order callbacks keyed by string id, where actions also carry a string position, plus a
 * check for whether any orders exist.
 */
package app.delivery.driver.Interfaces

interface IPendingOrdersListAction {
    fun onPendingOrderOpened(id: String)
    fun onPendingOrderAction(id: String, position: String)
    fun hasPendingOrders(): Boolean
}
