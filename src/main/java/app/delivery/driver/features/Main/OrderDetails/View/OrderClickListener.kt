/*
 * Handles clicks on order detail views by dispatching on an integer action code to
 * OndemandOrderDetailsFragment, using the given OrderModel. The codes cover contacting the
 * customer, showing the contact sheet, opening a receipt dialog and opening the order's URL. The
 * secondary constructor fixes the code to 4, and unmatched codes fall back to the contact sheet.
 */
package app.delivery.driver.features.Main.OrderDetails.View

import android.view.View

import app.delivery.driver.core.Utils.AndroidUtilities
import app.delivery.driver.core.Utils.language
import app.delivery.driver.core.parents.OrderModel
import app.delivery.driver.features.Main.OrderDetails.Receipt.View.ReceiptDialog
import app.delivery.driver.features.MainActivity.View.MainActivity

class OrderClickListener(
    private val fragment: OndemandOrderDetailsFragment,
    private val orderModel: OrderModel,
    private val action: Int,
) : View.OnClickListener {

    /**
     * The parameter order is swapped here, and this form always opens the order URL.
     */
    constructor(orderModel: OrderModel, fragment: OndemandOrderDetailsFragment) : this(fragment, orderModel, 4)

    override fun onClick(v: View) {
        when (action) {
            0 -> {
                // Contacting is skipped while any of the fragment's busy, updating, submitting or
                // processing flags is set.
                if (!fragment.isBusy && !fragment.isUpdating && !fragment.isSubmitting && !fragment.isProcessing) {
                    fragment.contactCustomer(orderModel.contact.name, orderModel.contact.phone)
                }
            }

            1 -> {
                // Codes 1 and 2 and any unmatched code make this same call.
                fragment.showContactBottomSheet(
                    0, orderModel.contact.name, orderModel.contact.phone,
                    false,
                )
            }

            2 -> {
                fragment.showContactBottomSheet(
                    0, orderModel.contact.name, orderModel.contact.phone,
                    false,
                )
            }

            3 -> {
                val orderId: String = orderModel.orderId
                // A null dialog counts as not visible. Storing the new dialog in
                // fragment.receiptDialog lets the next click see it, so a second receipt does not
                // open over a visible one.
                if (fragment.receiptDialog?.isVisible != true && fragment.contactDialog?.isVisible != true) {
                    val dialog = ReceiptDialog()
                    dialog.orderId = orderId
                    fragment.receiptDialog = dialog
                    dialog.show(fragment.childFragmentManager, "")
                }
            }

            4 -> {
                if (orderModel.url.isNotEmpty()) {
                    // The language is appended directly as a query, for example url "order/1" and
                    // language "en" give "order/1?lng=en". A url that already has a query gets a
                    // second '?'.
                    AndroidUtilities.openUrl(
                        fragment.requireActivity() as MainActivity,
                        "${orderModel.url}${"?lng=" + language}"
                    )
                }
            }

            else ->                 fragment.showContactBottomSheet(
                0, orderModel.contact.name, orderModel.contact.phone,
                false,
            )
        }
    }
}
