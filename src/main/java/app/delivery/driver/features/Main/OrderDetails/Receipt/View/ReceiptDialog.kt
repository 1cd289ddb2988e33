/*
 * Shows an order's price breakdown in a dialog, loading it through a view model and switching
 * between a progress state, an error state and a list. The view model is built in onViewCreated
 * and cleared again in onDestroyView, while the order id survives recreation through the saved
 * state bundle. Button clicks go to ReceiptClickListener, which reads the public binding,
 * viewModel and orderId. Price rows call back through ISelectSurchargeInfo to open a surcharge
 * sheet.
 */
package app.delivery.driver.features.Main.OrderDetails.Receipt.View

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider

import app.delivery.driver.Interfaces.ISelectSurchargeInfo
import app.delivery.driver.Model.SurchargeModel
import app.delivery.driver.core.Utils.AndroidUtilities
import app.delivery.driver.core.exception.Failure
import app.delivery.driver.core.extension.observe
import app.delivery.driver.core.parents.BaseDialogFragment
import app.delivery.driver.core.parents.Result.OperationError
import app.delivery.driver.databinding.DialogReceiptBinding
import app.delivery.driver.features.Main.OrderDetails.Receipt.Adapter.PriceDetailsAdapter
import app.delivery.driver.features.Main.OrderDetails.Receipt.ViewModel.ReceiptViewModel
import app.delivery.driver.features.Main.OrderDetails.Surcharge.SurchargeInfoBottomSheet

import com.snapbox.driver.R

class ReceiptDialog : BaseDialogFragment() , ISelectSurchargeInfo {

    private var _binding: DialogReceiptBinding? = null
    /**
     * Throws if read before onCreateView has inflated the layout.
     */
    val binding: DialogReceiptBinding
        get() = _binding!!
    var viewModel: ReceiptViewModel? = null
    private var priceAdapter: PriceDetailsAdapter? = null
    /**
     * Empty until it is set from outside or restored from saved state; the fetch in onViewCreated
     * uses whatever value it holds at that moment.
     */
    var orderId: String = ""

    override fun onSurchargeInfoSelected(surchargeModel: SurchargeModel) {
        SurchargeInfoBottomSheet(surchargeModel).show(childFragmentManager, "")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs here so that viewModelFactory is ready before onViewCreated builds the
        // view model.
        appComponent().receiptComponent().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DialogReceiptBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (priceAdapter != null) {
            priceAdapter = null
        }
        if (viewModel != null) {
            viewModel = null
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString("orderId", orderId)
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The observers are bound to viewLifecycleOwner, so results stop arriving once the view is
        // destroyed.
        viewModel = ViewModelProvider(this, viewModelFactory).get(ReceiptViewModel::class).apply {
            observe(this, viewLifecycleOwner, errorLiveData, ::handleGetReceiptError)
            observe(this, viewLifecycleOwner, successLiveData, ::handleGetReceiptSuccess)
        }

        // The order id is restored before the fetch below, so a recreated dialog reloads the same
        // order.
        savedInstanceState?.let {
            orderId = it.getString("orderId", "")
        }

        // Codes 0, 1 and 2 mean retry, support and close; code 2 reaches the listener's default
        // branch.
        binding.orderReceiptErrorView.tryAgainFailureButton.setOnClickListener(ReceiptClickListener(this, 0))
        binding.orderReceiptErrorView.supportFailureButton.setOnClickListener(ReceiptClickListener(this, 1))
        binding.backImageView.setOnClickListener(ReceiptClickListener(this, 2))

        viewModel?.fetchReceipt(orderId)
    }

    override fun getTheme(): Int {
        return R.style.DialogTheme
    }

    private fun handleGetReceiptError(error: OperationError){
        binding.parentError.isVisible = true
        binding.receiptProgressBar.isVisible = false
        binding.priceRcy.isVisible = false

        // A network failure shows the no-internet image and hides support, and every other failure
        // type shows the server error with the support button visible.
        if (error.type is Failure.NetworkConnection) {
            binding.orderReceiptErrorView.splashFailureImageView.setImageResource(R.drawable.ic_nointernet)
            binding.orderReceiptErrorView.errorTitleTextView.text = AndroidUtilities.getString(requireContext() , R.string.noInternet)
            binding.orderReceiptErrorView.supportFailureButton.isVisible = false
        } else {
            binding.orderReceiptErrorView.splashFailureImageView.setImageResource(R.drawable.ic_danger)
            binding.orderReceiptErrorView.errorTitleTextView.text = AndroidUtilities.getString(requireContext() , R.string.serverError)
            binding.orderReceiptErrorView.supportFailureButton.isVisible = true
        }

        // The description always comes from the error's own message, whatever the failure type.
        binding.orderReceiptErrorView.descriptionTextView.text = error.message
    }

    private fun handleGetReceiptSuccess(result: ArrayList<Any>){
        binding.parentError.isVisible = false
        binding.receiptProgressBar.isVisible = false
        binding.priceRcy.isVisible = true

        // A new adapter is built for each result, with this dialog passed in as the surcharge-info
        // callback.
        priceAdapter = PriceDetailsAdapter(result , this)
        binding.priceRcy.adapter = priceAdapter
        priceAdapter?.notifyDataSetChanged()
    }
}
