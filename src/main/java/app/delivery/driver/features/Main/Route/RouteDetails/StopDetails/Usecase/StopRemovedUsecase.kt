package app.delivery.driver.features.Main.Route.RouteDetails.StopDetails.Usecase

import app.delivery.driver.Controller.StopController
import app.delivery.driver.Model.RemoveStopModel
import app.delivery.driver.core.parents.BaseUseCase

class StopRemovedUsecase(
    private val stopController: StopController
): BaseUseCase() {

    /** The stop details screen's one listener: a later call replaces the earlier one. */
    fun listenToStopRemoved(stopId: String?, onRemoved: ((RemoveStopModel) -> Unit)?) {
        stopController.stopListeners["stop_details_stopRemoved"] = StopRemovedListener(stopId, onRemoved)
    }
}
