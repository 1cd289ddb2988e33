package app.delivery.driver.features.Main.Route.RouteDetails.StopDetails.StopPOD.Usecase

import app.delivery.driver.Entities.PickupDeliveryOrderEntity
import app.delivery.driver.Model.StopDetailsModel
import app.delivery.driver.Repository.Driver.DriverLocalRepo
import app.delivery.driver.Repository.Stop.StopRepo
import app.delivery.driver.core.parents.BaseUseCase
import app.delivery.driver.core.parents.Result.RepoResult
import app.delivery.driver.core.parents.Result.UsecaseResult

/**
 * Reports a stop as not delivered through StopRepo, with an optional reason and a note. It then
 * runs PickupDeliveryOrderEntity.prepare on the order in the returned model and returns that
 * model. Repository errors are wrapped unchanged in UsecaseResult.Error.
 */
class NotDeliveredStopUsecase(
    val driverLocalRepo: DriverLocalRepo,
    val stopRepo: StopRepo
):BaseUseCase() {

    /**
     * reasonId and reasonText may be null. For example, notDelivered("o1", "s1", null, null, "")
     * passes "" for both reason fields.
     */
    suspend fun notDelivered(
        orderId: String,
        stopId: String,
        reasonId: String?,
        reasonText: String?,
        podNote: String
    ): UsecaseResult<StopDetailsModel> {
        // Argument order matters: orderId, stopId, then the stored driver id, then the reason's id
        // and text ("" when missing) and the note.
        when(val result = stopRepo.notDeliveredStop(orderId, stopId, driverLocalRepo.id, reasonId ?: "", reasonText ?: "", podNote)){
            is RepoResult.Success ->{
                // The order is written back as the same object, so the model keeps any changes
                // prepare makes to it.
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
                // No retry or mapping; the repository error reaches the caller as it is.
                return UsecaseResult.Error(result.error)
            }
        }
    }
}
