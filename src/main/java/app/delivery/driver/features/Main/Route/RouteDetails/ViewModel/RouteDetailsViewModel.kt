/*
 * Loads one route for its screen, starts and completes it, and turns changes made on the server
 * into a signal. fetchRoute first registers the route-update and reconnect listeners under the
 * "routeDetails" tag, then loads the route in viewModelScope. onCleared removes both listeners by
 * that same tag. Each call publishes its use case's Success data or Error to its own LiveData:
 * route and routeError for loading, and startedRoute, completedRoute and actionError for the two
 * actions.
 */
package app.delivery.driver.features.Main.Route.RouteDetails.ViewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import app.delivery.driver.GlobalUsecase.RemoveListenersEventUsecase
import app.delivery.driver.Model.RouteDetailsModel
import app.delivery.driver.Model.StopModel
import app.delivery.driver.core.Socket.EventRouter.DefaultEventService
import app.delivery.driver.core.parents.BaseViewModel
import app.delivery.driver.core.parents.Result.OperationError
import app.delivery.driver.core.parents.Result.UsecaseResult
import app.delivery.driver.features.Main.Route.RouteDetails.Usecase.DoneRouteUsecase
import app.delivery.driver.features.Main.Route.RouteDetails.Usecase.GetRouteDetailsUsecase
import app.delivery.driver.features.Main.Route.RouteDetails.Usecase.StartRouteUsecase
import app.delivery.driver.features.Main.Route.Usecase.RouteInfoUpdatedUsecase

import kotlinx.coroutines.launch

/**
 * One route with its stops, starting and completing it, and word that it changed on the server
 * (a route event for this route, or the realtime connection coming back).
 */
class RouteDetailsViewModel(
    private val getRouteDetailsUsecase: GetRouteDetailsUsecase,
    private val routeInfoUpdatedUsecase: RouteInfoUpdatedUsecase,
    private val startRouteUsecase: StartRouteUsecase,
    private val doneRouteUsecase: DoneRouteUsecase,
    private val defaultEventService: DefaultEventService,
    private val removeListenersEventUsecase: RemoveListenersEventUsecase
) : BaseViewModel() {

    /** The route and its stops, the start location first and the end location (if any) last. */
    val route = MutableLiveData<Pair<RouteDetailsModel, ArrayList<StopModel>>>()
    /**
     * Receives the Error of getRouteDetails only; start and completion failures go to actionError
     * instead.
     */
    val routeError = MutableLiveData<OperationError>()

    /**
     * Set with the Success data of startRoute, and completedRoute with that of completeRoute;
     * neither is set on failure.
     */
    val startedRoute = MutableLiveData<RouteDetailsModel>()
    val completedRoute = MutableLiveData<RouteDetailsModel>()

    /** A refused or failed start or completion. */
    val actionError = MutableLiveData<OperationError>()

    /** The id of this route when it changed on the server. */
    val routeUpdated = MutableLiveData<String>()

    /**
     * Registration and removal must use the same tag, so both the listeners and onCleared read
     * this one value.
     */
    private val screen = "routeDetails"

    fun fetchRoute(routeId: String) {
        // A route event posts whatever id the use case hands back, while a reconnect posts this
        // screen's own routeId. Observers therefore react to both in the same way. Each call to
        // fetchRoute registers both listeners again.
        routeInfoUpdatedUsecase.listenToRouteUpdated(routeId, screen, null) { routeUpdated.value = it }
        defaultEventService.listenToReconnect(screen, false) { routeUpdated.value = routeId }
        viewModelScope.launch {
            // A result that is neither Success nor Error falls to the empty branch and leaves both
            // LiveData untouched.
            when (val result = getRouteDetailsUsecase.getRouteDetails(routeId)) {
                is UsecaseResult.Success -> route.value = result.data
                is UsecaseResult.Error -> routeError.value = result.error
                else -> {}
            }
        }
    }

    fun startRoute(routeId: String) {
        viewModelScope.launch {
            when (val result = startRouteUsecase.startRoute(routeId)) {
                is UsecaseResult.Success -> startedRoute.value = result.data
                is UsecaseResult.Error -> actionError.value = result.error
                else -> {}
            }
        }
    }

    fun completeRoute(routeId: String) {
        viewModelScope.launch {
            when (val result = doneRouteUsecase.doneRoute(routeId)) {
                is UsecaseResult.Success -> completedRoute.value = result.data
                is UsecaseResult.Error -> actionError.value = result.error
                else -> {}
            }
        }
    }

    override fun onCleared() {
        // Both listeners are removed by the screen tag before the base class clears, so no
        // callback writes to this view model's LiveData afterwards.
        removeListenersEventUsecase.removeRouteInfoListener(screen)
        removeListenersEventUsecase.removeReconnectListener(screen)
        super.onCleared()
    }
}
