/*
 * Binds a driver id and a location body into a suspend function object; invoking it passes both to
 * updateLocation on the driver repository's API service, id first.
 */
package app.delivery.driver.core.ReqResConnection

import app.delivery.driver.Model.HttpBaseResponseModel

import com.google.gson.JsonObject

internal class UpdateLocationResult(
    private val repo: RetrofitDriverRepo,
    private val requestBody: JsonObject,
    private val driverId: String,
) : suspend () -> HttpBaseResponseModel {
    override suspend fun invoke(): HttpBaseResponseModel {
        val finalResult = repo.apiService.updateLocation(driverId,requestBody)
        return finalResult
    }
}
