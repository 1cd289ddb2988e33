package app.delivery.driver.features.Main.Route.RouteDetails.StopDetails.Usecase

import android.graphics.Bitmap

import app.delivery.driver.Entities.PickupDeliveryOrderEntity
import app.delivery.driver.Model.StopDetailsModel
import app.delivery.driver.Repository.Driver.DriverLocalRepo
import app.delivery.driver.Repository.Stop.StopRepo
import app.delivery.driver.core.parents.BaseUseCase
import app.delivery.driver.core.parents.Result.RepoResult
import app.delivery.driver.core.parents.Result.UsecaseResult

class StopPhotoProofUsecase(
    private val driverLocalRepo: DriverLocalRepo,
    private val stopRepo: StopRepo
): BaseUseCase() {


    suspend fun proof(
        orderId: String?,
        stopId: String?,
        file: Bitmap?,
        imageName: String?
    ): UsecaseResult<StopDetailsModel>{
        // A null photo or photoName goes to completeStop as it is; the driver id comes from local
        // storage.
        return when (val result = stopRepo.completeStop(
            driverId = driverLocalRepo.getId(),
            orderId = orderId,
            stopId = stopId,
            photo = file,
            photoName = imageName
        )){
            is RepoResult.Success -> {
                val order = result.value.order
                // The order in the returned stop is prepared before it reaches the caller, the
                // same as in the other stop usecases.
                PickupDeliveryOrderEntity.prepare(order)
                result.value.order = order
                UsecaseResult.Success(result.value)
            }
            is RepoResult.Error -> {
                UsecaseResult.Error(result.error)
            }
        }
    }
}
