/*
 * Implements the pickup-order repository over HTTP. Each method packs its arguments into a
 * multipart map or a JSON object, hands a tag and an ApiService call to
 * RetrofitInstance.sendRequest, and turns the HttpResult it gets back into a RepoResult. A success
 * body becomes one of three things: a PickupOrderModel through MapOrderHelper, a Gson-parsed
 * model, or an empty string. HTTP errors map to HttpApiError or Failure kinds, and some methods
 * check the server's errorCode before the status code. Transport failures become ServerError or
 * NetworkConnection, with a localized message read through the optional Context; the class keeps
 * no state between calls beyond its three constructor values.
 */
package app.delivery.driver.core.ReqResConnection

import android.content.Context
import android.graphics.Bitmap

import app.delivery.driver.Model.AcceptOrderResponseModel
import app.delivery.driver.Model.CancelReasonModel
import app.delivery.driver.Repository.Order.PickupOrderRepo
import app.delivery.driver.core.Utils.AndroidUtilities
import app.delivery.driver.core.Utils.MapOrderHelper
import app.delivery.driver.core.di.NetworkModule.ApiService
import app.delivery.driver.core.exception.Failure
import app.delivery.driver.core.exception.HttpApiError
import app.delivery.driver.Model.PickupOrderModel
import app.delivery.driver.core.parents.Result.HttpResult
import app.delivery.driver.core.parents.Result.OperationError
import app.delivery.driver.core.parents.Result.RepoResult

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.snapbox.driver.R

import okhttp3.RequestBody

/**
 * Takes its request helper, the Retrofit API interface and an optional Context from the caller.
 * The Context is used only to read the two localized failure strings. When it is null, every
 * Failure result carries an empty message instead.
 */
class RetrofitPickupOrderRepo(
    private val retrofit: RetrofitInstance,
    private val apiService: ApiService,
    private val context: Context?
) : PickupOrderRepo {

    /**
     * Barcode proof uses the same upload call as photo proof, but with a null file part, so no
     * file part is sent. proofType is always "barcode-scan", and the scanned content goes in the
     * "data" field.
     */
    override suspend fun proofBarcode(
        driverId: String,
        orderId: String,
        data: String
    ): RepoResult<PickupOrderModel> {
        // Text fields go into a map of RequestBody parts built by toMultipartRequestBody, which is
        // the form uploadPickupProofs takes alongside its file part.
        val params = HashMap<String, RequestBody>()
        params["orderId"] = retrofit.toMultipartRequestBody(orderId)
        params["driverId"] = retrofit.toMultipartRequestBody(driverId)
        params["proofType"] = retrofit.toMultipartRequestBody("barcode-scan")
        params["data"] = retrofit.toMultipartRequestBody(data)
        // The string passed to sendRequest is a per-call tag. The lambda holding the ApiService
        // call is handed to sendRequest rather than invoked here, and its outcome comes back as
        // Success, Error or Failure.
        return when (val response = retrofit.sendRequest("proof-barcode-pickup-order") {
            apiService.uploadPickupProofs(null, params)
        }) {
            is HttpResult.Success -> {
                // The `as` cast expects the mapper to build a pickup order from this body. If it
                // returns any other type, the cast throws ClassCastException instead of producing
                // a RepoResult.
                val order = MapOrderHelper.toOrderModel(response.data) as PickupOrderModel
                RepoResult.Success(order)
            }

            is HttpResult.Error -> {
                // Only status 400 is treated as an expected rejection (NoPredicted). Every other
                // status, e.g. 404 or 500, is reported as ServerError. Both cases pass on the
                // server's message, but no errorCode is set on the OperationError.
                if (response.httpCode == 400) {
                    RepoResult.Error(
                        OperationError.Builder(
                            error = HttpApiError.NoPredicted,
                            message = response.message
                        ).build()
                    )
                } else {
                    RepoResult.Error(
                        OperationError.Builder(
                            error = Failure.ServerError,
                            message = response.message
                        ).build()
                    )
                }
            }

            is HttpResult.Failure -> {
                // Failure means there was no usable HTTP response. Only the exact string
                // "server_error" selects ServerError, and any other message is treated as a
                // connection problem. In both cases the incoming text is dropped in favour of a
                // localized string.
                if (response.message == "server_error")
                    RepoResult.Error(
                        OperationError.Builder(
                            error = Failure.ServerError,
                            message = context?.let {
                                // With a Context the message is the serverError1 resource. Without
                                // one, the elvis falls back to an empty string.
                                AndroidUtilities.getString(
                                    it,
                                    R.string.serverError1
                                )
                            } ?: ""
                        ).build()
                    )
                else RepoResult.Error(
                    OperationError.Builder(
                        error = Failure.NetworkConnection,
                        message = context?.let {
                            // Same lookup with the checkConnection resource, again giving an empty
                            // string when context is null.
                            AndroidUtilities.getString(
                                it,
                                R.string.checkConnection
                            )
                        } ?: ""
                    ).build()
                )
            }
        }
    }

    /**
     * Uploads a photo or signature as pickup proof. The caller's proofType is sent as a text field
     * and also picks the file part's name, and the bitmap is turned into a file part before the
     * request. Result and error mapping match proofBarcode.
     */
    override suspend fun proofPhoto(
        driverId: String,
        orderId: String,
        bitmap: Bitmap,
        proofType: String
    ): RepoResult<PickupOrderModel> {
        // Same text fields as barcode proof, except that proofType comes from the caller instead
        // of being fixed.
        val params = HashMap<String, RequestBody>()
        params["orderId"] = retrofit.toMultipartRequestBody(orderId)
        params["driverId"] = retrofit.toMultipartRequestBody(driverId)
        params["proofType"] = retrofit.toMultipartRequestBody(proofType)
        // Only the exact value "photo" selects "proofPhoto". Any other proofType, such as
        // "signature", "Photo" or an empty string, names the file part "proofSignature", while the
        // proofType field still carries the original text.
        val fileKey = when (proofType) {
            "photo" -> "proofPhoto"
            else -> "proofSignature"
        }
        // createImagePart runs here, before and outside the sendRequest call, so building the
        // image part is not part of the wrapped request.
        val imagePart = retrofit.createImagePart(fileKey, bitmap)

        return when (val response = retrofit.sendRequest("proof-photo-pickup-order") {
            apiService.uploadPickupProofs(imagePart, params)
        }) {
            is HttpResult.Success -> {
                val order = MapOrderHelper.toOrderModel(response.data) as PickupOrderModel
                RepoResult.Success(order)
            }

            is HttpResult.Error -> {
                // As in proofBarcode, status 400 gives NoPredicted and anything else gives
                // ServerError, and neither carries an error code.
                if (response.httpCode == 400) {
                    RepoResult.Error(
                        OperationError.Builder(
                            error = HttpApiError.NoPredicted,
                            message = response.message
                        ).build()
                    )
                } else {
                    RepoResult.Error(
                        OperationError.Builder(
                            error = Failure.ServerError,
                            message = response.message
                        ).build()
                    )
                }
            }

            is HttpResult.Failure -> {
                if (response.message == "server_error")
                    RepoResult.Error(
                        OperationError.Builder(
                            error = Failure.ServerError,
                            message = context?.let {
                                AndroidUtilities.getString(
                                    it,
                                    R.string.serverError1
                                )
                            } ?: ""
                        ).build()
                    )
                else RepoResult.Error(
                    OperationError.Builder(
                        error = Failure.NetworkConnection,
                        message = context?.let {
                            AndroidUtilities.getString(
                                it,
                                R.string.checkConnection
                            )
                        } ?: ""
                    ).build()
                )
            }
        }
    }

    /**
     * Fetches the list of reasons a driver may give for cancelling a pickup order. The request
     * sends no parameters.
     */
    override suspend fun getPickupOrderCancelReasonList(): RepoResult<ArrayList<CancelReasonModel>> {
        // On success the body is parsed directly with a fresh Gson. The anonymous TypeToken
        // subclass keeps the ArrayList<CancelReasonModel> element type at runtime, which a plain
        // class literal would lose to erasure, so the items come back as CancelReasonModel objects
        // rather than generic maps.
        return when (
            val response = retrofit.sendRequest("get-pickup-order-cancel-reason-list") {
                apiService.getPickupCancellationReasons()
            }
        ) {
            is HttpResult.Success -> RepoResult.Success(
                Gson().fromJson(response.data, object : TypeToken<ArrayList<CancelReasonModel>>() {}.type)
            )

            is HttpResult.Error -> {
                // Here too only status 400 maps to NoPredicted, and no errorCode is inspected or
                // forwarded.
                if (response.httpCode == 400) {
                    RepoResult.Error(
                        OperationError.Builder(
                            error = HttpApiError.NoPredicted,
                            message = response.message
                        ).build()
                    )
                } else {
                    RepoResult.Error(
                        OperationError.Builder(
                            error = Failure.ServerError,
                            message = response.message
                        ).build()
                    )
                }
            }

            is HttpResult.Failure -> {
                if (response.message == "server_error")
                    RepoResult.Error(
                        OperationError.Builder(
                            error = Failure.ServerError,
                            message = context?.let {
                                AndroidUtilities.getString(
                                    it,
                                    R.string.serverError1
                                )
                            } ?: ""
                        ).build()
                    )
                else RepoResult.Error(
                    OperationError.Builder(
                        error = Failure.NetworkConnection,
                        message = context?.let {
                            AndroidUtilities.getString(
                                it,
                                R.string.checkConnection
                            )
                        } ?: ""
                    ).build()
                )
            }
        }
    }

    /**
     * Asks the server to assign the order to the driver, sending orderId and driverId as JSON. A
     * success body is parsed into AcceptOrderResponseModel rather than run through MapOrderHelper,
     * so callers get the acceptance reply and not a PickupOrderModel.
     */
    override suspend fun acceptPickupOrder(
        orderId: String,
        driverId: String
    ): RepoResult<AcceptOrderResponseModel> {

        val param = JsonObject()
        param.addProperty("orderId", orderId)
        param.addProperty("driverId", driverId)

        return when (val response = retrofit.sendRequest("accept-pickup-order") {
            apiService.acceptPickup(param)
        }) {
            is HttpResult.Success -> {
                // This TypeToken describes a single non-generic class, so it resolves to the same
                // type as AcceptOrderResponseModel::class.java.
                val listType = object : TypeToken<AcceptOrderResponseModel>() {}.type
                val pickupOrder: AcceptOrderResponseModel =
                    Gson().fromJson(response.data, listType)
                RepoResult.Success(pickupOrder)
            }

            is HttpResult.Error -> {
                // The errorCode checks must stay ahead of the httpCode check. A response with
                // errorCode -14 or -10 that also has HTTP status 400 has to come out as
                // DriverLowBalance or InvalidDriverAction. If the 400 branch moved up, it would
                // catch those responses first and report NoPredicted instead.
                when {
                    (response.errorCode == -14) -> RepoResult.Error(
                        OperationError.Builder(
                            error = HttpApiError.DriverLowBalance,
                            code = response.errorCode,
                            message = response.message
                        ).build()
                    )

                    (response.errorCode == -10) -> RepoResult.Error(
                        OperationError.Builder(
                            error = HttpApiError.InvalidDriverAction,
                            code = response.errorCode,
                            message = response.message
                        ).build()
                    )

                    // Reached only when errorCode is neither -14 nor -10. Unlike the upload
                    // methods, every branch here passes errorCode into the OperationError so
                    // callers can still read it. For example, errorCode -3 with status 400 yields
                    // NoPredicted carrying code -3.
                    response.httpCode == 400 -> RepoResult.Error(
                        OperationError.Builder(
                            error = HttpApiError.NoPredicted,
                            code = response.errorCode,
                            message = response.message
                        ).build()
                    )

                    else -> RepoResult.Error(
                        OperationError.Builder(
                            error = Failure.ServerError,
                            code = response.errorCode,
                            message = response.message
                        ).build()
                    )
                }
            }

            is HttpResult.Failure -> {
                // Only "server_error" maps to ServerError. Both messages come from string
                // resources, or are empty when there is no Context.
                if (response.message == "server_error")
                    RepoResult.Error(
                        OperationError.Builder(
                            error = Failure.ServerError,
                            message = context?.let { AndroidUtilities.getString(it, R.string.serverError1) }
                                ?: ""
                        ).build()
                    ) else RepoResult.Error(
                    OperationError.Builder(
                        error = Failure.NetworkConnection,
                        message = context?.let { AndroidUtilities.getString(it, R.string.checkConnection) }
                            ?: ""
                    ).build()
                )
            }
        }
    }

    /**
     * Marks the order as picked up, sending popNote with the two IDs. The note is added as a JSON
     * string exactly as given, so an empty note is sent as "" rather than left out.
     */
    override suspend fun pickupPickupOrder(
        driverId: String,
        orderId: String,
        popNote: String
    ): RepoResult<PickupOrderModel> {

        val param = JsonObject()
        param.addProperty("driverId", driverId)
        param.addProperty("orderId", orderId)
        param.addProperty(
            "popNote", popNote
        )

        return when (val response = retrofit.sendRequest("done-pickup-order") {
            apiService.pickUpOrder(param)
        }) {
            is HttpResult.Success -> {
                val orderModel = MapOrderHelper.toOrderModel(response.data) as PickupOrderModel
                RepoResult.Success(orderModel)
            }

            is HttpResult.Error -> {
                // There is no errorCode branch here, so a -10 from this endpoint is reported by
                // status only: NoPredicted for 400, ServerError otherwise.
                if (response.httpCode == 400) {
                    RepoResult.Error(
                        OperationError.Builder(
                            error = HttpApiError.NoPredicted,
                            message = response.message
                        ).build()
                    )
                } else {
                    RepoResult.Error(
                        OperationError.Builder(
                            error = Failure.ServerError,
                            message = response.message
                        ).build()
                    )
                }
            }

            is HttpResult.Failure -> {
                if (response.message == "server_error")
                    RepoResult.Error(
                        OperationError.Builder(
                            error = Failure.ServerError,
                            message = context?.let {
                                AndroidUtilities.getString(
                                    it,
                                    R.string.serverError1
                                )
                            } ?: ""
                        ).build()
                    )
                else RepoResult.Error(
                    OperationError.Builder(
                        error = Failure.NetworkConnection,
                        message = context?.let {
                            AndroidUtilities.getString(
                                it,
                                R.string.checkConnection
                            )
                        } ?: ""
                    ).build()
                )
            }
        }
    }

    /**
     * Tells the server the driver has begun this pickup. The success body is mapped to the updated
     * PickupOrderModel.
     */
    override suspend fun startPickupOrder(
        orderId: String,
        driverId: String
    ): RepoResult<PickupOrderModel> {

        val param = JsonObject()
        param.addProperty("orderId", orderId)
        param.addProperty("driverId", driverId)

        return when (val response = retrofit.sendRequest("start-pickup-order") {
            apiService.startPickup(param)
        }) {
            is HttpResult.Success -> {

                val orderModel = MapOrderHelper.toOrderModel(response.data) as PickupOrderModel
                RepoResult.Success(orderModel)
            }

            is HttpResult.Error -> {
                // errorCode -10 is matched first and wins over status 400. There is no -14 branch
                // here, so a -14 response falls through to the status checks. For example,
                // errorCode -10 with status 400 gives InvalidDriverAction, while errorCode -14
                // with status 400 gives NoPredicted.
                when {
                    (response.errorCode == -10) -> RepoResult.Error(
                        OperationError.Builder(
                            error = HttpApiError.InvalidDriverAction,
                            code = response.errorCode,
                            message = response.message
                        ).build()
                    )

                    response.httpCode == 400 -> RepoResult.Error(
                        OperationError.Builder(
                            error = HttpApiError.NoPredicted,
                            code = response.errorCode,
                            message = response.message
                        ).build()
                    )

                    else -> RepoResult.Error(
                        OperationError.Builder(
                            error = Failure.ServerError,
                            code = response.errorCode,
                            message = response.message
                        ).build()
                    )
                }
            }

            is HttpResult.Failure -> {
                if (response.message == "server_error")
                    RepoResult.Error(
                        OperationError.Builder(
                            error = Failure.ServerError,
                            message = context?.let { AndroidUtilities.getString(it, R.string.serverError1) }
                                ?: ""
                        ).build()
                    ) else RepoResult.Error(
                    OperationError.Builder(
                        error = Failure.NetworkConnection,
                        message = context?.let { AndroidUtilities.getString(it, R.string.checkConnection) }
                            ?: ""
                    ).build()
                )
            }
        }
    }

    /**
     * Declines an offered order. Any success body is ignored and the result carries an empty
     * string, so callers can only tell success from failure.
     */
    override suspend fun rejectPickupOrder(
        orderId: String,
        driverId: String
    ): RepoResult<String> {

        val param = JsonObject()
        param.addProperty("orderId", orderId)
        param.addProperty("driverId", driverId)

        return when (val response = retrofit.sendRequest("reject-pickup-order") {
            apiService.rejectPickup(param)
        }) {
            is HttpResult.Success -> {
                RepoResult.Success("")
            }

            is HttpResult.Error -> {
                // Same order as startPickupOrder: errorCode -10 first, then status 400, then
                // ServerError. errorCode is forwarded in every branch.
                when {
                    (response.errorCode == -10) -> RepoResult.Error(
                        OperationError.Builder(
                            error = HttpApiError.InvalidDriverAction,
                            code = response.errorCode,
                            message = response.message
                        ).build()
                    )

                    response.httpCode == 400 -> RepoResult.Error(
                        OperationError.Builder(
                            error = HttpApiError.NoPredicted,
                            code = response.errorCode,
                            message = response.message
                        ).build()
                    )

                    else -> RepoResult.Error(
                        OperationError.Builder(
                            error = Failure.ServerError,
                            code = response.errorCode,
                            message = response.message
                        ).build()
                    )
                }
            }

            is HttpResult.Failure -> {
                // Localized failure messages, each falling back to an empty string when context is
                // null.
                if (response.message == "server_error")
                    RepoResult.Error(

                        OperationError.Builder(
                            error = Failure.ServerError,
                            message = context?.let { AndroidUtilities.getString(it, R.string.serverError1) }
                                ?: ""
                        ).build()
                    ) else RepoResult.Error(

                    OperationError.Builder(
                        error = Failure.NetworkConnection,
                        message = context?.let { AndroidUtilities.getString(it, R.string.checkConnection) }
                            ?: ""
                    ).build()
                )
            }
        }
    }

    /**
     * Completes the pickup with only the two IDs. It goes through completePickup rather than the
     * pickUpOrder call used by pickupPickupOrder, and the result is the order as the server
     * returns it.
     */
    override suspend fun donePickupOrder(orderId: String, driverId: String): RepoResult<PickupOrderModel> {

        val param = JsonObject()
        param.addProperty("orderId", orderId)
        param.addProperty("driverId", driverId)

        return when (val response = retrofit.sendRequest("done-pickup-order") {
            apiService.completePickup(param)
        }) {
            is HttpResult.Success -> {

                // Throws ClassCastException if the mapped model is not a PickupOrderModel, like
                // the other order-returning methods.
                val orderModel = MapOrderHelper.toOrderModel(response.data) as PickupOrderModel
                RepoResult.Success(orderModel)
            }

            is HttpResult.Error -> {
                // errorCode -10 takes precedence over status 400, so a response carrying both
                // reports InvalidDriverAction.
                when {
                    (response.errorCode == -10) -> RepoResult.Error(
                        OperationError.Builder(
                            error = HttpApiError.InvalidDriverAction,
                            code = response.errorCode,
                            message = response.message
                        ).build()
                    )

                    response.httpCode == 400 -> RepoResult.Error(
                        OperationError.Builder(
                            error = HttpApiError.NoPredicted,
                            code = response.errorCode,
                            message = response.message
                        ).build()
                    )

                    else -> RepoResult.Error(
                        OperationError.Builder(
                            error = Failure.ServerError,
                            code = response.errorCode,
                            message = response.message
                        ).build()
                    )
                }
            }

            is HttpResult.Failure -> {
                if (response.message == "server_error")
                    RepoResult.Error(

                        OperationError.Builder(
                            error = Failure.ServerError,
                            message = context?.let { AndroidUtilities.getString(it, R.string.serverError1) }
                                ?: ""
                        ).build()
                    ) else RepoResult.Error(

                    OperationError.Builder(
                        error = Failure.NetworkConnection,
                        message = context?.let { AndroidUtilities.getString(it, R.string.checkConnection) }
                            ?: ""
                    ).build()
                )
            }
        }
    }

    /**
     * Sends the chosen cancellation reason ID and free text for an order. The ID goes out as a
     * JSON string, since it arrives as a String. Success carries an empty string because the body
     * is not read.
     */
    override suspend fun setPickupOrderCancelReason(
        driverId: String,
        orderId: String,
        cancellationReasonId: String,
        text: String
    ): RepoResult<String> {

        val param = JsonObject()
        param.addProperty("driverId", driverId)
        param.addProperty("orderId", orderId)
        param.addProperty("text", text)
        param.addProperty("cancellationReasonId", cancellationReasonId)

        return when (val response = retrofit.sendRequest("pickup-order-cancel-info") {
            apiService.submitPickupCancellationReason(param)
        }) {
            is HttpResult.Success -> {

                RepoResult.Success("")
            }

            is HttpResult.Error -> {
                // errorCode -400 is checked before status 400, so a response carrying both maps to
                // BadRequest. Status 400 with any other errorCode maps to NoPredicted. This method
                // has no -10 branch, so -10 is classified by status alone.
                when {
                    (response.errorCode == -400) -> RepoResult.Error(
                        OperationError.Builder(
                            error = HttpApiError.BadRequest,
                            code = response.errorCode,
                            message = response.message
                        ).build()
                    )

                    response.httpCode == 400 -> RepoResult.Error(
                        OperationError.Builder(
                            error = HttpApiError.NoPredicted,
                            code = response.errorCode,
                            message = response.message
                        ).build()
                    )

                    else -> RepoResult.Error(
                        OperationError.Builder(
                            error = Failure.ServerError,
                            code = response.errorCode,
                            message = response.message
                        ).build()
                    )
                }
            }

            is HttpResult.Failure -> {
                if (response.message == "server_error")
                    RepoResult.Error(

                        OperationError.Builder(
                            error = Failure.ServerError,
                            message = context?.let { AndroidUtilities.getString(it, R.string.serverError1) }
                                ?: ""
                        ).build()
                    ) else RepoResult.Error(

                    OperationError.Builder(
                        error = Failure.NetworkConnection,
                        message = context?.let { AndroidUtilities.getString(it, R.string.checkConnection) }
                            ?: ""
                    ).build()
                )
            }
        }
    }

    /**
     * Cancels the order for the driver and returns the order as the server reports it afterwards.
     * It sends no reason; setPickupOrderCancelReason is a separate call, and neither method calls
     * the other.
     */
    override suspend fun cancelPickupOrder(orderId: String, driverId: String): RepoResult<PickupOrderModel> {

        val param = JsonObject()
        param.addProperty("orderId", orderId)
        param.addProperty("driverId", driverId)

        return when (val response = retrofit.sendRequest("cancel-pickup-order") {
            apiService.cancelPickup(param)
        }) {
            is HttpResult.Success -> {

                val orderModel = MapOrderHelper.toOrderModel(response.data) as PickupOrderModel
                RepoResult.Success(orderModel)
            }

            is HttpResult.Error -> {
                // Same error order as startPickupOrder: -10 yields InvalidDriverAction even when
                // the status is 400.
                when {
                    (response.errorCode == -10) -> RepoResult.Error(
                        OperationError.Builder(
                            error = HttpApiError.InvalidDriverAction,
                            code = response.errorCode,
                            message = response.message
                        ).build()
                    )

                    response.httpCode == 400 -> RepoResult.Error(
                        OperationError.Builder(
                            error = HttpApiError.NoPredicted,
                            code = response.errorCode,
                            message = response.message
                        ).build()
                    )

                    else -> RepoResult.Error(
                        OperationError.Builder(
                            error = Failure.ServerError,
                            code = response.errorCode,
                            message = response.message
                        ).build()
                    )
                }
            }

            is HttpResult.Failure -> {
                // Without a Context both failure kinds still come back, but with an empty message.
                // In that case only the error kind, not the text, tells them apart.
                if (response.message == "server_error")
                    RepoResult.Error(

                        OperationError.Builder(
                            error = Failure.ServerError,
                            message = context?.let { AndroidUtilities.getString(it, R.string.serverError1) }
                                ?: ""
                        ).build()
                    ) else RepoResult.Error(

                    OperationError.Builder(
                        error = Failure.NetworkConnection,
                        message = context?.let { AndroidUtilities.getString(it, R.string.checkConnection) }
                            ?: ""
                    ).build()
                )
            }
        }
    }
}
