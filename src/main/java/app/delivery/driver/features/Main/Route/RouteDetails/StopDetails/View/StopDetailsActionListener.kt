/*
 * Turns the stop-details action buttons into work, one listener per button, with the action code
 * fixed at construction and dispatched in onClick. Pickup steps open a StopPOPDialog and delivery
 * steps a StopPODDialog, both fed from the stop's order, its proof rules and its pickup or
 * delivery details, and the fragment keeps the open one in popDialog or podDialog. Arriving at
 * pickup opens a confirm dialog whose Yes button is another instance of this class with
 * ACTION_CONFIRM_LOAD, which shows the loading look and asks the view model to confirm the load.
 * The fragment's loading and actionInProgress flags gate most actions.
 */
package app.delivery.driver.features.Main.Route.RouteDetails.StopDetails.View

import android.app.Dialog
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View

import app.delivery.driver.Model.StopDetailsModel
import app.delivery.driver.core.Utils.AndroidUtilities
import app.delivery.driver.core.Utils.Dialog.BinaryDialog
import app.delivery.driver.core.extension.hide
import app.delivery.driver.core.extension.show
import app.delivery.driver.databinding.DialogOverlayPermissionBinding
import app.delivery.driver.features.Main.Route.RouteDetails.StopDetails.StopPOD.View.StopPODDialog
import app.delivery.driver.features.Main.Route.RouteDetails.StopDetails.StopPOP.View.StopPOPDialog
import app.delivery.driver.features.MainActivity.View.MainActivity

import com.snapbox.driver.R

/**
 * The model given here is the one read on every click, so each listener acts on the stop data it
 * was built with.
 */
class StopDetailsActionListener(
    private val fragment: StopDetailsFragment,
    private val stopDetailsModel: StopDetailsModel,
    private val action: Int,
) : View.OnClickListener {

    /**
     * Action codes passed to the constructor; a code outside 0 to 7 falls to the last branch,
     * which opens the order's url.
     */
    companion object {
        const val ACTION_START = 0
        const val ACTION_PARKED = 1
        const val ACTION_ARRIVED_PICKUP = 2
        const val ACTION_ARRIVED_DELIVERY = 3
        const val ACTION_START_DELIVERY = 4
        const val ACTION_CONFIRM_LOAD = 5
        const val ACTION_START_NAVIGATING = 6
        const val ACTION_DIAL = 7
    }

    override fun onClick(view: View?) {
        when (action) {
            ACTION_START -> {
                // Ignored while a request is loading or another action is in progress, so a quick
                // second tap cannot open a second proof dialog.
                if (!fragment.loading && !fragment.actionInProgress) {
                    // pickupDetails is asserted non-null with !!, so an order without pickup
                    // details throws here. The proof flags come from the pickup side of the
                    // order's proof rules.
                    val dialog = StopPOPDialog(
                        stopDetailsModel.order.orderId,
                        fragment.stopId,
                        stopDetailsModel.address,
                        stopDetailsModel.position,
                        stopDetailsModel.order.paymentMessage,
                        stopDetailsModel.order.note ?: "",
                        stopDetailsModel.order.proofSettings.proofRules.isPickupProofEnabled,
                        stopDetailsModel.order.proofSettings.proofRules.isPickupPhotoRequired,
                        stopDetailsModel.order.proofSettings.proofRules.isPickupSignatureRequired,
                        stopDetailsModel.order.proofSettings.proofRules.isPickupNotesRequired,
                        stopDetailsModel.order.proofSettings.proofRules.isPickupBarcodeRequired,
                        fragment,
                        0,
                        stopDetailsModel.order.pickupDetails!!.proofs,
                        stopDetailsModel.order.pickupDetails!!.startTime,
                        stopDetailsModel.order.pickupDetails!!.endTime,
                    )
                    // Stored on the fragment before it is shown; as a child-fragment dialog it
                    // lives under this fragment's child fragment manager.
                    fragment.popDialog = dialog
                    dialog.show(fragment.childFragmentManager, "")
                }

            }

            ACTION_PARKED -> {
                if (!fragment.loading && !fragment.actionInProgress) {
                    // Same dialog as ACTION_START, except for the 1 passed after the fragment
                    // where ACTION_START passes 0.
                    val dialog = StopPOPDialog(
                        stopDetailsModel.order.orderId,
                        fragment.stopId,
                        stopDetailsModel.address,
                        stopDetailsModel.position,
                        stopDetailsModel.order.paymentMessage,
                        stopDetailsModel.order.note ?: "",
                        stopDetailsModel.order.proofSettings.proofRules.isPickupProofEnabled,
                        stopDetailsModel.order.proofSettings.proofRules.isPickupPhotoRequired,
                        stopDetailsModel.order.proofSettings.proofRules.isPickupSignatureRequired,
                        stopDetailsModel.order.proofSettings.proofRules.isPickupNotesRequired,
                        stopDetailsModel.order.proofSettings.proofRules.isPickupBarcodeRequired,
                        fragment,
                        1,
                        stopDetailsModel.order.pickupDetails!!.proofs,
                        stopDetailsModel.order.pickupDetails!!.startTime,
                        stopDetailsModel.order.pickupDetails!!.endTime,
                    )
                    fragment.popDialog = dialog
                    dialog.show(fragment.childFragmentManager, "")
                }

            }

            // Unlike the proof actions, this is not gated by loading or actionInProgress. Any
            // dialog already held in currentDialog is dismissed and cleared first, so the fragment
            // holds a single confirm dialog at a time.
            ACTION_ARRIVED_PICKUP -> {
                val currentDialog = fragment.currentDialog
                if (currentDialog != null) {
                    currentDialog.dismiss()
                    fragment.currentDialog = null
                }
                fragment.currentDialog = BinaryDialog.BinaryDialogBuilder(
                    fragment.requireContext(),
                    AndroidUtilities.getString(fragment.requireContext(), R.string.confirmLoad),
                    AndroidUtilities.getString(
                        fragment.requireContext(),
                        R.string.confirmLoadDialogDesc
                    )
                ).apply {
                    positiveText = AndroidUtilities.getString(fragment.requireContext(), R.string.yesConfirmLoad)
                    negativeText = AndroidUtilities.getString(fragment.requireContext(), R.string.noCancel)
                    // Yes runs ACTION_CONFIRM_LOAD with the same model, and that branch also
                    // dismisses this dialog. No goes through StopDetailsButtonListener's dismiss
                    // button, which clears currentDialog.
                    positiveListener = StopDetailsActionListener(
                        fragment,
                        stopDetailsModel,
                        ACTION_CONFIRM_LOAD
                    )
                    negativeListener = StopDetailsButtonListener(
                        fragment,
                        StopDetailsButtonListener.BUTTON_DISMISS_DIALOG
                    )
                }.build()
                fragment.currentDialog!!.show()
            }

            ACTION_ARRIVED_DELIVERY -> {
                if (!fragment.loading && !fragment.actionInProgress) {
                    // Delivery counterpart of ACTION_START: the delivery proof rules and
                    // deliveryDetails, asserted non-null, feed a StopPODDialog, with 0 after the
                    // fragment.
                    val dialog = StopPODDialog(
                        stopDetailsModel.order.orderId,
                        fragment.stopId,
                        stopDetailsModel.address,
                        stopDetailsModel.position,
                        stopDetailsModel.order.paymentMessage,
                        stopDetailsModel.order.note ?: "",
                        stopDetailsModel.order.proofSettings.proofRules.isDeliveryProofEnabled,
                        stopDetailsModel.order.proofSettings.proofRules.isDeliveryPhotoRequired,
                        stopDetailsModel.order.proofSettings.proofRules.isDeliverySignatureRequired,
                        stopDetailsModel.order.proofSettings.proofRules.isDeliveryNotesRequired,
                        stopDetailsModel.order.proofSettings.proofRules.isDeliveryBarcodeRequired,
                        fragment,
                        0,
                        stopDetailsModel.order.deliveryDetails!!.proofs,
                        stopDetailsModel.order.deliveryDetails!!.startTime,
                        stopDetailsModel.order.deliveryDetails!!.endTime,
                    )
                    fragment.podDialog = dialog
                    dialog.show(fragment.childFragmentManager, "")
                }

            }

            ACTION_START_DELIVERY -> {
                if (!fragment.loading && !fragment.actionInProgress) {
                    // Differs from ACTION_ARRIVED_DELIVERY only in passing 1 instead of 0 after
                    // the fragment.
                    val dialog = StopPODDialog(
                        stopDetailsModel.order.orderId,
                        fragment.stopId,
                        stopDetailsModel.address,
                        stopDetailsModel.position,
                        stopDetailsModel.order.paymentMessage,
                        stopDetailsModel.order.note ?: "",
                        stopDetailsModel.order.proofSettings.proofRules.isDeliveryProofEnabled,
                        stopDetailsModel.order.proofSettings.proofRules.isDeliveryPhotoRequired,
                        stopDetailsModel.order.proofSettings.proofRules.isDeliverySignatureRequired,
                        stopDetailsModel.order.proofSettings.proofRules.isDeliveryNotesRequired,
                        stopDetailsModel.order.proofSettings.proofRules.isDeliveryBarcodeRequired,
                        fragment,
                        1,
                        stopDetailsModel.order.deliveryDetails!!.proofs,
                        stopDetailsModel.order.deliveryDetails!!.startTime,
                        stopDetailsModel.order.deliveryDetails!!.endTime,
                    )
                    fragment.podDialog = dialog
                    dialog.show(fragment.childFragmentManager, "")
                }

            }

            ACTION_CONFIRM_LOAD -> {
                // Gated like the proof actions. When the branch runs, the confirm dialog is closed
                // before loading begins.
                if (!fragment.loading && !fragment.actionInProgress) {
                    val currentDialog = fragment.currentDialog
                    if (currentDialog != null) {
                        currentDialog.dismiss()
                        fragment.currentDialog = null
                    }
                    // loading becomes true before the request, so every gated action in this class
                    // ignores taps until the flag is reset.
                    fragment.loading = true
                    // binding is asserted non-null, so this branch needs the fragment's view to
                    // exist. The progress bar replaces the icon, and the label is blanked while
                    // waiting.
                    val binding = fragment.binding!!
                    binding.actionLayout.actionProgressBar.show()
                    binding.actionLayout.actionImageView.hide()
                    binding.actionLayout.actionText.text = ""
                    fragment.viewModel?.confirmLoad(fragment.stopId, stopDetailsModel.order.orderId)
                }
            }

            // Navigation starts at once if overlays are allowed, if there is no view model to ask,
            // or if the driver has already answered the overlay question for good. Otherwise the
            // driver is asked about the overlay permission first.
            ACTION_START_NAVIGATING -> {
                // The coordinates go unchanged to startNavigation, either directly or through the
                // permission dialog's listeners.
                val destination = stopDetailsModel.coordinates
                // The null check runs before the !! read, so a missing view model starts
                // navigation instead of throwing.
                if (Settings.canDrawOverlays(fragment.requireContext()) ||
                    fragment.viewModel == null ||
                    fragment.viewModel!!.isNavigationChoiceRemembered
                ) {
                    fragment.startNavigation(destination)
                } else {
                    // A plain Dialog with the overlay-permission layout. Each of its three buttons
                    // gets its own OverlayPermissionClickListener carrying the same destination,
                    // and each of those listeners dismisses this dialog.
                    val dialog = Dialog(fragment.requireContext())
                    val dialogView = DialogOverlayPermissionBinding.inflate(
                        LayoutInflater.from(fragment.requireContext())
                    )
                    dialog.setContentView(dialogView.root)
                    dialog.show()
                    dialogView.allowButton.setOnClickListener(
                        OverlayPermissionClickListener(dialog, fragment, destination, OverlayPermissionClickListener.OPTION_ALLOW_PERMISSION)
                    )
                    dialogView.denyButton.setOnClickListener(
                        OverlayPermissionClickListener(dialog, fragment, destination, OverlayPermissionClickListener.OPTION_DENY_PERMISSION)
                    )
                    dialogView.denyPermanentlyButton.setOnClickListener(
                        OverlayPermissionClickListener(dialog, fragment, destination, OverlayPermissionClickListener.OPTION_DENY_PERMISSION_PERMANENTLY)
                    )
                }
            }

            // The cast to MainActivity throws if the fragment is hosted by any other activity. The
            // number comes from the order's contact.
            ACTION_DIAL -> AndroidUtilities.dialPhone(
                fragment.requireActivity() as MainActivity,
                stopDetailsModel.order.contact.phone
            )

            else -> AndroidUtilities.openUrl(
                fragment.requireActivity() as MainActivity,
                stopDetailsModel.order.url
            )
        }
    }
}
