/*
 * Exposes the stop screen's state as LiveData that the view observes: the details and their error,
 * the load confirmation and its error, and the removal notice. getStopDetails registers three
 * listeners (stop updated, stop removed, realtime reconnect) and then fetches once. Every later
 * fetch also goes through reload, so the same two LiveData carry both the first result and each
 * refresh. The reconnect listener is registered under the screen key and removed under that key in
 * onCleared.
 */
package app.delivery.driver.features.Main.Route.RouteDetails.StopDetails.ViewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import app.delivery.driver.GlobalUsecase.DialogsConfigUsecase
import app.delivery.driver.GlobalUsecase.RemoveListenersEventUsecase
import app.delivery.driver.Model.RemoveStopModel
import app.delivery.driver.Model.StopDetailsModel
import app.delivery.driver.core.Socket.EventRouter.DefaultEventService
import app.delivery.driver.core.parents.BaseViewModel
import app.delivery.driver.core.parents.Result.OperationError
import app.delivery.driver.core.parents.Result.UsecaseResult
import app.delivery.driver.features.Main.Route.RouteDetails.StopDetails.Usecase.GetStopDetailsUsecase
import app.delivery.driver.features.Main.Route.RouteDetails.StopDetails.Usecase.LoadStopUsecase
import app.delivery.driver.features.Main.Route.RouteDetails.StopDetails.Usecase.StopRemovedUsecase
import app.delivery.driver.features.Main.Route.RouteDetails.StopDetails.Usecase.UpdateStopUsecase

import kotlinx.coroutines.launch

/**
 * One stop of a route: its details (read again when the server says it changed or the realtime
 * connection comes back), its removal, confirming that its order is loaded, and the remembered
 * answer to the overlay question asked before navigating.
 */
class StopDetailsViewModel(
    private val getStopDetailsUsecase: GetStopDetailsUsecase,
    private val dialogsConfigUsecase: DialogsConfigUsecase,
    private val updateStopUsecase: UpdateStopUsecase,
    private val stopRemovedUsecase: StopRemovedUsecase,
    private val defaultEventService: DefaultEventService,
    private val removeListenersEventUsecase: RemoveListenersEventUsecase,
    private val loadStopUsecase: LoadStopUsecase
) : BaseViewModel() {

    /**
     * Holds the last fetched details; each reload overwrites it, so observers see the newest copy
     * after an update or a reconnect.
     */
    val stopDetails = MutableLiveData<StopDetailsModel>()
    val stopError = MutableLiveData<OperationError>()

    /**
     * Set by confirmLoad with what loadStop returned. It is kept apart from stopDetails so that a
     * confirmation never replaces the details on screen.
     */
    val loadedStop = MutableLiveData<StopDetailsModel>()
    val loadError = MutableLiveData<OperationError>()

    /**
     * Receives the payload of the removal event for the stop id passed to getStopDetails.
     */
    val stopRemoved = MutableLiveData<RemoveStopModel>()

    /**
     * Key under which the reconnect listener is added in getStopDetails and removed in onCleared;
     * both calls must use the same value.
     */
    private val screen = "stopDetails"

    fun getStopDetails(stopId: String) {
        // The update event's payload is passed to reload as the stop id, so a refresh fetches
        // whatever id the event carries.
        updateStopUsecase.listenToStopUpdated(stopId) { reload(it) }
        stopRemovedUsecase.listenToStopRemoved(stopId) { stopRemoved.value = it }
        // On reconnect the stop is fetched again, because events missed while disconnected would
        // otherwise leave the details stale.
        defaultEventService.listenToReconnect(screen, false) { reload(stopId) }
        // The first fetch runs after the listeners are set up, so an update that arrives during it
        // still triggers a refresh.
        reload(stopId)
    }

    private fun reload(stopId: String) {
        // Each call launches its own coroutine in viewModelScope. Overlapping reloads are not
        // cancelled, so whichever finishes last sets the LiveData.
        viewModelScope.launch {
            // Results other than Success or Error are ignored and leave both LiveData unchanged.
            when (val result = getStopDetailsUsecase.getStopDetails(stopId)) {
                is UsecaseResult.Success -> stopDetails.value = result.data
                is UsecaseResult.Error -> stopError.value = result.error
                else -> {}
            }
        }
    }

    /** The driver confirms the stop's order is loaded into the vehicle. */
    fun confirmLoad(stopId: String, orderId: String) {
        viewModelScope.launch {
            // The use case takes orderId before stopId, the reverse of this method's parameter
            // order.
            when (val result = loadStopUsecase.loadStop(orderId, stopId)) {
                is UsecaseResult.Success -> loadedStop.value = result.data
                is UsecaseResult.Error -> loadError.value = result.error
                else -> {}
            }
        }
    }

    /** "Don't ask again" on the overlay question before navigating. */
    fun rememberNavigationChoice() = dialogsConfigUsecase.markDialogShown()

    /**
     * Read from the use case on every access and not cached, so it reflects markDialogShown at
     * once.
     */
    val isNavigationChoiceRemembered: Boolean
        get() = dialogsConfigUsecase.isDialogShown

    override fun onCleared() {
        // Removes the reconnect listener that getStopDetails registered, using the same screen
        // key.
        removeListenersEventUsecase.removeReconnectListener(screen)
        super.onCleared()
    }
}
