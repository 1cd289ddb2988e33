/*
 * Fetches one order for the signed-in driver and turns the repository result into a use-case
 * result. Only an order whose status is "Pending" and whose model is an on-demand, pickup or
 * delivery model succeeds, after the model and the calendar are handed to a matching entity's
 * formatDates. Listed closed statuses, unknown statuses and repository code -500 all become an
 * OrderExpired error. Any other repository error is passed on unchanged.
 */
package app.delivery.driver.features.Main.PendingOrders.PendingOrderDetails.Usecase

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

import javax.inject.Inject

class PendingOrderDetailsUsecase @Inject constructor(
    private val orderRepo: OrderRepo,private val driverLocalRepo: DriverLocalRepo,private val date:QCalendar,private val appContext: Context
):BaseUseCase() {
    suspend fun getOrderInfo(orderId: String):UsecaseResult<OrderModel>{
        // The driver id from local storage is sent with the order id, so the repository looks the
        // order up for this driver.
        val id = driverLocalRepo.id
        when (val result = orderRepo.getOrderInfo(orderId,id)){
            is RepoResult.Success -> {
                val data = result.data
                // Status strings are matched exactly and are case-sensitive, so a value such as
                // "pending" falls to the final else branch.
                when(data.status){
                    "Unassigned","Assigned","CustomerCanceled","SupportCanceled"->{
                        // For these four statuses the server's own statusMessage is kept as the
                        // error text.
                        return UsecaseResult.Error(
                            createError(HttpApiError.OrderExpired,data.statusMessage))
                    }

                    "Pending"->{
                        // The model's runtime type picks which entity runs formatDates. That
                        // entity is created fresh and then dropped, and the returned value is the
                        // same data object upcast to OrderModel.
                        when(data){
                            is OndemandOrderModel ->{
                                val ondemandOrderEntity = OndemandOrderEntity()
                                ondemandOrderEntity.formatDates(date,data)
                                return UsecaseResult.Success(data as OrderModel)
                            }


                            is PickupOrderModel ->{
                                val pickupOrderEntity = PickupOrderEntity()
                                pickupOrderEntity.formatDates(date,data)
                                return UsecaseResult.Success(data as OrderModel)
                            }


                            is DeliveryOrderModel ->{
                                val deliveryOrderEntity = DeliveryOrderEntity()
                                deliveryOrderEntity.formatDates(date,data)
                                return UsecaseResult.Success(data as OrderModel)
                            }


                            else ->{
                                // A Pending order whose model is none of the three known types is
                                // reported as OrderNotFound with the localized generic problem
                                // text, not the server message.
                                return UsecaseResult.Error(
                                    createError(HttpApiError.OrderNotFound,appContext?.let { AndroidUtilities.getString(it, R.string.thereIsProblem) } ?: "")
                                )
                            }
                        }
                    }


                    else ->{
                        // Any status other than the five named above is treated as expired. The
                        // generic localized text is used here, unlike the listed closed statuses,
                        // which keep the server message.
                        return UsecaseResult.Error(
                            createError(HttpApiError.OrderExpired,appContext?.let { AndroidUtilities.getString(it, R.string.thereIsProblem) } ?: "")
                        )
                    }


                }

            }

            is RepoResult.Error ->{
                    // A -500 code is reported as an expired order
                    return when(result.error.code){
                        -500 ->{
                            // The repository's message is kept, and only the error kind is
                            // replaced.
                            UsecaseResult.Error(createError(HttpApiError.OrderExpired,result.error.message))
                        }

                        else ->{
                            // The original error object is returned as is, so callers see the
                            // repository's code and message.
                            UsecaseResult.Error(result.error)
                        }
                    }

            }
        }

    }


}
