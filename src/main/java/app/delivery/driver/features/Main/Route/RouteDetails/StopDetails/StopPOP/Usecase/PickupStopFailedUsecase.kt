package app.delivery.driver.features.Main.Route.RouteDetails.StopDetails.StopPOP.Usecase

import app.delivery.driver.Entities.PickupDeliveryOrderEntity
import app.delivery.driver.Model.StopDetailsModel
import app.delivery.driver.Repository.Driver.DriverLocalRepo
import app.delivery.driver.Repository.Stop.StopRepo
import app.delivery.driver.core.parents.BaseUseCase
import app.delivery.driver.core.parents.Result.RepoResult
import app.delivery.driver.core.parents.Result.UsecaseResult

/**
 * Pickup Stop Failed Usecase Class
 */
class PickupStopFailedUsecase(
    private val driverLocalRepo: DriverLocalRepo,
    private val stopRepo: StopRepo
) : BaseUseCase() {

    /**
     * Pickup Stop Failed Usecase Function
     */
    suspend fun pickupFailed(
        orderId: String,
        stopId: String,
        reasonId: String?,
        reasonName: String?,
        message: String
    ): UsecaseResult<StopDetailsModel> {
        // The argument order differs from pickedUpStop: the driver id comes third here. A missing
        // reason goes as "".
        val id = driverLocalRepo.id
        val user = stopRepo.pickupFailed(orderId, stopId, id, reasonId ?: "", reasonName ?: "", message)

        return when (user) {
            is RepoResult.Success -> {
                //Saving Data to Entities
                val orderModel = user.data.order
                // The local copy of the order is replaced only on success. An error leaves it
                // unchanged.
                PickupDeliveryOrderEntity.prepare(orderModel)

                user.data.order = orderModel
                // on success
                UsecaseResult.Success(user.data)
            }

            is RepoResult.Error -> {
                // on error
                UsecaseResult.Error(user.error)
            }
        }
    }
}
