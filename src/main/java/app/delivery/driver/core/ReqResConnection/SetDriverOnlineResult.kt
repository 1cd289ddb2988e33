/*
 * Holds an online-status request body as a suspend function object; invoking it calls setOnline on
 * the driver repository's API service and returns its response.
 */
package app.delivery.driver.core.ReqResConnection

import app.delivery.driver.Model.HttpBaseResponseModel

import com.google.gson.JsonObject

internal class SetDriverOnlineResult(
    private val repo: RetrofitDriverRepo,
    private val requestBody: JsonObject
) : suspend () -> HttpBaseResponseModel {
    override suspend fun invoke(): HttpBaseResponseModel {
        val finalResult = repo.apiService.setOnline(requestBody)
        return finalResult
    }
}
