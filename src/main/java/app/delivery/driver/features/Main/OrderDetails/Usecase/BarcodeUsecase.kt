/*
 * Looks up an order by its scanned number for the driver stored locally and turns the repository
 * result into a use case result. Orders with status "Pending" become an OrderRemoved error that
 * carries the order's status message. Ondemand, pickup and delivery models go through formatDates
 * with a fresh entity of the matching kind and the injected QCalendar, and the order model is
 * returned. Any other model becomes an OrderNotFound error with the localized failedRequest text.
 * Repository errors pass through unchanged.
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

class BarcodeUsecase(private val orderRepo: OrderRepo,
private val driverLocalRepo : DriverLocalRepo,
private val date : QCalendar,
private val appContext : Context): BaseUseCase() {

    suspend fun getOrderInfo(orderNumber : String) : UsecaseResult<*> {

        val driverId = driverLocalRepo.id


        when(val result = orderRepo.barcode(driverId, orderNumber)){


            is RepoResult.Success ->{
                val order = result.data as OrderModel

                // This check runs before the type dispatch, so a pending order of any type is
                // rejected.
                if (order.status == "Pending"){
                    return UsecaseResult.Error(createError(HttpApiError.OrderRemoved,order.statusMessage))
                }


                when{

                    order is OndemandOrderModel -> {
                        // The entity exists only to call formatDates on the order. It is not kept,
                        // and the order model is what the method returns.
                        val entity = OndemandOrderEntity()
                        entity.formatDates(date, order)

                        return UsecaseResult.Success(order)
                    }

                    order is PickupOrderModel ->{
                        val entity = PickupOrderEntity()
                        entity.formatDates(date ,order)

                        return UsecaseResult.Success(order)
                    }

                    order is DeliveryOrderModel ->{
                        val entity = DeliveryOrderEntity()
                        entity.formatDates(date ,order)

                        return UsecaseResult.Success(order)
                    }

                    else ->{
                        // Reached when the payload is an OrderModel of none of the three handled
                        // types.
                        return UsecaseResult.Error(createError(
                            HttpApiError.OrderNotFound, if (appContext != null) AndroidUtilities.getString(
                                appContext, R.string.failedRequest) else ""))

                    }


                }
            }


            is RepoResult.Error ->{
                return UsecaseResult.Error(result.error)

            }

        }

    }




}
