/*
 * Holds the open-order list and its realtime changes for a list screen. getPendingOrders fetches
 * either list and remembers which one. loadData registers the removal, update and reconnect
 * listeners under SCREEN and, while the driver is on, fetches that same list again. acceptOrder
 * sends the order to the use case for its type. Every outcome is posted to its own LiveData.
 */
package app.delivery.driver.features.Main.PendingOrders.ViewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import app.delivery.driver.GlobalUsecase.AcceptDeliveryOrderUsecase
import app.delivery.driver.GlobalUsecase.AcceptOndemandOrderUsecase
import app.delivery.driver.GlobalUsecase.AcceptPickupOrderUsecase
import app.delivery.driver.GlobalUsecase.DriverRegistrationStatusUsecase
import app.delivery.driver.GlobalUsecase.DriverStatusUsecase
import app.delivery.driver.GlobalUsecase.RemoveListenersEventUsecase
import app.delivery.driver.Model.PendingOrdersListModel
import app.delivery.driver.core.Socket.EventRouter.DefaultEventService
import app.delivery.driver.core.exception.HttpApiError
import app.delivery.driver.core.parents.BaseViewModel
import app.delivery.driver.core.parents.Result.OperationError
import app.delivery.driver.core.parents.Result.UsecaseResult
import app.delivery.driver.features.Main.OrderDetails.Usecase.RemoveOrderUsecase
import app.delivery.driver.features.Main.OrderDetails.Usecase.UpdatedOrderUsecase
import app.delivery.driver.features.Main.PendingOrders.UseCase.PendingOrdersUseCase

import kotlinx.coroutines.launch

/**
 * The open orders any driver may take (now, or scheduled with autoRefresh on), accepting one by
 * its type, and the realtime events that change the list, registered under "pending_order_list".
 */
class PendingOrdersViewModel(
    val pendingOrdersUseCase: PendingOrdersUseCase,
    val defaultEventService: DefaultEventService,
    val acceptOndemandOrderUsecase: AcceptOndemandOrderUsecase,
    val updatedOrderUsecase: UpdatedOrderUsecase,
    val removeOrderUsecase: RemoveOrderUsecase,
    val acceptPickupOrderUsecase: AcceptPickupOrderUsecase,
    val acceptDeliveryOrderUsecase: AcceptDeliveryOrderUsecase,
    val removeListenersEventUsecase: RemoveListenersEventUsecase,
    val driverStatusUsecase: DriverStatusUsecase,
    val driverRegistrationStatusUsecase: DriverRegistrationStatusUsecase
) : BaseViewModel() {

    val pendingOrders = MutableLiveData<ArrayList<PendingOrdersListModel>>()
    val operationError = MutableLiveData<OperationError>()
    /**
     * Together with updatedOrder and reconnect, this holds the value its realtime event delivers,
     * as set up in loadData.
     */
    val removedOrder = MutableLiveData<String>()
    val updatedOrder = MutableLiveData<String>()
    val reconnect = MutableLiveData<String>()
    /** The accepted order's id. */
    val acceptOrderSuccess = MutableLiveData<String>()
    val acceptOrderError = MutableLiveData<String>()
    /** The server's message when the balance is too low to take the order. */
    val lowWalletBalance = MutableLiveData<String>()

    /** The list last asked for: scheduled orders (true) or orders for now (false). */
    private var autoRefresh = false

    fun getPendingOrders(autoRefresh: Boolean) {
        // Stored before the request starts, so a later loadData repeats this choice even if the
        // request fails. For example, getPendingOrders(true) followed by loadData() with the
        // driver on fetches the scheduled list again.
        this.autoRefresh = autoRefresh
        viewModelScope.launch {
            when (val result = pendingOrdersUseCase.getOrders(autoRefresh)) {
                is UsecaseResult.Success -> pendingOrders.value = result.data
                is UsecaseResult.Error -> operationError.value = result.error
                else -> {}
            }
        }
    }

    /**
     * Registers the list's event listeners (events arrive on the main thread) and, while the driver
     * is on, fetches the list last asked for.
     */
    fun loadData() {
        // With any status other than "driverOn" nothing is fetched, but the listeners below are
        // still registered.
        if (driverStatusUsecase.repository.status == "driverOn") getPendingOrders(autoRefresh)
        removeOrderUsecase.removeOrder("", SCREEN) { removedOrder.value = it.orderId }
        // Only the fifth callback is given, so an update posts its value without fetching
        // anything; the observer decides what to do with it.
        updatedOrderUsecase.listenToOrderUpdated("", SCREEN, null, null, { updatedOrder.value = it }, null)
        defaultEventService.listenToReconnect(SCREEN, false) { reconnect.value = it }
    }

    /**
     * Takes the type first and the id second, the reverse of the details view model. Both are
     * strings, so swapped arguments still compile. Any type other than "Ondemand" or "Pickup" goes
     * to the delivery use case.
     */
    fun acceptOrder(orderType: String, orderId: String) {
        viewModelScope.launch {
            val result = when (orderType) {
                "Ondemand" -> acceptOndemandOrderUsecase.acceptOrder(orderId)
                "Pickup" -> acceptPickupOrderUsecase.acceptOrder(orderId)
                else -> acceptDeliveryOrderUsecase.acceptOrder(orderId)
            }
            when (result) {
                is UsecaseResult.Success -> acceptOrderSuccess.value = result.data
                is UsecaseResult.Error ->
                    if (result.error.type is HttpApiError.DriverLowBalance) lowWalletBalance.value = result.error.message
                    else acceptOrderError.value = result.error.message
                else -> {}
            }
        }
    }

    companion object {
        /**
         * The key under which loadData registers this list's listeners, separate from the details
         * screen's key.
         */
        const val SCREEN = "pending_order_list"
    }
}
