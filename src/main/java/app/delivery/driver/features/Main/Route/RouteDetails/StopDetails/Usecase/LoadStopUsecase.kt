package app.delivery.driver.features.Main.Route.RouteDetails.StopDetails.Usecase

import app.delivery.driver.Entities.PickupDeliveryOrderEntity
import app.delivery.driver.Repository.Driver.DriverLocalRepo
import app.delivery.driver.Repository.Stop.StopRepo
import app.delivery.driver.core.parents.BaseUseCase
import app.delivery.driver.core.parents.Result.RepoResult
import app.delivery.driver.core.parents.Result.UsecaseResult

class LoadStopUsecase(
    private val driverLocalRepo: DriverLocalRepo,
    private val stopRepo: StopRepo
) : BaseUseCase() {

    suspend fun loadStop(orderId: String?, stopId: String?): UsecaseResult<Any> {
        // The driver id is read on every call; null order or stop ids reach the repo as they are.
        return when (val result = stopRepo.fetchStopStatus(driverLocalRepo.getId(), orderId, stopId)) {
            is RepoResult.Success -> {
                val order = result.value.order
                // prepare runs on the order before it is handed to callers, and its return value
                // is not used.
                PickupDeliveryOrderEntity.prepare(order)
                result.value.order = order
                UsecaseResult.Success(result.value)
            }
            is RepoResult.Error ->
                UsecaseResult.Error(result.error)
        }
    }
}
