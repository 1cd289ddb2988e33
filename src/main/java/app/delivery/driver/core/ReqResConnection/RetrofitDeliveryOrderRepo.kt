/*
 * Carries out a driver's actions on a single delivery order over HTTP, from choosing a cancel
 * reason through accepting, starting, finishing and proving a delivery. Each method builds its
 * request body, either a Gson JsonObject or a map of multipart text parts, and runs its ApiService
 * call inside retrofitInstance.sendRequest under its own label. It then branches on the three
 * HttpResult cases. Success payloads become models through Gson with a TypeToken or through
 * MapOrderHelper. Error outcomes become an OperationError chosen first by app-level errorCode
 * where the method checks one, then by whether the HTTP status is 400, and Failure outcomes split
 * on the exact message "server_error" versus everything else. The class keeps no mutable state,
 * only its three constructor values.
 */
package app.delivery.driver.core.ReqResConnection

import android.content.Context
import android.graphics.Bitmap
import app.delivery.driver.Model.AcceptOrderResponseModel
import app.delivery.driver.Model.CancelReasonModel
import app.delivery.driver.Model.DeliveryOrderModel
import app.delivery.driver.Repository.Order.DeliveryOrderRepo
import app.delivery.driver.core.Utils.AndroidUtilities
import app.delivery.driver.core.Utils.MapOrderHelper
import app.delivery.driver.core.di.NetworkModule.ApiService
import app.delivery.driver.core.exception.Failure
import app.delivery.driver.core.exception.HttpApiError
import app.delivery.driver.core.parents.Result.HttpResult
import app.delivery.driver.core.parents.Result.OperationError
import app.delivery.driver.core.parents.Result.RepoResult
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.snapbox.driver.R
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Turns each HttpResult from ApiService into a RepoResult, so every method hands back
 * RepoResult.Success or RepoResult.Error rather than a raw HTTP outcome, typed with the model the
 * call yields (the delivery order as it stands after an action). Context may be null, and then
 * the localized failure messages fall back to an empty string.
 */
class RetrofitDeliveryOrderRepo(
    private val retrofitInstance: RetrofitInstance,
    private val apiService: ApiService,
    private val context: Context?
) : DeliveryOrderRepo {

    /**
     * Returns the cancellation reasons the server offers; on success the whole payload is read as
     * a JSON array of CancelReasonModel.
     */
    override suspend fun getDeliveryOrderCancelReasonList(): RepoResult<ArrayList<CancelReasonModel>> {
        // The ApiService call is passed as a lambda rather than invoked here, and the HttpResult
        // that comes back is what every branch below inspects.
        val result = retrofitInstance.sendRequest(
            "get-delivery-order-cancel-reason-list"
        ) {
            apiService.getDeliveryCancellationReasons()
        }
        return when (result) {
            is HttpResult.Success -> {
                val gson = Gson()
                // A TypeToken subclass is needed because ArrayList<CancelReasonModel> loses its
                // element type at runtime; with a bare ArrayList class Gson would not know to
                // build CancelReasonModel elements.
                val listType = object : TypeToken<ArrayList<CancelReasonModel>>() {}.type
                val data: ArrayList<CancelReasonModel> = gson.fromJson(result.data, listType)

                RepoResult.Success(data)
            }

            is HttpResult.Error -> {
                // This method never looks at result.errorCode and passes no code to the builder,
                // so only the HTTP status picks the error kind: for example, httpCode 400 gives
                // NoPredicted, while 404 or 500 gives ServerError.
                if (result.httpCode == 400) {
                    RepoResult.Error(
                        OperationError
                            .Builder(HttpApiError.NoPredicted, message = result.message)
                            .build()
                    )
                } else {
                    RepoResult.Error(
                        OperationError
                            .Builder(Failure.ServerError, message = result.message)
                            .build()
                    )
                }
            }

            is HttpResult.Failure -> {
                // Failure is split on an exact string match: only a message equal to
                // "server_error" becomes ServerError, and any other message is reported as
                // NetworkConnection.
                if (result.message == "server_error") {

                    // The raw Failure message is not passed on; the caller gets the localized
                    // serverError1 text instead.
                    RepoResult.Error(
                        OperationError
                            .Builder(
                                Failure.ServerError,
                                message = context?.let { context ->
                                    AndroidUtilities.getString(
                                        context,
                                        R.string.serverError1
                                    )
                                } ?: ""
                            ).build()
                    )

                } else {
                    // Every other Failure is presented as a connectivity problem with the
                    // localized checkConnection text.
                    RepoResult.Error(
                        OperationError
                            .Builder(
                                Failure.NetworkConnection,
                                message = context?.let { context ->
                                    AndroidUtilities.getString(
                                        context,
                                        R.string.checkConnection
                                    )
                                } ?: ""
                            )
                            .build()
                    )

                }
            }
        }
    }

    /**
     * Sends the chosen reason id together with the driver's free text. The server's success
     * payload is discarded and an empty string is returned, so Success here only acknowledges the
     * call.
     */
    override suspend fun setDeliveryOrderCancelReason(
        driverId: String,
        orderId: String,
        text: String,
        cancellationReasonId: String
    ): RepoResult<String> {
        // Build JSON object with required parameters
        val jsonObject = JsonObject().apply {
            // These property names are the JSON keys placed in the request body, so renaming one
            // changes what the endpoint receives.
            addProperty("driverId", driverId)
            addProperty("orderId", orderId)
            addProperty("text", text)
            addProperty("cancellationReasonId", cancellationReasonId)
        }

        // Send request using RetrofitInstance
        return when (val result = retrofitInstance.sendRequest(
            "delivery-order-cancel-info"
        ) {
            apiService.submitDeliveryCancellationReason(jsonObject)
        }) {
            is HttpResult.Success -> RepoResult.Success("")

            is HttpResult.Error -> RepoResult.Error(
                when (result.errorCode) {

                    -400 ->
                        OperationError.Builder(
                            HttpApiError.BadRequest,
                            code = result.errorCode,
                            message = result.message
                        ).build()

                    else ->
                        if (result.httpCode == 400) {
                            // This branch is reached only when errorCode is not -400, because that
                            // code is tested first and becomes BadRequest whatever the status. For
                            // example, httpCode 400 with errorCode -7 yields NoPredicted carrying
                            // code -7.
                            OperationError.Builder(
                                HttpApiError.NoPredicted,
                                code = result.errorCode,
                                message = result.message
                            ).build()
                        } else {
                            // Any status other than 400 lands here with the app-level code still
                            // attached, so callers can still inspect it.
                            OperationError.Builder(
                                Failure.ServerError,
                                code = result.errorCode,
                                message = result.message
                            ).build()
                        }
                }
            )

            is HttpResult.Failure -> RepoResult.Error(
                when (result.message) {
                    "server_error" ->
                        OperationError.Builder(
                            Failure.ServerError,
                            message = context?.let { AndroidUtilities.getString(it, R.string.serverError1) } ?: ""
                        ).build()

                    else ->
                        OperationError.Builder(
                            Failure.NetworkConnection,
                            message = context?.let { AndroidUtilities.getString(it, R.string.checkConnection) } ?: ""
                        ).build()
                }
            )
        }
    }

    /**
     * Starts the order for this driver and returns the updated order parsed from the response.
     */
    override suspend fun startDeliveryOrder(
        orderId: String,
        driverId: String
    ): RepoResult<DeliveryOrderModel> {
        // Build JSON object with required parameters
        val jsonObject = JsonObject().apply {
            addProperty("orderId", orderId)
            addProperty("driverId", driverId)
        }

        // Send request using RetrofitInstance
        return when (val result = retrofitInstance.sendRequest(
            "start-delivery-order"
        ) {
            // The JSON body has the same two keys as cancelDeliveryOrder and rejectDeliveryOrder;
            // only the label and the ApiService endpoint differ.
            apiService.startDelivery(jsonObject)
        }) {
            is HttpResult.Success -> {
                // The cast assumes MapOrderHelper builds a DeliveryOrderModel from this payload;
                // any other type throws a ClassCastException from here instead of yielding a
                // RepoResult.Error.
                val order = MapOrderHelper.toOrderModel(result.data) as DeliveryOrderModel
                RepoResult.Success(order)
            }

            is HttpResult.Error -> RepoResult.Error(
                when (result.errorCode) {

                    -10 ->
                        OperationError.Builder(
                            HttpApiError.InvalidDriverAction,
                            code = result.errorCode,
                            message = result.message
                        ).build()

                    else ->
                        if (result.httpCode == 400) {
                            // errorCode -10 has already been mapped to InvalidDriverAction above,
                            // so a -10 that arrives with httpCode 400 never reaches this
                            // NoPredicted branch.
                            OperationError.Builder(
                                HttpApiError.NoPredicted,
                                code = result.errorCode,
                                message = result.message
                            ).build()
                        } else {
                            // An unmatched code with a status other than 400, for example httpCode
                            // 500 and errorCode -3, becomes ServerError with code -3 kept.
                            OperationError.Builder(
                                Failure.ServerError,
                                code = result.errorCode,
                                message = result.message
                            ).build()
                        }
                }
            )
            is HttpResult.Failure -> RepoResult.Error(
                when (result.message) {
                    "server_error" ->
                        OperationError.Builder(
                            Failure.ServerError,
                            message = context?.let { AndroidUtilities.getString(it, R.string.serverError1) } ?: ""
                        ).build()

                    else ->
                        OperationError.Builder(
                            Failure.NetworkConnection,
                            message = context?.let { AndroidUtilities.getString(it, R.string.checkConnection) } ?: ""
                        ).build()
                }
            )
        }
    }

    /**
     * Uses the same request shape and error mapping as startDeliveryOrder, sent to cancelDelivery.
     * Unlike setDeliveryOrderCancelReason, it carries no reason and returns the updated order
     * instead of an empty string.
     */
    override suspend fun cancelDeliveryOrder(
        orderId: String,
        driverId: String
    ): RepoResult<DeliveryOrderModel> {
        // Build JSON object with required parameters
        val jsonObject = JsonObject().apply {
            addProperty("orderId", orderId)
            addProperty("driverId", driverId)
        }

        // Send request using RetrofitInstance
        return when (val result = retrofitInstance.sendRequest(
            "cancel-delivery-order"
        ) {
            apiService.cancelDelivery(jsonObject)
        }) {
            is HttpResult.Success -> {
                // The response body goes through MapOrderHelper and the same cast as in start,
                // done and the proof uploads.
                val order = MapOrderHelper.toOrderModel(result.data) as DeliveryOrderModel
                RepoResult.Success(order)
            }

            is HttpResult.Error -> RepoResult.Error(
                when (result.errorCode) {

                    -10 ->
                        OperationError.Builder(
                            HttpApiError.InvalidDriverAction,
                            code = result.errorCode,
                            message = result.message
                        ).build()

                    else ->
                        if (result.httpCode == 400) {
                            OperationError.Builder(
                                HttpApiError.NoPredicted,
                                code = result.errorCode,
                                message = result.message
                            ).build()
                        } else {
                            OperationError.Builder(
                                Failure.ServerError,
                                code = result.errorCode,
                                message = result.message
                            ).build()
                        }
                }
            )

            is HttpResult.Failure -> RepoResult.Error(
                when (result.message) {
                    "server_error" ->
                        OperationError.Builder(
                            Failure.ServerError,
                            message = context?.let { AndroidUtilities.getString(it, R.string.serverError1) } ?: ""
                        ).build()

                    else ->
                        OperationError.Builder(
                            Failure.NetworkConnection,
                            message = context?.let { AndroidUtilities.getString(it, R.string.checkConnection) } ?: ""
                        ).build()
                }
            )
        }
    }

    /**
     * Rejecting returns RepoResult<String> and, like the cancel-reason submission, yields an empty
     * string on success, so no order model reaches the caller.
     */
    override suspend fun rejectDeliveryOrder(orderId: String, driverId: String): RepoResult<String> {
        // Build JSON object with required parameters
        val jsonObject = JsonObject().apply {
            addProperty("orderId", orderId)
            addProperty("driverId", driverId)
        }

        // Send request using RetrofitInstance
        return when (val result = retrofitInstance.sendRequest(
            "reject-delivery-order"
        ) {
            apiService.rejectDelivery(jsonObject)
        }) {
            is HttpResult.Success -> RepoResult.Success("")

            is HttpResult.Error -> RepoResult.Error(
                when (result.errorCode) {

                    -10 ->
                        OperationError.Builder(
                            HttpApiError.InvalidDriverAction,
                            code = result.errorCode,
                            message = result.message
                        ).build()

                    else ->
                        if (result.httpCode == 400) {
                            OperationError.Builder(
                                HttpApiError.NoPredicted,
                                code = result.errorCode,
                                message = result.message
                            ).build()
                        } else {
                            OperationError.Builder(
                                Failure.ServerError,
                                code = result.errorCode,
                                message = result.message
                            ).build()
                        }
                }
            )

            is HttpResult.Failure -> RepoResult.Error(
                when (result.message) {
                    "server_error" ->
                        OperationError.Builder(
                            Failure.ServerError,
                            message = context?.let { AndroidUtilities.getString(it, R.string.serverError1) } ?: ""
                        ).build()

                    else ->
                        OperationError.Builder(
                            Failure.NetworkConnection,
                            message = context?.let { AndroidUtilities.getString(it, R.string.checkConnection) } ?: ""
                        ).build()
                }
            )
        }
    }

    /**
     * Barcode proof goes through the same multipart upload as photo proofs, with no file part and
     * proofType fixed to "barcode-scan". The scanned value travels in "data". Errors here ignore
     * result.errorCode, so no app-level code reaches the caller.
     */
    override suspend fun proofBarcode(
        driverId: String,
        orderId: String,
        data: String
    ): RepoResult<DeliveryOrderModel> {
        // Each multipart field is a RequestBody built from plain text by retrofitInstance. A
        // HashMap keeps no order, so the parts are told apart only by their names.
        val map: HashMap<String, RequestBody> = hashMapOf(
            "driverId" to retrofitInstance.toMultipartRequestBody(driverId),
            "orderId" to retrofitInstance.toMultipartRequestBody(orderId),
            "data" to retrofitInstance.toMultipartRequestBody(data),
            "proofType" to retrofitInstance.toMultipartRequestBody("barcode-scan")
        )
        // Send request using RetrofitInstance
        return when (val result = retrofitInstance.sendRequest(
            "proof-barcode-delivery-order"
        ) {
            apiService.uploadDeliveryProofs(
                null,
                map
            )
        }) {
            is HttpResult.Success -> {
                // A successful scan returns the order as parsed from the response, through the
                // same MapOrderHelper path and cast used elsewhere.
                val orderModel = MapOrderHelper.toOrderModel(result.data) as DeliveryOrderModel
                RepoResult.Success(orderModel)
            }

            is HttpResult.Error -> RepoResult.Error(
                if (result.httpCode == 400) {
                    // Because only the status is checked, a 400 becomes NoPredicted with the
                    // server's message and any other status becomes ServerError.
                    OperationError.Builder(
                        HttpApiError.NoPredicted,
                        message = result.message
                    ).build()
                } else {
                    OperationError.Builder(
                        Failure.ServerError,
                        message = result.message
                    ).build()
                }
            )

            is HttpResult.Failure -> RepoResult.Error(
                when (result.message) {
                    "server_error" ->
                        OperationError.Builder(
                            Failure.ServerError,
                            message = context?.let { AndroidUtilities.getString(it, R.string.serverError1) } ?: ""
                        ).build()

                    else ->
                        OperationError.Builder(
                            Failure.NetworkConnection,
                            message = context?.let { AndroidUtilities.getString(it, R.string.checkConnection) } ?: ""
                        ).build()
                }
            )
        }
    }

    /**
     * Completes the order with a proof-of-delivery note. As with the proof uploads, its error
     * branches check only the HTTP status, so a caller never receives an errorCode from this
     * method.
     */
    override suspend fun doneDeliveryOrder(
        driverId: String,
        orderId: String,
        podNote: String
    ): RepoResult<DeliveryOrderModel> {
        // Build JSON object with required parameters
        val jsonObject = JsonObject().apply {
            addProperty("driverId", driverId)
            addProperty("orderId", orderId)
            addProperty("podNote", podNote)
        }
        // Send request using RetrofitInstance
        return when (val result = retrofitInstance.sendRequest(
            "done-delivery-order"
        ) {
            // The label and endpoint are specific to completion, but the body is still a plain
            // JSON object like the other action methods use.
            apiService.completeDelivery(jsonObject)
        }) {
            is HttpResult.Success -> {
                // A successful completion returns the order parsed from the response, the same way
                // as start and cancel.
                val orderModel = MapOrderHelper.toOrderModel(result.data) as DeliveryOrderModel
                RepoResult.Success(orderModel)
            }

            is HttpResult.Error -> RepoResult.Error(
                if (result.httpCode == 400) {
                    // A 400 status maps to NoPredicted and every other status to ServerError, each
                    // keeping only the server's message.
                    OperationError.Builder(
                        HttpApiError.NoPredicted,
                        message = result.message
                    ).build()
                } else {
                    OperationError.Builder(
                        Failure.ServerError,
                        message = result.message
                    ).build()
                }
            )

            is HttpResult.Failure -> RepoResult.Error(
                when (result.message) {
                    "server_error" ->
                        OperationError.Builder(
                            Failure.ServerError,
                            message = context?.let { AndroidUtilities.getString(it, R.string.serverError1) } ?: ""
                        ).build()

                    else ->
                        OperationError.Builder(
                            Failure.NetworkConnection,
                            message = context?.let { AndroidUtilities.getString(it, R.string.checkConnection) } ?: ""
                        ).build()
                }
            )
        }
    }

    /**
     * Unlike start, cancel and done, the success body is read with Gson straight into
     * AcceptOrderResponseModel instead of going through MapOrderHelper.
     */
    override suspend fun acceptDeliveryOrder(
        orderId: String,
        driverId: String
    ): RepoResult<AcceptOrderResponseModel> {
        // Build JSON object with required parameters
        val jsonObject = JsonObject().apply {
            addProperty("orderId", orderId)
            addProperty("driverId", driverId)
        }
        // Send request using RetrofitInstance
        return when (val result = retrofitInstance.sendRequest(
            "accept-delivery-order"
        ) {
            apiService.acceptDelivery(
                jsonObject
            )
        }) {
            is HttpResult.Success -> {
                val gson = Gson()
                // For this non-generic class the TypeToken yields the same Type as
                // AcceptOrderResponseModel::class.java would.
                val listType = object : TypeToken<AcceptOrderResponseModel>() {}.type
                val orderModel: AcceptOrderResponseModel = gson.fromJson(result.data, listType)

                RepoResult.Success(orderModel)
            }

            is HttpResult.Error -> RepoResult.Error(
                when (result.errorCode) {
                    -14 ->
                        OperationError.Builder(
                            HttpApiError.DriverLowBalance,
                            code = result.errorCode,
                            message = result.message
                        ).build()

                    -10 ->
                        OperationError.Builder(
                            HttpApiError.InvalidDriverAction,
                            code = result.errorCode,
                            message = result.message
                        ).build()

                    else ->
                        if (result.httpCode == 400) {
                            // Branch order matters here: -14 maps to DriverLowBalance and -10 to
                            // InvalidDriverAction before the status is looked at. So errorCode -14
                            // with httpCode 400 is DriverLowBalance, while errorCode -2 with
                            // httpCode 400 arrives here as NoPredicted.
                            OperationError.Builder(
                                HttpApiError.NoPredicted,
                                code = result.errorCode,
                                message = result.message
                            ).build()
                        } else {
                            // An unmatched code with any status other than 400, for example
                            // errorCode -2 with httpCode 500, becomes ServerError and keeps the
                            // code.
                            OperationError.Builder(
                                Failure.ServerError,
                                code = result.errorCode,
                                message = result.message
                            ).build()
                        }
                }
            )

            is HttpResult.Failure -> RepoResult.Error(
                when (result.message) {
                    "server_error" ->
                        OperationError.Builder(
                            Failure.ServerError,
                            message = context?.let { AndroidUtilities.getString(it, R.string.serverError1) } ?: ""
                        ).build()

                    else ->
                        OperationError.Builder(
                            Failure.NetworkConnection,
                            message = context?.let { AndroidUtilities.getString(it, R.string.checkConnection) } ?: ""
                        ).build()
                }
            )
        }
    }


    /**
     * Uploads a photo or signature image as proof. proofType decides both the proofType text field
     * and the part name the image is sent under.
     */
    override suspend fun proofPhoto(
        driverId: String,
        orderId: String,
        bitmap: Bitmap,
        proofType: String
    ): RepoResult<DeliveryOrderModel> {
        val proofPhoto: MultipartBody.Part?
        val map: HashMap<String, RequestBody> = hashMapOf(

            "driverId" to retrofitInstance.toMultipartRequestBody(driverId),
            "orderId" to retrofitInstance.toMultipartRequestBody(orderId),
            "proofType" to retrofitInstance.toMultipartRequestBody(proofType)
        )
        // Only the exact value "photo" uses the proofPhoto part. Every other proofType, for
        // example "signature", sends the bitmap as proofSignature, so an unexpected type still
        // uploads, but under the signature name.
        val photoPart: MultipartBody.Part =
            if (proofType == "photo") {
                retrofitInstance.createImagePart("proofPhoto", bitmap)
            } else {
                retrofitInstance.createImagePart("proofSignature", bitmap)
            }
        proofPhoto = photoPart
        // Send request using RetrofitInstance
        return when (val result = retrofitInstance.sendRequest(
            "done-photo-delivery-order"
        ) {
            // The image part and the text fields travel in one multipart request to the same
            // upload endpoint proofBarcode uses. Photo and signature both go under the label
            // "done-photo-delivery-order".
            apiService.uploadDeliveryProofs(
                proofPhoto,
                map
            )
        }) {
            is HttpResult.Success -> {
                // On success the updated order comes from MapOrderHelper and is cast exactly as in
                // the other order-returning methods.
                val orderModel = MapOrderHelper.toOrderModel(result.data) as DeliveryOrderModel
                RepoResult.Success(orderModel)
            }

            is HttpResult.Error -> RepoResult.Error(
                if (result.httpCode == 400) {
                    // Status alone decides the error kind here, so a 400 carries the server's
                    // message as NoPredicted and anything else as ServerError, with no errorCode
                    // attached.
                    OperationError.Builder(
                        HttpApiError.NoPredicted,
                        message = result.message
                    ).build()
                } else {
                    OperationError.Builder(
                        Failure.ServerError,
                        message = result.message
                    ).build()
                }
            )

            is HttpResult.Failure -> RepoResult.Error(
                when (result.message) {
                    "server_error" ->
                        OperationError.Builder(
                            Failure.ServerError,
                            message = context?.let { AndroidUtilities.getString(it, R.string.serverError1) } ?: ""
                        ).build()

                    else ->
                        OperationError.Builder(
                            Failure.NetworkConnection,
                            message = context?.let { AndroidUtilities.getString(it, R.string.checkConnection) } ?: ""
                        ).build()
                }
            )
        }
    }
}
