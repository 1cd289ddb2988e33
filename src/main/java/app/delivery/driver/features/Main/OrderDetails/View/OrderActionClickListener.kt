/*
 * Sends the order details screen's taps, by integer action code, to the fragment's state and view
 * model. Codes 0 to 2 all open the same cancel-order confirmation, 3 finishes the order, 9 marks
 * pickup, and any code outside 0 to 9 calls arriveOrder. These three requests share one guard
 * pattern: a flag is set before the call, and a progress indicator replaces the button text. Codes
 * 4 and 5 dismiss the notice and warning dialogs, 6 and 7 pop the back stack, and 8 navigates to
 * support.
 */
package app.delivery.driver.features.Main.OrderDetails.View

import android.view.View
import androidx.navigation.fragment.findNavController
import app.delivery.driver.core.Utils.AndroidUtilities
import app.delivery.driver.core.extension.navigateTo
import app.delivery.driver.core.extension.show
import app.delivery.driver.features.MainActivity.View.MainActivity
import com.snapbox.driver.R

class OrderActionClickListener(val fragment: OndemandOrderDetailsFragment, val action: Int): View.OnClickListener{
    override fun onClick(view: View?) {
        with(fragment){
            when(action){
                0 -> {
                    // The cancel confirmation is not shown while unknownError is set. Confirming
                    // goes to cancelOrderConfirmed and dismissing goes to cancelOrderDismissed,
                    // both passed as fragment member references.
                    if (!unknownError){
                        handleConfirm(
                            AndroidUtilities.getString(requireContext(), R.string.cancelOrder),
                            AndroidUtilities.getString(requireContext(), R.string.cancelOrderDesc),
                            AndroidUtilities.getString(requireContext(), R.string.yesCancel),
                            AndroidUtilities.getString(requireContext(), R.string.cancel),
                            this::cancelOrderConfirmed,
                            this::cancelOrderDismissed
                        )
                    }
                }
                1 -> {
                    if (!unknownError){
                        handleConfirm(
                            AndroidUtilities.getString(requireContext(), R.string.cancelOrder),
                            AndroidUtilities.getString(requireContext(), R.string.cancelOrderDesc),
                            AndroidUtilities.getString(requireContext(), R.string.yesCancel),
                            AndroidUtilities.getString(requireContext(), R.string.cancel),
                            this::cancelOrderConfirmed,
                            this::cancelOrderDismissed
                        )
                    }
                }
                2 -> {
                    if (!unknownError){
                        handleConfirm(
                            AndroidUtilities.getString(requireContext(), R.string.cancelOrder),
                            AndroidUtilities.getString(requireContext(), R.string.cancelOrderDesc),
                            AndroidUtilities.getString(requireContext(), R.string.yesCancel),
                            AndroidUtilities.getString(requireContext(), R.string.cancel),
                            this::cancelOrderConfirmed,
                            this::cancelOrderDismissed
                        )
                    }
                }
                3 -> {
                    // The finish guard checks errorOccured instead of unknownError. finishClicked
                    // is set before the request, so a second tap cannot send another finishOrder.
                    if (!finishClicked && !errorOccured) {
                        finishClicked = true
                        binding!!.orderDetailsContent.finishOrderButton.text = ""
                        binding!!.orderDetailsContent.finishOrderButton.setBackgroundResource(R.drawable.disable_btn_bg)
                        binding!!.orderDetailsContent.finishOrderProgressBar.show()
                        orderDetailsViewModel?.finishOrder(orderId)
                    }
                }
                4 -> {
                    // The safe call means the tap does nothing if no notice dialog is held.
                    noticeDialog?.dismiss()
                }

                5 -> {
                    warningDialog?.dismiss()
                }

                6 ->{
                    findNavController().popBackStack()
                }

                7 -> {
                    // When the screen was opened from acceptedFragment or historyList, the
                    // activity is told before the pop. From any other origin, or with no
                    // arguments, it only pops the back stack.
                    if (arguments?.getString("from") == "acceptedFragment"){
                        (requireActivity() as MainActivity).onBackFromOrderDetails()
                    }else if (arguments?.getString("from") == "historyList"){
                        (requireActivity() as MainActivity).onBackFromOrderDetails()
                    }
                    findNavController().popBackStack()
                }
                8 ->{
                    // Navigates through the shared navigateTo helper, passing the OrderDetails
                    // destination id, the support action id and no arguments.
                    navigateTo(findNavController(), R.id.OrderDetails, R.id.action_orderDetailsFragment_to_supportFragment, null)
                }
                9 -> {
                    // Pickup uses the same callClicked flag as the start path in
                    // DeliveryOrderClickListener, so a pending start or pickup blocks the other.
                    if (!callClicked && !unknownError){
                        callClicked = true
                        binding!!.orderDetailsContent.addressActionProgressBar.show()
                        binding!!.orderDetailsContent.addressActionButton.setBackgroundResource(R.drawable.disable_btn_bg)
                        binding!!.orderDetailsContent.addressActionButton.text = ""
                        orderDetailsViewModel?.pickupOrder(orderId)
                    }
                }
                else -> {
                    // Arrival uses locationPermissionClicked as its pending-request flag. The
                    // button is blanked and disabled before arriveOrder is sent.
                    if (!locationPermissionClicked && !unknownError){
                        locationPermissionClicked = true
                        binding!!.orderDetailsContent.addressActionProgressBar.show()
                        binding!!.orderDetailsContent.addressActionButton.text = ""
                        binding!!.orderDetailsContent.addressActionButton.setBackgroundResource(R.drawable.disable_btn_bg)
                        orderDetailsViewModel?.arriveOrder(orderId)
                    }
                }
            }

        }
    }
}
