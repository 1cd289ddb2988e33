/*
 * Marks a pickup order as done for the driver whose id the local driver repo holds, and turns the
 * repo's result into a usecase result, with errors passed through unchanged.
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

class DonePickupOrderUsecase(

    private val driverLocalRepo: DriverLocalRepo,
    private val pickupOrderRepo: PickupOrderRepo,

    private val date: QCalendar,

) : BaseUseCase() {

    suspend fun donePickupOrder(orderId: String): UsecaseResult<PickupOrderModel> {

        val driverId = driverLocalRepo.id
        // Each branch returns, so nothing after this when is reached.
        when(val result = pickupOrderRepo.donePickupOrder(orderId , driverId)){

            is RepoResult.Error<*> -> return UsecaseResult.Error(result.error)
            is RepoResult.Success<*> -> {

                val entity = PickupOrderEntity()
                // The cast throws if the success data is not a pickup model, and it lets the same
                // data be returned as that type below.
                entity.formatDates(date , result.data as PickupOrderModel)

                result.data.let { return UsecaseResult.Success(it) }
            }

        }

    }



}
