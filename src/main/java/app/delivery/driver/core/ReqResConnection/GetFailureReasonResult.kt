/*
 * Packs one failure-reason lookup into a suspend function object that a caller runs later, with
 * the reason string already bound.
 */
package app.delivery.driver.core.ReqResConnection

import app.delivery.driver.Model.HttpBaseResponseModel

internal class GetFailureReasonResult(
    private val repo: RetrofitFailureReasonRepo,
    private val reason:String
) : suspend () -> HttpBaseResponseModel {
    override suspend fun invoke(): HttpBaseResponseModel {
        val finalResult = repo.apiService.getFailureReasons(reason)
        return finalResult
    }
}
