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
     * Null stop codes and reference ids are passed to the repo unchanged. The driver id is read
     * from local storage on every call.
     */
    suspend fun scanToLoad(stopCode: String?, referenceId: String?): UsecaseResult<StopDetailsModel> {
        val driverId = driverLocalRepo.getId()
        when (val response = stopRepo.skipStop(barCode = stopCode, driverId = driverId, referenceId = referenceId)) {
            is RepoResult.Success -> {
                val result = response.value
                val order = result.order
                // On success the order goes through PickupDeliveryOrderEntity.prepare before the
                // result is returned. Errors are passed on without it.
                PickupDeliveryOrderEntity.prepare(order)
                result.order = order
                return UsecaseResult.Success(response.value)
            }
            is RepoResult.Error -> return UsecaseResult.Error(response.error)
        }
    }
}
