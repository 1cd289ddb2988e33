/*
 * Passes just the changed stop's id; its details are fetched separately.
 */
package app.delivery.driver.Interfaces

/** Told the id of a stop that changed ("driver:stop:updated"). */
interface IStopInfoUpdatedListener {
    fun onStopInfoUpdated(stopId: String)
}
