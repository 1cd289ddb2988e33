/*
 * Loads one open order, accepts or rejects it, and relays realtime changes to it, posting each
 * outcome to its own LiveData for the fragment to observe. The fragment calls addOrderListeners
 * and getOrderInfo once per view. It passes the orderType it learned from the loaded order to
 * acceptOrder and rejectOrder. An update event calls getOrderInfo again, so orderInfo can be
 * posted many times. The listeners are keyed by SCREEN, and the fragment uses that key to remove
 * them.
 */
package app.delivery.driver.features.Main.PendingOrders.PendingOrderDetails.ViewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import app.delivery.driver.GlobalUsecase.AcceptDeliveryOrderUsecase
import app.delivery.driver.GlobalUsecase.AcceptOndemandOrderUsecase
import app.delivery.driver.GlobalUsecase.AcceptPickupOrderUsecase
import app.delivery.driver.GlobalUsecase.DriverStatusUsecase
import app.delivery.driver.GlobalUsecase.RejectDeliveryOrderUsecase
import app.delivery.driver.GlobalUsecase.RejectOndemandOrderUsecase
import app.delivery.driver.GlobalUsecase.RejectPickupOrderUsecase
import app.delivery.driver.GlobalUsecase.RemoveListenersEventUsecase
import app.delivery.driver.core.Socket.EventRouter.DefaultEventService
import app.delivery.driver.core.exception.HttpApiError
import app.delivery.driver.core.parents.BaseViewModel
import app.delivery.driver.core.parents.OrderModel
import app.delivery.driver.core.parents.Result.OperationError
import app.delivery.driver.core.parents.Result.UsecaseResult
import app.delivery.driver.features.Main.ForYou.UseCase.DeleteOrderUsecase
import app.delivery.driver.features.Main.OrderDetails.Usecase.RemoveOrderUsecase
import app.delivery.driver.features.Main.OrderDetails.Usecase.UpdatedOrderUsecase
import app.delivery.driver.features.Main.PendingOrders.PendingOrderDetails.Usecase.PendingOrderDetailsUsecase

import kotlinx.coroutines.launch

/**
 * One open order: loading it (an order no longer open comes as an error the screen reports),
 * accepting or rejecting it by its type, and its realtime events under "pending_order_details".
 */
class PendingOrderDetailsViewModel(
    val pendingOrderDetailsUsecase: PendingOrderDetailsUsecase,
    val acceptOndemandOrderUsecase: AcceptOndemandOrderUsecase,
    val acceptPickupOrderUsecase: AcceptPickupOrderUsecase,
    val acceptDeliveryOrderUsecase: AcceptDeliveryOrderUsecase,
    val defaultEventService: DefaultEventService,
    val updatedOrderUsecase: UpdatedOrderUsecase,
    val deleteOrderUsecase: DeleteOrderUsecase,
    val rejectOndemandOrderUsecase: RejectOndemandOrderUsecase,
    val rejectPickupOrderUsecase: RejectPickupOrderUsecase,
    val rejectDeliveryOrderUsecase: RejectDeliveryOrderUsecase,
    val removeOrderUsecase: RemoveOrderUsecase,
    val removeListenersEventUsecase: RemoveListenersEventUsecase,
    val driverStatusUsecase: DriverStatusUsecase
) : BaseViewModel() {

    /**
     * Posted on every successful load, both the first one and each one after an update event.
     */
    val orderInfo = MutableLiveData<OrderModel>()
    val orderError = MutableLiveData<OperationError>()
    /** The accepted order's id. */
    val acceptSuccess = MutableLiveData<String>()
    val acceptError = MutableLiveData<String>()
    /** The server's message when the balance is too low to take the order. */
    val lowBalance = MutableLiveData<String>()
    /** The rejected order's id. */
    val rejectSuccess = MutableLiveData<String>()
    val rejectError = MutableLiveData<String>()
    /** The order was taken or withdrawn meanwhile: its id. */
    val orderRemoved = MutableLiveData<String>()

    /**
     * Each call launches its own load, and results are posted in the order they finish. A result
     * that is neither Success nor Error posts nothing.
     */
    fun getOrderInfo(orderId: String) {
        viewModelScope.launch {
            when (val result = pendingOrderDetailsUsecase.getOrderInfo(orderId)) {
                is UsecaseResult.Success -> orderInfo.value = result.data
                is UsecaseResult.Error -> orderError.value = result.error
                else -> {}
            }
        }
    }

    fun acceptOrder(orderId: String, orderType: String) {
        viewModelScope.launch {
            // Only the exact strings "Ondemand" and "Pickup" choose their own use cases. Anything
            // else, including an empty orderType before the order has loaded, is sent as a
            // delivery order.
            val result = when (orderType) {
                "Ondemand" -> acceptOndemandOrderUsecase.acceptOrder(orderId)
                "Pickup" -> acceptPickupOrderUsecase.acceptOrder(orderId)
                else -> acceptDeliveryOrderUsecase.acceptOrder(orderId)
            }
            // A low-balance error is separated by its type so the screen can offer a top-up
            // instead of a plain message. Every other error posts only its message.
            when (result) {
                is UsecaseResult.Success -> acceptSuccess.value = result.data
                is UsecaseResult.Error ->
                    if (result.error.type is HttpApiError.DriverLowBalance) lowBalance.value = result.error.message
                    else acceptError.value = result.error.message
                else -> {}
            }
        }
    }

    fun rejectOrder(orderId: String, orderType: String) {
        viewModelScope.launch {
            val result = when (orderType) {
                "Ondemand" -> rejectOndemandOrderUsecase.rejectOrder(orderId)
                "Pickup" -> rejectPickupOrderUsecase.rejectOrder(orderId)
                else -> rejectDeliveryOrderUsecase.rejectOrder(orderId)
            }
            // Rejection has no low-balance case, so every error goes to rejectError.
            when (result) {
                is UsecaseResult.Success -> rejectSuccess.value = result.data
                is UsecaseResult.Error -> rejectError.value = result.error.message
                else -> {}
            }
        }
    }

    /** A change to this order loads it again; its removal is reported (events arrive on the main thread). */
    fun addOrderListeners(orderId: String) {
        // Only the first callback is given. An update for this order reloads it by the id the
        // event carries.
        updatedOrderUsecase.listenToOrderUpdated(orderId, SCREEN, { getOrderInfo(it) }, null, null, null)
        removeOrderUsecase.removeOrder(orderId, SCREEN) {
            // The removed order is also dropped from the For You list held by deleteOrderUsecase
            // before the screen is told.
            deleteOrderUsecase.forYouOrderListService.removeOrder(it.orderId)
            orderRemoved.value = it.orderId
        }
    }

    companion object {
        /**
         * Shared with the fragment, which removes both order listeners under this key.
         */
        const val SCREEN = "pending_order_details"
    }
}
