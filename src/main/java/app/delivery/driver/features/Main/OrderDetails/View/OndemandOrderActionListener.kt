/*
 * Handles clicks on an on-demand order's address action, where the integer action chooses between
 * recentring and pickup. Action 1 starts pickup: it asks the view model directly when no proof is
 * required, and otherwise opens a ProofPickupDialog. Every other value passes the delivery
 * coordinates to fragment.updateDefaultCoordinates. The listener works through state held by
 * OndemandOrderDetailsFragment: the proofPending and navigationPending flags, the binding and the
 * proofDialog field.
 */
package app.delivery.driver.features.Main.OrderDetails.View

import android.view.View

import app.delivery.driver.Model.OndemandOrderModel
import app.delivery.driver.features.Main.OrderDetails.ProofPickup.View.ProofPickupDialog

import com.snapbox.driver.R

class OndemandOrderActionListener @JvmOverloads constructor(
    private val orderModel: OndemandOrderModel,
    private val fragment: OndemandOrderDetailsFragment,
    private val action: Int = 1
) : View.OnClickListener {

    /**
     * Takes the fragment before the model and forwards both to the primary constructor unchanged.
     */
    constructor(fragment: OndemandOrderDetailsFragment, orderModel: OndemandOrderModel, action: Int) :
            this(orderModel, fragment, action)

    override fun onClick(v: View?) {


        when (action) {

            0 -> {
                fragment.updateDefaultCoordinates(orderModel.deliveryInfo.coordinates)
            }

            1 -> {
                if (!orderModel.proofSettings.requirements.proofRequired) {
                    // A tap is ignored while a pickup request is already marked pending or
                    // navigation is pending. The flag is set before the request goes out, and this
                    // listener never resets it.
                    if (!fragment.proofPending && !fragment.navigationPending) {
                        fragment.proofPending = true
                        // The progress bar and blank, greyed button only change the look; the
                        // proofPending flag is what actually blocks repeat taps.
                        fragment.binding!!.orderDetailsContent.addressActionProgressBar.visibility =
                            View.VISIBLE
                        fragment.binding!!.orderDetailsContent.addressActionButton.text = ""
                        fragment.binding!!.orderDetailsContent.addressActionButton.setBackgroundResource(R.drawable.disable_btn_bg)
                        fragment.orderDetailsViewModel?.pickupOrder(orderModel.orderId)
                    }
                } else {
                    // The proof dialog is recreated only when none exists or the previous one is
                    // hidden. The proofs given so far are the twelfth argument.
                    if (fragment.proofDialog == null || !fragment.proofDialog!!.isVisible) {
                        // Inside this branch proofRequired is true, so the fifth argument is
                        // always true. The fragment fills both the tenth and eleventh parameters.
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
                        // The dialog is shown on the child fragment manager with an empty tag, so
                        // it belongs to this fragment.
                        fragment.proofDialog?.show(
                            fragment.childFragmentManager,
                            ""
                        )
                    }
                }
            }


            else -> {
                // Any action other than 0 and 1 behaves like 0.
                fragment.updateDefaultCoordinates(orderModel.deliveryInfo.coordinates)
            }

        }

    }

}
