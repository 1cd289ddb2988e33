/*
 * Starts a delivery order for the locally stored driver and turns the repository outcome into a
 * use-case result. On success the data is cast to DeliveryOrderModel and handed with the calendar
 * to formatDates before wrapping. Repository errors pass through unchanged.
 */
package app.delivery.driver.features.Main.OrderDetails.Usecase

import app.delivery.driver.Entities.DeliveryOrderEntity
import app.delivery.driver.Model.DeliveryOrderModel
import app.delivery.driver.Repository.Driver.DriverLocalRepo
import app.delivery.driver.Repository.Order.DeliveryOrderRepo
import app.delivery.driver.core.Date.QCalendar
import app.delivery.driver.core.parents.BaseUseCase
import app.delivery.driver.core.parents.Result.RepoResult
import app.delivery.driver.core.parents.Result.UsecaseResult

class StartDeliveryOrderUsecase(
    private val driverLocalRepo: DriverLocalRepo,
    private val deliveryOrderRepo: DeliveryOrderRepo,
    private val date: QCalendar,
) : BaseUseCase() {

    suspend fun startDeliveryOrder(
        orderId: String,
    ): UsecaseResult<DeliveryOrderModel> {

        val driverId = driverLocalRepo.id
        val repoResult = deliveryOrderRepo.startDeliveryOrder(orderId, driverId)

        return when (repoResult) {

            is RepoResult.Success -> {
                // An unchecked cast: data of any other type throws ClassCastException here.
                val model = repoResult.data as DeliveryOrderModel
                // Only the model is returned; the entity built here is not kept.
                DeliveryOrderEntity().apply { formatDates(date, model) }
                UsecaseResult.Success(model)
            }
            is RepoResult.Error -> UsecaseResult.Error(repoResult.error)
        }
    }
}
