/*
 * One listener class serves every button of the stop pick-up dialog, and the action code given at
 * construction chooses the branch. Each branch reads and changes the dialog's fields directly and
 * calls its viewModel. While pickingInProgress is true, repeated saves and tab switches are
 * ignored. Signature and failure-reason sheets open as children of the dialog, and the upload
 * retry resends the stored bitmap and proof type.
 */
package app.delivery.driver.features.Main.Route.RouteDetails.StopDetails.StopPOP.View

import android.view.View

import app.delivery.driver.core.extension.setTextColorRes
import app.delivery.driver.core.extension.show
import app.delivery.driver.features.Main.OrderDetails.ProofDelivery.View.SignatureBottomSheet
import app.delivery.driver.features.Main.Route.RouteDetails.StopDetails.FailureReason.View.FailureReasonsBottomSheet
import app.delivery.driver.features.MainActivity.View.MainActivity

import com.snapbox.driver.R

import styling.ButtonStyler

/**
 * Stop POP Click Listener
 */
class StopPOPClickListener(private val dialog: StopPOPDialog, private val action: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            // The host activity must be a MainActivity, or the cast throws.
            0 -> (dialog.requireActivity() as MainActivity).showConfirmDialog(StopPOPDialogListener5(dialog))
            1 -> (dialog.requireActivity() as MainActivity).showCancelDialog(StopPOPDialogListener9(dialog))
            2 -> dialog.dismiss()
            //Save Button

            3 -> {
                // If Flag false Then Only Save Data
                if (dialog.pickingInProgress) return else if (!dialog.canSave) return
                // The flag is set before any view work, so a second tap returns at the guard
                // above.
                dialog.pickingInProgress = true

                //Setting Empty Text
                dialog.binding!!.stopPOPSaveButton.text = ""
                // The save button is shown as disabled, with an empty label, while the request
                // runs.
                ButtonStyler.applyViewVisibility(
                    dialog.binding!!.stopPOPSaveButton,
                    "stopPOPSaveButton",
                    R.drawable.disable_btn_bg,
                    dialog.binding!!.stopPOPSaveButton
                )
                dialog.binding!!.stopPOPSaveButton.setTextColorRes(R.color.textLight)

                //Show Progess View
                dialog.binding!!.stopPOPDoneProgressBar.show()

                // If User Select Complete Tab then we Hit the API
                if (dialog.selectedTab == 0)
                    // Tab 0 (complete) sends the trimmed note as the pick-up message.
                    dialog.viewModel?.pickedUpStop(dialog.orderId, dialog.stopId, dialog.binding!!.messageEditText.text.toString().trim())
                // Else we Hit Another API
                else dialog.failureReason?.let {
                    // On the fail tab, a request goes out only when a failure reason is selected.
                    // Its id and name must be non-null, or !! throws.
                    dialog.viewModel?.pickUpFailed(
                        orderId = dialog.orderId,
                        stopId = dialog.stopId,
                        reasonId = it.id!!,
                        reasonName = dialog.failureReason?.name!!,
                        loadNote = dialog.binding!!.messageEditText.text.toString().trim()
                    )
                }
            }

            //On Complete Tab Select
            4 -> if (dialog.selectedTab != 0 && !dialog.pickingInProgress) {
                // Switching happens only when another tab is selected and no save is in progress.
                dialog.selectedTab = 0
                dialog.selectTab(dialog.selectedTab)
            }
            //On Fail Tab select
            5 -> if (dialog.selectedTab != 1 && !dialog.pickingInProgress) {
                dialog.selectedTab = 1
                dialog.selectTab(dialog.selectedTab)
            }
            //On Signature Click
            6 -> {
                // The sheet gets the dialog itself and is shown with an empty tag.
                SignatureBottomSheet(dialog).show(dialog.childFragmentManager, "")
            }
            //On Failure Reason Click
            7 -> {
                if (dialog.failureReasonsSheet != null) {
                    dialog.failureReasonsSheet = null
                }
                // A new sheet is built on each click and replaces any earlier reference.
                dialog.failureReasonsSheet = FailureReasonsBottomSheet(dialog)
                dialog.failureReasonsSheet!!.show(dialog.childFragmentManager, "")
            }
            //On Failed Upload Try again Button
            8 -> {
                // Any open failed-upload dialog is closed and dropped before the retry starts.
                dialog.failedUploadDialog?.let {
                    it.dismiss()
                    dialog.failedUploadDialog = null
                }
                dialog.showLoading()
                // The retry needs the stored bitmap to be non-null and reuses the stored proof
                // type.
                dialog.viewModel?.uploadProofPhoto(
                    orderId = dialog.orderId,
                    stopId = dialog.stopId,
                    photo = dialog.bitmap!!,
                    photoType = dialog.proofType
                )
            }
            else -> {
                // Any other action code discards the pending photo and proof type and closes the
                // failed-upload dialog.
                dialog.bitmap = null
                dialog.proofType = ""
                dialog.failedUploadDialog?.let {
                    it.dismiss()
                    dialog.failedUploadDialog = null
                }
            }
        }
    }
}
