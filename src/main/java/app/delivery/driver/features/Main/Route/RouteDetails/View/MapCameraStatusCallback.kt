/*
 * Moves the main map camera once the driver's last location arrives. With a location, it fits the
 * driver, given as [longitude, latitude] like the stop's coordinates, and the stop, with 96 dp of
 * padding and the bottom sheet's height kept clear. Without a location, it goes to the stop alone.
 */
package app.delivery.driver.features.Main.Route.RouteDetails.View

import android.location.Location

import app.delivery.driver.Model.StopModel
import app.delivery.driver.core.Utils.AndroidUtilities

/**
 * The "focused stop and driver" camera mode: with the driver's last location the camera fits both,
 * without it the camera goes to the stop alone.
 */
class MapCameraStatusCallback(
    private val fragment: RouteDetailsFragment,
    private val item: StopModel
) : (Location?) -> Unit {

    override fun invoke(location: Location?) {
        // The driver may have switched the mode again while the location was on its way.
        if (fragment.viewMode != 2) return
        // Returns when the view has been destroyed before the location arrived.
        val binding = fragment.binding ?: return
        if (location == null) {
            fragment.map?.animateCameraTo(item.coordinates, 96, 0, AndroidUtilities.pxToDp(binding.d.bottom), 0)
        } else {
            fragment.map?.zoomToFit(
                arrayListOf(arrayOf(location.longitude, location.latitude), item.coordinates),
                AndroidUtilities.dpToPx(96f),
                binding.root.height - binding.bottomSheet.top,
                0
            )
        }
    }
}
