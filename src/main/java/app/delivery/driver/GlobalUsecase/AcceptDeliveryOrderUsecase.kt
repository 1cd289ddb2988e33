/*
 * Accepts a delivery order for the signed-in driver through DeliveryOrderRepo, taking the driver
 * id from DriverLocalRepo. It keeps the For You list in step with the outcome. Each repository
 * result is turned into a UsecaseResult of the same kind, success or error.
 */
package app.delivery.driver.GlobalUsecase

import android.content.Context

import app.delivery.driver.Repository.Driver.DriverLocalRepo
import app.delivery.driver.Repository.Order.DeliveryOrderRepo
import app.delivery.driver.core.di.DatabaseModule.ForYouOrderListService
import app.delivery.driver.core.exception.HttpApiError
import app.delivery.driver.core.parents.BaseUseCase
import app.delivery.driver.core.parents.Result.RepoResult
import app.delivery.driver.core.parents.Result.UsecaseResult
import javax.inject.Inject

class AcceptDeliveryOrderUsecase @Inject constructor(
	private val deliveryOrderRepo: DeliveryOrderRepo,
	private val forYouOrderListService: ForYouOrderListService,
	private val driverLocalRepo: DriverLocalRepo,
	private val context: Context
)
	: BaseUseCase() {

	/**
	 * On success the order leaves the For You list and the order id is returned. An order that
	 * can no longer be accepted (InvalidDriverAction) leaves the list too; every error, a low
	 * balance (DriverLowBalance) among them, is passed on for the screen to branch on.
	 */
	suspend fun acceptOrder(orderId: String): UsecaseResult<String> {
		// The driver id is read at call time, so it belongs to whoever is signed in when accept is
		// pressed.
		return when (val repoResult = deliveryOrderRepo.acceptDeliveryOrder(orderId, driverLocalRepo.id)) {
			is RepoResult.Error -> {
				// Other errors leave the order in the list, so it can still be tried again.
				if (repoResult.error.type is HttpApiError.InvalidDriverAction) {
					forYouOrderListService.removeOrder(orderId)
				}
				UsecaseResult.Error(repoResult.error)
			}

			is RepoResult.Success -> {
				// Removing the order before returning means the list no longer offers it when the
				// screen gets the result.
				forYouOrderListService.removeOrder(orderId)
				UsecaseResult.Success(orderId)
			}
		}
	}
}
