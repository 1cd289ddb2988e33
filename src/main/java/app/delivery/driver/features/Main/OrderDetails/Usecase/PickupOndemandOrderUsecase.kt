/*
 * Marks an on-demand order as picked up for the driver id in local storage, and sends the caller's
 * action text to the repository as the pickup note. A successful reply is cast to an on-demand
 * order, run through date formatting and returned. An error reply is passed on as it is.
 */
package app.delivery.driver.features.Main.OrderDetails.Usecase

import app.delivery.driver.Entities.OndemandOrderEntity
import app.delivery.driver.Model.OndemandOrderModel
import app.delivery.driver.Repository.Driver.DriverLocalRepo
import app.delivery.driver.Repository.Order.OndemandOrderRepo
import app.delivery.driver.core.Date.QCalendar
import app.delivery.driver.core.parents.BaseUseCase
import app.delivery.driver.core.parents.OrderModel
import app.delivery.driver.core.parents.Result.RepoResult
import app.delivery.driver.core.parents.Result.UsecaseResult

class PickupOndemandOrderUsecase(private val driverLocalRepo: DriverLocalRepo,
                                 private val ondemandOrderRepo: OndemandOrderRepo,
                                 private val date: QCalendar) : BaseUseCase() {

    /**
     * action is forwarded as popNote with no check, so an empty string is sent as it is.
     */
    suspend fun pickedUpOndemandOrder(orderId : String,action : String): UsecaseResult<OrderModel> {
        val driverId = driverLocalRepo.id
        return when(val driverRepoResult = ondemandOrderRepo.pickUpOndemandOrder(
            orderId = orderId,
            driverId = driverId,
            popNote = action
        )){
            is RepoResult.Success -> {
                // The entity only serves the formatDates call and is then dropped. If the reply is
                // not an OndemandOrderModel, the cast throws ClassCastException instead of giving
                // an error result.
                val model = OndemandOrderEntity()
                model.formatDates(
                    dateCalender = date,
                    ondemandOrderModel = (driverRepoResult.data as OndemandOrderModel)
                )
                UsecaseResult.Success(driverRepoResult.data)
            }

            is RepoResult.Error -> UsecaseResult.Error(error = driverRepoResult.error)
        }
    }
}
