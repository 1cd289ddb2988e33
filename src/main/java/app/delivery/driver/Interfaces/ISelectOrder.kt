/*
 * Reports an order the driver chose, by its id alone.
 */
package app.delivery.driver.Interfaces

interface ISelectOrder {
    fun selectOrder(orderId: String)
}
