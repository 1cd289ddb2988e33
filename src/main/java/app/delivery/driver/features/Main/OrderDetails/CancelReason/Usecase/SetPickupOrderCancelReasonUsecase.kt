/*
 * Records the driver's cancellation reason for a pickup order. It reads the stored driver id and
 * passes it, with the order id, reason id and comment text, to the pickup order repository, then
 * maps the repository result to a use-case result.
 */
package app.delivery.driver.features.Main.OrderDetails.CancelReason.Usecase

import app.delivery.driver.Repository.Driver.DriverLocalRepo
import app.delivery.driver.Repository.Order.PickupOrderRepo
import app.delivery.driver.core.parents.BaseUseCase
import app.delivery.driver.core.parents.Result.RepoResult
import app.delivery.driver.core.parents.Result.UsecaseResult

class SetPickupOrderCancelReasonUsecase(
    private val pickupOrderRepo: PickupOrderRepo,
    private val driverLocalRepo: DriverLocalRepo
) : BaseUseCase() {

    suspend fun setPickupOrderCancelReason(
        orderId: String,
        cancelReason: String,
        comments: String
    ): UsecaseResult<String> {
        val driverId = driverLocalRepo.id

        val res = pickupOrderRepo.setPickupOrderCancelReason(
            driverId = driverId,
            orderId = orderId,
            cancellationReasonId = cancelReason,
            text = comments
        )

        return when (res) {
            is RepoResult.Error -> UsecaseResult.Error(res.error)
            is RepoResult.Success -> UsecaseResult.Success("")
        }
    }


}
