/*
 * Submits the pickup proof photo for an on-demand order on behalf of the current driver and wraps
 * the repository outcome as a usecase result. The driver id comes from DriverLocalRepo. On success
 * the data is cast to OndemandOrderModel and passed with the QCalendar to a fresh entity's
 * formatDates before the model is returned. Errors pass through unchanged.
 */
package app.delivery.driver.features.Main.OrderDetails.ProofPickup.Usecase

import android.graphics.Bitmap

import app.delivery.driver.Entities.OndemandOrderEntity
import app.delivery.driver.Model.OndemandOrderModel
import app.delivery.driver.Repository.Driver.DriverLocalRepo
import app.delivery.driver.Repository.Order.OndemandOrderRepo
import app.delivery.driver.core.Date.QCalendar
import app.delivery.driver.core.parents.BaseUseCase
import app.delivery.driver.core.parents.Result.RepoResult
import app.delivery.driver.core.parents.Result.UsecaseResult

class OndemandOrderPickupProofPhotoUsecase(
        val driverLocalRepo: DriverLocalRepo,
        val ondemandOrderRepo: OndemandOrderRepo,
        val date: QCalendar,
) : BaseUseCase() {

    // region functions

    suspend fun proofPhoto(orderId: String, photo: Bitmap, photoKey:String): UsecaseResult<OndemandOrderModel> {
        val driverId = driverLocalRepo.id
        // The photo and key are submitted through the on-demand pickup proof call.
        val result = ondemandOrderRepo.proofPhotoPickup(orderId, driverId, photo, photoKey)
        return when (result) {
            is RepoResult.Success -> {
                // The entity exists only to call formatDates and is discarded; only the model is
                // returned.
                val order = OndemandOrderEntity()
                // The cast throws ClassCastException if the repository returns data of another
                // type.
                val model = result.data as OndemandOrderModel
                order.formatDates(date, model)
                UsecaseResult.Success(model)
            }
            is RepoResult.Error -> UsecaseResult.Error(result.error)
        }
    }

    // endregion
}
