/*
 * Marks a stop as picked up. It reads the driver id from the local repo and sends it with the
 * order id, stop id and note to the stop repo. It then turns the repo result into a UsecaseResult.
 * On success, the returned order goes through PickupDeliveryOrderEntity.prepare before the stop
 * details are returned. On error, the repo's error is passed on unchanged.
 */
package app.delivery.driver.features.Main.Route.RouteDetails.StopDetails.StopPOP.Usecase

import app.delivery.driver.Entities.PickupDeliveryOrderEntity
import app.delivery.driver.Model.StopDetailsModel
import app.delivery.driver.Repository.Driver.DriverLocalRepo
import app.delivery.driver.Repository.Stop.StopRepo
import app.delivery.driver.core.parents.BaseUseCase
import app.delivery.driver.core.parents.Result.RepoResult
import app.delivery.driver.core.parents.Result.UsecaseResult

/**
 * Picked Up Stop Usecase Class
 */
class PickedUpStopUsecase(private val driverLocalRepo: DriverLocalRepo, private val stopRepo: StopRepo) : BaseUseCase() {

    /**
     * Picked Up Stop Usecase Function
     */
    suspend fun pickedUpStop(orderId: String, stopId: String, message: String): UsecaseResult<StopDetailsModel> {
        // The driver id comes from local storage, not from the caller, so only order, stop and
        // note are passed in.
        val id = driverLocalRepo.id
        // Suspends until the repo call finishes; the driver id is the first argument here.
        val user = stopRepo.pickedUpStop(id, orderId, stopId, message)

        return when (user) {
            is RepoResult.Success -> {

                //Saving Data to Entities
                val orderModel = user.data.order
                // Runs before the Success result is built, so callers only get the details after
                // the order has been handled.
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
