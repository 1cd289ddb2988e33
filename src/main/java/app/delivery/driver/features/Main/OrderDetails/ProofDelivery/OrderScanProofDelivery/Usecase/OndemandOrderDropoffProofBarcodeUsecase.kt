/*
 * Sends a scanned barcode as proof for one dropoff of an on-demand order under the stored driver's
 * id and maps the repository outcome to a use-case result. Success returns the order after
 * formatting its dates with the injected calendar; error passes the repository's error through
 * unchanged.
 */
package app.delivery.driver.features.Main.OrderDetails.ProofDelivery.OrderScanProofDelivery.Usecase

import app.delivery.driver.Entities.OndemandOrderEntity
import app.delivery.driver.Model.OndemandOrderModel
import app.delivery.driver.Repository.Driver.DriverLocalRepo
import app.delivery.driver.Repository.Order.OndemandOrderRepo
import app.delivery.driver.core.Date.QCalendar
import app.delivery.driver.core.parents.BaseUseCase
import app.delivery.driver.core.parents.Result.RepoResult
import app.delivery.driver.core.parents.Result.UsecaseResult

class OndemandOrderDropoffProofBarcodeUsecase : BaseUseCase {
    val driverLocalRepo: DriverLocalRepo
    val ondemandOrderRepo: OndemandOrderRepo
    val date: QCalendar

    constructor(driverLocalRepo: DriverLocalRepo, ondemandOrderRepo: OndemandOrderRepo, date: QCalendar): super() {
        this.driverLocalRepo = driverLocalRepo
        this.ondemandOrderRepo = ondemandOrderRepo
        this.date = date
    }

    suspend fun proofBarcode(orderId: String, dropoffId: String, barcode: String): UsecaseResult<OndemandOrderModel> {
        // The order id comes before the driver id here, the reverse of the order used by
        // the delivery order's `proofBarcode`.
        return when (val orderResult = ondemandOrderRepo.proofBarcodeDropoff(orderId, driverLocalRepo.id, dropoffId, barcode)) {
            is RepoResult.Success -> {
                // The cast throws if the repository returns data that is not an
                // OndemandOrderModel.
                val model = orderResult.data as OndemandOrderModel
                // The return value of formatDates is dropped, and the model returned below is the
                // same object passed to it.
                OndemandOrderEntity().formatDates(date, model)
                UsecaseResult.Success(model)
            }

            is RepoResult.Error -> {
                UsecaseResult.Error(orderResult.error)
            }
        }
    }
}
