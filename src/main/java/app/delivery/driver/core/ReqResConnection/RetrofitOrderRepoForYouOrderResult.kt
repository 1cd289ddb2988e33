package app.delivery.driver.core.ReqResConnection

import app.delivery.driver.Model.HttpBaseResponseModel

/**
 * Always queries getOrdersByFilter with status "notifying" for the given orderId.
 */
internal class RetrofitOrderRepoForYouOrderResult(
    val repo: RetrofitOrderRepo,
    val orderId: String
) : suspend () -> HttpBaseResponseModel {
    override suspend fun invoke(): HttpBaseResponseModel {
        return repo.apiService.getOrdersByFilter(orderId, "notifying")
    }
}
