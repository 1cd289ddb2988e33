/*
 * One click handler shared by two screens, with first, second and third typed as Any and cast
 * according to action. Actions 0 and 1 treat them as the splash fragment, an update model and a
 * binary dialog, then open the update URL, close the app and dismiss the dialog. Any other action
 * treats them as an order, the on-demand order details fragment and an address, and runs the
 * address action. A wrong pairing of action and arguments fails with a ClassCastException at click
 * time.
 */
package app.delivery.driver.features.Start.Splash.View

import android.view.View
import app.delivery.driver.Model.AddressModel
import app.delivery.driver.Model.UpdateModel
import app.delivery.driver.core.Utils.AndroidUtilities
import app.delivery.driver.core.Utils.Dialog.BinaryDialog
import app.delivery.driver.core.parents.OrderModel
import app.delivery.driver.features.Main.OrderDetails.View.OndemandOrderDetailsFragment
import com.snapbox.driver.R

// action 0 and 1: update dialog on the splash screen, otherwise: address action on the order details screen
class MultiActionClickListener(
    private val action: Int,
    private val first: Any,
    private val second: Any,
    private val third: Any,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0, 1 -> {
                val f = first as SplashFragment
                val model = second as UpdateModel
                AndroidUtilities.openUrl(
                    f.requireActivity(),
                    model.url
                )
                f.requireActivity().finish()
                (third as BinaryDialog).dismiss()
            }
            else -> {
                val orderModel = first as OrderModel
                val fragment = second as OndemandOrderDetailsFragment
                val addressModel = third as AddressModel
                // Instant services always go ahead. Other services are ignored while the fragment
                // is loading, and otherwise they show a progress bar and a disabled-looking, empty
                // button before the request.
                if (orderModel.service.setting.isInstant || !fragment.isLoading) {
                    if (!orderModel.service.setting.isInstant) {
                        fragment.binding!!.addressActionLayout.addressActionProgressBar.visibility = View.VISIBLE
                        fragment.binding!!.addressActionLayout.addressActionButton.text = ""
                        val addressActionButton = fragment.binding!!.addressActionLayout.addressActionButton
                        addressActionButton.setBackgroundResource(R.drawable.disable_btn_bg)
                    }
                    fragment.performAddressAction(
                        orderModel.service.setting,
                        "fragment",
                        orderModel.isScheduled,
                        ArrayList(),
                        orderModel.customer.id,
                        addressModel.fullName,
                        addressModel.address,
                        addressModel.phone,
                        addressModel.coordinates
                    )
                }
            }
        }
    }
}
