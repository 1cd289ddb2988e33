/*
 * Uploads a dropoff proof photo for an on-demand order and turns the repository result into a
 * use-case result. The driver id comes from the local driver repository, and on success the
 * returned model has its dates formatted with the injected QCalendar before it is wrapped.
 */
package app.delivery.driver.features.Main.OrderDetails.ProofDelivery.Usecase

import android.graphics.Bitmap
import app.delivery.driver.Entities.OndemandOrderEntity
import app.delivery.driver.Model.OndemandOrderModel
import app.delivery.driver.Repository.Driver.DriverLocalRepo
import app.delivery.driver.Repository.Order.OndemandOrderRepo
import app.delivery.driver.core.Date.QCalendar
import app.delivery.driver.core.parents.BaseUseCase
import app.delivery.driver.core.parents.Result.RepoResult
import app.delivery.driver.core.parents.Result.UsecaseResult

class OndemandOrderDropoffProofPhotoUsecase(
    private val driverLocalRepo: DriverLocalRepo,
    private val ondemandOrderRepo: OndemandOrderRepo,
    private val date: QCalendar
) : BaseUseCase() {

    suspend fun proofPhoto(
        orderId: String,
        dropId: String,
        bitmap: Bitmap,
        proofType: String
    ): UsecaseResult<OndemandOrderModel> {
        val driverId = driverLocalRepo.id
        return when (val result = ondemandOrderRepo.proofPhotoDropoff(orderId, driverId, dropId, bitmap, proofType)) {
            is RepoResult.Error -> UsecaseResult.Error(result.error)
            is RepoResult.Success -> {
                // The cast assumes the repository returned an OndemandOrderModel; any other type
                // throws ClassCastException.
                val model = result.data as OndemandOrderModel
                OndemandOrderEntity().formatDates(date, model)
                UsecaseResult.Success(model)
            }
        }
    }
}
