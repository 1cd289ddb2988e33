/*
 * Called with a possibly null Location, it moves the StopDetailsFragment's map camera. It reads
 * mapCameraStatus, destination, binding and map from the fragment when the location arrives, not
 * when the location was asked for.
 */
package app.delivery.driver.features.Main.Route.RouteDetails.StopDetails.View

import android.location.Location

import app.delivery.driver.core.Utils.AndroidUtilities

/**
 * The "stop and driver" camera mode: with the driver's last location the camera fits both, without
 * it the camera goes to the stop alone.
 */
class MapCameraStatusCallback(private val fragment: StopDetailsFragment) : (Location?) -> Unit {

    override fun invoke(location: Location?) {
        // The driver may have switched the mode back while the location was on its way.
        if (fragment.mapCameraStatus != 2 || fragment.destination.size < 2) return
        val binding = fragment.binding ?: return
        if (location == null) {
            fragment.map?.animateCameraTo(fragment.destination, 96, 0, AndroidUtilities.pxToDp(binding.centerButton.bottom), 0)
        } else {
            // Points are [lng, lat], so the driver's position is given longitude first to match
            // destination.
            fragment.map?.zoomToFit(
                arrayListOf(arrayOf(location.longitude, location.latitude), fragment.destination),
                AndroidUtilities.dpToPx(96f),
                binding.stopDetailsSheet.top,
                0
            )
        }
    }
}
