/*
 * Receipt lookup packaged as a suspend lambda. invoke calls getReceipt each time it runs, so
 * repeated invocations repeat the call instead of reusing an earlier response.
 */
package app.delivery.driver.core.ReqResConnection

import app.delivery.driver.Model.HttpBaseResponseModel

/**
 * Defers apiService.getReceipt(orderId, receiptKey) until invoked inside a coroutine.
 */
internal class RetrofitOrderRepoOrderReceiptResult(
    val repo: RetrofitOrderRepo,
    val orderId: String,
    val receiptKey: String
) : suspend () -> HttpBaseResponseModel {
    override suspend fun invoke(): HttpBaseResponseModel {
        return repo.apiService.getReceipt(orderId, receiptKey)
    }
}
