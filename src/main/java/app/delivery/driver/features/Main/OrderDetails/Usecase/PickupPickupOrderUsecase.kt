/*
 * Marks a pickup-type order as picked up for the stored driver id, and passes status to the
 * repository as the pickup note. On success the reply is cast once to PickupOrderModel, run
 * through date formatting and returned with that narrower type. Errors pass through unchanged.
 */
package app.delivery.driver.features.Main.OrderDetails.Usecase

import app.delivery.driver.Entities.PickupOrderEntity
import app.delivery.driver.Model.PickupOrderModel
import app.delivery.driver.Repository.Driver.DriverLocalRepo
import app.delivery.driver.Repository.Order.PickupOrderRepo
import app.delivery.driver.core.Date.QCalendar
import app.delivery.driver.core.parents.BaseUseCase
import app.delivery.driver.core.parents.Result.RepoResult
import app.delivery.driver.core.parents.Result.UsecaseResult

class PickupPickupOrderUsecase(private val driverLocalRepo: DriverLocalRepo,
                                 private val pickupOrderRepo: PickupOrderRepo,
                                 private val date: QCalendar) : BaseUseCase() {

    suspend fun pickupPickupOrder(pickupId : String, status: String): UsecaseResult<PickupOrderModel> {
        val driverId = driverLocalRepo.id
        // pickupId is sent as orderId and status as popNote, so the names differ between this
        // method and the repository call.
        return when(val driverRepoResult = pickupOrderRepo.pickupPickupOrder(
            driverId = driverId,
            orderId = pickupId,
            popNote = status
        )){
            is RepoResult.Success -> {
                val model = PickupOrderEntity()
                // Casting once into a local lets the result be typed as PickupOrderModel rather
                // than the general OrderModel returned by the other order use cases. A reply of
                // any other type throws ClassCastException here.
                val pickupOrderModel = driverRepoResult.data as PickupOrderModel
                model.formatDates(
                    dateCalender = date,
                    pickupOrderModel = pickupOrderModel
                )
                UsecaseResult.Success(pickupOrderModel)
            }

            is RepoResult.Error -> UsecaseResult.Error(error = driverRepoResult.error)
        }
    }
}
