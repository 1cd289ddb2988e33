package app.delivery.driver.features.Main.OrderDetails.Usecase

import app.delivery.driver.Entities.DeliveryOrderEntity
import app.delivery.driver.Model.DeliveryOrderModel
import app.delivery.driver.Repository.Driver.DriverLocalRepo
import app.delivery.driver.Repository.Order.DeliveryOrderRepo
import app.delivery.driver.core.Date.QCalendar
import app.delivery.driver.core.parents.BaseUseCase
import app.delivery.driver.core.parents.Result.RepoResult
import app.delivery.driver.core.parents.Result.UsecaseResult

class CancelDeliveryOrderUsecase(private val driverLocalRepo: DriverLocalRepo,
private val deliveryOrderRepo: DeliveryOrderRepo,
private val date : QCalendar): BaseUseCase() {

     /**
      * Fetches the order by number for the locally stored driver id and returns the model.
      * Repository errors pass through unchanged.
      */
     suspend fun cancelDeliveryOrder(orderNumber : String) : UsecaseResult<*> {

        val driverId = driverLocalRepo.getId()

        when(val result = deliveryOrderRepo.fetchOrderHistory(orderNumber, driverId)){
            is RepoResult.Success ->{
                val entity = DeliveryOrderEntity()
                // Throws ClassCastException if the repository returns any other model type.
                val order = result.data as DeliveryOrderModel
                entity.formatDates(date , order)

                return UsecaseResult.Success(order)
            }

            is RepoResult.Error -> return UsecaseResult.Error(result.error)
        }


    }




}
