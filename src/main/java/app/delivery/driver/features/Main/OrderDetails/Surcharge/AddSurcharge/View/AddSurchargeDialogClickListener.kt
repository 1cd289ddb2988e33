/*
 * Handles taps in the add-surcharge dialog, choosing one action by the actionId given at
 * construction: 0 opens MainActivity's gallery with a listener tied to this dialog, 1 closes the
 * dialog, 2 clears the chosen photo, and any other value submits the surcharge. Each action reads
 * or changes state held on the dialog itself: binding, surchargeBitmap, surcharge and the isSaving
 * flag.
 */
package app.delivery.driver.features.Main.OrderDetails.Surcharge.AddSurcharge.View

import android.view.View

import app.delivery.driver.core.extension.hide
import app.delivery.driver.core.extension.show
import app.delivery.driver.features.MainActivity.View.MainActivity

class AddSurchargeDialogClickListener(
    private val dialog: AddSurchargeDialog, private val actionId: Int
) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        when (actionId) {
            // requireActivity throws if the dialog is not attached, and the cast throws if the
            // host activity is not MainActivity.
            0 -> {
                (dialog.requireActivity() as MainActivity).openGallery(
                    AddSurchargeDialogListener(
                        dialog
                    )
                )
            }

            1 -> {
                dialog.dismiss()
            }

            2 -> {
                // Drops the chosen photo and shows the photo prompt again
                dialog.binding?.takeSurchargePhotoTextView?.show()
                dialog.binding?.takeSurchargePhotoImageView?.show()
                dialog.binding?.surchargeImageView?.hide()
                dialog.binding?.trashButton?.hide()
                if (dialog.surchargeBitmap != null) {
                    dialog.surchargeBitmap = null
                }
            }

            else -> {
                val surchargeModel = dialog.surcharge
                val binding = dialog.binding
                // Submits only when a surcharge is chosen, the view binding still exists and no
                // save is running, so repeated taps send at most one request until the saving flag
                // is cleared.
                if (surchargeModel != null && binding != null && !dialog.isSaving) {
                    dialog.setSaving(true)
                    dialog.viewModel?.addSurcharge(
                        dialog.orderId, surchargeModel.id, binding.reasonEditText.text.toString(),
                        binding.amountEditText.text.toString(),
                        dialog.surchargeBitmap, surchargeModel.price
                    )
                }
            }
        }
    }
}
