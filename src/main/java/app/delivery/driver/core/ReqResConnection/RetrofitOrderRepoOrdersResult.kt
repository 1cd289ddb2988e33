package app.delivery.driver.core.ReqResConnection

import app.delivery.driver.Model.HttpBaseResponseModel

internal class RetrofitOrderRepoOrdersResult(
    val useAlternate: Boolean,
    val repo: RetrofitOrderRepo,
    val driverId: String,
    val status: String
) : suspend () -> HttpBaseResponseModel {
    override suspend fun invoke(): HttpBaseResponseModel {
        // useAlternate picks getOrders with isScheduled. Because it is also passed as the flag,
        // that call always receives true.
        return if (useAlternate) {
            repo.apiService.getOrders(driverId, status, useAlternate)
        } else {
            repo.apiService.getOrdersByFilter(driverId, status)
        }
    }
}
