/*
 * Submits a cancel reason and comments for an on-demand order through the on-demand repository and
 * turns the reply into a use-case success or error.
 */
package app.delivery.driver.features.Main.OrderDetails.CancelReason.Usecase

import app.delivery.driver.Repository.Driver.DriverLocalRepo
import app.delivery.driver.Repository.Order.OndemandOrderRepo
import app.delivery.driver.core.parents.BaseUseCase
import app.delivery.driver.core.parents.Result.RepoResult
import app.delivery.driver.core.parents.Result.UsecaseResult

class SetOndemandOrderCancelReasonUsecase(
    val ondemandOrderRepo: OndemandOrderRepo,
    val driverLocalRepo: DriverLocalRepo
) : BaseUseCase() {

    suspend fun setOndemandOrderCancelReason(
        ondemandId: String, cancelReason: String, comments: String
    ): UsecaseResult<String> {
        // The driver id comes from the local driver repository rather than from the caller, so
        // callers pass only the on-demand id, reason and comments.
        val result = ondemandOrderRepo.setOndemandOrderCancelReason(driverLocalRepo.id,
            ondemandId,
            cancelReason,
            comments
        )
        return when (result) {
            is RepoResult.Success -> {
                // The success value is an empty string; the repository's data is not passed on.
                UsecaseResult.Success("")
            }

            is RepoResult.Error -> UsecaseResult.Error(result.error)
        }

    }
}
