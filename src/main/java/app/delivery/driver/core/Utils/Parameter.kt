/*
 * Holds the order-type strings that MapOrderHelper also matches, case included.
 */
package app.delivery.driver.core.Utils

/** Order types as the server names them. */
object Parameter {
    const val ondemandOrder = "Ondemand"
    /** A pickup order: its parcels go back to the warehouse. */
    const val backToWarehouseOrder = "Pickup"
}
