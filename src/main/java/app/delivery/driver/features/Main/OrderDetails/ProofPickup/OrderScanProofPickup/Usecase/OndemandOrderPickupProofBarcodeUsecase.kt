/*
 * Sends a scanned barcode as pickup proof for an on-demand order and turns the repository result
 * into a use-case result. The driver id comes from the local driver repo. On success, the returned
 * model goes through a new entity's date formatting with the injected calendar and is then
 * returned. On error, the repository error is passed on unchanged.
 */
package app.delivery.driver.features.Main.OrderDetails.ProofPickup.OrderScanProofPickup.Usecase

import app.delivery.driver.Entities.OndemandOrderEntity
import app.delivery.driver.Model.OndemandOrderModel
import app.delivery.driver.Repository.Driver.DriverLocalRepo
import app.delivery.driver.Repository.Order.OndemandOrderRepo
import app.delivery.driver.core.Date.QCalendar
import app.delivery.driver.core.parents.BaseUseCase
import app.delivery.driver.core.parents.Result.RepoResult
import app.delivery.driver.core.parents.Result.UsecaseResult

class OndemandOrderPickupProofBarcodeUsecase (
    private val driverLocalRepo: DriverLocalRepo,
    private val ondemandOrderRepo: OndemandOrderRepo,
    private val date: QCalendar
): BaseUseCase() {
    suspend fun proofBarcode(orderId: String, barcode:String): UsecaseResult<OndemandOrderModel?> {

        // The repo takes the order id first, then the driver id, then the barcode.
        when(val repoRequest = ondemandOrderRepo.proofBarcodePickup(orderId, driverLocalRepo.id, barcode)){
            is RepoResult.Success<*> -> {
                val insertingDb = OndemandOrderEntity()
                insertingDb.formatDates(
                    date,
                    repoRequest.data as OndemandOrderModel
                )

                // The cast throws ClassCastException if the success data is not an
                // OndemandOrderModel.
                return UsecaseResult.Success(repoRequest.data as OndemandOrderModel)
            }

            is RepoResult.Error -> {
                return UsecaseResult.Error(repoRequest.error)
            }
        }
    }
}
