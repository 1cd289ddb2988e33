/*
 * Holds a payment request body as a suspend function object; each invoke sends it through the
 * driver repository's API service and returns the response unchanged.
 */
package app.delivery.driver.core.ReqResConnection

import app.delivery.driver.Model.HttpBaseResponseModel

import com.google.gson.JsonObject

internal class PaymentRequestResult(
    private val repo: RetrofitDriverRepo,
    private val requestBody: JsonObject
) : suspend () -> HttpBaseResponseModel {
    override suspend fun invoke(): HttpBaseResponseModel {
        val finalResult = repo.apiService.requestPayment(requestBody)
        return finalResult
    }
}
