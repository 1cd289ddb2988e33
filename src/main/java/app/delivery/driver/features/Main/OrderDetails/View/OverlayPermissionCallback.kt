/*
 * Receives the result of an activity launched for OndemandOrderDetailsFragment. On RESULT_OK it
 * marks overlayPermissionGranted on the fragment and reapplies the stored route through
 * updateCoordinates. Any other result code leaves the fragment untouched.
 */
package app.delivery.driver.features.Main.OrderDetails.View

import android.app.Activity
import android.provider.Settings

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

// This callback will be called when the result of an activity is received.
class OverlayPermissionCallback(private val fragment: OndemandOrderDetailsFragment) :
    ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {

        if (result.resultCode == Activity.RESULT_OK) {
            // On RESULT_OK, flag the permission and reapply the stored coordinates.
            fragment.overlayPermissionGranted = true
            // Both outcomes of the canDrawOverlays check run the same update. The update runs only
            // when originCoordinates and destinationCoordinates are both non-null; otherwise
            // nothing is reapplied.
            if (!Settings.canDrawOverlays(fragment.requireContext())) {
                fragment.originCoordinates?.let { origin ->
                    fragment.destinationCoordinates?.let {
                        fragment.updateCoordinates(
                            origin,
                            it
                        )
                    }
                }

            } else {
                fragment.originCoordinates?.let { origin ->
                    fragment.destinationCoordinates?.let {
                        fragment.updateCoordinates(
                            origin,
                            it
                        )
                    }
                }

            }
        }
    }


}
