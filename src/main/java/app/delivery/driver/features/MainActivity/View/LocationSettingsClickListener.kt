/*
 * Opens the system location settings screen; when enabled is true it first dismisses and clears
 * MainActivity's location settings dialog, otherwise that dialog is left as it is.
 */
package app.delivery.driver.features.MainActivity.View

import android.content.Intent
import android.provider.Settings
import android.view.View

class LocationSettingsClickListener(
    val activity: MainActivity,
    val enabled: Boolean
) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (enabled) {
            if (activity.locationSettingsDialog != null) {
                activity.locationSettingsDialog?.dismiss()
                activity.locationSettingsDialog = null
            }
        }
        activity.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
    }

}
