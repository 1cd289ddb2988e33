package app.delivery.driver.features.Main.Route.RouteDetails.StopDetails.Usecase

import app.delivery.driver.Controller.StopController
import app.delivery.driver.core.parents.BaseUseCase

class UpdateStopUsecase(
    private val stopController: StopController
): BaseUseCase() {

    /** The stop details screen's one listener: a later call replaces the earlier one. */
    fun listenToStopUpdated(stopId: String?, onUpdated: ((String) -> Unit)?) {
        stopController.stopListeners["stop_details_stopInfoUpdated"] = StopUpdatedListener(stopId, onUpdated)
    }
}
