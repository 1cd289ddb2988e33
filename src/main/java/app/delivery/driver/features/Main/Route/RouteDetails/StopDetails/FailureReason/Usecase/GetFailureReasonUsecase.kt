/*
 * Fetches failure reasons of a given type from the repository and rewraps the outcome as a
 * use-case result, passing the list or the error on unchanged.
 */
package app.delivery.driver.features.Main.Route.RouteDetails.StopDetails.FailureReason.Usecase

import app.delivery.driver.Model.FailureReasonModel
import app.delivery.driver.Repository.FailureReason.FailureReasonRepo
import app.delivery.driver.core.parents.BaseUseCase
import app.delivery.driver.core.parents.Result.RepoResult
import app.delivery.driver.core.parents.Result.UsecaseResult

class GetFailureReasonUsecase
constructor(
    private val failureReasonRepo: FailureReasonRepo
) : BaseUseCase() {
    // type goes to the repository as is; the sheet sends "DeliveryFailure" or "PickupFailure".
    suspend fun getReasonFailure(type: String): UsecaseResult<ArrayList<FailureReasonModel>> {
        return when(val response = failureReasonRepo.fetchFailureReasons(type)) {
            is RepoResult.Success -> {
                UsecaseResult.Success(response.data)
            }
            is RepoResult.Error -> {
                UsecaseResult.Error(response.error)
            }
        }
    }
}
