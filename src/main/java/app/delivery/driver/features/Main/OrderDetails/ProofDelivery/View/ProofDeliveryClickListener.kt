package app.delivery.driver.features.Main.OrderDetails.ProofDelivery.View

import android.view.View

import androidx.fragment.app.DialogFragment

import app.delivery.driver.core.extension.setBackgroundRes
import app.delivery.driver.core.extension.setTextColorRes
import app.delivery.driver.core.extension.show
import app.delivery.driver.features.MainActivity.View.MainActivity

import com.snapbox.driver.R

// Shared click handler; index selects the action for the given dialog
class ProofDeliveryClickListener(private val view: DialogFragment, private val index: Int): View.OnClickListener {

    override fun onClick(v: View?) {
        // Indices 0 to 6 cast to ProofDeliveryDialog and any other index casts to
        // SignatureBottomSheet. A mismatched pairing throws ClassCastException.
        when(index){
            0 -> {
                ((view as ProofDeliveryDialog).requireActivity() as MainActivity).openCamera(DialogListener3(view))
            }

            1 -> {
                ((view as ProofDeliveryDialog).requireActivity() as MainActivity).openGallery(DialogListener6(view))
            }
            2 -> {
                (view as ProofDeliveryDialog).dismiss()
            }

            3 -> {
                view as ProofDeliveryDialog
                // Flag is set before the request so repeated taps cannot submit the proof twice.
                if (view.isUploading || !view.doneEnabled) return
                view.isUploading = true

                val isOndemand = view.orderType == "Ondemand"
                val orderId = view.orderId

                if (isOndemand) {
                    val b = view.binding!!
                    b.doneButton.text = ""
                    b.doneButton.setBackgroundRes(R.drawable.disable_btn_bg)
                    b.doneButton.setTextColorRes(R.color.textLight)
                    b.doneProgressBar.show()
                    view.viewModel?.completeOndemandProof(orderId, view.dropoffId, b.notesEditText.text.toString())
                } else if (view.orderType == "Delivery") {
                    val b = view.binding!!
                    b.doneButton.text = ""
                    b.doneButton.setBackgroundRes(R.drawable.disable_btn_bg)
                    b.doneButton.setTextColorRes(R.color.textLight)
                    b.doneProgressBar.show()
                    view.viewModel?.completeDeliveryProof(orderId, b.notesEditText.text.toString())
                }
            }

            4 -> {
                view as ProofDeliveryDialog
                // The dialog is passed as the IGetSignature callback, so it must implement that
                // interface.
                val signatureBottomSheet = SignatureBottomSheet(view)
                signatureBottomSheet.show(view.childFragmentManager, "")
            }
            5 -> {
                view as ProofDeliveryDialog
                // Any open retry dialog is closed before the uploading dialog replaces it.
                view.retryDialog?.let {
                    it.dismiss()
                    view.retryDialog = null
                }
                view.showUploadingDialog()

                val isOndemand = view.orderType == "Ondemand"
                val orderId = view.orderId

                if (isOndemand) {
                    // pendingBitmap must still be set here; if it is null, the !! throws.
                    view.viewModel?.uploadOndemandProofPhoto(orderId, view.dropoffId, view.pendingBitmap!!, view.proofType)
                } else if (view.orderType == "Delivery") {
                    view.viewModel?.uploadDeliveryProofPhoto(orderId, view.pendingBitmap!!, view.proofType)
                }
            }
            6 -> {
                view as ProofDeliveryDialog
                // Dropping the pending photo and proof type means a later retry has nothing left
                // to resend.
                view.pendingBitmap = null
                view.proofType = ""
                view.retryDialog?.let {
                    it.dismiss()
                    view.retryDialog = null
                }
            }
            else ->{
                view as SignatureBottomSheet
                // The signature bitmap is read only after the pad has reported a signature.
                if (view.hasSignature) {
                    view.callback?.onSignatureReceived(view.binding!!.signPad.getSignatureBitmap())
                    view.dismiss()
                }
            }
        }
    }
}
