/*
 * Passes only the order id, so a listener fetches the order's new state itself.
 */
package app.delivery.driver.Interfaces

/** Told the id of an order whose state changed on the server ("driver:order:updated"). */
interface IOrderStatusListener {
    fun onOrderStatusChanged(orderId: String)
}
