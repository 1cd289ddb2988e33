/*
 * Cancels an on-demand order on behalf of the driver whose id the local driver repo holds, and
 * turns the repo's result into a usecase result, passing errors through unchanged.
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

class CancelOndemandOrderUsecase(

    private val driverLocalRepo: DriverLocalRepo,
    private val ondemandOrderRepo: OndemandOrderRepo,

    private val date: QCalendar,

) : BaseUseCase() {

    suspend fun cancelOndemandOrder(orderId: String): UsecaseResult<OndemandOrderModel> {

        val driverId = driverLocalRepo.id
        // Both branches return, so nothing runs after this when.
        when(val result = ondemandOrderRepo.cancelOndemandOrder(orderId , driverId)){

            is RepoResult.Error<*> -> return UsecaseResult.Error(result.error)
            is RepoResult.Success<*> -> {

                val entity = OndemandOrderEntity()
                // The cast throws if the success data is not an on-demand model, and it lets the
                // same data be returned as that type below.
                entity.formatDates(date , result.data as OndemandOrderModel)

                result.data.let { return UsecaseResult.Success(it) }
            }

        }

    }



}
