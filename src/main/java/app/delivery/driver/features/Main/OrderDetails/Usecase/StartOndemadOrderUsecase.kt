/*
 * Starts an on-demand order for the driver whose id is held in DriverLocalRepo and maps the
 * repository result to a use-case result. A success is cast to OndemandOrderModel, passed with the
 * calendar through formatDates, and wrapped. An error keeps its original error value.
 */
package app.delivery.driver.features.Main.OrderDetails.Usecase

import app.delivery.driver.Entities.OndemandOrderEntity
import app.delivery.driver.Model.OndemandOrderModel
import app.delivery.driver.Repository.Driver.DriverLocalRepo
import app.delivery.driver.Repository.Order.OndemandOrderRepo
import app.delivery.driver.core.Date.QCalendar
import app.delivery.driver.core.parents.BaseUseCase
import app.delivery.driver.core.parents.Result.RepoResult
import app.delivery.driver.core.parents.Result.UsecaseResult

class StartOndemadOrderUsecase(
    private val driverLocalRepo: DriverLocalRepo,
    private val ondemandOrderRepo: OndemandOrderRepo,
    private val date: QCalendar,
) : BaseUseCase() {

    suspend fun startOndemandOrder(
        orderId: String,
    ): UsecaseResult<OndemandOrderModel> {

        val driverId = driverLocalRepo.id
        val repoResult = ondemandOrderRepo.startOndemandOrder(orderId, driverId)

        return when (repoResult) {
            is RepoResult.Success -> {
                // Throws ClassCastException if the repository hands back data of another type.
                val model = repoResult.data as OndemandOrderModel
                // The entity is discarded after formatDates; only the model reaches the caller.
                OndemandOrderEntity().apply { formatDates(date, model) }
                UsecaseResult.Success(model)
            }
            is RepoResult.Error -> UsecaseResult.Error(repoResult.error)
        }
    }
}
