/*
 * Fetches one stop's details for the driver id held in DriverLocalRepo and converts StopRepo's
 * result into a UsecaseResult. On success, the order is passed through
 * PickupDeliveryOrderEntity.prepare before the model is returned.
 */
package app.delivery.driver.features.Main.Route.RouteDetails.StopDetails.Usecase

import app.delivery.driver.Entities.PickupDeliveryOrderEntity
import app.delivery.driver.Model.StopDetailsModel
import app.delivery.driver.Repository.Driver.DriverLocalRepo
import app.delivery.driver.Repository.Stop.StopRepo
import app.delivery.driver.core.parents.Result.RepoResult
import app.delivery.driver.core.parents.Result.UsecaseResult

class GetStopDetailsUsecase(
    private val driverLocalRepo: DriverLocalRepo,
    private val stopRepo: StopRepo
) {
    suspend fun getStopDetails(id: String): UsecaseResult<StopDetailsModel> {
        // The driver id is read from local storage on each call.
        return when (val result = stopRepo.getStopDetails(stopId = id, driverId = driverLocalRepo.id)) {
            is RepoResult.Success -> {
                val order = result.data.order
                // A success result carries the order only after prepare has run on it. Errors skip
                // this step and keep the repo's error value.
                PickupDeliveryOrderEntity.prepare(order)
                // This assigns back the same reference that was read above.
                result.data.order = order
                UsecaseResult.Success(result.data)
            }
            is RepoResult.Error ->
                UsecaseResult.Error(result.error)
        }
    }
}
