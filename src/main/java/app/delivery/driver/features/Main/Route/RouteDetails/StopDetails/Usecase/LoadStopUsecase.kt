/*
 * Loads a stop by order id and stop id for the locally stored driver. The repo result is wrapped
 * in UsecaseResult, and on success the order first runs through PickupDeliveryOrderEntity.prepare,
 * as in GetStopDetailsUsecase.
 */
package app.delivery.driver.features.Main.Route.RouteDetails.StopDetails.Usecase

import app.delivery.driver.Entities.PickupDeliveryOrderEntity
import app.delivery.driver.Model.StopDetailsModel
import app.delivery.driver.Repository.Driver.DriverLocalRepo
import app.delivery.driver.Repository.Stop.StopRepo
import app.delivery.driver.core.parents.BaseUseCase
import app.delivery.driver.core.parents.Result.RepoResult
import app.delivery.driver.core.parents.Result.UsecaseResult

class LoadStopUsecase(
    private val driverLocalRepo: DriverLocalRepo,
    private val stopRepo: StopRepo
) : BaseUseCase() {

    /**
     * Unlike getStopDetails, this call needs the order id as well as the stop id.
     */
    suspend fun loadStop(orderId: String, stopId: String): UsecaseResult<StopDetailsModel> {
        // The driver id is read on every call; the repo takes the stop before the order.
        return when (val result = stopRepo.loadStop(driverLocalRepo.id, stopId, orderId)) {
            is RepoResult.Success -> {
                val order = result.data.order
                // The returned model reaches callers only after prepare has handled its order.
                PickupDeliveryOrderEntity.prepare(order)
                result.data.order = order
                UsecaseResult.Success(result.data)
            }
            is RepoResult.Error ->
                UsecaseResult.Error(result.error)
        }
    }
}
