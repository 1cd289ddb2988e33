package app.delivery.driver.core.ReqResConnection

import android.content.Context
import app.delivery.driver.core.Utils.MapOrderHelper
import app.delivery.driver.core.di.NetworkModule.ApiService
import app.delivery.driver.core.exception.Failure
import app.delivery.driver.core.exception.HttpApiError
import app.delivery.driver.core.parents.OrderModel
import app.delivery.driver.core.parents.Result.HttpResult
import app.delivery.driver.core.parents.Result.OperationError
import app.delivery.driver.core.parents.Result.RepoResult
import com.google.gson.JsonObject
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

// Ondemand order repository backed by Retrofit
class RetrofitOndemandOrderRepo (
    private val retrofitInstance: RetrofitInstance,
    private val apiService: ApiService,
    private val context: Context
) {

    suspend fun pickUpOndemandOrder(order: JsonObject): RepoResult<OrderModel> {
        val result = retrofitInstance.safeApiCall { apiService.pickUpOndemand(order) }
        return toRepoResult(result)
    }

    /**
     * Sends the pickup photo plus the order id as multipart text parts. Unlike the other calls
     * here, it maps errors itself rather than using toRepoResult, so that -10 and 400 replies can
     * be told apart.
     */
    suspend fun podOndemandOrderPickup(orderId: String, photo: MultipartBody.Part): RepoResult<OrderModel> {
        // Each field becomes its own multipart text part next to the photo part.
        val params = HashMap<String, RequestBody>()
        params["order_id"] = orderId.toRequestBody()
        val result = retrofitInstance.safeApiCall { apiService.podOndemandPickup(photo, params) }
        return when (result) {
            is HttpResult.Success -> {
                RepoResult.Success(MapOrderHelper.toOrderModel(result.data))
            }
            is HttpResult.Error->
                when (result.code) {
                    -10 -> {
                        // Code -10 is checked before the HTTP status, so a -10 reply becomes
                        // InvalidDriverAction even when its status is 400.
                        RepoResult.Error(OperationError.Builder(HttpApiError.InvalidDriverAction, result.code, message = result.message).build())
                    }

                    else -> {
                        // Any other error code with HTTP status 400 maps to NoPredicted instead of
                        // the generic ServerError.
                        if (result.statusCode == 400) {
                            RepoResult.Error(OperationError.Builder(HttpApiError.NoPredicted, result.code, message = result.message).build())
                        } else {
                            RepoResult.Error(OperationError.Builder(Failure.ServerError, result.code, message = result.message).build())
                        }

                    }
                }

            is HttpResult.Failure ->
                when ( result.error )
                {
                    "server_error" -> {
                        throw NullPointerException()
                    }
                    else -> {
                        throw NullPointerException()
                    }
                }
        }
    }

    /**
     * Unlike proofBarcodePickup, the dropoff variant also sends a comment part.
     */
    suspend fun proofBarcodeDropoff(orderId: String, pointId: String, barcode: String, comment: String): RepoResult<OrderModel> {
        val params = HashMap<String, RequestBody>()
        params["order_id"] = orderId.toRequestBody()
        params["point_id"] = pointId.toRequestBody()
        params["barcode"] = barcode.toRequestBody()
        params["comment"] = comment.toRequestBody()
        // Barcode proof is sent without a photo part
        val result = retrofitInstance.safeApiCall { apiService.proofOndemandDropoff(null, params) }
        return toRepoResult(result)
    }

    suspend fun proofBarcodePickup(orderId: String, pointId: String, barcode: String): RepoResult<OrderModel> {
        val params = HashMap<String, RequestBody>()
        params["order_id"] = orderId.toRequestBody()
        params["point_id"] = pointId.toRequestBody()
        params["barcode"] = barcode.toRequestBody()
        // Barcode proof is sent without a photo part
        val result = retrofitInstance.safeApiCall { apiService.proofOndemandPickup(null, params) }
        return toRepoResult(result)
    }

    /**
     * Photo dropoff also carries receiver_name, which photo pickup does not.
     */
    suspend fun proofPhotoDropoff(orderId: String, pointId: String, comment: String, receiverName: String, photo: MultipartBody.Part): RepoResult<OrderModel> {
        val params = HashMap<String, RequestBody>()
        params["order_id"] = orderId.toRequestBody()
        params["point_id"] = pointId.toRequestBody()
        params["comment"] = comment.toRequestBody()
        params["receiver_name"] = receiverName.toRequestBody()
        val result = retrofitInstance.safeApiCall { apiService.proofOndemandDropoff(photo, params) }
        return toRepoResult(result)
    }

    suspend fun proofPhotoPickup(orderId: String, pointId: String, comment: String, photo: MultipartBody.Part): RepoResult<OrderModel> {
        val params = HashMap<String, RequestBody>()
        params["order_id"] = orderId.toRequestBody()
        params["point_id"] = pointId.toRequestBody()
        params["comment"] = comment.toRequestBody()
        val result = retrofitInstance.safeApiCall { apiService.proofOndemandPickup(photo, params) }
        return toRepoResult(result)
    }

    suspend fun rejectOndemandOrder(orderId: String, reason: String): RepoResult<OrderModel> {
        // Plain JSON body rather than multipart, since no file is attached.
        val body = JsonObject()
        body.addProperty("order_id", orderId)
        body.addProperty("reason", reason)
        val result = retrofitInstance.safeApiCall { apiService.rejectOndemand(body) }
        return toRepoResult(result)
    }

    /**
     * Cancelling needs point_id as well as order_id, so the reason applies to one point of the
     * order.
     */
    suspend fun setOndemandOrderCancelReason(orderId: String, pointId: String, reasonId: String, comment: String): RepoResult<OrderModel> {
        val body = JsonObject()
        body.addProperty("order_id", orderId)
        body.addProperty("point_id", pointId)
        body.addProperty("reason_id", reasonId)
        body.addProperty("comment", comment)
        val result = retrofitInstance.safeApiCall { apiService.setOndemandCancelReason(body) }
        return toRepoResult(result)
    }

    /**
     * Shared mapping for the other calls. Every error collapses to Failure.ServerError, so callers
     * can tell failures apart only by code and message.
     */
    private fun toRepoResult(result: HttpResult): RepoResult<OrderModel> {
        return when (result) {
            is HttpResult.Success -> RepoResult.Success(MapOrderHelper.toOrderModel(result.data))
            is HttpResult.Error -> RepoResult.Error(OperationError.Builder(Failure.ServerError, result.code, message = result.message).build())
            is HttpResult.Failure -> RepoResult.Error(OperationError.Builder(Failure.ServerError, null, message = result.error).build())
        }
    }
}
