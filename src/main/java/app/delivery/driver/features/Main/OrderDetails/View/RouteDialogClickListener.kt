/*
 * Handles the three buttons of a route choice dialog, and each one dismisses the dialog before it
 * acts. Action 0 stores the origin and destination on the fragment and may ask for overlay
 * permission. Action 1 opens navigation for the route, and any other value opens navigation after
 * asking the view model to remember the choice. The button logic lives in private Dialog
 * extensions, so the listener only forwards its fixed origin, destination and fragment.
 */
package app.delivery.driver.features.Main.OrderDetails.View

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import app.delivery.driver.features.Main.OrderDetails.ViewModel.OrderDetailsViewModel

class RouteDialogClickListener(val dialog: Dialog,
                               val fragment: OndemandOrderDetailsFragment,
                               val origin: Array<Double>,
                               val destination: Array<Double>,
                               val action: Int): View.OnClickListener {
    override fun onClick(view: View?) {
        with(fragment){
            when(action) {
                0 -> {
                    dialog.negative(origin, destination, fragment)
                }
                1 -> {
                    dialog.positive1(origin, destination, fragment)
                }
                else -> {
                    dialog.positive2(origin, destination, fragment, orderDetailsViewModel)
                }
            }
        }
    }
}

private fun Dialog.negative(origin: Array<Double>,
                            destination: Array<Double>,
                            fragment: OndemandOrderDetailsFragment){
    dismiss()
    // The dialog is dismissed first, so it is gone before the permission settings screen may be
    // launched.
    fragment.callBack(origin, destination)
}

private fun Dialog.positive1(origin: Array<Double>,
                             destination: Array<Double>,
                             fragment: OndemandOrderDetailsFragment){
    dismiss()
    fragment.openNavigation(origin, destination)
}

/**
 * Works like positive1 but also remembers the navigation choice. The safe call skips it when
 * the view model is null.
 */
private fun Dialog.positive2(origin: Array<Double>,
                             destination: Array<Double>,
                             fragment: OndemandOrderDetailsFragment,
                             orderDetailsViewModel: OrderDetailsViewModel?){
    dismiss()
    orderDetailsViewModel?.rememberNavigationChoice()
    fragment.openNavigation(origin, destination)
}

// Keeps the route and asks for the overlay permission when it is missing
private fun OndemandOrderDetailsFragment.callBack(origin: Array<Double>,
                                                  destination: Array<Double>){
    // The coordinates are stored on the fragment before the check, so they are still held when the
    // result comes back through canDrawOverlaysResultLauncher. When overlays are already allowed,
    // nothing is launched.
    originCoordinates = origin
    destinationCoordinates = destination
    if (!Settings.canDrawOverlays(requireContext())){
        val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
            Uri.parse("package:${requireContext().packageName}")
        )
        canDrawOverlaysResultLauncher.launch(intent)
    }
}
