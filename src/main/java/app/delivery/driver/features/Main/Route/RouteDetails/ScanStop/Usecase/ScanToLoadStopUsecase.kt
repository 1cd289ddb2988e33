/*
 * Sends a scanned stop code for a route, together with the locally stored driver id, to the stop
 * repository's load action, and converts the repository result into a use-case result. On success,
 * the returned order goes through PickupDeliveryOrderEntity.prepare before the stop details are
 * passed on. Errors are passed through unchanged.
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

class ScanToLoadStopUsecase @Inject constructor(
    private val driverLocalRepo: DriverLocalRepo,
    private val stopRepo: StopRepo
) : BaseUseCase() {

    /**
     * routeId is the route being loaded; a null stop code is sent as "". The driver id is read
     * from local storage on every call.
     */
    suspend fun scanToLoad(stopCode: String?, routeId: String): UsecaseResult<StopDetailsModel> {
        val driverId = driverLocalRepo.id
        // Both branches return, so the function always ends inside this when.
        when (val response = stopRepo.scanToLoad(data = stopCode ?: "", driverId = driverId, routeId = routeId)) {
            is RepoResult.Success -> {
                val result = response.data
                val order = result.order
                // prepare is called only for its effect on order; any return value is ignored. The
                // same reference is then stored back on result.
                PickupDeliveryOrderEntity.prepare(order)
                result.order = order
                // response.data is the same object as result, so the caller receives the prepared
                // order.
                return UsecaseResult.Success(response.data)
            }
            is RepoResult.Error -> return UsecaseResult.Error(response.error)
        }
    }
}
