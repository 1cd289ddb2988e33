/*
 * Cancels a pickup order for the driver whose id the local driver repo holds, then maps the repo's
 * result onto a usecase result, with any error handed on as it came.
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

class CancelPickupOrderUsecase(

    private val driverLocalRepo: DriverLocalRepo,
    private val pickupOrderRepo: PickupOrderRepo,

    private val date: QCalendar,

) : BaseUseCase() {

    suspend fun cancelPickupOrder(orderId: String): UsecaseResult<PickupOrderModel> {

        val driverId = driverLocalRepo.id
        // Each branch returns, so the function never reaches its end past this when.
        when(val result = pickupOrderRepo.cancelPickupOrder(orderId , driverId)){

            is RepoResult.Error<*> -> return UsecaseResult.Error(result.error)
            is RepoResult.Success<*> -> {

                val entity = PickupOrderEntity()
                // The cast throws if the success data is not a pickup model, and it lets that data
                // be returned as one below.
                entity.formatDates(date , result.data as PickupOrderModel)

                result.data.let { return UsecaseResult.Success(it) }
            }

        }

    }



}
