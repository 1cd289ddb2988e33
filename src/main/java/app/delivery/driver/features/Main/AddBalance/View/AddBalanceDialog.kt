/*
 * Lets a driver top up their balance by showing the current balance, offering preset amounts and a
 * manual amount field, and starting a payment through the view model. Both the pay button and a
 * confirmed preset meet in selectGateway. It either submits at once or opens
 * PaymentGatewayBottomSheet, keeping the amount in pendingAmount until the sheet calls back
 * onPaymentGatewaySelected. submitBalanceRequest shows a loading overlay that the paymentResult
 * and paymentError observers hide. A result dismisses the dialog and opens the returned URL in
 * another app, while an error clears pendingAmount and shows the message.
 */
package app.delivery.driver.features.Main.AddBalance.View

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.delivery.driver.Interfaces.IMyTextWatcher
import app.delivery.driver.Interfaces.ISelectPaymentGateway
import app.delivery.driver.Interfaces.ISelectPredefinedItem
import app.delivery.driver.core.Utils.AndroidUtilities
import app.delivery.driver.core.Utils.Dialog.BinaryDialog
import app.delivery.driver.core.Utils.MyTextWatcher
import app.delivery.driver.core.Utils.currencyCode
import app.delivery.driver.core.Utils.paymentGateways
import app.delivery.driver.core.Utils.presetAmounts
import app.delivery.driver.core.Utils.showCurrency
import app.delivery.driver.core.extension.hide
import app.delivery.driver.core.extension.observe
import app.delivery.driver.core.extension.setBackgroundRes
import app.delivery.driver.core.extension.setTextColorRes
import app.delivery.driver.core.extension.show
import app.delivery.driver.core.parents.BaseDialogFragment
import app.delivery.driver.databinding.DialogAddBalanceBinding
import app.delivery.driver.features.Main.AddBalance.Adapter.PredefinedAmountAdapter
import app.delivery.driver.features.Main.AddBalance.ViewModel.AddBalanceViewModel
import com.snapbox.driver.R

class AddBalanceDialog : BaseDialogFragment(), ISelectPaymentGateway, ISelectPredefinedItem {

    private var viewModel: AddBalanceViewModel? = null
    var binding: DialogAddBalanceBinding? = null
    private var adapter: PredefinedAmountAdapter? = null
    var binaryDialog: BinaryDialog? = null
    private var bottomSheet: PaymentGatewayBottomSheet? = null
    /**
     * Holds the amount chosen before its gateway is known, so the later callback from the bottom
     * sheet can pair the two.
     */
    private var pendingAmount: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs here so viewModelFactory is set before onViewCreated builds the view
        // model from it.
        appComponent().addBalanceComponent().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogAddBalanceBinding.bind(inflater.inflate(R.layout.dialog_add_balance, container, false))
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory)[AddBalanceViewModel::class]

        observe(viewModel!!, viewLifecycleOwner, viewModel!!.balance) { balance ->
            binding!!.balanceTextView.text = AndroidUtilities.formatCurrency(balance, currencyCode)
        }

        observe(viewModel!!, viewLifecycleOwner, viewModel!!.paymentResult) { url ->
            binding!!.parentLoading.hide()
            // The dialog closes before the URL is opened, and FLAG_ACTIVITY_NEW_TASK starts the
            // viewer in its own task.
            dismiss()
            try {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            } catch (_: Exception) {
            }
        }

        observe(viewModel!!, viewLifecycleOwner, viewModel!!.paymentError) { errorMessage ->
            binding!!.parentLoading.hide()
            resetPayment()
            getView()?.let { showFailure(it, errorMessage) }
        }

        adapter = PredefinedAmountAdapter(presetAmounts, this)
        binding!!.predefinedRcy.adapter = adapter
        adapter?.notifyDataSetChanged()

        // The symbol text is set either way, so only its visibility depends on showCurrency.
        if (!showCurrency) binding!!.unitSymbolTextView.visibility = View.GONE
        binding!!.unitSymbolTextView.text = AndroidUtilities.getCurrencySymbol(currencyCode)
        binding!!.backImageView.setOnClickListener {
            dismiss()
        }

        binding!!.payButton.setOnClickListener {
            val amount = binding!!.manualPriceEditText.text.toString().trim()
            selectGateway(amount)
        }

        val watcher = MyTextWatcher(object : IMyTextWatcher {
            override fun onTextChanged(editable: Editable?) {
                // Empty text gives the disabled background with light text, and any text gives the
                // secondary style.
                binding!!.payButton.setBackgroundRes(if (editable!!.isEmpty()) R.drawable.disable_btn_bg else R.drawable.secondary_btn_bg)
                binding!!.payButton.setTextColorRes(if (editable.isEmpty()) R.color.textLight else R.color.secondaryTextColor)
            }
        })
        binding!!.manualPriceEditText.addTextChangedListener(watcher)
        viewModel?.let {
            // Shows the repository's cached balance at once, and onResume then asks the view model
            // to refresh it.
            it.balance.value = it.balanceUsecase.repository.balance
        }
    }

    fun selectGateway(amount: String) {
        if (paymentGateways.isNotEmpty()) {
            pendingAmount = amount
            // With exactly one gateway its id is used without asking. With several, the request
            // waits until the sheet reports a choice.
            if (paymentGateways.size == 1) {
                // Single gateway — skip bottom sheet
                submitBalanceRequest(amount, paymentGateways[0].id)
            } else {
                // Without this check, a second tap while the sheet is showing would stack another
                // sheet on top.
                if (bottomSheet?.isVisible == true) return
                bottomSheet = PaymentGatewayBottomSheet().apply {
                    gatewayListener = this@AddBalanceDialog
                    show(this@AddBalanceDialog.childFragmentManager, "")
                }
            }
        } else {
            // Fallback: no gateways returned, call without one
            submitBalanceRequest(amount, "")
        }
    }

    /** A failed request forgets the amount it was for; the driver picks again. */
    private fun resetPayment() {
        pendingAmount = ""
    }

    override fun onPaymentGatewaySelected(gateway: String) {
        // Joins the amount stored by selectGateway with the gateway id the sheet returned.
        submitBalanceRequest(pendingAmount, gateway)
    }

    private fun submitBalanceRequest(amount: String, gateway: String) {
        // The overlay stays up until the paymentResult or paymentError observer hides it.
        binding!!.parentLoading.show()
        viewModel?.let { vm ->
            vm.paymentRequest(amount, gateway, requireActivity().packageName)
        }
    }

    override fun onPredefinedItemSelected(amount: String) {
        // Any earlier confirmation is closed first, so at most one is open at a time.
        binaryDialog?.dismiss()
        binaryDialog = null

        // The amount must parse as a Double. For example, "50" becomes 50.0 and is formatted in
        // currencyCode for the title, and text that does not parse throws here.
        binaryDialog = BinaryDialog.BinaryDialogBuilder(
            requireContext(),
            title = AndroidUtilities.formatCurrency(amount.toDouble(), currencyCode),
            message = AndroidUtilities.getString(requireContext(), R.string.sureAddBalanceDialogDesc)
        ).apply {
            positiveText = AndroidUtilities.getString(requireContext(), R.string.continue1)
            negativeText = AndroidUtilities.getString(requireContext(), R.string.cancel)
        }.build()

        // Confirming sends the preset amount through the same gateway choice as the pay button.
        binaryDialog!!.onPositiveClick = { selectGateway(amount) }
        binaryDialog!!.show()
    }

    override fun getTheme(): Int = R.style.DialogTheme

    override fun onDestroyView() {
        super.onDestroyView()
        if (adapter != null) adapter = null
        // dismissAllowingStateLoss lets the sheet close even after state is saved, where a plain
        // dismiss would throw.
        bottomSheet?.dismissAllowingStateLoss()
        bottomSheet = null
        binaryDialog?.dismiss()
        binaryDialog = null
        if (viewModel != null) viewModel = null
    }

    override fun onResume() {
        super.onResume()
        // Runs each time the dialog resumes, so the shown balance is refreshed beyond the cached
        // value set in onViewCreated.
        viewModel?.updateBalance()
    }
}
