/*
 * Starts a pickup order under the locally stored driver id and converts the repository outcome
 * into a use-case result. The success branch casts the data to PickupOrderModel, runs formatDates
 * with the calendar and model, then wraps the model. The error branch forwards the repository
 * error.
 */
package app.delivery.driver.features.Main.OrderDetails.Usecase

import app.delivery.driver.Entities.PickupOrderEntity
import app.delivery.driver.Model.PickupOrderModel
import app.delivery.driver.Repository.Driver.DriverLocalRepo
import app.delivery.driver.Repository.Order.PickupOrderRepo
import app.delivery.driver.core.Date.QCalendar
import app.delivery.driver.core.parents.BaseUseCase
import app.delivery.driver.core.parents.Result.RepoResult
import app.delivery.driver.core.parents.Result.UsecaseResult

class StartPickupOrderUsecase(
    private val driverLocalRepo: DriverLocalRepo,
    private val pickupOrderRepo: PickupOrderRepo,
    private val date: QCalendar,
) : BaseUseCase() {

    suspend fun startPickupOrder(
        orderId: String,
    ): UsecaseResult<PickupOrderModel> {

        val driverId = driverLocalRepo.id
        val repoResult = pickupOrderRepo.startPickupOrder(orderId, driverId)

        return when (repoResult) {

            is RepoResult.Success -> {
                // Data of any other type makes this cast throw ClassCastException.
                val model = repoResult.data as PickupOrderModel
                PickupOrderEntity().apply { formatDates(date, model) }
                UsecaseResult.Success(model)
            }
            is RepoResult.Error -> UsecaseResult.Error(repoResult.error)
        }
    }
}
