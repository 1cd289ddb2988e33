/*
 * Shows one open order and lets the driver accept or reject it. onCreate reads the order id.
 * onViewCreated connects the view model's LiveData to the screen, then starts the realtime
 * listeners and the first load. showOrder fills the bottom sheet each time an order arrives and
 * sets orderType for the accept and reject calls. While a request runs, the submitting and closing
 * flags replace a button's label with a spinner, and every result observer clears its flag.
 * onDestroyView drops the dialog, the listeners registered under the view model's SCREEN key, and
 * the view references.
 */
package app.delivery.driver.features.Main.PendingOrders.PendingOrderDetails.View

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import app.delivery.driver.Model.AddressModel
import app.delivery.driver.Model.DeliveryOrderModel
import app.delivery.driver.Model.OndemandOrderModel
import app.delivery.driver.Model.PickupOrderModel
import app.delivery.driver.core.Utils.AndroidUtilities
import app.delivery.driver.core.Utils.Dialog.BinaryDialog
import app.delivery.driver.core.Utils.currencyCode
import app.delivery.driver.core.exception.Failure
import app.delivery.driver.core.extension.hide
import app.delivery.driver.core.extension.navigateTo
import app.delivery.driver.core.extension.observe
import app.delivery.driver.core.extension.show
import app.delivery.driver.core.parents.BaseFragment
import app.delivery.driver.core.parents.OrderModel
import app.delivery.driver.databinding.FragmentPendingOrderDetailsBinding
import app.delivery.driver.features.Main.PendingOrders.Adapter.PendingOrdersAddressAdapter
import app.delivery.driver.features.Main.PendingOrders.PendingOrderDetails.ViewModel.PendingOrderDetailsViewModel

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.snapbox.driver.R

/**
 * One open order (argument orderId; from names the list that opened it): its addresses in a
 * bottom sheet, with accept and reject. An order no longer open is reported in place of it.
 */
class PendingOrderDetailsFragment : BaseFragment() {

    /**
     * Assigned only after onViewCreated has registered every observer, and cleared in
     * onDestroyView, so it is null whenever no view exists.
     */
    var viewModel: PendingOrderDetailsViewModel? = null
    /**
     * Holds the view only between onCreateView and onDestroyView. showOrder, setSubmitting and
     * setClosing check it for null, while the observers rely on running only while the view lives.
     */
    var binding: FragmentPendingOrderDetailsBinding? = null
    var bottomSheetBehavior: BottomSheetBehavior<*>? = null
    /**
     * At most one low-balance dialog is kept, because building a new one first dismisses the one
     * held here.
     */
    var dialog: BinaryDialog? = null
    var orderId = ""
    /** "Ondemand", "Pickup" or "Delivery", known once the order is loaded. */
    var orderType = ""
    /** An accept is in flight. */
    val isSubmitting get() = submitting
    /** A reject is in flight. */
    val isClosing get() = closing

    /**
     * Kept apart from the view so the flag is still recorded when binding is null; the setters
     * store it before touching any button.
     */
    private var submitting = false
    private var closing = false

    /**
     * One list reused across loads. showOrder clears and refills it, so a reload never appends to
     * the old addresses.
     */
    private val addresses = ArrayList<AddressModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appComponent().pendingOrderDetailsComponent().inject(this)
        // A missing orderId argument leaves an empty id, which is still passed to the load and the
        // listeners.
        orderId = requireArguments().getString("orderId", "")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPendingOrderDetailsBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the fragment rather than its view, so the same view model and its LiveData
        // outlive a rebuilt view. The observers use viewLifecycleOwner, so they are removed along
        // with each view.
        val model = ViewModelProvider(this, viewModelFactory)[PendingOrderDetailsViewModel::class.java]
        observe(model, viewLifecycleOwner, model.orderInfo) { showOrder(it) }
        // Only a network-connection failure offers retry. Any other load error is shown as the
        // order no longer being available, with the error's own message as the description.
        observe(model, viewLifecycleOwner, model.orderError) { error ->
            val binding = binding!!
            binding.progressBar.hide()
            binding.bottomSheet.hide()
            binding.parentError.show()
            binding.errorView.supportFailureButton.hide()
            if (error.type is Failure.NetworkConnection) {
                binding.errorView.splashFailureImageView.setImageResource(R.drawable.ic_nointernet)
                binding.errorView.errorTitleTextView.text = AndroidUtilities.getString(requireContext(), R.string.noInternet)
                binding.errorView.tryAgainFailureButton.show()
            } else {
                binding.errorView.splashFailureImageView.setImageResource(R.drawable.ic_danger)
                binding.errorView.errorTitleTextView.text = AndroidUtilities.getString(requireContext(), R.string.orderRemoved)
                binding.errorView.tryAgainFailureButton.hide()
            }
            binding.errorView.descriptionTextView.text = error.message
        }
        observe(model, viewLifecycleOwner, model.acceptSuccess) { acceptedId ->
            setSubmitting(false)
            // The id comes from the server's accept result rather than from orderId, and it opens
            // the order-details screen.
            navigateTo(findNavController(), R.id.pendingOrderDetails, R.id.action_pendingOrderDetails_to_orderDetails, bundleOf("orderId" to acceptedId))
        }
        observe(model, viewLifecycleOwner, model.acceptError) { message ->
            setSubmitting(false)
            showSnackbar(view, message)
        }
        observe(model, viewLifecycleOwner, model.lowBalance) { message ->
            setSubmitting(false)
            // Any earlier low-balance dialog is closed so that only the new one stays on screen.
            dialog?.dismiss()
            val builder = BinaryDialog.BinaryDialogBuilder(
                requireContext(), AndroidUtilities.getString(requireContext(), R.string.notEnoughBalance), message
            )
            builder.positiveText = AndroidUtilities.getString(requireContext(), R.string.addBalance)
            builder.negativeText = AndroidUtilities.getString(requireContext(), R.string.dismiss)
            dialog = builder.build().apply {
                onPositiveClick = {
                    dismiss()
                    navigateTo(findNavController(), R.id.pendingOrderDetails, R.id.action_pendingOrderDetails_to_addBalanceDialog)
                }
                show()
            }
        }
        observe(model, viewLifecycleOwner, model.rejectSuccess) {
            setClosing(false)
            // After a reject, the screen returns to the one that opened it.
            findNavController().navigateUp()
        }
        observe(model, viewLifecycleOwner, model.rejectError) { message ->
            setClosing(false)
            showSnackbar(view, message)
        }
        // Raised by the realtime removal event. Unlike a load error, it shows no retry button and
        // no description.
        observe(model, viewLifecycleOwner, model.orderRemoved) {
            binding!!.bottomSheet.hide()
            binding!!.parentError.show()
            binding!!.errorView.splashFailureImageView.setImageResource(R.drawable.ic_danger)
            binding!!.errorView.errorTitleTextView.text = AndroidUtilities.getString(requireContext(), R.string.orderRemoved)
            binding!!.errorView.descriptionTextView.text = ""
            binding!!.errorView.tryAgainFailureButton.hide()
            binding!!.errorView.supportFailureButton.hide()
        }
        viewModel = model

        val binding = binding!!
        bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheet)
        // There is no adapter until the first order arrives; showOrder sets a new one each time.
        binding.content.addressesRcy.adapter = null
        // The back arrow, accept and reject share one dispatcher class, told apart by the indices
        // 0, 1 and 2.
        binding.backImageView.setOnClickListener(ClickDispatcher(this, 0))
        binding.content.acceptButton.setOnClickListener(ClickDispatcher(this, 1))
        binding.content.rejectButton.setOnClickListener(ClickDispatcher(this, 2))
        // Retry swaps the error panel for the spinner and loads again. The result comes back
        // through the orderInfo or orderError observer above.
        binding.errorView.tryAgainFailureButton.setOnClickListener {
            binding.parentError.hide()
            binding.progressBar.show()
            model.getOrderInfo(orderId)
        }

        // The listeners are registered before the first load. An update event reloads through the
        // same getOrderInfo, and a removal event fires orderRemoved.
        model.addOrderListeners(orderId)
        model.getOrderInfo(orderId)
    }

    private fun showOrder(order: OrderModel) {
        val binding = binding ?: return
        // Each update event reloads the order, so the list is cleared first. An ondemand order
        // with one pickup and two dropoffs gives three rows, pickup first; pickup and delivery
        // orders give one row each. An order of any other type adds no row and leaves orderType as
        // it was.
        addresses.clear()
        when (order) {
            is OndemandOrderModel -> {
                addresses.add(order.pickup)
                addresses.addAll(order.dropoffs)
                binding.content.orderTypeTextView.text = AndroidUtilities.getString(requireContext(), R.string.ondemandOrder)
                orderType = "Ondemand"
            }
            is PickupOrderModel -> {
                addresses.add(order.pickup)
                binding.content.orderTypeTextView.text = AndroidUtilities.getString(requireContext(), R.string.pickupOrder)
                orderType = "Pickup"
            }
            is DeliveryOrderModel -> {
                addresses.add(order.dropoff)
                binding.content.orderTypeTextView.text = AndroidUtilities.getString(requireContext(), R.string.deliveryOrder)
                orderType = "Delivery"
            }
        }
        binding.content.serviceTitleTextView.text = order.service.title
        binding.content.priceTextView.text = AndroidUtilities.formatCurrency(order.price, currencyCode)
        binding.content.noteTextView.text = order.note
        // An empty note hides its row instead of leaving a blank line.
        if (order.note.isEmpty()) binding.content.noteTextView.hide() else binding.content.noteTextView.show()
        // orderType, set just above, is passed to the adapter together with the addresses and
        // qCalendar.
        binding.content.addressesRcy.adapter = PendingOrdersAddressAdapter(addresses, orderType, qCalendar, requireContext())
        binding.progressBar.hide()
        binding.parentError.hide()
        binding.bottomSheet.show()
        // Posted so it runs on a later turn of the main thread, after the sheet has been made
        // visible.
        binding.content.orderTypeDivider.post(SheetSetupRunnable(this, 0))
    }

    /**
     * Marks an accept in flight: true empties the button's label and shows its spinner, false
     * restores the label. Every accept outcome calls it with false: success, error or low balance.
     */
    fun setSubmitting(submitting: Boolean) {
        this.submitting = submitting
        val content = binding?.content ?: return
        content.acceptButton.text = if (submitting) "" else AndroidUtilities.getString(requireContext(), R.string.accept)
        if (submitting) content.acceptProgressBar.show() else content.acceptProgressBar.hide()
    }

    /**
     * Works like setSubmitting but for the reject button, and both reject outcomes clear it.
     */
    fun setClosing(closing: Boolean) {
        this.closing = closing
        val content = binding?.content ?: return
        content.rejectButton.text = if (closing) "" else AndroidUtilities.getString(requireContext(), R.string.reject)
        if (closing) content.rejectProgressBar.show() else content.rejectProgressBar.hide()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The dialog is dismissed so it does not outlive the view it navigates from.
        dialog?.dismiss()
        dialog = null
        // addOrderListeners registered both order listeners under SCREEN. Removing them here lets
        // a rebuilt view register them again in onViewCreated.
        viewModel?.removeListenersEventUsecase?.apply {
            removeUpdatedOrderInfoListener(PendingOrderDetailsViewModel.SCREEN)
            removeOrderRemovedListener(PendingOrderDetailsViewModel.SCREEN)
        }
        bottomSheetBehavior = null
        binding = null
        viewModel = null
    }
}
