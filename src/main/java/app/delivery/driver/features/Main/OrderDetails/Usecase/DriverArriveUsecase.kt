/*
 * Marks an on-demand order as arrived for the driver whose id is in local storage. The on-demand
 * order repository records the arrival, and the returned order goes through date formatting before
 * it is wrapped as a success. A repository error is handed back unchanged as a use-case error.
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

class DriverArriveUsecase(private val driverLocalRepo: DriverLocalRepo,
                          private val ondemandOrderRepo: OndemandOrderRepo,
                          private val date: QCalendar) : BaseUseCase() {

    suspend fun arrivedOndemandOrder(orderId : String): UsecaseResult<OrderModel> {
        val driverId = driverLocalRepo.id
        return when(val driverRepoResult = ondemandOrderRepo.arriveOndemandOrder(
            orderId = orderId,
            driverId = driverId,
        )){
            is RepoResult.Success -> {
                // The new entity is used only for its formatDates call and is then dropped; the
                // value returned is the same repository data object that was passed to it. If the
                // data is not an OndemandOrderModel, the cast throws ClassCastException instead of
                // returning an error.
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
