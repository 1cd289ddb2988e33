/*
 * Callback carrying the string id of the route that was selected.
 */
package app.delivery.driver.Interfaces

interface ISelectRoute {
    fun onRouteSelected(id: String)
}
