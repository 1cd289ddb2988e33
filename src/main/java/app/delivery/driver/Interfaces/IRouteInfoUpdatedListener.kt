/*
 * Passes just the changed route's id; the listener looks up the rest itself.
 */
package app.delivery.driver.Interfaces

/** Told the id of a route that changed ("driver:route:updated"). */
interface IRouteInfoUpdatedListener {
    fun onRouteInfoUpdated(updatedRouteId: String)
}
