/*
 * Lists the gateways in paymentGateways and hands the one the driver taps to gatewayListener, then
 * closes itself. AddBalanceDialog sets the listener right after creating the sheet and supplies
 * the amount itself when the callback arrives.
 */
package app.delivery.driver.features.Main.AddBalance.View

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.delivery.driver.Interfaces.ISelectPaymentGateway
import app.delivery.driver.core.Utils.paymentGateways
import app.delivery.driver.core.parents.BaseBottomSheetDialog
import app.delivery.driver.databinding.BottomsheetPaymentGatewayBinding
import app.delivery.driver.features.Main.AddBalance.Adapter.PaymentGatewayAdapter
import com.snapbox.driver.R

class PaymentGatewayBottomSheet : BaseBottomSheetDialog(), ISelectPaymentGateway {

    private var adapter: PaymentGatewayAdapter? = null
    private var binding: BottomsheetPaymentGatewayBinding? = null
    var gatewayListener: ISelectPaymentGateway? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BottomsheetPaymentGatewayBinding.bind(inflater.inflate(R.layout.bottomsheet_payment_gateway, container, false))
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listener is a plain field set by whoever opened the sheet, so a copy rebuilt from
        // saved state has no one to report to and closes at once.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss()
        }

        adapter = PaymentGatewayAdapter(paymentGateways, this)
        binding!!.listBottomsheetRcy.adapter = adapter
        adapter?.notifyDataSetChanged()
    }

    override fun onPaymentGatewaySelected(gateway: String) {
        // The choice is forwarded before dismissing, so the listener gets it while the sheet is
        // still attached.
        gatewayListener?.onPaymentGatewaySelected(gateway)
        dismissAllowingStateLoss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (adapter != null) adapter = null
        // Clearing the listener keeps the sheet from holding on to the dialog that opened it.
        if (gatewayListener != null) gatewayListener = null
    }

}
