/*
 * Turns each tap in the stop proof-of-delivery dialog into one of several actions, chosen by the
 * integer given at construction. All the state it reads and changes lives on the shared
 * StopPODDialog: the tab, the loading and saveEnabled flags, the captured photo, its proof type
 * and the open sheets. Requests go to the dialog's viewModel, and this class never reads their
 * results.
 */
package app.delivery.driver.features.Main.Route.RouteDetails.StopDetails.StopPOD.View

import android.view.View

import app.delivery.driver.core.extension.setTextColorRes
import app.delivery.driver.core.extension.show
import app.delivery.driver.features.Main.OrderDetails.ProofDelivery.View.SignatureBottomSheet
import app.delivery.driver.features.Main.Route.RouteDetails.StopDetails.FailureReason.View.FailureReasonsBottomSheet
import app.delivery.driver.features.MainActivity.View.MainActivity

import com.snapbox.driver.R

/**
 * Actions 0 to 8 each have their own branch, and any other value opens the failure reasons sheet.
 */
class StopPODClickListener (private val dialog: StopPODDialog, private val action:Int): View.OnClickListener{
    override fun onClick(v: View?) {
        when(action){
            0->{
                // The cast requires the dialog to be hosted by MainActivity, and the camera result
                // goes to a callback built with this dialog.
                dialog.requireActivity().let {
                    (it as MainActivity)
                        .openCamera(StopPODListenerFive(dialog))
                }
            }
            1->{
                dialog.requireActivity().let {
                    (it as MainActivity)
                        .openGallery(StopPODListenerNine(dialog))
                }
            }
            2->{
                // Retry upload
                dialog.uploadFailedDialog?.let {
                    it.dismiss()
                    // Clearing the reference means a later retry or dismiss finds no dialog and
                    // skips this step.
                    dialog.uploadFailedDialog = null
                }
                dialog.showUploadingDialog()
                // This relies on capturedBitmap still holding the photo from the failed attempt,
                // which action 3 clears, and it resends the same proof type.
                dialog.viewModel?.uploadProofPhoto(
                    dialog.orderId,
                    dialog.stopId,
                    dialog.capturedBitmap!!,
                    dialog.pendingProofType
                )
            }
            3->{
                // Dismiss
                dialog.capturedBitmap = null
                dialog.pendingProofType = ""
                dialog.uploadFailedDialog?.let {
                    it.dismiss()
                    dialog.uploadFailedDialog = null
                }
            }
            4->dialog.dismiss()
            5->{
                // Taps are ignored while a request runs or saving is disabled, so one tap starts
                // at most one request.
                if (!dialog.loading && dialog.saveEnabled) {
                    dialog.loading = true
                    // The label is blanked and the button is restyled so the progress bar alone
                    // shows the pending state.
                    dialog.binding!!.stopPODSaveButton.text = ""
                    dialog.binding!!.stopPODSaveButton.setBackgroundResource(R.drawable.disable_btn_bg)
                    dialog.binding!!.stopPODSaveButton.setTextColorRes(R.color.textLight)
                    dialog.binding!!.stopPODDoneProgressBar.show()
                    // Tab 0 sends a delivered result, and any other tab sends a not-delivered one.
                    if(dialog.selectedTab==0){
                        dialog.viewModel?.markDelivered(
                            dialog.orderId,
                            dialog.stopId,
                            dialog.binding!!.stopPODNoteEditText.text.toString().trim()
                        )
                    }else{
                        // If no failure reason has been chosen, no request is sent.
                        dialog.failureReason?.let {
                            dialog.viewModel?.markNotDelivered(
                                dialog.orderId,
                                dialog.stopId,
                                it.id!!,
                                dialog.failureReason?.name!!,
                                dialog.binding!!.stopPODNoteEditText.text.toString().trim()
                            )
                        }
                    }
                }

            }
            6->{
                // The switch is ignored while saving, and choosing the tab already shown does
                // nothing.
                if(dialog.selectedTab!=0 && !dialog.loading) {
                    dialog.selectedTab = 0
                    dialog.updateTabs(0)
                }
            }
            7->{
                if(dialog.selectedTab!=1 && !dialog.loading) {
                    dialog.selectedTab = 1
                    dialog.updateTabs(1)
                }
            }
            8->{
                SignatureBottomSheet(dialog)
                    .show(dialog.childFragmentManager,"")
            }
            else->{
                if(dialog.failureReasonsSheet!=null){
                    dialog.failureReasonsSheet = null
                }
                // A new sheet is built on every tap and kept on the dialog.
                dialog.failureReasonsSheet = FailureReasonsBottomSheet(dialog)
                dialog.failureReasonsSheet?.show(dialog.childFragmentManager,"")
            }
        }

    }
}
