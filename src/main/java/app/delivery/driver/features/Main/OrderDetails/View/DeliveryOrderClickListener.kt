/*
 * Handles the main action button for an on-demand delivery order and a tap on the customer
 * location. Action 0 starts the order, and action 1 either opens the proof-of-delivery dialog or
 * finishes the order directly. Any other value recentres on the customer coordinates. Before
 * calling the view model, start and finish set the fragment's callClicked or finishClicked flag,
 * show the progress bar and blank and disable the button. Repeated taps therefore do nothing while
 * the flag stays set.
 */
package app.delivery.driver.features.Main.OrderDetails.View

import android.view.View
import app.delivery.driver.Model.DeliveryOrderModel
import app.delivery.driver.core.extension.show
import app.delivery.driver.features.Main.OrderDetails.ProofDelivery.View.ProofDeliveryDialog
import com.snapbox.driver.R

class DeliveryOrderClickListener(val fragment: OndemandOrderDetailsFragment,
                                 val orderModel: DeliveryOrderModel,
                                 val action: Int): View.OnClickListener{

    /**
     * Constructor with the arguments swapped. It fixes action to 1, the finish or
     * proof-of-delivery path.
     */
    constructor(orderModel: DeliveryOrderModel, fragment: OndemandOrderDetailsFragment) : this(fragment, orderModel, 1)

    override fun onClick(view: View?) {
        with(fragment){
            when(action){
                0 -> {
                    // Skipped while a start request is pending or the fragment has flagged an
                    // unknown error. Setting callClicked before the request blocks a second
                    // startOrder.
                    if (!callClicked && !unknownError) {
                        callClicked = true
                        binding!!.orderDetailsContent.addressActionProgressBar.show()
                        binding!!.orderDetailsContent.addressActionButton.setBackgroundResource(R.drawable.disable_btn_bg)
                        binding!!.orderDetailsContent.addressActionButton.text = ""
                        orderDetailsViewModel?.startOrder(orderModel.orderId)
                    }
                }
                1 -> {
                    with(orderModel.options.proofOfDelivery) {
                        if (isRequired) {
                            // A new dialog is built only when none is held or the held one is not
                            // visible, so a double tap does not stack dialogs.
                            if (proofDeliveryDialog == null || proofDeliveryDialog?.isVisible != true) {
                                val dialog = ProofDeliveryDialog(
                                    "Delivery",
                                    orderModel.orderId,
                                    "",
                                    orderModel.dropoff.address,
                                    orderModel.dropoff.customerDescription,
                                    isRequired,
                                    photo,
                                    signature,
                                    barcode,
                                    note,
                                    fragment,
                                    fragment,
                                    orderModel.dropoff.proofs
                                )
                                proofDeliveryDialog = dialog
                                dialog.show(childFragmentManager, "")
                            }
                        } else if (!finishClicked) {
                            finishClicked = true
                            binding!!.orderDetailsContent.addressActionProgressBar.show()
                            binding!!.orderDetailsContent.addressActionButton.text = ""
                            binding!!.orderDetailsContent.addressActionButton.setBackgroundResource(R.drawable.disable_btn_bg)
                            orderDetailsViewModel?.finishOrder(orderModel.orderId)
                        }
                    }
                }
                else -> {
                    updateDefaultCoordinates(orderModel.customer.coordinates)
                }
            }
        }
    }
}
