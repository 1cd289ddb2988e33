package app.delivery.driver.features.Main.ForYou.View

import android.location.Location

import app.delivery.driver.core.Map.Map

/**
 * Gets the device's last fix (null while it has none) and centres the map there, so the driver
 * sees the offered orders around them.
 */
class LastLocationListener(private val fragment: ForYouFragment) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        val location = result as? Location ?: return
        val map = fragment.map ?: return
        Map.moveCamera(map, arrayOf(location.longitude, location.latitude))
    }
}
