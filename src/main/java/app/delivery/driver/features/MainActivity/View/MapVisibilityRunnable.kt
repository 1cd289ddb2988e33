/*
 * Runnable that shows MainActivity's map view when action is 0 and hides it for any other value.
 */
package app.delivery.driver.features.MainActivity.View

import app.delivery.driver.core.extension.hide
import app.delivery.driver.core.extension.show

class MapVisibilityRunnable(val activity: MainActivity, val action: Int) : Runnable {
    override fun run() {
        when (action) {
            0 -> activity.binding.mapView.show()
            else -> activity.binding.mapView.hide()
        }
    }
}
