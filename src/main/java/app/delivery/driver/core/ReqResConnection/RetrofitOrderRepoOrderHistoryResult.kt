/*
 * Suspend lambda that calls apiService.getOrderHistory with the stored driverId, page and pageSize
 * each time it runs, passing the paging values unchanged.
 */
package app.delivery.driver.core.ReqResConnection

import app.delivery.driver.Model.HttpBaseResponseModel

internal class RetrofitOrderRepoOrderHistoryResult(
    val repo: RetrofitOrderRepo,
    val driverId: String,
    val page: Int,
    val pageSize: Int
) : suspend () -> HttpBaseResponseModel {
    override suspend fun invoke(): HttpBaseResponseModel {
        return repo.apiService.getOrderHistory(driverId, page, pageSize)
    }
}
