/*
 * Sends a scanned barcode as pickup proof for a pickup order and turns the repository result into
 * a use-case result. The driver id comes from the local driver repo. On success, the returned
 * model goes through a new entity's date formatting with the injected calendar and is then
 * returned. On error, the repository error is passed on unchanged.
 */
package app.delivery.driver.features.Main.OrderDetails.ProofPickup.OrderScanProofPickup.Usecase

import app.delivery.driver.Entities.PickupOrderEntity
import app.delivery.driver.Model.PickupOrderModel
import app.delivery.driver.Repository.Driver.DriverLocalRepo
import app.delivery.driver.Repository.Order.PickupOrderRepo
import app.delivery.driver.core.Date.QCalendar
import app.delivery.driver.core.parents.BaseUseCase
import app.delivery.driver.core.parents.Result.RepoResult
import app.delivery.driver.core.parents.Result.UsecaseResult

class PickupOrderProofBarcodeUsecase(
    private val driverLocalRepo: DriverLocalRepo,
    private val pickupOrderRepo: PickupOrderRepo,
    private val date: QCalendar
):BaseUseCase() {
    suspend fun proofBarcode(orderId: String, barcode:String): UsecaseResult<PickupOrderModel?> {

        // Unlike the on-demand use case, the driver id comes first here, before the order id and
        // barcode.
        when(val repoRequest = pickupOrderRepo.proofBarcode(driverLocalRepo.id, orderId, barcode)){
            is RepoResult.Success<*> -> {
                val insertingDb = PickupOrderEntity()
                insertingDb.formatDates(
                    date,
                    repoRequest.data as PickupOrderModel
                )

                // The cast throws ClassCastException if the success data is not a
                // PickupOrderModel.
                return UsecaseResult.Success(repoRequest.data as PickupOrderModel)
            }

            is RepoResult.Error -> {
                return UsecaseResult.Error(repoRequest.error)
            }
        }
    }
}
