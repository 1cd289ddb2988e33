/*
 * Holds an offline-status request body as a suspend function object; invoking it calls setOffline
 * on the driver repository's API service and returns its response.
 */
package app.delivery.driver.core.ReqResConnection

import app.delivery.driver.Model.HttpBaseResponseModel

import com.google.gson.JsonObject

internal class SetDriverOfflineResult(
    private val repo: RetrofitDriverRepo,
    private val requestBody: JsonObject
) : suspend () -> HttpBaseResponseModel {
    override suspend fun invoke(): HttpBaseResponseModel {
        val finalResult = repo.apiService.setOffline(requestBody)
        return finalResult
    }
}
