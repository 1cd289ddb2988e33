/*
 * Holds orderId and isFiltered so that getOptimizedOrders is called with status "accepted" only
 * when invoked, once per invocation.
 */
package app.delivery.driver.core.ReqResConnection

import app.delivery.driver.Model.HttpBaseResponseModel

internal class RetrofitOrderRepoAssignedOrderResult(
    val repo: RetrofitOrderRepo,
    val orderId: String,
    val isFiltered: Boolean
) : suspend () -> HttpBaseResponseModel {
    override suspend fun invoke(): HttpBaseResponseModel {
        return repo.apiService.getOptimizedOrders(orderId, "accepted", isFiltered)
    }
}
