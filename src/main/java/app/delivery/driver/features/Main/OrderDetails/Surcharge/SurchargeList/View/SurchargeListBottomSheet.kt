/*
 * Shows a bottom sheet listing a service's surcharges and hands a chosen one to
 * AddSurchargeDialog. The caller supplies the service, order and listener through the secondary
 * constructor. onViewCreated then gets SurchargeListViewModel, observes its surcharges and
 * errorMessage, and starts the load. Loaded items go into the sheet's own list, which the adapter
 * was given; an error swaps the list for a message and a retry button. A pick opens the add dialog
 * as a child, and that dialog closes this sheet through onSurchargesListClosed.
 */
package app.delivery.driver.features.Main.OrderDetails.Surcharge.SurchargeList.View

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import app.delivery.driver.Interfaces.ISurchargesList
import app.delivery.driver.Interfaces.IUpdateOndemandOrderDetails
import app.delivery.driver.Model.SurchargeModel
import app.delivery.driver.core.extension.hide
import app.delivery.driver.core.extension.observe
import app.delivery.driver.core.extension.show
import app.delivery.driver.core.parents.BaseBottomSheetDialog
import app.delivery.driver.databinding.BottomsheetSurchargesListBinding
import app.delivery.driver.features.Main.OrderDetails.Surcharge.AddSurcharge.View.AddSurchargeDialog
import app.delivery.driver.features.Main.OrderDetails.Surcharge.SurchargeList.Adapter.SurchargesAdapter
import app.delivery.driver.features.Main.OrderDetails.Surcharge.SurchargeList.ViewModel.SurchargeListViewModel
import app.delivery.driver.features.Main.OrderDetails.View.OndemandOrderDetailsFragment

class SurchargeListBottomSheet() : BaseBottomSheetDialog(), ISurchargesList {

    private var _binding: BottomsheetSurchargesListBinding? = null
    private val binding get() = _binding!!
    private var viewModel: SurchargeListViewModel? = null
    private var adapter: SurchargesAdapter? = null
    private var surchargeDialog: AddSurchargeDialog? = null

    private var serviceId: String? = ""
    private var orderType: String = ""
    private var orderId: String = ""

    /**
     * This same instance is handed to SurchargesAdapter; the surcharges observer clears and
     * refills it, then calls notifyDataSetChanged so the adapter redraws from it.
     */
    private val surcharges: ArrayList<SurchargeModel> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appComponent().surchargeListComponent().inject(this)
    }

    constructor(
        serviceId: String?,
        orderType: String,
        orderId: String,
        updateListener: OndemandOrderDetailsFragment?
    ) : this() {
        this.serviceId = serviceId
        this.orderType = orderType
        this.orderId = orderId
        this.updateListener = updateListener
    }

    /**
     * Although it is declared below the secondary constructor, its null initializer runs first,
     * with the primary constructor, so the listener assigned in the secondary constructor body is
     * kept.
     */
    private var updateListener: IUpdateOndemandOrderDetails? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding =
            BottomsheetSurchargesListBinding.inflate(inflater, container, false)
        this._binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (adapter != null)
            adapter = null
        if (surchargeDialog != null)
            surchargeDialog = null
        if (viewModel != null)
            viewModel = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val vm = ViewModelProvider(this, viewModelFactory).get(SurchargeListViewModel::class)

        // Each successful load replaces the whole list and shows it, hiding the retry button,
        // error text and progress bar.
        observe(vm, viewLifecycleOwner, vm.surcharges
        ) { surcharges ->
            binding.surchargeRcy.show()
            binding.tryAgainButton.hide()
            binding.errorTextView.hide()
            binding.progressBar.hide()
            this.surcharges.clear()
            this.surcharges.addAll(surcharges)
            adapter?.notifyDataSetChanged()
        }
        observe(vm, viewLifecycleOwner,
            vm.errorMessage
        ) {error ->
            binding.surchargeRcy.hide()
            binding.tryAgainButton.show()
            binding.errorTextView.show()
            binding.progressBar.hide()
            binding.errorTextView.text = error
        }
        viewModel = vm

        // A recreated sheet is built through the no-argument constructor, so serviceId, orderId
        // and the listener are back at their defaults; it closes instead of listing surcharges for
        // them.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss()
        }

        binding.tryAgainButton.setOnClickListener {
            // A null serviceId is sent as an empty string, both here and in the first load below.
            viewModel?.getSurcharge(serviceId.orEmpty())
        }

        adapter =
            SurchargesAdapter(surcharges, this)

        binding.surchargeRcy.setAdapter(adapter)

        viewModel?.getSurcharge(serviceId.orEmpty())
    }

    override fun onSurchargeChosen(surcharge: SurchargeModel) {
        if (surchargeDialog != null)
            surchargeDialog = null

        // A new dialog is built for each pick with the order id, the chosen surcharge, the
        // order-details listener and this sheet, so that adding the surcharge can close the list.
        val dialog = AddSurchargeDialog()
        dialog.orderId = orderId
        dialog.surcharge = surcharge
        dialog.updateListener = updateListener
        dialog.surchargesListener = this
        surchargeDialog = dialog

        dialog.show(childFragmentManager, "")
    }

    /** A surcharge was added: the list closes. */
    override fun onSurchargesListClosed() {
        dismissAllowingStateLoss()
    }

}
