/*
 * Loads the routes for one status filter and relays route changes to the list screen. getRoutes
 * runs the use case in viewModelScope and posts either the list to routes or the error to failure.
 * addRouteListeners registers two listeners under the "routeList" tag, and both feed routeUpdated.
 * Listeners are added only when addRouteListeners is called.
 */
package app.delivery.driver.features.Main.Route.ViewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import app.delivery.driver.GlobalUsecase.RemoveListenersEventUsecase
import app.delivery.driver.Model.RouteModel
import app.delivery.driver.core.Socket.EventRouter.DefaultEventService
import app.delivery.driver.core.parents.BaseViewModel
import app.delivery.driver.core.parents.Result.OperationError
import app.delivery.driver.core.parents.Result.UsecaseResult
import app.delivery.driver.features.Main.Route.Usecase.GetRoutesUsecase
import app.delivery.driver.features.Main.Route.Usecase.RouteInfoUpdatedUsecase

import kotlinx.coroutines.launch

/**
 * The routes list: the routes of one filter ("Active" or "Done") or why they could not be had, and
 * a signal whenever a route changes or the realtime connection comes back. The fragment removes the
 * "routeList" listeners through removeListenersEventUsecase when its view goes.
 */
class RouteViewModel(
    private val getRoutesUsecase: GetRoutesUsecase,
    private val routeInfoUpdatedUsecase: RouteInfoUpdatedUsecase,
    private val defaultEventService: DefaultEventService,
    val removeListenersEventUsecase: RemoveListenersEventUsecase
) : BaseViewModel() {

    /**
     * Replaced as a whole on each successful getRoutes; a failure leaves the last list in place.
     */
    val routes = MutableLiveData<List<RouteModel>>()
    val failure = MutableLiveData<OperationError>()

    /** The id of the route that changed; "" after a reconnect. */
    val routeUpdated = MutableLiveData<String>()

    fun getRoutes(status: String) {
        viewModelScope.launch {
            // A result that is neither Success nor Error sets neither LiveData.
            when (val result = getRoutesUsecase.getRoutes(status)) {
                is UsecaseResult.Success -> routes.value = result.data
                is UsecaseResult.Error -> failure.value = result.error
                else -> {}
            }
        }
    }

    fun addRouteListeners() {
        // Tagged "routeList", the tag used to remove it. Here the callback goes in the third slot,
        // while RouteDetailsViewModel passes null there and uses the fourth.
        routeInfoUpdatedUsecase.listenToRouteUpdated("", "routeList", { routeUpdated.value = it }, null)
        // The reconnect callback's value is posted as it comes. Each call to addRouteListeners
        // registers both listeners again.
        defaultEventService.listenToReconnect("routeList", false) { routeUpdated.value = it }
    }
}
