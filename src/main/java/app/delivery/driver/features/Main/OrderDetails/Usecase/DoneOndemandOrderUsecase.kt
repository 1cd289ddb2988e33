/*
 * Marks an on-demand order as done for the driver whose id the local driver repo holds, then maps
 * the repo's result onto a usecase result, handing any error on as it came.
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

class DoneOndemandOrderUsecase(

    private val driverLocalRepo: DriverLocalRepo,
    private val ondemandOrderRepo: OndemandOrderRepo,

    private val date: QCalendar,

) : BaseUseCase() {

    suspend fun doneOndemandOrder(orderId: String): UsecaseResult<OndemandOrderModel> {

        val driverId = driverLocalRepo.id
        // Both branches return, so control never goes past this when.
        when(val result = ondemandOrderRepo.doneOndemandOrder(orderId , driverId)){

            is RepoResult.Error<*> -> return UsecaseResult.Error(result.error)
            is RepoResult.Success<*> -> {

                val entity = OndemandOrderEntity()
                // The cast throws if the success data is not an on-demand model, and it lets that
                // data be returned as one below.
                entity.formatDates(date , result.data as OndemandOrderModel)

                result.data.let { return UsecaseResult.Success(it) }
            }

        }

    }



}
