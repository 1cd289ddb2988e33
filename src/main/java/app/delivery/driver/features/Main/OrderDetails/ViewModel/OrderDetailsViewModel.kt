/*
 * Holds the order details screen's state and runs its requests on viewModelScope. loadOrder
 * fetches the order by id or by scanned code and publishes it. It then registers listeners for
 * updates, new orders, removal and reconnects, all under one screen key, and each of them leads to
 * reload, which fetches the order again by id. Each action picks its use case from the kind of
 * order currently held. act turns the answer into either a new order or an actionError. onCleared
 * removes every listener registered under the screen key.
 */
package app.delivery.driver.features.Main.OrderDetails.ViewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import app.delivery.driver.GlobalUsecase.DialogsConfigUsecase
import app.delivery.driver.GlobalUsecase.DriverStatusUsecase
import app.delivery.driver.GlobalUsecase.RemoveListenersEventUsecase
import app.delivery.driver.Model.DeliveryOrderModel
import app.delivery.driver.Model.OndemandOrderModel
import app.delivery.driver.Model.PickupOrderModel
import app.delivery.driver.Model.RemoveOrderModel
import app.delivery.driver.core.Socket.EventRouter.DefaultEventService
import app.delivery.driver.core.parents.BaseViewModel
import app.delivery.driver.core.parents.OrderModel
import app.delivery.driver.core.parents.Result.OperationError
import app.delivery.driver.core.parents.Result.UsecaseResult
import app.delivery.driver.features.Main.Assigned.UseCase.NewOrderUsecase
import app.delivery.driver.features.Main.OrderDetails.ProofDelivery.Usecase.DoneDropoffs
import app.delivery.driver.features.Main.OrderDetails.Usecase.BarcodeUsecase
import app.delivery.driver.features.Main.OrderDetails.Usecase.CancelDeliveryOrderUsecase
import app.delivery.driver.features.Main.OrderDetails.Usecase.CancelOndemandOrderUsecase
import app.delivery.driver.features.Main.OrderDetails.Usecase.CancelPickupOrderUsecase
import app.delivery.driver.features.Main.OrderDetails.Usecase.DoneDeliveryOrderUsecase
import app.delivery.driver.features.Main.OrderDetails.Usecase.DoneOndemandOrderUsecase
import app.delivery.driver.features.Main.OrderDetails.Usecase.DonePickupOrderUsecase
import app.delivery.driver.features.Main.OrderDetails.Usecase.DriverArriveUsecase
import app.delivery.driver.features.Main.OrderDetails.Usecase.OrderInfoUsecase
import app.delivery.driver.features.Main.OrderDetails.Usecase.PickupOndemandOrderUsecase
import app.delivery.driver.features.Main.OrderDetails.Usecase.PickupPickupOrderUsecase
import app.delivery.driver.features.Main.OrderDetails.Usecase.RemoveOrderUsecase
import app.delivery.driver.features.Main.OrderDetails.Usecase.StartDeliveryOrderUsecase
import app.delivery.driver.features.Main.OrderDetails.Usecase.StartOndemadOrderUsecase
import app.delivery.driver.features.Main.OrderDetails.Usecase.StartPickupOrderUsecase
import app.delivery.driver.features.Main.OrderDetails.Usecase.UpdatedOrderUsecase
import app.delivery.driver.features.MainActivity.Usecase.DriverInfoUsecase

import kotlinx.coroutines.launch

/**
 * The order details screen's state: the order shown (any kind) and what its actions answer. The
 * actions go to the use case of the shown order's kind; each answers the order as it then stands
 * (order), or the refusal (actionError). A cancel answers cancelledOrder, after which the screen
 * asks for the reason.
 */
class OrderDetailsViewModel(
    private val orderInfoUsecase: OrderInfoUsecase,
    private val startOndemadOrderUsecase: StartOndemadOrderUsecase,
    private val startPickupOrderUsecase: StartPickupOrderUsecase,
    private val startDeliveryOrderUsecase: StartDeliveryOrderUsecase,
    private val pickupOndemandOrderUsecase: PickupOndemandOrderUsecase,
    private val doneOndemandOrderUsecase: DoneOndemandOrderUsecase,
    private val pickupPickupOrderUsecase: PickupPickupOrderUsecase,
    private val doneDeliveryOrderUsecase: DoneDeliveryOrderUsecase,
    private val cancelOndemandOrderUsecase: CancelOndemandOrderUsecase,
    private val cancelPickupOrderUsecase: CancelPickupOrderUsecase,
    private val cancelDeliveryOrderUsecase: CancelDeliveryOrderUsecase,
    private val updatedOrderUsecase: UpdatedOrderUsecase,
    private val defaultEventService: DefaultEventService,
    private val driverArriveUsecase: DriverArriveUsecase,
    private val doneDropoffs: DoneDropoffs,
    private val dialogsConfigUsecase: DialogsConfigUsecase,
    private val driverInfoUsecase: DriverInfoUsecase,
    private val removeOrderUsecase: RemoveOrderUsecase,
    private val newOrderUsecase: NewOrderUsecase,
    private val barcodeUsecase: BarcodeUsecase,
    private val removeListenersEventUsecase: RemoveListenersEventUsecase,
    private val donePickupOrderUsecase: DonePickupOrderUsecase,
    private val driverStatusUsecase: DriverStatusUsecase
) : BaseViewModel() {

    val order = MutableLiveData<OrderModel>()
    val loadError = MutableLiveData<OperationError>()
    val actionError = MutableLiveData<OperationError>()
    val cancelledOrder = MutableLiveData<OrderModel>()
    val removedOrder = MutableLiveData<RemoveOrderModel>()

    /** The listener keys of this screen (RemoveListenersEventUsecase adds the suffixes). */
    private val screen = "order_details"

    /** Loads the order; a scanned code (from the assigned list's scanner) loads it by its code. */
    fun loadOrder(orderId: String, scannedCode: String?) {
        viewModelScope.launch {
            // The scanned code is used only when no id was given. When both are present, the id
            // wins and the code is ignored.
            val result = if (orderId.isEmpty() && !scannedCode.isNullOrEmpty()) barcodeUsecase.getOrderInfo(scannedCode)
            else orderInfoUsecase.getOrderInfo(orderId)
            when (result) {
                is UsecaseResult.Success<*> -> {
                    // The data is cast to OrderModel without a check, so a success carrying
                    // anything else would throw inside the coroutine.
                    val model = result.data as OrderModel
                    order.value = model
                    // Listening starts with the id the server returned, which is the only id
                    // available when the order came from a scanned code. Every successful load
                    // registers the listeners again.
                    listenToOrder(model.orderId)
                }
                is UsecaseResult.Error -> loadError.value = result.error
                else -> {}
            }
        }
    }

    /** The order's changes, its removal and reconnects reach the screen while it is open. */
    private fun listenToOrder(orderId: String) {
        // The update listener reloads with the id its callback supplies. The nulls pass no handler
        // in those slots.
        updatedOrderUsecase.listenToOrderUpdated(orderId, screen, { reload(it) }, null, null, null)
        // A removal is published as it comes; the screen then blocks actions and shows a warning.
        removeOrderUsecase.removeOrder(orderId, screen) { removedOrder.value = it }
        newOrderUsecase.listenToNewOrder(orderId, screen, null, { reload(orderId) }, null, null)
        // After a reconnect the order is fetched again, so changes made during the disconnection
        // reach the screen.
        defaultEventService.listenToReconnect(screen, false) { reload(orderId) }
    }

    private fun reload(orderId: String) {
        // Fetches by id only. Failures go to loadError, not actionError, so the screen treats them
        // like a failed load and blocks actions.
        viewModelScope.launch {
            when (val result = orderInfoUsecase.getOrderInfo(orderId)) {
                is UsecaseResult.Success -> order.value = result.data
                is UsecaseResult.Error -> loadError.value = result.error
                else -> {}
            }
        }
    }

    fun startOrder(orderId: String) = act {
        // The branch follows the order already held. With no order yet (null), the else branch
        // sends a delivery start.
        when (order.value) {
            is OndemandOrderModel -> startOndemadOrderUsecase.startOndemandOrder(orderId)
            is PickupOrderModel -> startPickupOrderUsecase.startPickupOrder(orderId)
            else -> startDeliveryOrderUsecase.startDeliveryOrder(orderId)
        }
    }

    /**
     * Always uses the on-demand arrive call, whatever kind of order is held.
     */
    fun arriveOrder(orderId: String) = act { driverArriveUsecase.arrivedOndemandOrder(orderId) }

    /** Picks the order up without a proof (with one, the proof dialog sends it). */
    fun pickupOrder(orderId: String) = act {
        // Pickup orders use their own use case and every other kind uses the on-demand one, each
        // with an empty last argument.
        if (order.value is PickupOrderModel) pickupPickupOrderUsecase.pickupPickupOrder(orderId, "")
        else pickupOndemandOrderUsecase.pickedUpOndemandOrder(orderId, "")
    }

    /** Completes one drop-off of an on-demand order without a proof. */
    fun doneDropoff(orderId: String, dropoffId: String) = act { doneDropoffs.doneOndemandOrderDropoff(orderId, dropoffId, "") }

    /** A finished order is paid to the driver: the balance is read again. */
    fun finishOrder(orderId: String) = act {
        // Delivery is the fallback, including when no order is held, and it is the only call given
        // an extra empty argument.
        val result = when (order.value) {
            is OndemandOrderModel -> doneOndemandOrderUsecase.doneOndemandOrder(orderId)
            is PickupOrderModel -> donePickupOrderUsecase.donePickupOrder(orderId)
            else -> doneDeliveryOrderUsecase.doneDeliveryOrder(orderId, "")
        }
        // The driver info is read again only after a successful finish. The finish result itself
        // is what act publishes.
        if (result is UsecaseResult.Success) driverInfoUsecase.getDriverInfo()
        result
    }

    fun cancelOrder(orderId: String) {
        // Not routed through act, because a successful cancel must also publish cancelledOrder.
        viewModelScope.launch {
            val result = when (order.value) {
                is OndemandOrderModel -> cancelOndemandOrderUsecase.cancelOndemandOrder(orderId)
                is PickupOrderModel -> cancelPickupOrderUsecase.cancelPickupOrder(orderId)
                else -> cancelDeliveryOrderUsecase.cancelDeliveryOrder(orderId)
            }
            when (result) {
                is UsecaseResult.Success -> {
                    // order is set before cancelledOrder, so the screen redraws the cancelled
                    // order before the reason dialog opens.
                    order.value = result.data
                    cancelledOrder.value = result.data
                }
                is UsecaseResult.Error -> actionError.value = result.error
                else -> {}
            }
        }
    }

    /**
     * No reschedule request exists (no use case, no endpoint): the order is read again, so the
     * screen shows it as it stands.
     */
    fun reschedule(orderId: String) = reload(orderId)

    /** "Don't ask again" on the overlay question before navigating. */
    fun rememberNavigationChoice() = dialogsConfigUsecase.markDialogShown()

    val isNavigationChoiceRemembered: Boolean
        get() = dialogsConfigUsecase.isDialogShown

    /**
     * The shared path for forward actions. A success replaces the shown order with the returned
     * one, cast without a check to OrderModel. A failure goes to actionError, and the screen then
     * redraws the old order and shows the reason.
     */
    private fun act(call: suspend () -> UsecaseResult<*>) {
        viewModelScope.launch {
            when (val result = call()) {
                is UsecaseResult.Success -> order.value = result.data as OrderModel
                is UsecaseResult.Error -> actionError.value = result.error
                else -> {}
            }
        }
    }

    override fun onCleared() {
        // Each removal uses the same screen key that listenToOrder registered under, so all four
        // of this screen's listeners go with it.
        removeListenersEventUsecase.removeReconnectListener(screen)
        removeListenersEventUsecase.removeOrderRemovedListener(screen)
        removeListenersEventUsecase.removeNewOrderListener(screen)
        removeListenersEventUsecase.removeUpdatedOrderInfoListener(screen)
        super.onCleared()
    }
}
