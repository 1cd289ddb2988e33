/*
 * Loads the driver's assigned orders into LiveData and turns realtime order events into LiveData
 * updates for a screen to observe. getAssignedOrders, and reload, which just calls it, run the
 * list use case in viewModelScope and split the result into a data stream or an error stream.
 * addOrderListeners registers four callbacks, all under the same SCREEN key, each writing one
 * LiveData.
 */
package app.delivery.driver.features.Main.Assigned.ViewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import app.delivery.driver.GlobalUsecase.DriverRegistrationStatusUsecase
import app.delivery.driver.GlobalUsecase.DriverStatusUsecase
import app.delivery.driver.GlobalUsecase.RemoveListenersEventUsecase
import app.delivery.driver.Model.AssignedOrdersListModel
import app.delivery.driver.core.Socket.EventRouter.DefaultEventService
import app.delivery.driver.core.parents.BaseViewModel
import app.delivery.driver.core.parents.Result.OperationError
import app.delivery.driver.core.parents.Result.UsecaseResult
import app.delivery.driver.features.Main.Assigned.UseCase.AssignedOrdersListUsecase
import app.delivery.driver.features.Main.Assigned.UseCase.NewOrderUsecase
import app.delivery.driver.features.Main.Assigned.UseCase.RouteOptimizationStatusUsecase
import app.delivery.driver.features.Main.Assigned.UseCase.SetRouteOptimizationStatusUsecase
import app.delivery.driver.features.Main.ForYou.UseCase.ForYouOrderListUsecase
import app.delivery.driver.features.Main.OrderDetails.Usecase.RemoveOrderUsecase
import app.delivery.driver.features.Main.OrderDetails.Usecase.UpdatedOrderUsecase

import kotlinx.coroutines.launch

/**
 * The driver's accepted orders, and the realtime events that change them, registered under
 * "assigned_order_list" (AssignedOrdersFragment removes them when its view goes).
 */
class AssignedOrdersViewModel(
    val assignedOrdersListUsecase: AssignedOrdersListUsecase,
    val defaultEventService: DefaultEventService,
    val newOrderUsecase: NewOrderUsecase,
    val updatedOrderUsecase: UpdatedOrderUsecase,
    val removeOrderUsecase: RemoveOrderUsecase,
    val forYouOrderListUsecase: ForYouOrderListUsecase,
    val removeListenersEventUsecase: RemoveListenersEventUsecase,
    val driverStatusUsecase: DriverStatusUsecase,
    val authUsecase: DriverRegistrationStatusUsecase,
    val setRouteOptimizationStatusUsecase: SetRouteOptimizationStatusUsecase,
    val routeOptimizationUsecase: RouteOptimizationStatusUsecase
) : BaseViewModel() {

    /**
     * Latest successfully loaded list; stays unchanged when a load fails.
     */
    val assignedOrdersResult = MutableLiveData<ArrayList<AssignedOrdersListModel>>()
    val assignedOrdersError = MutableLiveData<OperationError>()
    val newOrderEvent = MutableLiveData<AssignedOrdersListModel>()
    /**
     * Holds an order id. Like any LiveData value, the last one is redelivered to an observer that
     * subscribes later.
     */
    val removeOrderEvent = MutableLiveData<String>()
    val updateOrderEvent = MutableLiveData<String>()
    val reconnectEvent = MutableLiveData<String>()

    fun getAssignedOrders() {
        // viewModelScope runs on the main thread and is cancelled when the ViewModel is cleared.
        // Setting value directly is therefore allowed, and a load still running at that point
        // never writes.
        viewModelScope.launch {
            // Only Success and Error are acted on; any other result changes neither LiveData.
            when (val result = assignedOrdersListUsecase.getAssignedOrderList()) {
                is UsecaseResult.Success -> assignedOrdersResult.value = result.data
                is UsecaseResult.Error -> assignedOrdersError.value = result.error
                else -> {}
            }
        }
    }

    fun reload() = getAssignedOrders()

    /** Events arrive on the main thread (EventRouter posts them there). */
    fun addOrderListeners() {
        // The cast throws ClassCastException if the new-order callback delivers anything other
        // than an AssignedOrdersListModel.
        newOrderUsecase.listenToNewOrder("", SCREEN, { newOrderEvent.value = it as AssignedOrdersListModel }, null, null, null)
        removeOrderUsecase.removeOrder("", SCREEN) { removeOrderEvent.value = it.orderId }
        updatedOrderUsecase.listenToOrderUpdated("", SCREEN, null, { updateOrderEvent.value = it }, null, null)
        defaultEventService.listenToReconnect(SCREEN, false) { reconnectEvent.value = it }
    }

    companion object {
        /**
         * Shared key for all four registrations made in addOrderListeners.
         */
        const val SCREEN = "assigned_order_list"
    }
}
