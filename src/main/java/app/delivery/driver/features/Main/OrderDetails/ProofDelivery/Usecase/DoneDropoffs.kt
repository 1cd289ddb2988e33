/*
 * Marks an on-demand order dropoff as done with a proof-of-delivery note for the locally stored
 * driver, and returns the updated order. A successful repository result goes through date
 * formatting and is then wrapped in UsecaseResult.Success, while a repository error is wrapped in
 * UsecaseResult.Error as is.
 */
package app.delivery.driver.features.Main.OrderDetails.ProofDelivery.Usecase

import app.delivery.driver.Entities.OndemandOrderEntity
import app.delivery.driver.Model.OndemandOrderModel
import app.delivery.driver.Repository.Driver.DriverLocalRepo
import app.delivery.driver.Repository.Order.OndemandOrderRepo
import app.delivery.driver.core.Date.QCalendar
import app.delivery.driver.core.parents.BaseUseCase
import app.delivery.driver.core.parents.Result.RepoResult
import app.delivery.driver.core.parents.Result.UsecaseResult

class DoneDropoffs(
    private val driverLocalRepo: DriverLocalRepo,
    private val ondemandOrderRepo: OndemandOrderRepo,
    private val date: QCalendar
) : BaseUseCase() {
    suspend fun doneOndemandOrderDropoff(orderId: String, dropoffId: String, podNote: String): UsecaseResult<OndemandOrderModel> {
        val driverId = driverLocalRepo.id
        return when (val result = ondemandOrderRepo.doneOndemandOrderDropoff(driverId, orderId, dropoffId, podNote)) {
            is RepoResult.Success -> {
                // A throwaway entity, used only to reach formatDates.
                val entity = OndemandOrderEntity()
                // The cast fails with ClassCastException if the data is not an OndemandOrderModel;
                // formatDates gets this same object, which is then returned.
                val model = result.data as OndemandOrderModel
                entity.formatDates(date, model)
                // Mengembalikan UsecaseResult.Success dengan data OndemandOrderModel
                UsecaseResult.Success(model)
            }
            is RepoResult.Error -> {
                // Mengembalikan UsecaseResult.Error dengan informasi dari result.error
                UsecaseResult.Error(result.error)
            }
        }
    }

}
