/*
 * Callback carrying the string id of the map marker that was clicked.
 */
package app.delivery.driver.Interfaces

interface IClickOnMapMarker {
    fun onMapMarkerClick(id: String)
}
