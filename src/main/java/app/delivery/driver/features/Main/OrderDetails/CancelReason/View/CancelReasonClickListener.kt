/*
 * A listener built with action 0 dismisses the cancel-reason dialog. With any other action, it
 * submits the dialog's chosen reason through the dialog's view model.
 */
package app.delivery.driver.features.Main.OrderDetails.CancelReason.View

import android.view.View

class CancelReasonClickListener(
    private val dialog: CancelReasonDialog,
    private val viewAction: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // 0 closes the dialog, any other action sends the selected reason
        when (viewAction) {
            0 -> {
                dialog.dismiss()
            }

            else -> {
                // Setting saving before sending stops repeat taps from sending again while saving
                // stays true.
                if (dialog.hasReason && !dialog.saving) {
                    dialog.saving = true
                    dialog.viewModel?.sendCancelReason(
                        type = dialog.orderType,
                        orderId = dialog.orderId,
                        reasonId = dialog.selectedReason!!.id,
                        reason = if (dialog.selectedReason!!.id.isNotEmpty()) dialog.selectedReason!!.title else dialog.binding!!.reasonEditText.text.toString()
                    )
                }
            }
        }
    }
}
