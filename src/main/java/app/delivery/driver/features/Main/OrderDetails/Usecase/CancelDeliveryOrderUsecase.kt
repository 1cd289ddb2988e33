/*
 * Cancels a delivery order for the driver stored locally, then runs the returned model's dates
 * through DeliveryOrderEntity.formatDates with the injected QCalendar.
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

class CancelDeliveryOrderUsecase(private val driverLocalRepo: DriverLocalRepo,
private val deliveryOrderRepo: DeliveryOrderRepo,
private val date : QCalendar): BaseUseCase() {

     /**
      * Cancels the order for the locally stored driver id and returns the model as it then stands.
      * Repository errors pass through unchanged.
      */
     suspend fun cancelDeliveryOrder(orderNumber : String) : UsecaseResult<DeliveryOrderModel> {

        val driverId = driverLocalRepo.id

        // This repository call takes the order number first and the driver id second, the reverse
        // of the barcode lookup in BarcodeUsecase.
        when(val result = deliveryOrderRepo.cancelDeliveryOrder(orderNumber, driverId)){
            is RepoResult.Success ->{
                // The entity is created only to run formatDates with the injected QCalendar. Only
                // the order model leaves the method.
                val entity = DeliveryOrderEntity()
                // Expects a DeliveryOrderModel on success. Any other payload makes this cast throw
                // ClassCastException.
                val order = result.data as DeliveryOrderModel
                entity.formatDates(date , order)

                return UsecaseResult.Success(order)
            }

            is RepoResult.Error -> return UsecaseResult.Error(result.error)
        }


    }




}
