package app.delivery.driver.features.Main.Route.RouteDetails.StopDetails.StopScanProof.Usecase

import app.delivery.driver.Entities.PickupDeliveryOrderEntity
import app.delivery.driver.Model.StopDetailsModel
import app.delivery.driver.Repository.Driver.DriverLocalRepo
import app.delivery.driver.Repository.Stop.StopRepo
import app.delivery.driver.core.parents.BaseUseCase
import app.delivery.driver.core.parents.Result.RepoResult
import app.delivery.driver.core.parents.Result.UsecaseResult

class StopBarcodeScanProofUsecase(
    val driverLocalRepo: DriverLocalRepo,
    val stopRepo: StopRepo
) : BaseUseCase() {

    /**
     * Sends the scanned barcode as a proof of the stop for the stored driver id; a null barcode
     * goes as "".
     */
    suspend fun fetchScanProof(orderID: String, stopID: String, barcode: String?): UsecaseResult<StopDetailsModel> {
        val result = stopRepo.barcodeScanProof(driverLocalRepo.id, orderID, stopID, barcode ?: "")
        return when (result) {
            is RepoResult.Success -> {
                val response = result.data
                // Runs the order through the entity helper and stores it back on the stop details
                val order = response.order
                PickupDeliveryOrderEntity.prepare(order)
                response.order = order
                // result.data is the same object as response, so the prepared order goes back to
                // the caller.
                UsecaseResult.Success(result.data)
            }
            is RepoResult.Error -> UsecaseResult.Error(result.error)
        }
    }
}
