/*
 * Marks a delivery order as done for the driver whose id the local driver repo holds, sending a
 * proof-of-delivery note with it, and maps the repo's result onto a usecase result with errors
 * passed through unchanged.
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

class DoneDeliveryOrderUsecase(

    private val driverLocalRepo: DriverLocalRepo,
    private val deliveryOrderRepo: DeliveryOrderRepo,

    private val date: QCalendar,

) : BaseUseCase() {

    suspend fun doneDeliveryOrder(orderId : String , podNote: String): UsecaseResult<DeliveryOrderModel> {

        // The driver id is taken from the local repo on each call rather than stored in this
        // usecase.
        val driverId = driverLocalRepo.id
        // Unlike the other order calls, driver id goes first here, followed by the order id and
        // the proof-of-delivery note.
        when(val result = deliveryOrderRepo.doneDeliveryOrder(driverId , orderId , podNote)){

            is RepoResult.Error<*> -> return UsecaseResult.Error(result.error)
            is RepoResult.Success<*> -> {

                val entity = DeliveryOrderEntity()
                // The cast throws if the success data is not a delivery model, and it lets that
                // data be returned as one below.
                entity.formatDates(date , result.data as DeliveryOrderModel)

                result.data.let { return UsecaseResult.Success(it) }
            }

        }

    }



}
