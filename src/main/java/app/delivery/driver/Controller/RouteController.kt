/*
 * Tells every registered route listener that a route changed. It iterates a copy, and listeners go
 * straight into the public map.
 */
package app.delivery.driver.Controller

import app.delivery.driver.Interfaces.IRouteInfoUpdatedListener
import java.util.HashMap

/** The listeners of route changes, keyed by listener type plus "_routeInfoUpdated". */
class RouteController {

    val routeListeners = HashMap<String, IRouteInfoUpdatedListener>()

    fun onRouteUpdated(routeId: String) =
        routeListeners.values.toList().forEach { it.onRouteInfoUpdated(routeId) }
}
