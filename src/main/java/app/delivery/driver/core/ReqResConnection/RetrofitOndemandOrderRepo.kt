package app.delivery.driver.core.ReqResConnection

import android.content.Context
import android.graphics.Bitmap
import app.delivery.driver.Model.HttpBaseResponseModel
import app.delivery.driver.Repository.Order.OndemandOrderRepo
import app.delivery.driver.core.di.NetworkModule.ApiService
import com.google.gson.JsonObject
import okhttp3.MultipartBody
import retrofit2.Retrofit
import javax.inject.Inject

/**
 * Implements OndemandOrderRepo by delegating each method to ApiService. Every method is a suspend
 * function, so it must be called from a coroutine. Nothing here catches errors, so any exception
 * from a call reaches the caller unchanged.
 */
class RetrofitOndemandOrderRepo @Inject constructor(
    private val retrofitInstance: Retrofit,
    private val apiService: ApiService,
    private val context: Context
) : OndemandOrderRepo {

    override suspend fun acceptOndemandOrder(
        driverID: String, orderID: String
    ): HttpBaseResponseModel {
        return apiService.acceptOndemand(JsonObject())
    }

    suspend fun arriveOndemandOrder(driverID: String, orderID: String): HttpBaseResponseModel {
        return apiService.markOndemandArrived(JsonObject())
    }

    override suspend fun cancelOndemandOrder(
        driverID: String, orderID: String
    ): HttpBaseResponseModel {
        return apiService.cancelOndemand(JsonObject())
    }

    suspend fun addOndemandOrderSurcharge(
        finalPrice: Double, base64Bitmap: Bitmap?,
        driverID: String, orderID: String, items: String,
        checkSurcharge: String
    ): HttpBaseResponseModel {
        // The part goes out under the form field name "image". The map passed with it carries any
        // other form fields of the same multipart request.
        val imagPart = MultipartBody.Part.createFormData("image", "")

        val mapRequestBody = HashMap<String, String>()
        return apiService.uploadOndemandSurcharge(imagPart,mapRequestBody)
    }

    suspend fun doneOndemandOrder(values: String, endType: String): HttpBaseResponseModel {
        return apiService.completeOndemand(JsonObject())
    }

    suspend fun doneOndemandOrderDropoff(
        driverID: String,
        orderID: String,
        items: String,
        reschedule: String
    ): HttpBaseResponseModel {
        return apiService.completeOndemandDropoff(JsonObject())
    }

    suspend fun getOndemandOrderCancelReasonList(): HttpBaseResponseModel {
        return apiService.getOndemandCancellationReasons()
    }

    suspend fun pickUpOndemandOrder(
        driverID: String,
        orderID: String,
        type: String
    ): HttpBaseResponseModel {
        return apiService.markOndemandArrived(JsonObject())
    }
}
