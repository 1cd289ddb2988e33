/*
 * Sends the driver's cancel reason and comments for a delivery order to the repository and reduces
 * the outcome to a use-case success or error.
 */
package app.delivery.driver.features.Main.OrderDetails.CancelReason.Usecase

import app.delivery.driver.Repository.Driver.DriverLocalRepo
import app.delivery.driver.Repository.Order.DeliveryOrderRepo
import app.delivery.driver.core.parents.BaseUseCase
import app.delivery.driver.core.parents.Result.RepoResult
import app.delivery.driver.core.parents.Result.UsecaseResult

class SetDeliveryOrderCancelReasonUsecase(
    val deliveryOrderRepo: DeliveryOrderRepo,
    val driverLocalRepo: DriverLocalRepo,
) : BaseUseCase() {

    suspend fun setDeliveryOrderCancelReason(
        orderId: String, cancelReason: String, comments: String
    ): UsecaseResult<String> {
        // The driver id is read from the local driver repository, so callers supply only the order
        // id, reason and comments.
        val result = deliveryOrderRepo.setDeliveryOrderCancelReason(driverLocalRepo.id,
            orderId,
            comments,
            cancelReason)
        return when (result) {
            is RepoResult.Success -> {
                // Success carries an empty string, so callers learn only that the call worked.
                UsecaseResult.Success("")
            }

            is RepoResult.Error -> UsecaseResult.Error(result.error)
        }
    }
}
