/*
 * Packages an order-start request as a suspend function object: each invocation passes the stored
 * JSON body to apiService.startOndemand and returns its response unchanged.
 */
package app.delivery.driver.core.ReqResConnection

import app.delivery.driver.Model.HttpBaseResponseModel
import com.google.gson.JsonObject

internal class StartOndemandOrderCall(
    private val repository: RetrofitOndemandOrderRepo,
    private val requestBody: JsonObject,
) : suspend () -> HttpBaseResponseModel {
    override suspend fun invoke(): HttpBaseResponseModel {
        return repository.apiService.startOndemand(requestBody)
    }
}
