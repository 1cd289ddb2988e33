package app.delivery.driver.features.Main.Route.RouteDetails.StopDetails.StopPOD.Usecase

import app.delivery.driver.Entities.PickupDeliveryOrderEntity
import app.delivery.driver.Model.StopDetailsModel
import app.delivery.driver.Repository.Driver.DriverLocalRepo
import app.delivery.driver.Repository.Stop.StopRepo
import app.delivery.driver.core.parents.BaseUseCase
import app.delivery.driver.core.parents.Result.RepoResult
import app.delivery.driver.core.parents.Result.UsecaseResult

/**
 * Marks a stop as delivered through StopRepo, then runs PickupDeliveryOrderEntity.prepare on the
 * order in the returned model before returning that model. A repository error is passed on
 * unchanged as UsecaseResult.Error.
 */
class DeliveredStopUsecase(
    val driverLocalRepo: DriverLocalRepo,
    val stopRepo: StopRepo
):BaseUseCase() {

    suspend fun deliveredStop(orderId: String, stopId: String, podNote: String): UsecaseResult<StopDetailsModel>{

        // The driver id comes from local storage, not from the caller. The note is sent with the
        // stop.
        when(val result = stopRepo.deliveredStop(driverLocalRepo.id, orderId, stopId, podNote)){
            is RepoResult.Success ->{
                // model.order is assigned the same order object it was read from, so only changes
                // prepare makes to that object carry through.
                result.data.let {model->
                    model.order.let {order->
                        PickupDeliveryOrderEntity.prepare(order)
                        model.order = order
                    }
                }
                // Returns result.data, the same model instance handled above.
                return UsecaseResult.Success(result.data)
            }
            is RepoResult.Error ->{
                return UsecaseResult.Error(result.error)
            }
        }
    }
}
