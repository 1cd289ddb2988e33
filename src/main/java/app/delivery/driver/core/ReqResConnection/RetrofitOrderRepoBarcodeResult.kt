/*
 * Suspend lambda that passes the stored JsonObject to apiService.scanBarcode when invoked, calling
 * it again on each invocation.
 */
package app.delivery.driver.core.ReqResConnection

import app.delivery.driver.Model.HttpBaseResponseModel
import com.google.gson.JsonObject

internal class RetrofitOrderRepoBarcodeResult(
    val repo: RetrofitOrderRepo,
    val body: JsonObject
) : suspend () -> HttpBaseResponseModel {
    override suspend fun invoke(): HttpBaseResponseModel {
        return repo.apiService.scanBarcode(body)
    }
}
