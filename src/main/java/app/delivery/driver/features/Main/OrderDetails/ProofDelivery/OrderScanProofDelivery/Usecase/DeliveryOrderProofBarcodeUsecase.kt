/*
 * Sends a scanned barcode as delivery proof for an order under the stored driver's id and maps the
 * repository outcome to a use-case result: success returns the order after formatting its dates
 * with the injected calendar, and error passes the repository's error through unchanged.
 */
package app.delivery.driver.features.Main.OrderDetails.ProofDelivery.OrderScanProofDelivery.Usecase

import app.delivery.driver.Entities.DeliveryOrderEntity
import app.delivery.driver.Model.DeliveryOrderModel
import app.delivery.driver.Repository.Driver.DriverLocalRepo
import app.delivery.driver.Repository.Order.DeliveryOrderRepo
import app.delivery.driver.core.Date.QCalendar
import app.delivery.driver.core.parents.BaseUseCase
import app.delivery.driver.core.parents.Result.RepoResult
import app.delivery.driver.core.parents.Result.UsecaseResult

class DeliveryOrderProofBarcodeUsecase : BaseUseCase {
    val driverLocalRepo: DriverLocalRepo
    val deliveryOrderRepo: DeliveryOrderRepo
    val date: QCalendar

    constructor(driverLocalRepo: DriverLocalRepo, deliveryOrderRepo: DeliveryOrderRepo, date: QCalendar): super() {
        this.driverLocalRepo = driverLocalRepo
        this.deliveryOrderRepo = deliveryOrderRepo
        this.date = date
    }

    suspend fun proofBarcode(orderId: String, barcode: String): UsecaseResult<DeliveryOrderModel> {
        return when (val orderResult = deliveryOrderRepo.proofBarcode(driverLocalRepo.id, orderId, barcode)) {
            is RepoResult.Success -> {
                // The cast throws if the repository returns data of another type.
                val model = orderResult.data as DeliveryOrderModel
                // The return value is not used; the model returned next is the same object handed
                // to formatDates.
                DeliveryOrderEntity().formatDates(date, model)
                UsecaseResult.Success(model)
            }

            is RepoResult.Error -> {
                UsecaseResult.Error(orderResult.error)
            }
        }
    }
}
