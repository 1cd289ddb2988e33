/*
 * Fetches the receipt rows of one order for the locally stored driver. It then turns the
 * repository result into a use-case result, passing the data or the error through unchanged.
 */
package app.delivery.driver.features.Main.OrderDetails.Receipt.Usecase

import app.delivery.driver.Model.ReceiptModel
import app.delivery.driver.Repository.Driver.DriverLocalRepo
import app.delivery.driver.Repository.Order.OrderRepo
import app.delivery.driver.core.parents.Result.RepoResult
import app.delivery.driver.core.parents.Result.UsecaseResult

class OrderReceiptUsecase(
    private val driverLocalRepo: DriverLocalRepo,
    private val orderRepo: OrderRepo
) {

    suspend fun getReceipt(orderId: String): UsecaseResult<List<ReceiptModel>> {
        // The driver id comes from local storage, not from the caller; only the order id is passed
        // in.
        val driverId = driverLocalRepo.id
        return when (val result = orderRepo.getOrderReceipt(driverId, orderId)) {
            is RepoResult.Error -> UsecaseResult.Error(result.error)
            is RepoResult.Success -> {
                return UsecaseResult.Success(result.data)
            }
        }
    }
}
