/*
 * Drives the order details bottom sheet. It loads the order through OrderDetailsViewModel and
 * redraws the whole sheet in showOrder each time the view model publishes an order. Every button
 * goes either to the view model or to a dialog. showOrder rebuilds the address list and then calls
 * showActions, which clears every pending-tap flag, so each server answer, success or refusal,
 * makes the screen usable again. Until that answer arrives, tap flags such as callClicked,
 * cancelPending and isLoading block repeat requests. The address adapter and the dialogs call back
 * through the implemented interfaces, which write new orders straight into the view model's
 * LiveData and so trigger the next redraw.
 */
package app.delivery.driver.features.Main.OrderDetails.View

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import app.delivery.driver.AndroidApplication
import app.delivery.driver.Entities.DeliveryOrderEntity
import app.delivery.driver.Entities.OndemandOrderEntity
import app.delivery.driver.Entities.PickupOrderEntity
import app.delivery.driver.Entities.ServiceEntity
import app.delivery.driver.Interfaces.IActionOrderAddress
import app.delivery.driver.Interfaces.IGetDoneDropoffProgress
import app.delivery.driver.Interfaces.IUpdateDeliveryOrderDetails
import app.delivery.driver.Interfaces.IUpdateOndemandOrderDetails
import app.delivery.driver.Interfaces.IUpdatePickupOrderDetails
import app.delivery.driver.Model.AddressModel
import app.delivery.driver.Model.DeliveryOrderModel
import app.delivery.driver.Model.OndemandOrderModel
import app.delivery.driver.Model.PickupOrderModel
import app.delivery.driver.Model.ProofModel
import app.delivery.driver.Model.ServiceSettingModel
import app.delivery.driver.core.Utils.AndroidUtilities
import app.delivery.driver.core.Utils.Dialog.AnnoncementDialog
import app.delivery.driver.core.Utils.Dialog.BinaryDialog
import app.delivery.driver.core.Utils.currencyCode
import app.delivery.driver.core.exception.HttpApiError
import app.delivery.driver.core.extension.hide
import app.delivery.driver.core.extension.observe
import app.delivery.driver.core.extension.show
import app.delivery.driver.core.parents.BaseFragment
import app.delivery.driver.core.parents.OrderModel
import app.delivery.driver.core.parents.Result.OperationError
import app.delivery.driver.databinding.DialogOverlayPermissionBinding
import app.delivery.driver.databinding.FragmentOrderDetailsBinding
import app.delivery.driver.features.Main.OrderDetails.Adapter.NormalAddressAdapter
import app.delivery.driver.features.Main.OrderDetails.Adapter.ServiceOptionsAdapter
import app.delivery.driver.features.Main.OrderDetails.Adapter.VehicleOptionsAdapter
import app.delivery.driver.features.Main.OrderDetails.CancelReason.View.CancelReasonDialog
import app.delivery.driver.features.Main.OrderDetails.Chat.View.ChatFragment
import app.delivery.driver.features.Main.OrderDetails.ProofDelivery.View.ProofDeliveryDialog
import app.delivery.driver.features.Main.OrderDetails.ProofPickup.View.ProofPickupDialog
import app.delivery.driver.features.Main.OrderDetails.Receipt.View.ReceiptDialog
import app.delivery.driver.features.Main.OrderDetails.Surcharge.AddSurcharge.View.AddSurchargeDialog
import app.delivery.driver.features.Main.OrderDetails.Surcharge.SurchargeList.View.SurchargeListBottomSheet
import app.delivery.driver.features.Main.OrderDetails.UploadServicePhoto.View.UploadServicePhotoDialog
import app.delivery.driver.features.Main.OrderDetails.ViewModel.OrderDetailsViewModel
import app.delivery.driver.features.MainActivity.View.MainActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.snackbar.Snackbar
import com.snapbox.driver.R

/**
 * The order details screen (nav destination R.id.OrderDetails) for on-demand, pickup and delivery
 * orders: its arguments are "orderId", or "data" (a scanned order code) with an empty orderId, and
 * "from" (where it was opened from; "chatMessageNotification" opens the chat once the order is
 * shown). It shows the order in a bottom sheet over the main map, with the action the order's
 * status allows; each action waits for the server's answer before the button is usable again.
 */
class OndemandOrderDetailsFragment : BaseFragment(), IActionOrderAddress, IGetDoneDropoffProgress,
    IUpdateOndemandOrderDetails, IUpdatePickupOrderDetails, IUpdateDeliveryOrderDetails {

    /**
     * Non-null only between onCreateView and onDestroyView. Callbacks that can arrive after the
     * view is gone check it and return.
     */
    var binding: FragmentOrderDetailsBinding? = null
    var orderDetailsViewModel: OrderDetailsViewModel? = null

    /**
     * Starts as the argument, which is empty for a scanned code. showOrder replaces it with the
     * loaded order's id, so every action after the first load sends the server's id.
     */
    var orderId = ""
    /** "Ondemand", "Pickup" or "Delivery": the kind of the order shown. */
    var orderType = ""

    /**
     * Its peek height is the bottom padding used when the route is fitted on the map.
     */
    var sheetBehavior: BottomSheetBehavior<*>? = null

    /**
     * Kept so that handleConfirm can close the previous confirmation instead of stacking a new one
     * on top.
     */
    var confirmDialog: Dialog? = null
    var noticeDialog: Dialog? = null
    var warningDialog: Dialog? = null
    var proofDialog: ProofPickupDialog? = null
    var proofDeliveryDialog: ProofDeliveryDialog? = null
    var receiptDialog: ReceiptDialog? = null
    var contactDialog: OrderAddressContactBottomSheet? = null
    var surchargeListSheet: SurchargeListBottomSheet? = null
    var addSurchargeSheet: AddSurchargeDialog? = null
    var uploadServicePhotoDialog: UploadServicePhotoDialog? = null
    private var chatFragment: ChatFragment? = null

    // Set by a tap, cleared when the order or the refusal comes back: each keeps its action
    // from being sent twice.
    var callClicked = false
    var finishClicked = false
    var locationPermissionClicked = false
    var proofPending = false
    var navigationPending = false
    var cancelPending = false
    var reschedulePending = false
    var isBusy = false
    var isUpdating = false
    var isSubmitting = false
    var isProcessing = false
    /** A drop-off's completion is on its way. */
    var isLoading = false
    /** The order could not be read: its actions stay blocked. */
    var unknownError = false
    var errorOccured = false

    var overlayPermissionGranted = false
    /** The route kept while the overlay permission is asked for. */
    var originCoordinates: Array<Double>? = null
    var destinationCoordinates: Array<Double>? = null

    /**
     * Registered in onCreate because the Activity Result API needs registration before the
     * fragment is started. Results go to OverlayPermissionCallback.
     */
    lateinit var canDrawOverlaysResultLauncher: ActivityResultLauncher<Intent>

    /**
     * Set the first time the chat is opened from a chat-message notification. Without it, each
     * later order update that re-runs showOrder would open the chat again.
     */
    private var chatOpened = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injects this fragment's dependencies before the view and the view model are created.
        appComponent().orderDetailsComponent().inject(this)
        canDrawOverlaysResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(), OverlayPermissionCallback(this)
        )
        // Empty when the screen is opened from a scanned code; loadOrder then uses the "data"
        // argument instead.
        orderId = arguments?.getString("orderId") ?: ""
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentOrderDetailsBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is scoped to the fragment, so it and its loaded order survive view
        // recreation. The observers are tied to viewLifecycleOwner, so they are dropped with the
        // view and added again here.
        val vm = ViewModelProvider(this, viewModelFactory)[OrderDetailsViewModel::class]
        observe(vm, viewLifecycleOwner, vm.order, ::showOrder)
        observe(vm, viewLifecycleOwner, vm.loadError, ::showLoadError)
        observe(vm, viewLifecycleOwner, vm.actionError, ::showActionError)
        // A successful cancel. The reason dialog gets the cancelled order's id and the current
        // orderType, which showOrder has already set, because the view model publishes order
        // before cancelledOrder.
        observe(vm, viewLifecycleOwner, vm.cancelledOrder) {
            CancelReasonDialog(it.orderId, orderType).show(childFragmentManager, "")
        }
        observe(vm, viewLifecycleOwner, vm.removedOrder) {
            // The order was taken from the driver. Setting unknownError stops the start button
            // from sending anything, and the new warning dialog replaces any earlier one.
            unknownError = true
            warningDialog?.dismiss()
            warningDialog = AnnoncementDialog.AnnoncementDialogBuilder(
                requireContext(),
                AndroidUtilities.getString(requireContext(), R.string.orderRemoved),
                AndroidUtilities.getString(requireContext(), R.string.orderRemovedDesc)
            ).apply { cancelListener = OrderActionClickListener(this@OndemandOrderDetailsFragment, 5) }.build()
            warningDialog?.show()
        }
        orderDetailsViewModel = vm

        val content = binding!!.orderDetailsContent
        sheetBehavior = BottomSheetBehavior.from(binding!!.orderDetailsSheet)
        // Sheet setup is posted, so it runs after this method returns and the view is attached.
        content.root.post(BottomSheetSetupRunnable(this, false, 0))
        content.backImageView.setOnClickListener(OrderActionClickListener(this, 7))
        content.supportTextView.setOnClickListener(OrderActionClickListener(this, 8))
        // Retry after a failed first load: hides the error, shows the spinner and asks again with
        // the same arguments.
        content.tryAgainButton.setOnClickListener {
            content.errorLayout.hide()
            content.loadingProgressBar.show()
            vm.loadOrder(orderId, arguments?.getString("data"))
        }

        // Marks this order as the one on screen. showOrder updates the id once the real one is
        // known, and onDestroyView clears it.
        AndroidApplication.activeOrderId = orderId
        // Only the first view loads the order. After the view is recreated, the view model still
        // holds the order, and a second load would register the order listeners a second time.
        if (vm.order.value == null) vm.loadOrder(orderId, arguments?.getString("data"))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        AndroidApplication.activeOrderId = ""
        binding = null
    }

    private fun showOrder(order: OrderModel) {
        val binding = binding ?: return
        val content = binding.orderDetailsContent
        // The server's id replaces the argument, which is empty when the order came from a scanned
        // code.
        orderId = order.orderId
        AndroidApplication.activeOrderId = orderId
        unknownError = false
        errorOccured = false
        content.loadingProgressBar.hide()
        content.errorLayout.hide()
        content.detailsLayout.show()

        // The pickup goes first, then the drop-offs in server order, so addresses.first() is the
        // origin the navigate button uses.
        val addresses = ArrayList<AddressModel>()
        // Stays 1 for pickup and delivery orders. On-demand orders pass their real drop-off count
        // to the adapter.
        var dropoffCount = 1
        val statusText = when (order) {
            is OndemandOrderModel -> {
                orderType = "Ondemand"
                // Priority 10 marks the pickup address and 11 a drop-off. These are the same
                // values showContactBottomSheet takes as contactType.
                order.pickup.priority = 10
                addresses.add(order.pickup)
                order.dropoffs.forEachIndexed { index, dropoff ->
                    dropoff.priority = 11
                    // Sequence numbers start at 1: three drop-offs are numbered 1, 2 and 3, and
                    // dropoffCount becomes 3. isSelected is cleared on every redraw.
                    dropoff.sequence = index + 1
                    dropoff.isSelected = false
                    addresses.add(dropoff)
                }
                dropoffCount = order.dropoffs.size
                // A new entity is built only to reach its status mapper for the label text.
                OndemandOrderEntity().statusMapper.getDeliveryStatusLabel(order.status)
            }
            is PickupOrderModel -> {
                orderType = "Pickup"
                order.pickup.priority = 10
                addresses.add(order.pickup)
                PickupOrderEntity().statusMapper.getDeliveryStatusLabel(order.status)
            }
            else -> {
                orderType = "Delivery"
                (order as DeliveryOrderModel).dropoff.priority = 11
                addresses.add(order.dropoff)
                DeliveryOrderEntity().statusMapper.getDeliveryStatusLabel(order.status)
            }
        }

        content.orderCodeTextView.text = String.format(AndroidUtilities.getString(requireContext(), R.string.orderCode), order.orderCode)
        content.statusTextView.text = statusText
        content.dateTextView.text = order.date
        content.priceTextView.text = AndroidUtilities.formatCurrency(order.price, currencyCode)
        content.paymentMethodTextView.text = order.paymentMethod
        content.customerNameTextView.text = order.contact.name
        // Handlers are rebuilt on every redraw so they hold the latest order. The number tells
        // OrderClickListener which of its actions to run.
        content.chatButton.setOnClickListener(OrderClickListener(this, order, 0))
        content.callButton.setOnClickListener(OrderClickListener(this, order, 1))
        content.receiptButton.setOnClickListener(OrderClickListener(this, order, 3))
        // The link button appears only when the order carries a url.
        if (order.url.isNotEmpty()) {
            content.orderUrlButton.show()
            content.orderUrlButton.setOnClickListener(OrderClickListener(order, this))
        } else content.orderUrlButton.hide()

        content.serviceTitleTextView.text = order.service.title
        // The service options arrive as aliases and are mapped to services before display.
        content.serviceOptionsRcy.adapter = ServiceOptionsAdapter(ServiceEntity.getServicesByAlias(order.service.options))
        if (order is OndemandOrderModel && order.vehicleType.isNotEmpty()) {
            content.vehicleOptionsRcy.show()
            content.vehicleOptionsRcy.adapter = VehicleOptionsAdapter(arrayListOf(order.vehicleType))
        } else content.vehicleOptionsRcy.hide()
        // Surcharges are added to an on-demand order's service while the order is under way.
        if (order is OndemandOrderModel && order.status in activeStatuses) {
            content.surchargeButton.show()
            content.surchargeButton.setOnClickListener(ServiceClickListener(this, order.service.id, 0))
        } else content.surchargeButton.hide()
        if (order.service.photoUrl.isNotEmpty()) {
            content.servicePhotoButton.show()
            content.servicePhotoButton.setOnClickListener(ServiceClickListener(this, order.service.photoUrl, 1))
        } else content.servicePhotoButton.hide()

        // Rebuilt on every update with the fresh address list and status, so the rows reflect the
        // latest drop-off states.
        content.addressRcy.adapter = NormalAddressAdapter(
            order.service.setting, order.customer.name, order.isScheduled, order.status, addresses,
            qCalendar, this, this, requireContext(), dropoffCount
        )

        // The button needs both a next stop and an active status. For example, a picked-up
        // on-demand order with no "Pending" drop-off left gets null here, and the button is
        // hidden.
        val destination = nextStop(order)
        if (destination != null && order.status in activeStatuses) {
            content.navigateButton.show()
            // The origin is the first address: the pickup for on-demand and pickup orders, and the
            // drop-off itself for a delivery order.
            content.navigateButton.setOnClickListener { navigateTo(addresses.first().coordinates, destination) }
        } else content.navigateButton.hide()

        showActions(order)

        // The chat opens at most once per fragment instance, and only after the order is shown, so
        // it gets the resolved orderId and the contact's name and phone.
        if (!chatOpened && arguments?.getString("from") == "chatMessageNotification") {
            chatOpened = true
            contactCustomer(order.contact.name, order.contact.phone)
        }
    }

    /** The button of the move the order's status allows, and cancel while it may be cancelled. */
    private fun showActions(order: OrderModel) {
        // Every pending flag is reset here, because this runs only after a fresh order or a
        // refusal (through showActionError), either of which ends any request in flight.
        val content = binding?.orderDetailsContent ?: return
        callClicked = false
        finishClicked = false
        locationPermissionClicked = false
        proofPending = false
        cancelPending = false
        reschedulePending = false
        isLoading = false
        isProcessing = false
        content.addressActionProgressBar.hide()
        content.finishOrderProgressBar.hide()
        content.addressActionButton.hide()
        content.finishOrderButton.hide()
        // Both buttons get back their enabled background and default text, undoing what a tap
        // changed before sending its request.
        content.addressActionButton.setBackgroundResource(R.drawable.secondary_btn_bg)
        content.finishOrderButton.setBackgroundResource(R.drawable.secondary_btn_bg)
        content.finishOrderButton.text = AndroidUtilities.getString(requireContext(), R.string.finishOrder)

        // The start tap disables its own button and blanks its text until the answer arrives.
        // unknownError keeps it from starting an order that failed to load or was removed.
        val startListener = View.OnClickListener {
            if (!callClicked && !unknownError) {
                callClicked = true
                content.addressActionProgressBar.show()
                content.addressActionButton.setBackgroundResource(R.drawable.disable_btn_bg)
                content.addressActionButton.text = ""
                orderDetailsViewModel?.startOrder(orderId)
            }
        }
        // At most one forward action is shown, and unlisted statuses show none. A picked-up
        // on-demand order offers Finish only once no drop-off is still "Pending": with drop-offs
        // [Done, Pending] no button appears, and each drop-off is completed from the address list.
        when (order) {
            is OndemandOrderModel -> when (order.status) {
                "Assigned" -> showAction(R.string.startOrder, startListener)
                "Started" -> showAction(R.string.arrived, OrderActionClickListener(this, 10))
                "Arrived" -> showAction(R.string.pickUp, OndemandOrderActionListener(order, this, 1))
                "PickedUp" -> if (order.dropoffs.none { it.status == "Pending" }) showFinish()
            }
            is PickupOrderModel -> when (order.status) {
                "Assigned" -> showAction(R.string.startOrder, startListener)
                "Started" -> showAction(R.string.pickUp, PickupOrderActionListener(order, this, 1))
                "PickedUp" -> showFinish()
            }
            is DeliveryOrderModel -> when (order.status) {
                "Assigned" -> showAction(R.string.startOrder, DeliveryOrderClickListener(this, order, 0))
                "Started" -> showAction(R.string.deliver, DeliveryOrderClickListener(order, this))
            }
        }

        // Cancel asks first; codes 0, 1 and 2 are the on-demand, pickup and delivery cancels.
        val cancellable = when (order) {
            is OndemandOrderModel -> order.status in listOf("Assigned", "Started", "Arrived")
            else -> order.status in listOf("Assigned", "Started")
        }
        // An on-demand order can still be cancelled after arriving; the other kinds only while
        // Assigned or Started.
        if (cancellable) {
            content.cancelTextView.show()
            content.cancelTextView.setOnClickListener(OrderActionClickListener(this, when (orderType) {
                "Ondemand" -> 0
                "Pickup" -> 1
                else -> 2
            }))
        } else content.cancelTextView.hide()
    }

    private fun showAction(text: Int, listener: View.OnClickListener) {
        // Called only from showActions, after the binding was checked, so the !! holds there.
        val button = binding!!.orderDetailsContent.addressActionButton
        button.show()
        button.text = AndroidUtilities.getString(requireContext(), text)
        button.setOnClickListener(listener)
    }

    private fun showFinish() {
        val button = binding!!.orderDetailsContent.finishOrderButton
        button.show()
        // Finish goes through OrderActionClickListener with code 3 rather than calling the view
        // model directly.
        button.setOnClickListener(OrderActionClickListener(this, 3))
    }

    private fun showLoadError(error: OperationError) {
        val content = binding?.orderDetailsContent ?: return
        // Both flags block actions until a later order clears them in showOrder.
        unknownError = true
        errorOccured = true
        content.loadingProgressBar.hide()
        // The error page replaces the sheet only when no order was ever loaded. A failed reload
        // leaves the last order on screen.
        if (orderDetailsViewModel?.order?.value == null) {
            content.detailsLayout.hide()
            content.errorLayout.show()
            content.errorTextView.text = error.message
        }
        // A pending order is no longer the driver's: its status message says why.
        if (error.type is HttpApiError.OrderRemoved) {
            // Any earlier notice is closed, so only one removal dialog is open at a time.
            noticeDialog?.dismiss()
            noticeDialog = AnnoncementDialog.AnnoncementDialogBuilder(
                requireContext(), AndroidUtilities.getString(requireContext(), R.string.orderRemoved), error.message
            ).apply { cancelListener = OrderActionClickListener(this@OndemandOrderDetailsFragment, 4) }.build()
            noticeDialog?.show()
        }
    }

    /** A refused action: the order is shown again as it stood, with the server's reason. */
    private fun showActionError(error: OperationError) {
        // Redrawing the unchanged order resets the pending flags and button states, so the driver
        // can try the action again.
        orderDetailsViewModel?.order?.value?.let { showOrder(it) }
        view?.let { Snackbar.make(it, error.message, Snackbar.LENGTH_LONG).show() }
    }

    /** Where the driver goes next: the pickup until picked up, then the next open drop-off. */
    private fun nextStop(order: OrderModel): Array<Double>? = when (order) {
        is OndemandOrderModel -> if (order.status != "PickedUp") order.pickup.coordinates
        else order.dropoffs.firstOrNull { it.status == "Pending" }?.coordinates
        is PickupOrderModel -> if (order.status != "PickedUp") order.pickup.coordinates else order.deliveryInfo.coordinates
        is DeliveryOrderModel -> order.dropoff.coordinates
        else -> null
    }

    /** Navigation asks once for the overlay permission, unless the driver said not to ask again. */
    private fun navigateTo(origin: Array<Double>, destination: Array<Double>) {
        // Goes straight to navigation when overlays are already allowed or the driver chose not to
        // be asked. Otherwise each of the three dialog buttons carries the route, so navigation
        // can go on after the answer.
        if (Settings.canDrawOverlays(requireContext()) || orderDetailsViewModel?.isNavigationChoiceRemembered == true) {
            openNavigation(origin, destination)
            return
        }
        val dialog = Dialog(requireContext())
        val dialogView = DialogOverlayPermissionBinding.inflate(LayoutInflater.from(requireContext()))
        dialog.setContentView(dialogView.root)
        dialogView.allowButton.setOnClickListener(RouteDialogClickListener(dialog, this, origin, destination, 0))
        dialogView.denyButton.setOnClickListener(RouteDialogClickListener(dialog, this, origin, destination, 1))
        dialogView.denyPermanentlyButton.setOnClickListener(RouteDialogClickListener(dialog, this, origin, destination, 2))
        dialog.show()
    }

    /** Hands the destination ([lng, lat]) to the device's navigation app. */
    fun openNavigation(origin: Array<Double>, destination: Array<Double>) {
        // The destination is stored as [lng, lat], but a geo URI takes lat,lng. For example,
        // [13.4, 52.5] becomes geo:52.5,13.4?q=52.5,13.4.
        val point = "${destination[1]},${destination[0]}"
        try {
            // When no installed app handles geo URIs, startActivity throws, and a snackbar says so
            // instead.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("geo:$point?q=$point")))
        } catch (e: ActivityNotFoundException) {
            view?.let { Snackbar.make(it, AndroidUtilities.getString(requireContext(), R.string.noNavigationApp), Snackbar.LENGTH_LONG).show() }
        }
    }

    /** Shows the route on the main map: both ends, or only the destination when origin is not a point. */
    override fun updateCoordinates(orderAddress: Array<Double>, initialCurrentAddress: Array<Double>) {
        val map = (activity as? MainActivity)?.map ?: return
        // The bottom padding is the sheet's peek height, or 0 before the sheet is set up.
        val bottom = sheetBehavior?.peekHeight ?: 0
        // An orderAddress with fewer than two values is not a point, so only the other position is
        // shown.
        if (orderAddress.size < 2) map.animateCameraTo(initialCurrentAddress, 0, 0, bottom, 0)
        else map.zoomToFit(arrayListOf(orderAddress, initialCurrentAddress), 0, bottom, 0)
    }

    fun handleConfirm(title: String, desc: String, positive: String, negative: String, onConfirm: () -> Unit, onDismiss: () -> Unit) {
        // Only one confirmation is open at a time: the previous one is closed before the new one
        // is built.
        confirmDialog?.dismiss()
        val builder = BinaryDialog.BinaryDialogBuilder(requireContext(), title, desc)
        builder.positiveText = positive
        builder.negativeText = negative
        builder.positiveColor = R.color.red
        // Codes 0 and 1 tell ConfirmDialogClickListener which callback it holds; the confirm
        // button is drawn red.
        builder.positiveListener = ConfirmDialogClickListener(this, onConfirm, 0)
        builder.negativeListener = ConfirmDialogClickListener(this, onDismiss, 1)
        confirmDialog = builder.build()
        confirmDialog?.show()
    }

    private fun cancel() {
        // A second confirm while a cancel is in flight is ignored. showActions clears the flag
        // once an order or a refusal comes back.
        if (cancelPending) return
        cancelPending = true
        isProcessing = true
        orderDetailsViewModel?.cancelOrder(orderId)
    }

    fun cancelOrderConfirmed() = cancel()

    fun cancelOrderDismissed() {
        // Only drops the reference; nothing is sent to the server.
        confirmDialog = null
    }

    /** The chat with the customer; the phone is for its call button. */
    fun contactCustomer(name: String, phone: String) {
        // A chat already on screen is not opened twice. The chat gets this screen's resolved
        // orderId, not the argument.
        if (chatFragment?.isVisible == true) return
        val chat = ChatFragment()
        chat.orderId = orderId
        chat.customerName = name
        chat.phone = phone
        chatFragment = chat
        chat.show(childFragmentManager, "")
    }

    /** contactType 10 or 11 is an address's contact (pickup or drop-off), 0 the customer. */
    fun showContactBottomSheet(contactType: Int, name: String, phone: String?, isOrderContact: Boolean) {
        // A visible contact sheet blocks a second one. The last argument stays empty here;
        // onAddressFailed passes its message in that place and an empty phone instead.
        if (contactDialog?.isVisible == true) return
        val sheet = OrderAddressContactBottomSheet(isOrderContact, contactType, name, phone, "")
        contactDialog = sheet
        sheet.show(childFragmentManager, "")
    }

    /**
     * Passes title as the name and message as the phone, with position as the contact type.
     */
    override fun onAddressSaved(position: Int, title: String, message: String, isPhoneNull: Boolean) =
        showContactBottomSheet(position, title, message, true)

    override fun onAddressFailed(position: Int, title: String, message: String) {
        if (contactDialog?.isVisible == true) return
        val sheet = OrderAddressContactBottomSheet(true, position, title, "", message)
        contactDialog = sheet
        sheet.show(childFragmentManager, "")
    }

    /** A drop-off's Complete: through the proof of delivery when the service asks for it at entry. */
    @Suppress("UNCHECKED_CAST")
    override fun performAddressAction(
        settings: ServiceSettingModel, source: String, scheduleEnabled: Boolean, addresses: ArrayList<*>,
        customerName: String, dropoffId: String, address: String, addressNote: String?, proofs: ArrayList<*>
    ) {
        // Only on-demand orders have drop-off actions. For any other loaded order, or for none,
        // the tap does nothing.
        val order = orderDetailsViewModel?.order?.value as? OndemandOrderModel ?: return
        // With proof at entry, the dialog sends the completion itself, and at most one proof
        // dialog is open at a time.
        if (settings.proof_required_at_entry) {
            if (proofDeliveryDialog?.isVisible == true) return
            val requirements = order.proofSettings.requirements
            val dialog = ProofDeliveryDialog(
                orderType, orderId, dropoffId, address, addressNote, true, requirements.photoRequired,
                requirements.signatureRequired, requirements.barcodeRequired, requirements.notesRequired,
                this, this, proofs as ArrayList<ProofModel>
            )
            proofDeliveryDialog = dialog
            dialog.show(childFragmentManager, "")
        } else {
            // isLoading tells the adapter, through isDropoffDone, that a completion is in flight.
            // showActions clears it when the updated order or a refusal arrives.
            isLoading = true
            orderDetailsViewModel?.doneDropoff(orderId, dropoffId)
        }
    }

    override fun isDropoffDone(): Boolean = isLoading

    override fun updateOndemandOrderDetails(item: OndemandOrderModel) {
        // Setting the LiveData redraws the sheet through the showOrder observer, so this must run
        // on the main thread.
        orderDetailsViewModel?.order?.value = item
    }

    override fun updateOndemandOrderStatus(item: OndemandOrderModel) {
        orderDetailsViewModel?.order?.value = item
    }

    /**
     * Same path as the on-demand updates: the new order replaces the shown one and the sheet is
     * redrawn.
     */
    override fun updatePickupOrderDetails(item: PickupOrderModel) {
        orderDetailsViewModel?.order?.value = item
    }

    override fun updateDeliveryOrderDetails(item: DeliveryOrderModel) {
        orderDetailsViewModel?.order?.value = item
    }

    companion object {
        /**
         * The statuses in which the order is under way; they decide whether the navigate and
         * surcharge buttons appear.
         */
        private val activeStatuses = listOf("Assigned", "Started", "Arrived", "PickedUp")
    }
}
