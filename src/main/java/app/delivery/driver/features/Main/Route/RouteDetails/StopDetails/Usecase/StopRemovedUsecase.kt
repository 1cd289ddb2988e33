package app.delivery.driver.features.Main.Route.RouteDetails.StopDetails.Usecase

import app.delivery.driver.Controller.StopController
import app.delivery.driver.core.parents.BaseUseCase

/**
 * Keeps only the controller and declares no members of its own.
 */
class StopRemovedUsecase(
    private val stopController: StopController
): BaseUseCase()
