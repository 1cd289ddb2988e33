/*
 * Holds the main screen's state for the driver. goOnline runs the driver-online use case in
 * viewModelScope and reports the outcome through two LiveData fields, one for the success data and
 * one for the error. orderType has no stored value of its own: it reads and writes the locale
 * repository directly. Most constructor use cases are only kept as public properties, so other
 * code reaches them through this view model.
 */
package app.delivery.driver.features.Main.Main.ViewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import app.delivery.driver.GlobalUsecase.DriverRegistrationStatusUsecase
import app.delivery.driver.GlobalUsecase.DriverStatusUsecase
import app.delivery.driver.GlobalUsecase.RemoveListenersEventUsecase
import app.delivery.driver.GlobalUsecase.SendOneSignalTagUsecase
import app.delivery.driver.core.Socket.EventRouter.DefaultEventService
import app.delivery.driver.core.parents.BaseViewModel
import app.delivery.driver.core.parents.Result.OperationError
import app.delivery.driver.core.parents.Result.UsecaseResult
import app.delivery.driver.features.Main.Assigned.UseCase.AssignedOrdersListUsecase
import app.delivery.driver.features.Main.Assigned.UseCase.DriverOnlineStatusUsecase
import app.delivery.driver.features.Main.Assigned.UseCase.NewOrderUsecase
import app.delivery.driver.features.Main.ForYou.UseCase.ForYouOrderListUsecase
import app.delivery.driver.features.Main.OrderDetails.Usecase.RemoveOrderUsecase
import app.delivery.driver.features.Main.Profile.Usecase.ProfileInfoUsecase
import app.delivery.driver.features.Main.Route.Usecase.GetRoutesUsecase

import global.pickup.driver.core.parents.Activity.Usecase.AppLocaleUsecase

import kotlinx.coroutines.launch

/**
 * The main screen: the driver's name and status, going online, and the For You order type the
 * driver chose (71 cards over the map, 72 a list), kept across launches.
 */
class MainViewModel(
    val driverOnlineStatusUsecase: DriverOnlineStatusUsecase,
    val newOrderUsecase: NewOrderUsecase,
    val removeOrderUsecase: RemoveOrderUsecase,
    val defaultEventService: DefaultEventService,
    val forYouOrderListUsecase: ForYouOrderListUsecase,
    val assignedOrdersListUsecase: AssignedOrdersListUsecase,
    val removeListenersEventUsecase: RemoveListenersEventUsecase,
    val driverStatusUsecase: DriverStatusUsecase,
    val driverRegistrationStatusUsecase: DriverRegistrationStatusUsecase,
    val appLocaleUsecase: AppLocaleUsecase,
    val profileInfoUsecase: ProfileInfoUsecase,
    val getRoutesUsecase: GetRoutesUsecase,
    val sendOneSignalTagUsecase: SendOneSignalTagUsecase
) : BaseViewModel() {

    /**
     * Set only from a Success result. viewModelScope runs on the main thread, so assigning value
     * directly is allowed, and observers get the string at once.
     */
    val goOnlineSuccess = MutableLiveData<String>()
    /**
     * Set only from an Error result. Any other UsecaseResult variant falls into the empty else
     * branch and leaves both fields unchanged.
     */
    val goOnlineError = MutableLiveData<OperationError>()

    /**
     * A computed property with no backing field. Every read goes to appLocalRepo, so a value
     * written there by other code is seen here at once.
     */
    var orderType: Int
        get() = appLocaleUsecase.appLocalRepo.showForYouOrderType
        set(value) {
            // The write goes straight to the repository and is not cached locally, so a later read
            // always returns what the repository holds.
            appLocaleUsecase.appLocalRepo.showForYouOrderType = value
        }

    /** Sends the driver's position; on success the driver is on and realtime runs. */
    fun goOnline(latitude: Double, longitude: Double) {
        // Each call starts its own coroutine. Two quick calls post two results, in the order the
        // requests finish rather than the order they were made.
        viewModelScope.launch {
            // If the view model is cleared while this call is suspended, viewModelScope is
            // cancelled and neither LiveData is set.
            when (val result = driverOnlineStatusUsecase.setDriverOnline(latitude, longitude)) {
                is UsecaseResult.Success -> goOnlineSuccess.value = result.data
                is UsecaseResult.Error -> goOnlineError.value = result.error
                else -> {}
            }
        }
    }
}
