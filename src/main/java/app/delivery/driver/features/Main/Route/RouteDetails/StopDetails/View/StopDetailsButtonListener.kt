/*
 * Handles the stop-details screen's other buttons, one listener per button, with the code fixed at
 * construction and dispatched in onClick. The branches read and change fragment state directly.
 * They toggle the map camera between stop and location views, dismiss and clear currentDialog,
 * reach the support screen through the navigation controller, and make the bottom sheet hideable
 * and hide it.
 */
package app.delivery.driver.features.Main.Route.RouteDetails.StopDetails.View

import android.view.View
import androidx.navigation.fragment.findNavController

import app.delivery.driver.core.Utils.AndroidUtilities
import app.delivery.driver.core.extension.navigateTo
import app.delivery.driver.features.MainActivity.View.MainActivity

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.snapbox.driver.R

/**
 * Holds only the fragment and a code, so every branch works through fragment fields that must be
 * set up before the click.
 */
class StopDetailsButtonListener(
    private val fragment: StopDetailsFragment,
    private val action: Int,
) : View.OnClickListener {

    companion object {
        const val BUTTON_EXPAND = 0
        const val BUTTON_BACKPRESS = 1
        const val BUTTON_SUPPORT = 2
        const val BUTTON_DISMISS_DIALOG = 3
        const val BUTTON_SUPPORT_COMPACT = 4
        const val BUTTON_PERFORM_ACTION = 5
        const val BUTTON_CLOSE_BUTTON = 6
    }
    override fun onClick(view: View?) {
        when (action) {
            BUTTON_EXPAND -> {
                // Switch between centering on the stop (3) and on the current location (2)
                when (fragment.mapCameraStatus) {
                    2 -> fragment.mapCameraStatus = 3
                    3 -> fragment.mapCameraStatus = 2
                }

                // A status other than 2 or 3 is left alone by the toggle above and matches neither
                // branch here, so such a click changes nothing.
                when (fragment.mapCameraStatus) {
                    3 -> {
                        fragment.binding!!.centerButton.setImageResource(R.drawable.ic_location_stop)
                        // Skipped when the map is not ready. The destination is rebuilt as a
                        // two-element array, and the center button's bottom edge is converted to
                        // dp for the call.
                        if (fragment.map != null) {
                            fragment.map!!.animateCameraTo(
                                arrayOf(
                                    fragment.destination[0],
                                    fragment.destination[1]
                                ),
                                96,
                                0,
                                AndroidUtilities.pxToDp(fragment.binding!!.centerButton.bottom),
                                0
                            )
                        }
                    }
                    2 -> {
                        fragment.binding!!.centerButton.setImageResource(R.drawable.ic_stop)
                        // Needs both the map and the location client. If lastLocation yields no
                        // task, nothing happens; otherwise the possibly null location reaches
                        // MapCameraStatusCallback through SuccessCallbackListener.
                        if (fragment.map != null && fragment.locationClient != null) {
                            fragment.locationClient!!.lastLocation?.addOnSuccessListener(
                                SuccessCallbackListener (
                                    MapCameraStatusCallback(fragment)
                                )
                            )
                        }
                    }
                }
            }
            BUTTON_BACKPRESS -> fragment.findNavController().navigateUp()
            // Prepares the activity (drawer, map) before leaving. BUTTON_SUPPORT_COMPACT navigates
            // to the same screen without that.
            BUTTON_SUPPORT -> {
                (fragment.requireActivity() as MainActivity).prepareNavigation()
                navigateTo(
                    fragment.findNavController(),
                    R.id.stopDetailsFragment,
                    R.id.action_stopDetailsFragment_to_supportFragment,
                    null
                )
            }

            // Also serves as the No button of the confirm-load dialog built in
            // StopDetailsActionListener; with no dialog held, it does nothing.
            BUTTON_DISMISS_DIALOG -> {
                val currentDialog = fragment.currentDialog
                if (currentDialog != null) {
                    currentDialog.dismiss()
                    fragment.currentDialog = null
                }
            }

            BUTTON_SUPPORT_COMPACT -> {
                navigateTo(
                    fragment.findNavController(),
                    R.id.stopDetailsFragment,
                    R.id.action_stopDetailsFragment_to_supportFragment,
                    null
                )
            }

            // Just calls updateLoading(true); nothing else is started from this branch.
            BUTTON_PERFORM_ACTION -> fragment.updateLoading(true)

            BUTTON_CLOSE_BUTTON -> {
                // setHideable(true) runs before STATE_HIDDEN because BottomSheetBehavior will not
                // hide a sheet that is not hideable. The flag is also recorded on the fragment.
                fragment.sheetHideable = true
                fragment.bottomSheet?.setHideable(true)
                fragment.bottomSheet?.setState(BottomSheetBehavior.STATE_HIDDEN)
            }

            else -> {
                // Unknown codes behave exactly like BUTTON_CLOSE_BUTTON.
                fragment.sheetHideable = true
                fragment.bottomSheet?.setHideable(true)
                fragment.bottomSheet?.setState(BottomSheetBehavior.STATE_HIDDEN)
            }
        }
    }
}
