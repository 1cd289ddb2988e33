/*
 * Suspend lambda that calls apiService.getOrderInfo with the stored orderId and infoType on every
 * invocation, returning its response model.
 */
package app.delivery.driver.core.ReqResConnection

import app.delivery.driver.Model.HttpBaseResponseModel

internal class RetrofitOrderRepoOrderInfoResult(
    val repo: RetrofitOrderRepo,
    val orderId: String,
    val infoType: String
) : suspend () -> HttpBaseResponseModel {
    override suspend fun invoke(): HttpBaseResponseModel {
        return repo.apiService.getOrderInfo(orderId, infoType)
    }
}
