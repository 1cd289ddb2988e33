/*
 * Submits the proof photo for a pickup order on behalf of the current driver and wraps the
 * repository outcome as a usecase result. On success the data is cast to PickupOrderModel and
 * passed with the QCalendar to a new PickupOrderEntity's formatDates. The entity is then discarded
 * and only the model is returned, while errors pass through unchanged.
 */
package app.delivery.driver.features.Main.OrderDetails.ProofPickup.Usecase

import android.graphics.Bitmap

import app.delivery.driver.Entities.PickupOrderEntity
import app.delivery.driver.Model.PickupOrderModel
import app.delivery.driver.Repository.Driver.DriverLocalRepo
import app.delivery.driver.Repository.Order.PickupOrderRepo
import app.delivery.driver.core.Date.QCalendar
import app.delivery.driver.core.parents.BaseUseCase
import app.delivery.driver.core.parents.Result.RepoResult
import app.delivery.driver.core.parents.Result.UsecaseResult

class PickupOrderProofPhotoUsecase(
        val driverLocalRepo: DriverLocalRepo,
        val pickupOrderRepo: PickupOrderRepo,
        val date: QCalendar,
) : BaseUseCase() {

    // region functions

    suspend fun proofPhoto(orderId: String, photo: Bitmap, photoKey:String): UsecaseResult<PickupOrderModel> {
        val driverId = driverLocalRepo.id
        // This repository call takes the driver id first and the order id second.
        val result = pickupOrderRepo.proofPhoto(driverId, orderId, photo, photoKey)
        return when (result) {
            is RepoResult.Success -> {
                val order = PickupOrderEntity()
                // The cast throws ClassCastException if the repository returns data of another
                // type.
                val model = result.data as PickupOrderModel
                order.formatDates(date, model)
                UsecaseResult.Success(model)
            }
            is RepoResult.Error -> UsecaseResult.Error(result.error)
        }
    }

    // endregion
}
