/*
 * Map callbacks: the map is ready, a marker was selected by its string id, or the map was clicked.
 */
package app.delivery.driver.Interfaces

interface MapInit {
    fun onMapReady()
    fun onMarkerSelected(id: String)
    fun onMapClicked()
}
