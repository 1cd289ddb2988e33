package app.delivery.driver.features.Main.Route.RouteDetails.StopDetails.StopPOD.Usecase

import app.delivery.driver.Entities.PickupDeliveryOrderEntity
import app.delivery.driver.Model.StopDetailsModel
import app.delivery.driver.Repository.Driver.DriverLocalRepo
import app.delivery.driver.Repository.Stop.StopRepo
import app.delivery.driver.core.parents.BaseUseCase
import app.delivery.driver.core.parents.Result.RepoResult
import app.delivery.driver.core.parents.Result.UsecaseResult

class NotDeliveredStopUsecase(
    val driverLocalRepo: DriverLocalRepo,
    val stopRepo: StopRepo
):BaseUseCase() {

    suspend fun notDelivered(
        orderId: String,
        stopId: String,
        reason: String,
        note: String,
        photo: String
    ): UsecaseResult<StopDetailsModel?> {
        // Argument order matters: orderId, stopId, then the stored driver id, then reason, note
        // and photo.
        when(val result = stopRepo.createStop(orderId, stopId, driverLocalRepo.getId(), reason, note, photo)){
            is RepoResult.Success ->{
                // The local order is updated before returning, so callers reading the local store
                // afterwards see the server's order state.
                result.data.let { model->
                    // update local db for order
                    model.order.let {order->
                        PickupDeliveryOrderEntity.prepare(order)
                        // update model
                        model.order = order
                    }
                }

                return UsecaseResult.Success(result.data)
            }
            is RepoResult.Error ->{
                return UsecaseResult.Error(result.error)
            }
        }
    }
}
