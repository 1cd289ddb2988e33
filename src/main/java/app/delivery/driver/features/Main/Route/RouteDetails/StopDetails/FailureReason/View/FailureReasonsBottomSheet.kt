/*
 * Loads failure reasons through FailureReasonsViewModel and shows one of three states: progress,
 * the reason list, or an error panel. onViewCreated observes the view model's reasons and error
 * before the first load. loadFailureReasons, which the retry button runs again, returns to the
 * progress state each time. The adapter is rebuilt on each reasons result and dropped when the
 * view is destroyed.
 */
package app.delivery.driver.features.Main.Route.RouteDetails.StopDetails.FailureReason.View

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.delivery.driver.Interfaces.ISelectFailureReasonItem
import app.delivery.driver.Model.FailureReasonModel
import app.delivery.driver.core.Utils.AndroidUtilities
import app.delivery.driver.core.exception.Failure
import app.delivery.driver.core.extension.hide
import app.delivery.driver.core.extension.observe
import app.delivery.driver.core.extension.show
import app.delivery.driver.core.parents.BaseBottomSheetDialog
import app.delivery.driver.databinding.BottomsheetFailureReasonBinding
import app.delivery.driver.features.Main.Route.RouteDetails.StopDetails.FailureReason.Adapter.FailureReasonAdapter
import app.delivery.driver.features.Main.Route.RouteDetails.StopDetails.FailureReason.ViewModel.FailureReasonsViewModel
import com.snapbox.driver.R

/**
 * Sheet that loads failure reasons and passes the chosen one on to listener. It also acts as the
 * adapter's listener, so a choice goes through onFailureReasonSelected here first.
 */
class FailureReasonsBottomSheet() :
    BaseBottomSheetDialog(),
    ISelectFailureReasonItem {
    lateinit var binding: BottomsheetFailureReasonBinding

    private lateinit var listener: ISelectFailureReasonItem

    /**
     * Only this constructor sets listener. A sheet that the framework re-creates through the empty
     * constructor has it unset, and reading it would throw UninitializedPropertyAccessException.
     */
    constructor(listener: ISelectFailureReasonItem) : this() {
        this.listener = listener
    }

    /**
     * Dismissing before forwarding means the sheet is already closing when the listener acts on
     * the choice.
     */
    override fun onFailureReasonSelected(model: FailureReasonModel) {
        dismissAllowingStateLoss()
        listener.onFailureReasonSelected(model)
    }

    private val stopType = "Delivery"


    private var adapter: FailureReasonAdapter? = null


    private var viewModel: FailureReasonsViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appComponent().failureReasonsComponent()
            .inject(this)

    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view =
            inflater.inflate(R.layout.bottomsheet_failure_reason, container, false)
        binding = BottomsheetFailureReasonBinding.bind(view)

        return view
    }

    /**
     * Drops the adapter along with the view; a later view gets a new one from the next reasons
     * result.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        adapter?.let {
            adapter = null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Made again from saved state (the device turned), the sheet has no listener for a reason
        if (savedInstanceState != null) return dismissAllowingStateLoss()
        // inject(this) has already run by this point, since onCreate comes before onViewCreated in
        // the fragment lifecycle.
        viewModel = ViewModelProvider(this, viewModelFactory).get(FailureReasonsViewModel::class.java)
        viewModel?.let {
            // Observing with viewLifecycleOwner ties these updates to the view, so they stop after
            // onDestroyView.
            observe(it, viewLifecycleOwner, it.reasons) {
                binding.progressBar
                    .hide()
                binding.errorParent
                    .hide()
                binding.failureRcy
                    .show()
                adapter?.let {
                    adapter = null
                }
                // Each result gets a new adapter over the new list rather than an update to the
                // old one.
                adapter = FailureReasonAdapter(it, this)
                binding.failureRcy.adapter = adapter
                adapter?.notifyDataSetChanged()

            }
            observe(it, viewLifecycleOwner, it.error) {

                binding.progressBar
                    .hide()
                binding.errorParent
                    .show()

                binding.failureRcy
                    .hide()

                // Only a non-network error shows the support button; a lost connection shows the
                // no-internet image and title instead.
                if (it.type is Failure.NetworkConnection) {
                    binding.errorImageView
                        .setImageResource(R.drawable.ic_nointernet)
                    binding.errorTitleTextView
                        .text = AndroidUtilities.getString(requireContext(), R.string.noInternet)

                } else {
                    binding.errorImageView
                        .setImageResource(R.drawable.ic_danger)
                    binding.errorTitleTextView
                        .text = AndroidUtilities.getString(requireContext(), R.string.serverError)
                    binding.supportFailureButton
                        .show()

                }
                // The error's own message fills the description in both cases.
                binding.errorDescTextView.text = it.message
            }
        }
        // The first load runs only after both observers are in place.
        loadFailureReasons()
        binding.tryAgainButton
            .setOnClickListener(BottomSheetClickListener(this, 0))
        binding.supportFailureButton
            .setOnClickListener(BottomSheetClickListener(this, 1))

    }

    /**
     * Shows only the progress bar, then asks the view model for reasons. The results arrive
     * through the observers set in onViewCreated.
     */
    fun loadFailureReasons() {
        binding.progressBar
            .show()
        binding.errorParent
            .hide()
        binding.failureRcy
            .hide()
        // With stopType fixed at "Delivery", the check fails and type is always "DeliveryFailure";
        // "Pickup" would give "PickupFailure".
        val type =
            if(stopType == "Pickup") "PickupFailure"
            else  "DeliveryFailure"
        viewModel?.getFailureReason(type)
    }
}
