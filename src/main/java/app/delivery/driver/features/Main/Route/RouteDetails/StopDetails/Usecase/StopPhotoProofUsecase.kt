/*
 * Uploads a proof bitmap for a stop through StopRepo.photoProof, tagged with the stored driver id
 * and the proof type, and returns the resulting stop model. On success, that model's order is
 * passed to PickupDeliveryOrderEntity.prepare first. Repo errors are wrapped unchanged in
 * UsecaseResult.Error.
 */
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


    /**
     * file is nullable in the signature but is force-unwrapped below, so a null bitmap throws
     * NullPointerException before the repo is called.
     */
    suspend fun uploadProofPhoto(
        orderId: String,
        stopId: String,
        file: Bitmap?,
        imageName: String
    ): UsecaseResult<StopDetailsModel>{
        // imageName is the proof type ("photo" or "signature"); the driver id comes from local
        // storage. The callers always hand a bitmap.
        return when (val result = stopRepo.photoProof(
            driverId = driverLocalRepo.id,
            orderId = orderId,
            stopId = stopId,
            bitmap = file!!,
            proof = imageName
        )){
            is RepoResult.Success -> {
                val order = result.data.order
                PickupDeliveryOrderEntity.prepare(order)
                result.data.order = order
                // The caller gets the model returned by the upload, not one fetched separately
                // afterwards.
                UsecaseResult.Success(result.data)
            }
            is RepoResult.Error -> {
                UsecaseResult.Error(result.error)
            }
        }
    }
}
