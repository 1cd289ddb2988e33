/*
 * Handles every click in the proof-of-pickup dialog with one listener class, where the integer
 * action code given at construction decides what a click does. The listener holds no state of its
 * own and reads and writes the dialog's fields directly: failureDialog, pendingBitmap,
 * pendingProofType, awaitingResponse, doneEnabled, orderType, orderId and the view binding. Taking
 * or choosing a photo goes through MainActivity with a callback that wraps the dialog. Upload
 * retries and the final pickup confirmation go to the dialog's view model, chosen by whether
 * orderType is "Ondemand" or "Pickup".
 */
package app.delivery.driver.features.Main.OrderDetails.ProofPickup.View

import android.view.View
import app.delivery.driver.core.extension.hideView
import app.delivery.driver.core.extension.setTextColorRes
import app.delivery.driver.features.Main.OrderDetails.ProofDelivery.View.SignatureBottomSheet
import app.delivery.driver.features.MainActivity.View.MainActivity
import com.snapbox.driver.R
import helper.ButtonStyler

class ProofPickupClickListener(
    val dialog: ProofPickupDialog,
    val action: Int
) : View.OnClickListener {

    /**
     * Codes 0 to 5 have fixed actions, and any other value, such as 6 or -1, opens the signature
     * sheet.
     */
    override fun onClick(v: View?) {
        when (action) {
            // requireActivity throws if the dialog is not attached, and the cast throws if the
            // host is not a MainActivity.
            0 -> (dialog.requireActivity() as MainActivity).takePhoto(
                ProofPickupDialogListener3Callback(dialog)
            )
            1 -> (dialog.requireActivity() as MainActivity).choosePhoto(
                ProofPickupDialogListener6Callback(dialog)
            )
            // 2 = upload pending photo again
            2 -> {
                // Setting the field to null after dismissing keeps it from pointing at a closed
                // dialog.
                dialog.failureDialog?.let { it.dismiss(); dialog.failureDialog = null }
                dialog.showUploadingDialog()
                val type = dialog.orderType
                val orderId = dialog.orderId
                // orderType must match "Ondemand" or "Pickup" exactly, or no upload starts.
                // pendingBitmap must be set at this point, because the !! throws if action 3 has
                // already cleared it.
                when (type) {
                    "Ondemand" -> dialog.viewModel?.uploadOndemandOrderPickupProofPhoto(
                        orderId, dialog.pendingBitmap!!, dialog.pendingProofType
                    )
                    "Pickup" -> dialog.viewModel?.uploadPickupOrderProofPhoto(
                        orderId, dialog.pendingBitmap!!, dialog.pendingProofType
                    )
                }
            }
            // 3 = discard pending photo
            3 -> {
                // The bitmap and its proof type are reset together, so a later upload never pairs
                // a new photo with an old type.
                dialog.pendingBitmap = null
                dialog.pendingProofType = ""
                dialog.failureDialog?.let { it.dismiss(); dialog.failureDialog = null }
            }
            4 -> dialog.dismiss()
            // 5 = done button
            5 -> {
                // The flag is set before any request is sent, so a second tap is ignored until
                // something outside this listener clears it.
                if (dialog.awaitingResponse || !dialog.doneEnabled) return
                dialog.awaitingResponse = true
                val type = dialog.orderType
                val orderId = dialog.orderId
                when (type) {
                    "Ondemand" -> {
                        // The blank label, disabled background, light text colour and visible
                        // progress bar together show the loading state inside the button.
                        dialog.binding.proofPickupDoneButton.text = ""
                        ButtonStyler.applyViewVisibility(
                            dialog.binding.proofPickupDoneButton, "proofPickupDoneButton",
                            R.drawable.disable_btn_bg, dialog.binding.proofPickupDoneButton
                        )
                        setTextColorRes(dialog.binding.proofPickupDoneButton, R.color.textLight)
                        dialog.binding.proofPickupDoneProgressBar.visibility = View.VISIBLE
                        // The note is trimmed first, so " ok " is sent as "ok" and a note of only
                        // spaces is sent as an empty string.
                        dialog.viewModel?.pickedOndemandOrder(
                            orderId, dialog.binding.proofPickupNoteEditText.text.toString().trim()
                        )
                    }
                    "Pickup" -> {
                        dialog.binding.proofPickupDoneButton.text = ""
                        ButtonStyler.applyViewVisibility(
                            dialog.binding.proofPickupDoneButton, "proofPickupDoneButton",
                            R.drawable.disable_btn_bg, dialog.binding.proofPickupDoneButton
                        )
                        setTextColorRes(dialog.binding.proofPickupDoneButton, R.color.textLight)
                        dialog.binding.proofPickupDoneProgressBar.visibility = View.VISIBLE
                        dialog.viewModel?.pickupPickupOrder(
                            orderId, dialog.binding.proofPickupNoteEditText.text.toString().trim()
                        )
                    }
                    else -> {}
                }
            }
            // else = signature
            else -> {
                // The sheet is shown through the dialog's child fragment manager, with an empty
                // tag.
                SignatureBottomSheet(dialog).show(dialog.childFragmentManager, "")
            }
        }
    }
}
