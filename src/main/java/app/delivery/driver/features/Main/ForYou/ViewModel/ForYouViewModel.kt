package app.delivery.driver.features.Main.ForYou.ViewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import app.delivery.driver.GlobalUsecase.AcceptDeliveryOrderUsecase
import app.delivery.driver.GlobalUsecase.AcceptOndemandOrderUsecase
import app.delivery.driver.GlobalUsecase.AcceptPickupOrderUsecase
import app.delivery.driver.GlobalUsecase.DriverRegistrationStatusUsecase
import app.delivery.driver.GlobalUsecase.DriverStatusUsecase
import app.delivery.driver.GlobalUsecase.RejectDeliveryOrderUsecase
import app.delivery.driver.GlobalUsecase.RejectOndemandOrderUsecase
import app.delivery.driver.GlobalUsecase.RejectPickupOrderUsecase
import app.delivery.driver.GlobalUsecase.RemoveListenersEventUsecase
import app.delivery.driver.Model.ForYouOrdersListModel
import app.delivery.driver.core.Socket.EventRouter.DefaultEventService
import app.delivery.driver.core.exception.HttpApiError
import app.delivery.driver.core.parents.BaseViewModel
import app.delivery.driver.core.parents.Result.OperationError
import app.delivery.driver.core.parents.Result.UsecaseResult
import app.delivery.driver.features.Main.Assigned.UseCase.NewOrderUsecase
import app.delivery.driver.features.Main.ForYou.UseCase.DeleteOrderUsecase
import app.delivery.driver.features.Main.ForYou.UseCase.ForYouOrderListUsecase
import app.delivery.driver.features.Main.OrderDetails.Usecase.RemoveOrderUsecase
import app.delivery.driver.features.Main.OrderDetails.Usecase.UpdatedOrderUsecase

import global.pickup.driver.core.parents.Activity.Usecase.AppLocaleUsecase

import kotlinx.coroutines.launch

/**
 * The orders offered to the driver, accepting and rejecting them by their type ("Ondemand",
 * "Pickup", "Delivery"), and the realtime events that change the offer, registered under
 * "for_you".
 */
class ForYouViewModel(
    val forYouOrderListUsecase: ForYouOrderListUsecase,
    val acceptOndemandOrderUsecase: AcceptOndemandOrderUsecase,
    val acceptPickupOrderUsecase: AcceptPickupOrderUsecase,
    val acceptDeliveryOrderUsecase: AcceptDeliveryOrderUsecase,
    val defaultEventService: DefaultEventService,
    val appLocaleUsecase: AppLocaleUsecase,
    val rejectOndemandOrderUsecase: RejectOndemandOrderUsecase,
    val rejectPickupOrderUsecase: RejectPickupOrderUsecase,
    val rejectDeliveryOrderUsecase: RejectDeliveryOrderUsecase,
    val removeListenersEventUsecase: RemoveListenersEventUsecase,
    val deleteOrderUsecase: DeleteOrderUsecase,
    val driverStatusUsecase: DriverStatusUsecase,
    val driverRegistrationStatusUsecase: DriverRegistrationStatusUsecase,
    val removeOrderUsecase: RemoveOrderUsecase,
    val newOrderUsecase: NewOrderUsecase,
    val updatedOrderUsecase: UpdatedOrderUsecase
) : BaseViewModel() {

    val orders = MutableLiveData<ArrayList<ForYouOrdersListModel>>()
    val ordersError = MutableLiveData<OperationError>()
    /** The accepted order's id. */
    val acceptSuccess = MutableLiveData<String>()
    val acceptError = MutableLiveData<OperationError>()
    /** The server's message when the balance is too low to take the order. */
    val lowBalance = MutableLiveData<String>()
    /** The rejected order's id. */
    val rejectSuccess = MutableLiveData<String>()
    val rejectError = MutableLiveData<OperationError>()
    val removedOrder = MutableLiveData<String>()
    val updatedOrder = MutableLiveData<String>()
    val reconnect = MutableLiveData<String>()

    fun refresh() {
        viewModelScope.launch {
            when (val result = forYouOrderListUsecase.getOrders()) {
                is UsecaseResult.Success -> orders.value = result.data
                is UsecaseResult.Error -> ordersError.value = result.error
                else -> {}
            }
        }
    }

    fun acceptOrder(orderType: String, orderId: String) {
        viewModelScope.launch {
            val result = when (orderType) {
                "Ondemand" -> acceptOndemandOrderUsecase.acceptOrder(orderId)
                "Pickup" -> acceptPickupOrderUsecase.acceptOrder(orderId)
                else -> acceptDeliveryOrderUsecase.acceptOrder(orderId)
            }
            when (result) {
                is UsecaseResult.Success -> acceptSuccess.value = result.data
                is UsecaseResult.Error ->
                    if (result.error.type is HttpApiError.DriverLowBalance) lowBalance.value = result.error.message
                    else acceptError.value = result.error
                else -> {}
            }
        }
    }

    fun rejectOrder(orderType: String, orderId: String) {
        viewModelScope.launch {
            val result = when (orderType) {
                "Ondemand" -> rejectOndemandOrderUsecase.rejectOrder(orderId)
                "Pickup" -> rejectPickupOrderUsecase.rejectOrder(orderId)
                else -> rejectDeliveryOrderUsecase.rejectOrder(orderId)
            }
            when (result) {
                is UsecaseResult.Success -> rejectSuccess.value = result.data
                is UsecaseResult.Error -> rejectError.value = result.error
                else -> {}
            }
        }
    }

    /** An offer whose time ran out leaves the shared list. */
    fun deleteOrder(orderId: String) = deleteOrderUsecase.forYouOrderListService.removeOrder(orderId)

    /**
     * Events arrive on the main thread (EventRouter posts them there). A pushed offer is fetched
     * with the others: the card NewOrderUsecase makes of it has no currency, deadline or earning.
     */
    fun addOrderListeners() {
        newOrderUsecase.listenToNewOrder("", SCREEN, null, null, null) { refresh() }
        removeOrderUsecase.removeOrder("", SCREEN) { removedOrder.value = it.orderId }
        updatedOrderUsecase.listenToOrderUpdated("", SCREEN, null, null, null) { updatedOrder.value = it }
        defaultEventService.listenToReconnect(SCREEN, false) { reconnect.value = it }
    }

    companion object {
        const val SCREEN = "for_you"
    }
}
