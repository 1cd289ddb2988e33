/*
 * Receives the location lookup started by ProfileFragment's duty toggle. A fix is forwarded to the
 * view model as an online request, while a failed lookup clears the fragment's pending flag and
 * shows a location-not-found error.
 */
package app.delivery.driver.features.Main.Profile.View

import app.delivery.driver.Interfaces.IGetLocation
import app.delivery.driver.core.Utils.AndroidUtilities

import com.snapbox.driver.R

class SetDriverOnlineLocationListener(private val fragment: ProfileFragment):IGetLocation {
    override fun onLocationRequested() {
        fragment.statusPending = false
        fragment.view?.let {
            val message = AndroidUtilities.getString(it.context,R.string.locationNotFound)
            fragment.showError(it, message)
        }
    }

    override fun onLocationReceived(latLng: Pair<Double, Double>) {
       // statusPending stays true here until the view model's online result reaches the fragment.
       // If the view is destroyed, viewModel is null and nothing is sent.
       fragment.viewModel?.setDriverOnline(latLng.first,latLng.second)
    }
}
