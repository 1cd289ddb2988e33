/*
 * Checks a surcharge amount the driver entered and sends it, with an optional photo, to the
 * on-demand order repository. The caller passes the price as a string together with its upper
 * bound. A failed check returns a validation error with a localized message before any repository
 * call is made. On success the returned order has its dates formatted with the injected QCalendar,
 * while repository errors are passed through unchanged.
 */
package app.delivery.driver.features.Main.OrderDetails.Surcharge.AddSurcharge.Usecase

import android.content.Context
import android.graphics.Bitmap

import app.delivery.driver.Entities.OndemandOrderEntity
import app.delivery.driver.Model.OndemandOrderModel
import app.delivery.driver.Repository.Driver.DriverLocalRepo
import app.delivery.driver.Repository.Order.OndemandOrderRepo
import app.delivery.driver.core.Date.QCalendar
import app.delivery.driver.core.Utils.AndroidUtilities
import app.delivery.driver.core.exception.ValidationError
import app.delivery.driver.core.parents.BaseUseCase
import app.delivery.driver.core.parents.Result.RepoResult
import app.delivery.driver.core.parents.Result.UsecaseResult

import com.snapbox.driver.R

class AddSurchargeUsecase(
    private val ondemandOrderRepo: OndemandOrderRepo,
    private val driverLocalRepo: DriverLocalRepo,
    private val date: QCalendar,
    private val appContext: Context
) : BaseUseCase() {

    suspend fun addOndemandOrderSurcharge(
        maxPrice: Double,
        bitmap: Bitmap?,
        orderId: String,
        surchargeId: String,
        description: String,
        price: String
    ): UsecaseResult<OndemandOrderModel> {

        // The surcharge price must be a number not above maxPrice
        try{
            // For example, with maxPrice 50.0 the value "50" passes, while "50.5", "abc" and ""
            // are all rejected with the same SurchargeAmountInvalid error.
            if(price.isEmpty() || price.toDoubleOrNull() == null || price.toDouble() > maxPrice){
                return UsecaseResult.Error(createError(ValidationError.SurchargeAmountInvalid, appContext?.let { AndroidUtilities.getString(it, R.string.surchargePriceInvalid) } ?: ""))
            }
        }catch (e : Exception){
            return UsecaseResult.Error(createError(ValidationError.SurchargeAmountInvalid, appContext?.let { AndroidUtilities.getString(it, R.string.surchargePriceInvalid) } ?: ""))
        }

        val driverId = driverLocalRepo.id
        val priceDouble = price.toDouble()

        return when(val result = ondemandOrderRepo.addOndemandOrderSurcharge(priceDouble, bitmap, driverId, orderId, surchargeId, description)){

            is RepoResult.Error -> { UsecaseResult.Error(result.error) }

            is RepoResult.Success -> {

                // The cast expects the repository's success data to be an OndemandOrderModel, and
                // any other type throws ClassCastException.
                val order = result.data as OndemandOrderModel
                OndemandOrderEntity().formatDates(date, order)
                UsecaseResult.Success(order)
            }
        }

    }

}
