/*
 * Handles clicks on the receipt dialog's buttons, with one listener per button whose fixed action
 * code picks the behaviour. Code 0 puts the screen back into its loading state and asks the
 * dialog's view model to fetch the receipt again, code 1 moves to the support screen, and any
 * other code closes the dialog.
 */
package app.delivery.driver.features.Main.OrderDetails.Receipt.View

import android.view.View

import androidx.navigation.fragment.findNavController

import app.delivery.driver.core.extension.hide
import app.delivery.driver.core.extension.navigateTo
import app.delivery.driver.core.extension.show
import app.delivery.driver.features.MainActivity.View.MainActivity

import com.snapbox.driver.R

// action: 0 = retry loading the receipt, 1 = open support, otherwise close the dialog
class ReceiptClickListener(private val dialog: ReceiptDialog , private val action: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when(action){
            0 -> {
                dialog.binding.apply {
                    parentError.hide()
                    receiptProgressBar.show()
                    priceRcy.hide()
                    // The !! throws if onDestroyView has already cleared the view model; the new
                    // result reaches the screen through the dialog's observers.
                    dialog.viewModel!!.fetchReceipt(dialog.orderId)
                }
            }
            1 -> {
                val mainActivity = dialog.requireActivity() as MainActivity
                mainActivity.prepareNavigation()

                navigateTo(
                    dialog.findNavController(),
                    R.id.OrderDetails,
                    R.id.action_orderDetailsFragment_to_supportFragment,
                    null
                )
            }
            else -> {
                dialog.dismissAllowingStateLoss()
            }
        }
    }
}
