/*
 * Uploads a photo proof for a delivery order on behalf of the driver stored locally, and turns the
 * repository result into a use case result. On success the returned model is passed through date
 * formatting before it is handed back, and a repository error is passed on unchanged.
 */
package app.delivery.driver.features.Main.OrderDetails.ProofDelivery.Usecase

import android.graphics.Bitmap

import app.delivery.driver.Entities.DeliveryOrderEntity
import app.delivery.driver.Model.DeliveryOrderModel
import app.delivery.driver.Repository.Driver.DriverLocalRepo
import app.delivery.driver.Repository.Order.DeliveryOrderRepo
import app.delivery.driver.core.Date.QCalendar
import app.delivery.driver.core.parents.BaseUseCase
import app.delivery.driver.core.parents.Result.RepoResult
import app.delivery.driver.core.parents.Result.UsecaseResult

class DeliveryOrderProofPhotoUsecase(
    private val driverLocalRepo: DriverLocalRepo,
    private val deliveryOrderRepo: DeliveryOrderRepo,
    private val date: QCalendar,
) : BaseUseCase() {

    suspend fun proofPhoto(orderId: String, photo: Bitmap, reference: String): UsecaseResult<DeliveryOrderModel> {
        // The driver id is read from the local repo on each call rather than being passed in by
        // the caller.
        val driverId = driverLocalRepo.id
        return when (val result = deliveryOrderRepo.proofPhoto(driverId, orderId, photo, reference)) {
            is RepoResult.Success -> {
                // A fresh entity is made just to call formatDates; it is neither kept nor
                // returned.
                val entity = DeliveryOrderEntity()
                // The cast throws ClassCastException if the repository returns any other type; the
                // same model object is returned below, so changes that formatDates makes to it
                // reach the caller.
                val model = result.data as DeliveryOrderModel
                entity.formatDates(date, model)
                // Mengembalikan UsecaseResult.Success dengan data DeliveryOrderModel
                UsecaseResult.Success(model)
            }
            is RepoResult.Error -> {
                // Mengembalikan UsecaseResult.Error dengan informasi dari result.error
                UsecaseResult.Error(result.error)
            }
        }
    }
}
