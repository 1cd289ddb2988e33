/*
 * Packages a cancellation-reason request as a suspend function object: each invocation passes the
 * stored JSON body to the repository's API service.
 */
package app.delivery.driver.core.ReqResConnection

import app.delivery.driver.Model.HttpBaseResponseModel
import com.google.gson.JsonObject

internal class SetOndemandOrderCancelReasonCall(
    private val repository: RetrofitOndemandOrderRepo,
    private val requestBody: JsonObject,
) : suspend () -> HttpBaseResponseModel {
    override suspend fun invoke(): HttpBaseResponseModel {
        // The body is fixed at construction, so every invoke resends it unchanged.
        return repository.apiService.submitOndemandCancellationReason(requestBody)
    }
}
