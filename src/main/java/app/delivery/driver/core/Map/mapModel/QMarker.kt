package app.delivery.driver.core.Map.mapModel

/**
 * A marker as the screens know it, whatever the map: tag names what it marks (an order or a stop),
 * and mapMarker is the map's own marker once it is drawn (null until then).
 */
class QMarker(
    val latitude: Double,
    val longitude: Double,
    val tag: String?,
    var mapMarker: Any? = null
)
