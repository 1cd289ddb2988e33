/*
 * Handles the three buttons of the overlay-permission dialog that StopDetailsActionListener shows,
 * one instance per button, with its option fixed at construction. Every option dismisses the
 * dialog first. Allowing opens the system overlay settings for this package under the fragment's
 * overlayRequestCode, while denying hands the stored destination to the fragment's
 * startNavigation.
 */
package app.delivery.driver.features.Main.Route.RouteDetails.StopDetails.View

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View

class OverlayPermissionClickListener(
    private val dialog: Dialog,
    private val fragment: StopDetailsFragment,
    private val destination: Array<Double>,
    private val option: Int,
) : View.OnClickListener {

    companion object {
        const val OPTION_ALLOW_PERMISSION = 0
        const val OPTION_DENY_PERMISSION = 1
        const val OPTION_DENY_PERMISSION_PERMANENTLY = 2
    }


    override fun onClick(view: View?) {
        when (option) {
            OPTION_ALLOW_PERMISSION -> {
                dialog.dismiss()
                // If overlays are already allowed, the click only closes the dialog, and
                // navigation is not started from this branch.
                if (!Settings.canDrawOverlays(fragment.requireContext())) {
                    fragment.startActivityForResult(
                        Intent(
                            Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                            Uri.parse("package:${fragment.requireContext().packageName}")
                        ),
                        fragment.overlayRequestCode
                    )
                }
            }
            OPTION_DENY_PERMISSION -> {
                dialog.dismiss()
                fragment.startNavigation(destination)
            }
            else -> {
                // Permanent denial, and any other option value, also remembers the answer, so the
                // question is not asked again, before navigating.
                dialog.dismiss()
                fragment.viewModel?.rememberNavigationChoice()
                fragment.startNavigation(destination)
            }
        }
    }
}
