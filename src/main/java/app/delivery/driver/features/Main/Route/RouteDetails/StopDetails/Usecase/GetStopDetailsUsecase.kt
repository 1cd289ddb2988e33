package app.delivery.driver.features.Main.Route.RouteDetails.StopDetails.Usecase

import app.delivery.driver.Entities.PickupDeliveryOrderEntity
import app.delivery.driver.Repository.Driver.DriverLocalRepo
import app.delivery.driver.Repository.Stop.StopRepo
import app.delivery.driver.core.parents.Result.RepoResult
import app.delivery.driver.core.parents.Result.UsecaseResult

class GetStopDetailsUsecase(
    private val driverLocalRepo: DriverLocalRepo,
    private val stopRepo: StopRepo
) {
    suspend fun getStopDetails(id: String?): UsecaseResult<Any> {
        // The driver id is read from local storage on each call, and a null stop id goes to the
        // repo unchecked.
        return when (val result = stopRepo.fetchStop(driverLocalRepo.getId(), id)) {
            is RepoResult.Success -> {
                val order = result.value.order
                // The return value of prepare is ignored, so it works on order itself before it is
                // stored back.
                PickupDeliveryOrderEntity.prepare(order)
                result.value.order = order
                UsecaseResult.Success(result.value)
            }
            is RepoResult.Error ->
                UsecaseResult.Error(result.error)
        }
    }
}
