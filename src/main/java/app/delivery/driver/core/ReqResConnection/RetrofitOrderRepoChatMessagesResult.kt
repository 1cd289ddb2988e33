/*
 * Suspend lambda that fetches chat messages for the stored orderId through
 * apiService.getChatMessages each time it is invoked.
 */
package app.delivery.driver.core.ReqResConnection

import app.delivery.driver.Model.HttpBaseResponseModel

internal class RetrofitOrderRepoChatMessagesResult(
    val repo: RetrofitOrderRepo,
    val orderId: String
) : suspend () -> HttpBaseResponseModel {
    override suspend fun invoke(): HttpBaseResponseModel {
        return repo.apiService.getChatMessages(orderId)
    }
}
