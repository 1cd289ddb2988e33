/*
 * Loads one order for the stored driver id and turns the repository reply into a use-case result.
 * A successful reply is checked for a "Pending" status first. It is then matched by model type
 * (on-demand, pickup, delivery), and each known type goes through its own entity's formatDates
 * before it is returned. Any other type becomes an OrderNotFound error, and repository errors pass
 * through unchanged.
 */
package app.delivery.driver.features.Main.OrderDetails.Usecase

import android.content.Context

import app.delivery.driver.Entities.DeliveryOrderEntity
import app.delivery.driver.Entities.OndemandOrderEntity
import app.delivery.driver.Entities.PickupOrderEntity
import app.delivery.driver.Model.DeliveryOrderModel
import app.delivery.driver.Model.OndemandOrderModel
import app.delivery.driver.Model.PickupOrderModel
import app.delivery.driver.Repository.Driver.DriverLocalRepo
import app.delivery.driver.Repository.Order.OrderRepo
import app.delivery.driver.core.Date.QCalendar
import app.delivery.driver.core.Utils.AndroidUtilities
import app.delivery.driver.core.exception.HttpApiError
import app.delivery.driver.core.parents.BaseUseCase
import app.delivery.driver.core.parents.OrderModel
import app.delivery.driver.core.parents.Result.RepoResult
import app.delivery.driver.core.parents.Result.UsecaseResult

import com.snapbox.driver.R

class OrderInfoUsecase(
    private val orderRepo: OrderRepo,
    private val driverLocalRepo: DriverLocalRepo,
    private val date: QCalendar,
    private val appContext: Context,) : BaseUseCase() {

    suspend fun getOrderInfo(orderId: String): UsecaseResult<OrderModel> {
        val driverId = driverLocalRepo.id
        return when(val driverRepoResult = orderRepo.getOrderInfo(orderId = orderId,driverId = driverId)){
            is RepoResult.Success ->{
                // The status check runs before any type check. For example, a pickup order whose
                // status is "Pending" comes back as an OrderRemoved error carrying the server's
                // statusMessage, not as a success. If the data is not an OrderModel, this cast
                // throws.
                if((driverRepoResult.data as OrderModel).status == "Pending"){
                    UsecaseResult.Error(error = createError(HttpApiError.OrderRemoved , (driverRepoResult.data as OrderModel).statusMessage))
                }else if((driverRepoResult.data) is OndemandOrderModel){
                    // Each branch builds a throwaway entity of the matching kind only to call
                    // formatDates on the model; the model itself is returned, not the entity.
                    val model = OndemandOrderEntity()
                    model.formatDates(
                        dateCalender = date,
                        ondemandOrderModel = (driverRepoResult.data as OndemandOrderModel)
                    )
                    UsecaseResult.Success(driverRepoResult.data)
                }else if((driverRepoResult.data) is PickupOrderModel){
                    val model = PickupOrderEntity()
                    model.formatDates(
                        dateCalender = date,
                        pickupOrderModel = (driverRepoResult.data as PickupOrderModel)
                    )
                    UsecaseResult.Success(driverRepoResult.data)
                }else if((driverRepoResult.data) is DeliveryOrderModel){
                    val model = DeliveryOrderEntity()
                    model.formatDates(
                        dateCalender = date,
                        deliveryOrderModel = (driverRepoResult.data as DeliveryOrderModel)
                    )
                    UsecaseResult.Success(driverRepoResult.data)
                }else {
                    // Reached only when the data is an OrderModel of none of the three handled
                    // types; the error message is the localized failedRequest string.
                    UsecaseResult.Error(error = createError(HttpApiError.OrderNotFound, appContext?.let {
                        AndroidUtilities.getString(it, R.string.failedRequest) } ?: ""))
                }
            }
            is RepoResult.Error ->{
                UsecaseResult.Error(error = driverRepoResult.error)
            }
        }
    }

}
