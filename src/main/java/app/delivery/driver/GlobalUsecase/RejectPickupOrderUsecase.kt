/*
 * Rejects a pickup order for the stored driver and, once the repo reports success, drops it from
 * the for-you order list and removes its notification.
 */
package app.delivery.driver.GlobalUsecase

import app.delivery.driver.Repository.Driver.DriverLocalRepo
import app.delivery.driver.Repository.Order.PickupOrderRepo
import app.delivery.driver.core.di.DatabaseModule.ForYouOrderListService
import app.delivery.driver.core.exception.HttpApiError
import app.delivery.driver.core.parents.BaseUseCase
import app.delivery.driver.core.parents.Result.RepoResult
import app.delivery.driver.core.parents.Result.UsecaseResult
import javax.inject.Inject

class RejectPickupOrderUsecase @Inject constructor(
	private val pickupOrderRepo: PickupOrderRepo,
	private val forYouOrderListService: ForYouOrderListService,
	private val driverLocalRepo: DriverLocalRepo,
	private val notificationService: NotificationService
)
	: BaseUseCase() {
		
	suspend fun rejectOrder(orderId: String): UsecaseResult<String> {
		val driverId = driverLocalRepo.id
		
		return when (val repoResult = pickupOrderRepo.rejectPickupOrder(orderId, driverId)) {
			is RepoResult.Error -> {
				// With InvalidDriverAction the order is cleared the same way before the error is
				// returned; any other error clears nothing.
				if (repoResult.error.type is HttpApiError.InvalidDriverAction) {
					notificationService.removeNotification(orderId)
					forYouOrderListService.removeOrder(orderId)
				}
				
				UsecaseResult.Error(repoResult.error)
			}
			
			is RepoResult.Success -> {
				forYouOrderListService.removeOrder(orderId)
				notificationService.removeNotification(orderId)
				// Success carries the same orderId that was rejected, with no data from the repo.
				UsecaseResult.Success(orderId)
			}
		}
	}
}
