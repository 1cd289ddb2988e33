/*
 * Sends a scanned stop code for a route to the stop repository's pickup action and converts the
 * repository result into a use-case result. On success, the returned order goes through
 * PickupDeliveryOrderEntity.prepare before the stop details are passed on. Errors are passed
 * through unchanged. The steps match the load use case; only the repository call differs.
 */
package app.delivery.driver.features.Main.Route.RouteDetails.ScanStop.Usecase

import app.delivery.driver.Entities.PickupDeliveryOrderEntity
import app.delivery.driver.Model.StopDetailsModel
import app.delivery.driver.Repository.Driver.DriverLocalRepo
import app.delivery.driver.Repository.Stop.StopRepo
import app.delivery.driver.core.parents.BaseUseCase
import app.delivery.driver.core.parents.Result.RepoResult
import app.delivery.driver.core.parents.Result.UsecaseResult
import javax.inject.Inject

class ScanToPickupStopUsecase @Inject constructor(
    private val driverLocalRepo: DriverLocalRepo,
    private val stopRepo: StopRepo
) : BaseUseCase() {

    suspend fun scanToPickup(stopCode: String?, routeId: String): UsecaseResult<StopDetailsModel> {
        // The driver id is read from local storage on each call. A null stop code is sent as "".
        val driverId = driverLocalRepo.id
        // Both branches return, so the function always ends inside this when.
        when (val response = stopRepo.scanToPickup(data = stopCode ?: "", driverId = driverId, routeId = routeId)) {
            is RepoResult.Success -> {
                val result = response.data
                val order = result.order
                // Any value prepare returns is ignored. The same order reference is stored back,
                // and the caller receives it through response.data.
                PickupDeliveryOrderEntity.prepare(order)
                result.order = order
                return UsecaseResult.Success(response.data)
            }
            is RepoResult.Error -> return UsecaseResult.Error(response.error)
        }
    }
}
