/*
 * Handles clicks on a pickup order's address action, where the integer action picks one of four
 * paths. Action 0 cancels, 1 picks up directly or through a ProofPickupDialog when proof is
 * required, 2 recentres on the delivery coordinates, and any other value reschedules. Each request
 * path first sets a pending flag on OndemandOrderDetailsFragment, shows the progress bar and greys
 * the action button. It then calls the matching view-model method, so later taps are ignored while
 * that flag stays true.
 */
package app.delivery.driver.features.Main.OrderDetails.View

import android.view.View

import app.delivery.driver.Model.PickupOrderModel
import app.delivery.driver.core.Hepler.logDebug
import app.delivery.driver.core.extension.show
import app.delivery.driver.features.Main.OrderDetails.ProofPickup.View.ProofPickupDialog

import com.snapbox.driver.R

class PickupOrderActionListener @JvmOverloads constructor(
    private val orderModel: PickupOrderModel,
    private val fragment: OndemandOrderDetailsFragment,
    private val action: Int = 1
) :
    View.OnClickListener {

    /**
     * Takes the fragment before the model and forwards both to the primary constructor.
     */
    constructor(fragment: OndemandOrderDetailsFragment, orderModel: PickupOrderModel, action: Int) :
            this(orderModel, fragment, action)

    override fun onClick(v: View?) {


        when (action) {

            0 -> {


                // Cancel is also blocked while navigationPending is true. The pickup and
                // reschedule paths in this class do not check that flag.
                if (!fragment.cancelPending && !fragment.navigationPending) {
                    fragment.cancelPending = true
                    fragment.binding!!.orderDetailsContent.addressActionProgressBar.show()
                   fragment.binding!!.orderDetailsContent.addressActionButton.setBackgroundResource(R.drawable.disable_btn_bg)
                    fragment.binding!!.orderDetailsContent.addressActionButton.text = ""
                    // cancelPending stays set after the request, since this listener never clears
                    // it.
                    fragment.orderDetailsViewModel?.cancelOrder(orderModel.orderId)


                }
            }

            1 -> {

                // Logs the proof requirements before choosing between direct pickup and the proof
                // dialog.
                logDebug(orderModel.proofSettings.requirements)
                if (!orderModel.proofSettings.requirements.proofRequired) {

                    // Only proofPending guards this path, so a pickup can be sent while navigation
                    // is pending.
                    if (!fragment.proofPending) {
                        fragment.proofPending = true
                        fragment.binding!!.orderDetailsContent.addressActionProgressBar.visibility =
                            View.VISIBLE
                        fragment.binding!!.orderDetailsContent.addressActionButton.text = ""
                        fragment.binding!!.orderDetailsContent.addressActionButton.setBackgroundResource(R.drawable.disable_btn_bg)
                        fragment.orderDetailsViewModel?.pickupOrder(orderModel.orderId)
                    }
                } else {
                    // A tap while the dialog is visible does nothing. A new dialog replaces the
                    // field only when none exists or the last one is hidden.
                    if (fragment.proofDialog == null || !fragment.proofDialog!!.isVisible) {
                        // In this branch proofRequired is true. The proofs already stored on the
                        // order are passed last.
                        fragment.proofDialog = ProofPickupDialog(
                            fragment.orderType,
                            orderModel.orderId,
                            orderModel.deliveryInfo.address,
                            orderModel.deliveryInfo.note,
                            orderModel.proofSettings.requirements.proofRequired,
                            orderModel.proofSettings.requirements.photoRequired,
                            orderModel.proofSettings.requirements.signatureRequired,
                            orderModel.proofSettings.requirements.barcodeRequired,
                            orderModel.proofSettings.requirements.notesRequired,
                            fragment,
                            fragment,
                            orderModel.proofInfo.proofs
                        )
                        // The dialog is shown on the child fragment manager with an empty tag.
                        fragment.proofDialog?.show(
                            fragment.childFragmentManager,
                            ""
                        )
                    }
                }
            }


            2 -> {
                // Same as action 0 in the on-demand listener: it recentres on the delivery
                // coordinates.
                fragment.updateDefaultCoordinates(orderModel.deliveryInfo.coordinates)
            }


            else -> {
                // Every action other than 0, 1 and 2 reaches here, including negative values.
                // reschedulePending keeps the request to one per listener lifetime unless it is
                // cleared elsewhere.
                if (!fragment.reschedulePending) {
                    fragment.reschedulePending = true
                    fragment.binding!!.orderDetailsContent.addressActionProgressBar.show()
                    fragment.binding!!.orderDetailsContent.addressActionButton.text = ""
                   fragment.binding!!.orderDetailsContent.addressActionButton.setBackgroundResource(R.drawable.disable_btn_bg)
                    fragment.orderDetailsViewModel?.reschedule(orderModel.orderId)
                }
            }

        }

    }

}
