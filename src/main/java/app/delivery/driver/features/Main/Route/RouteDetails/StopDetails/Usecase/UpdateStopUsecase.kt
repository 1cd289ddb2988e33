package app.delivery.driver.features.Main.Route.RouteDetails.StopDetails.Usecase

import app.delivery.driver.Controller.StopController
import app.delivery.driver.core.parents.BaseUseCase

class UpdateStopUsecase(
    private val stopController: StopController
): BaseUseCase()
