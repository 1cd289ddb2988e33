/*
 * Sends each action a driver takes on an on-demand order to the backend and turns the outcome into
 * a RepoResult for the layer above. Each method first builds a request body: a Gson JsonObject for
 * plain actions, or a map of multipart text parts plus an optional image part for proofs and
 * surcharges. It then passes a tag and a lambda that calls apiService to
 * retrofitInstance.sendRequest, and switches on the HttpResult that comes back. Success becomes an
 * OndemandOrderModel from MapOrderHelper, a value parsed by Gson, or an empty string. Error is
 * mapped to an HttpApiError or Failure by app errorCode and HTTP status, and Failure is mapped by
 * its message to a localized server or connection error. The class keeps no state of its own
 * between calls.
 */
package app.delivery.driver.core.ReqResConnection

import android.content.Context
import android.graphics.Bitmap

import app.delivery.driver.Model.CancelReasonModel
import app.delivery.driver.Model.OndemandOrderModel
import app.delivery.driver.Repository.Order.OndemandOrderRepo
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
 * The collaborators come in through the constructor. retrofitInstance runs every request and
 * builds the multipart parts. apiService supplies the endpoint calls, which are wrapped in lambdas
 * so that sendRequest performs each call itself. context is used only to load the localized
 * messages for Failure results.
 */
class RetrofitOndemandOrderRepo(
    private val retrofitInstance: RetrofitInstance,
    val apiService: ApiService,
    private val context: Context
) : OndemandOrderRepo {

    /**
     * pick up ondemand order method is for picking up an ondemand order with a note
     */
    override suspend fun pickUpOndemandOrder(
        orderId: String, driverId: String, popNote: String
    ): RepoResult<OndemandOrderModel?> {
        // Build the JSON object for the request
        val jsonObject = JsonObject()
        // These keys become the JSON field names of the request body, so they must match what the
        // endpoint expects; the Kotlin parameter names play no part on the wire.
        jsonObject.addProperty("orderId", orderId)
        jsonObject.addProperty("driverId", driverId)
        // The note is added exactly as the caller passes it, with no trimming or length check in
        // this method.
        jsonObject.addProperty("popNote", popNote)

        // Send the request using RetrofitInstance
        return when (val result = retrofitInstance.sendRequest(
            "pickup-ondemand-order", { apiService.pickUpOndemand(jsonObject) }
        )) {
            is HttpResult.Success -> {
                // The declared result type is OndemandOrderModel?, so Success may carry null and callers
                // have to check for it.
                val order = MapOrderHelper.toOrderModel(result.data) as OndemandOrderModel
                // `as OndemandOrderModel` is a non-null cast. Reaching this line means order holds
                // an OndemandOrderModel, and any other value returned by MapOrderHelper, null
                // included, throws out of this suspend function instead of becoming a
                // RepoResult.Error.
                RepoResult.Success(order)
            }

            is HttpResult.Error -> {
                // The branches are tried top to bottom and the first match wins, so the app
                // errorCode outranks the HTTP status. An Error with errorCode -10 and httpCode 400
                // becomes InvalidDriverAction; an Error with any other errorCode and httpCode 400
                // becomes NoPredicted.
                when {
                    // Both the app code and the server's message are kept in the built
                    // OperationError, so callers can still read -10 from it.
                    result.errorCode == -10 -> RepoResult.Error(
                        OperationError.Builder(
                            error = HttpApiError.InvalidDriverAction,
                            code = result.errorCode,
                            message = result.message
                        ).build()
                    )

                    // This branch is reached only when errorCode is not -10, and then any 400
                    // status yields NoPredicted whatever the errorCode. Every other status, for
                    // example 404 or 500, falls through to ServerError below.
                    result.httpCode == 400 -> RepoResult.Error(
                        OperationError.Builder(
                            error = HttpApiError.NoPredicted,
                            code = result.errorCode,
                            message = result.message,
                        ).build()
                    )

                    else -> RepoResult.Error(
                        OperationError.Builder(
                            error = Failure.ServerError,
                            code = result.errorCode,
                            message = result.message,
                        ).build()
                    )
                }
            }

            is HttpResult.Failure -> {
                // A Failure carries no HTTP status, so only its message is examined. The match is
                // exact and case-sensitive: any text other than server_error, such as
                // Server_Error, is treated as a connection problem.
                when (result.message) {
                    "server_error" -> {
                        // Errors built from a Failure carry no code. The message shown is the
                        // localized serverError1 resource, not the text that came back with the
                        // Failure.
                        RepoResult.Error(
                            OperationError.Builder(
                                error = Failure.ServerError,
                                message = context?.let { AndroidUtilities.getString(it, R.string.serverError1) } ?: ""
                            ).build()
                        )
                    }

                    else -> {
                        // This branch covers every Failure whose message is not exactly
                        // server_error and attaches the localized checkConnection text.
                        RepoResult.Error(
                            OperationError.Builder(
                                error = Failure.NetworkConnection,
                                message = context?.let { AndroidUtilities.getString(it, R.string.checkConnection) } ?: ""
                            ).build()
                        )
                    }
                }
            }
        }
    }

    /**
     * done ondemand order method is for marking an ondemand order as done
     */
    override suspend fun doneOndemandOrder(
        orderId: String, driverId: String
    ): RepoResult<OndemandOrderModel?> {
        // Build the JSON object for the request
        val jsonObject = JsonObject()
        // Only the two ids are sent. Unlike pickUpOndemandOrder there is no note field, and the
        // call goes to completeOndemand.
        jsonObject.addProperty("orderId", orderId)
        jsonObject.addProperty("driverId", driverId)

        // Send the request using RetrofitInstance
        return when (val result = retrofitInstance.sendRequest(
            "done-ondemand-order", { apiService.completeOndemand(jsonObject) }
        )) {
            is HttpResult.Success -> {
                // This is the same non-null cast as in pickUpOndemandOrder, so the Success result
                // of this method always wraps a real OndemandOrderModel.
                val order = MapOrderHelper.toOrderModel(result.data) as OndemandOrderModel
                RepoResult.Success(order)
            }

            is HttpResult.Error -> {
                // The priority is the same as in pickUpOndemandOrder: -10 first, then status 400,
                // then ServerError for everything else.
                when {
                    // The -10 code wins even when the status is 400, and errorCode stays on the
                    // error for callers to inspect.
                    result.errorCode == -10 -> RepoResult.Error(
                        OperationError.Builder(
                            error = HttpApiError.InvalidDriverAction,
                            code = result.errorCode,
                            message = result.message
                        ).build()
                    )

                    // Only non -10 errors reach this branch; the errorCode is still copied into
                    // the result.
                    result.httpCode == 400 -> RepoResult.Error(
                        OperationError.Builder(
                            error = HttpApiError.NoPredicted,
                            code = result.errorCode,
                            message = result.message,
                        ).build()
                    )

                    else -> RepoResult.Error(
                        OperationError.Builder(
                            error = Failure.ServerError,
                            code = result.errorCode,
                            message = result.message,
                        ).build()
                    )
                }
            }

            is HttpResult.Failure -> {
                // The Failure mapping is identical to pickUpOndemandOrder: an exact server_error
                // gives ServerError, and anything else gives NetworkConnection.
                when (result.message) {
                    "server_error" -> {
                        // The Failure text is replaced by the localized serverError1 string, and
                        // no code is set.
                        RepoResult.Error(
                            OperationError.Builder(
                                error = Failure.ServerError,
                                message = context?.let { AndroidUtilities.getString(it, R.string.serverError1) } ?: ""
                            ).build()
                        )
                    }

                    else -> {
                        // Any other Failure message is reported as a connection problem with the
                        // localized checkConnection string.
                        RepoResult.Error(
                            OperationError.Builder(
                                error = Failure.NetworkConnection,
                                message = context?.let { AndroidUtilities.getString(it, R.string.checkConnection) } ?: ""
                            ).build()
                        )
                    }
                }
            }
        }
    }

    /**
     * get OndemandOrderCancelReasonList method is for get list of cancel reason
     */
    override suspend fun getOndemandOrderCancelReasonList(): RepoResult<ArrayList<CancelReasonModel>> {
        // No request body is built. The lambda only names the endpoint call, so this method sends
        // no driver or order data of its own.
        val result = retrofitInstance.sendRequest(
            "get-cancel-reason-list", { apiService.getOndemandCancellationReasons() }
        )
        // The HttpResult is kept in a local first and then matched. The branches below mirror the
        // other methods, except that Error is switched on status alone.
        return when (result) {
            is HttpResult.Success -> {
                // The TypeToken keeps the element type at runtime. With List::class alone, erased
                // generics would leave Gson building LinkedTreeMap elements instead of
                // CancelReasonModel.
                val listType = object : TypeToken<ArrayList<CancelReasonModel>>() {}.type
                // A default Gson instance is created on every call and reads result.data with the
                // full generic type from listType, so each element is built as a
                // CancelReasonModel.
                val json = Gson().fromJson<ArrayList<CancelReasonModel>>(result.data, listType)
                // The parsed list is returned unchanged, with no filtering, sorting or check for
                // an empty list.
                RepoResult.Success(json)
            }

            is HttpResult.Error -> {
                // This method maps on HTTP status only and does not pass result.errorCode. The
                // resulting OperationError therefore carries no code, and an app code such as -10
                // becomes NoPredicted under status 400 or ServerError otherwise.
                when (result.httpCode) {
                    // Only status 400 is singled out. Every other status, 401 or 500 for example,
                    // becomes ServerError carrying just the server message.
                    400 -> RepoResult.Error(
                        OperationError.Builder(
                            error = HttpApiError.NoPredicted, message = result.message
                        ).build()
                    )

                    else -> RepoResult.Error(
                        OperationError.Builder(
                            error = Failure.ServerError, message = result.message
                        ).build()
                    )
                }
            }

            is HttpResult.Failure -> {
                // Failures follow the same rule as the rest of the class: only an exact
                // server_error message counts as a server fault.
                when (result.message) {
                    "server_error" -> {
                        // This is a localized server error with no code; the original Failure
                        // message is dropped.
                        RepoResult.Error(
                            OperationError.Builder(
                                error = Failure.ServerError,
                                message = context?.let { AndroidUtilities.getString(it, R.string.serverError1) } ?: ""
                            ).build()
                        )
                    }

                    else -> {
                        // Every non server_error Failure, whatever its text, ends up here as
                        // NetworkConnection.
                        RepoResult.Error(
                            OperationError.Builder(
                                error = Failure.NetworkConnection,
                                message = context?.let { AndroidUtilities.getString(it, R.string.checkConnection) } ?: ""
                            ).build()
                        )
                    }
                }
            }
        }
    }

    /**
     * add ondemand order surcharge method is for adding an extra surcharge, with an optional photo, to an order
     */
    override suspend fun addOndemandOrderSurcharge(
        price: Double,
        imageBmp: Bitmap?,
        driverId: String,
        orderId: String,
        surchargeId: String,
        description: String
    ): RepoResult<OndemandOrderModel?> {
        // Create a map of parts to send as multipart request bodies
        val partMap = HashMap<String, RequestBody>()
        // Each text field goes through toMultipartRequestBody. The map, keyed by field name, is
        // then handed to uploadOndemandSurcharge together with the optional image part.
        partMap["driverId"] = retrofitInstance.toMultipartRequestBody(driverId)
        partMap["orderId"] = retrofitInstance.toMultipartRequestBody(orderId)
        partMap["surchargeId"] = retrofitInstance.toMultipartRequestBody(surchargeId)
        // price is sent as its Double.toString text. 12.5 becomes "12.5" and 10.0 becomes "10.0",
        // but 12345678.0 becomes "1.2345678E7", so amounts of ten million or more are sent in
        // exponent form.
        partMap["price"] = retrofitInstance.toMultipartRequestBody(price.toString())
        // The description is sent as given; this method applies no length limit or trimming.
        partMap["description"] = retrofitInstance.toMultipartRequestBody(description)

        // Create the image part with key and value
        val imagePart: MultipartBody.Part? = imageBmp?.let {
            // When imageBmp is null, imagePart stays null and the request is made without a photo.
            // Otherwise the bitmap is packed under the part name photo.
            retrofitInstance.createImagePart("photo", it)
        }

        // Send the request using RetrofitInstance
        return when (val result = retrofitInstance.sendRequest(
            "add-ondemand-order-surcharges",
            { apiService.uploadOndemandSurcharge(imagePart, partMap) }
        )) {
            is HttpResult.Success -> {
                // This is the non-null cast again: a successful surcharge upload must map to an
                // OndemandOrderModel or this line throws.
                val order = MapOrderHelper.toOrderModel(result.data) as OndemandOrderModel
                // The updated order is handed back so callers can refresh it with the surcharge
                // applied.
                RepoResult.Success(order)
            }

            is HttpResult.Error -> {
                // Two app codes are checked before the status here, -400 first and then -10. An
                // Error with errorCode -400 and httpCode 400 therefore becomes BadRequest, not
                // NoPredicted.
                when {
                    // -400 is an app code carried in errorCode, distinct from the HTTP status
                    // checked two branches further down.
                    result.errorCode == -400 -> RepoResult.Error(
                        OperationError.Builder(
                            error = HttpApiError.BadRequest, code = result.errorCode, message = result.message
                        ).build()
                    )

                    // -10 is checked only after -400, so each code maps to its own HttpApiError.
                    result.errorCode == -10 -> RepoResult.Error(
                        OperationError.Builder(
                            error = HttpApiError.InvalidDriverAction,
                            code = result.errorCode,
                            message = result.message
                        ).build()
                    )

                    // This is reached only when errorCode is neither -400 nor -10.
                    result.httpCode == 400 -> RepoResult.Error(
                        OperationError.Builder(
                            error = HttpApiError.NoPredicted,
                            code = result.errorCode,
                            message = result.message,
                        ).build()
                    )

                    else -> RepoResult.Error(
                        OperationError.Builder(
                            error = Failure.ServerError,
                            code = result.errorCode,
                            message = result.message,
                        ).build()
                    )
                }
            }

            is HttpResult.Failure -> {
                // The Failure mapping matches every other method: an exact server_error message,
                // or else a connection error.
                when (result.message) {
                    "server_error" -> {
                        // The server message is resolved through context from the serverError1
                        // resource.
                        RepoResult.Error(
                            OperationError.Builder(
                                error = Failure.ServerError,
                                message = context?.let { AndroidUtilities.getString(it, R.string.serverError1) }
                                    ?: ""
                            ).build()
                        )
                    }

                    else -> {
                        // Every other Failure is reported as NetworkConnection with the
                        // checkConnection text.
                        RepoResult.Error(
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
    }

    /**
     * proof barcode dropoff method is for sending a scanned barcode as proof for a dropoff
     */
    override suspend fun proofBarcodeDropoff(
        orderId: String, driverId: String, dropoffId: String, data: String
    ): RepoResult<OndemandOrderModel?> {
        // Create a map of parts to send as multipart request bodies
        val partMap = HashMap<String, RequestBody>()
        // Barcode proof is sent only as multipart text parts, with no image. The same upload call
        // is used by proofPhotoDropoff, which adds an image part.
        partMap["driverId"] = retrofitInstance.toMultipartRequestBody(driverId)
        partMap["orderId"] = retrofitInstance.toMultipartRequestBody(orderId)
        partMap["dropoffId"] = retrofitInstance.toMultipartRequestBody(dropoffId)
        // proofType is fixed to barcode-scan here, whereas the photo variant takes proofType from
        // its caller.
        partMap["proofType"] = retrofitInstance.toMultipartRequestBody("barcode-scan")
        // data carries the scanned content as plain text, sent unchanged.
        partMap["data"] = retrofitInstance.toMultipartRequestBody(data)

        // Send the request using RetrofitInstance
        return when (val result = retrofitInstance.sendRequest(
            "proof-barcode-dropoff",
            { apiService.uploadOndemandDropoffProofs(null, partMap) }
        )) {
            is HttpResult.Success -> {
                // The server answers with the order after the proof, mapped through the same
                // non-null cast.
                val order = MapOrderHelper.toOrderModel(result.data) as OndemandOrderModel
                // The updated order is returned so the caller can see the dropoff's new state.
                RepoResult.Success(order)
            }

            is HttpResult.Error -> {
                // This method maps Error on HTTP status alone and attaches no code. An errorCode
                // of -10 is therefore not told apart: it becomes NoPredicted under status 400 and
                // ServerError under any other status.
                when (result.httpCode) {
                    // Status 400 gives NoPredicted with only the server's message.
                    400 -> RepoResult.Error(
                        OperationError.Builder(
                            error = HttpApiError.NoPredicted, message = result.message
                        ).build()
                    )

                    else -> RepoResult.Error(
                        OperationError.Builder(
                            error = Failure.ServerError, message = result.message
                        ).build()
                    )
                }
            }

            is HttpResult.Failure -> {
                // The Failure handling is the same as everywhere else in the class.
                when (result.message) {
                    "server_error" -> {
                        // A localized server error, with no code.
                        RepoResult.Error(
                            OperationError.Builder(
                                error = Failure.ServerError,
                                message = context?.let { AndroidUtilities.getString(it, R.string.serverError1) }
                                    ?: ""
                            ).build()
                        )
                    }

                    else -> {
                        // Any other Failure message becomes a localized connection error.
                        RepoResult.Error(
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
    }

    /**
     * set ondemand order cancel reason method is for sending the cancellation reason and its text for an order
     */
    override suspend fun setOndemandOrderCancelReason(
        driverId: String, orderId: String, cancellationReasonId: String, text: String
    ): RepoResult<String> {
        // Build the JSON object for the request
        val jsonObject = JsonObject()
        // Four string fields are sent. The order of the addProperty calls only changes the field
        // order in the JSON text.
        jsonObject.addProperty("driverId", driverId)
        jsonObject.addProperty("orderId", orderId)
        jsonObject.addProperty("text", text)
        // cancellationReasonId is sent as a string, as received from the caller.
        jsonObject.addProperty("cancellationReasonId", cancellationReasonId)

        // Send the request using RetrofitInstance
        return when (val result = retrofitInstance.sendRequest(
            "order-cancel-info",
            { apiService.submitOndemandCancellationReason(jsonObject) }
        )) {
            is HttpResult.Success -> {
                // The response body is not read. Success is always an empty string, so callers
                // learn only that the call went through.
                RepoResult.Success("")
            }

            is HttpResult.Error -> {
                // -400 is checked before status 400, and -10 has no branch of its own here. An
                // errorCode of -10 becomes NoPredicted under status 400 and ServerError otherwise,
                // with the code kept.
                when {
                    // An errorCode of -400 wins over the status, whatever httpCode is.
                    result.errorCode == -400 -> RepoResult.Error(
                        OperationError.Builder(
                            error = HttpApiError.BadRequest, code = result.errorCode, message = result.message
                        ).build()
                    )

                    // Any other errorCode with status 400 becomes NoPredicted, and the code is
                    // still attached.
                    result.httpCode == 400 -> RepoResult.Error(
                        OperationError.Builder(
                            error = HttpApiError.NoPredicted,
                            code = result.errorCode,
                            message = result.message,
                        ).build()
                    )

                    else -> RepoResult.Error(
                        OperationError.Builder(
                            error = Failure.ServerError,
                            code = result.errorCode,
                            message = result.message,
                        ).build()
                    )
                }
            }

            is HttpResult.Failure -> {
                // The Failure mapping is the same as in the other methods.
                when (result.message) {
                    "server_error" -> {
                        // The server error uses the localized serverError1 text.
                        RepoResult.Error(
                            OperationError.Builder(
                                error = Failure.ServerError,
                                message = context?.let { AndroidUtilities.getString(it, R.string.serverError1) } ?: ""
                            ).build()
                        )
                    }

                    else -> {
                        // The connection error uses the localized checkConnection text.
                        RepoResult.Error(
                            OperationError.Builder(
                                error = Failure.NetworkConnection,
                                message = context?.let { AndroidUtilities.getString(it, R.string.checkConnection) } ?: ""
                            ).build()
                        )
                    }
                }
            }
        }
    }

    /**
     * proof photo dropoff method is for sending a photo or signature as proof for a dropoff
     */
    override suspend fun proofPhotoDropoff(
        orderId: String, driverId: String, dropoffId: String, imageBmp: Bitmap, proofType: String
    ): RepoResult<OndemandOrderModel?> {
        // Create a map of parts to send as multipart request bodies
        val partMap = HashMap<String, RequestBody>()
        // Unlike the barcode variant, proofType comes from the caller. It is sent as a text part
        // and is also used to choose the image part's name.
        partMap["driverId"] = retrofitInstance.toMultipartRequestBody(driverId)
        partMap["orderId"] = retrofitInstance.toMultipartRequestBody(orderId)
        partMap["dropoffId"] = retrofitInstance.toMultipartRequestBody(dropoffId)
        // The key check below is exact and case-sensitive. proofType "photo" sends the image as
        // proofPhoto, and any other value, such as "signature" or "Photo", sends it as
        // proofSignature.
        partMap["proofType"] = retrofitInstance.toMultipartRequestBody(proofType)

        // Create the image part
        val imagePart = retrofitInstance.createImagePart(
            key = if (proofType == "photo") "proofPhoto" else "proofSignature", bitmap = imageBmp
        )

        // Send the request using RetrofitInstance
        return when (val result = retrofitInstance.sendRequest(
            "proof-photo-dropoff",
            { apiService.uploadOndemandDropoffProofs(imagePart, partMap) }
        )) {
            is HttpResult.Success -> RepoResult.Success(MapOrderHelper.toOrderModel(result.data) as OndemandOrderModel)
            is HttpResult.Error -> {
                // Like proofBarcodeDropoff, this method switches on HTTP status only and attaches
                // no errorCode, so app codes such as -10 are not told apart here.
                when (result.httpCode) {
                    // Status 400 gives NoPredicted; every other status, handled below, gives
                    // ServerError.
                    400 -> RepoResult.Error(
                        OperationError.Builder(
                            error = HttpApiError.NoPredicted, message = result.message
                        ).build()
                    )

                    else -> RepoResult.Error(
                        OperationError.Builder(
                            error = Failure.ServerError, message = result.message
                        ).build()
                    )
                }
            }

            is HttpResult.Failure -> {
                // Failure still goes by the exact server_error text.
                when (result.message) {
                    "server_error" -> RepoResult.Error(
                        OperationError.Builder(
                            error = Failure.ServerError,
                            message = context?.let {
                                // context is a non-null constructor parameter, so the ?.let block
                                // always runs here; the same holds for every message lookup in
                                // this class.
                                AndroidUtilities.getString(it, R.string.serverError1)
                            } ?: ""
                        ).build()
                    )

                    else -> RepoResult.Error(
                        OperationError.Builder(
                            error = Failure.NetworkConnection,
                            message = context?.let {
                                // This is the connection message for every Failure other than
                                // server_error.
                                AndroidUtilities.getString(it, R.string.checkConnection)
                            } ?: ""
                        ).build()
                    )
                }
            }
        }
    }

    /**
     * cancel ondemand order method is for cancelling an ondemand order
     */
    override suspend fun cancelOndemandOrder(
        orderId: String, driverId: String
    ): RepoResult<OndemandOrderModel?> {
        // Build the JSON object for the request
        val jsonObject = JsonObject()
        // This is the same two-field body as doneOndemandOrder, sent to cancelOndemand. No reason
        // is included; that goes separately through setOndemandOrderCancelReason.
        jsonObject.addProperty("orderId", orderId)
        jsonObject.addProperty("driverId", driverId)

        // Send the request using RetrofitInstance
        return when (val result = retrofitInstance.sendRequest(
            "cancel-ondemand-order",
            { apiService.cancelOndemand(jsonObject) }
        )) {
            is HttpResult.Success -> {
                // The cancelled order is returned through the non-null cast, so a success body
                // that does not map to an OndemandOrderModel throws here.
                val order = MapOrderHelper.toOrderModel(result.data) as OndemandOrderModel
                // The order is handed back wrapped in Success.
                RepoResult.Success(order)
            }

            is HttpResult.Error -> {
                // -10 is checked before status 400, and everything else is ServerError with the
                // code kept.
                when {
                    // -10 yields InvalidDriverAction even when the status is 400.
                    result.errorCode == -10 -> RepoResult.Error(
                        OperationError.Builder(
                            error = HttpApiError.InvalidDriverAction,
                            code = result.errorCode,
                            message = result.message
                        ).build()
                    )

                    // Status 400 without code -10 becomes NoPredicted.
                    result.httpCode == 400 -> RepoResult.Error(
                        OperationError.Builder(
                            error = HttpApiError.NoPredicted,
                            code = result.errorCode,
                            message = result.message,
                        ).build()
                    )

                    else -> RepoResult.Error(
                        OperationError.Builder(
                            error = Failure.ServerError,
                            code = result.errorCode,
                            message = result.message,
                        ).build()
                    )
                }
            }

            is HttpResult.Failure -> {
                // The Failure mapping is unchanged from the other methods.
                when (result.message) {
                    "server_error" -> {
                        // This Failure becomes a localized server error.
                        RepoResult.Error(
                            OperationError.Builder(
                                error = Failure.ServerError,
                                message = context?.let { AndroidUtilities.getString(it, R.string.serverError1) } ?: ""
                            ).build()
                        )
                    }

                    else -> {
                        // Any other Failure becomes a localized connection error.
                        RepoResult.Error(
                            OperationError.Builder(
                                error = Failure.NetworkConnection,
                                message = context?.let { AndroidUtilities.getString(it, R.string.checkConnection) } ?: ""
                            ).build()
                        )
                    }
                }
            }
        }
    }

    /**
     * arrive ondemand order method is for reporting the driver's arrival for an ondemand order
     */
    override suspend fun arriveOndemandOrder(
        orderId: String, driverId: String
    ): RepoResult<OndemandOrderModel?> {
        // Build the JSON object for the request
        val jsonObject = JsonObject()
        // The arrival report sends only the order and driver ids, to markOndemandArrived.
        jsonObject.addProperty("orderId", orderId)
        jsonObject.addProperty("driverId", driverId)

        // Send the request using RetrofitInstance
        return when (val result = retrofitInstance.sendRequest(
            "arrived-ondemand-order",
            { apiService.markOndemandArrived(jsonObject) }
        )) {
            is HttpResult.Success -> {
                // The order as returned after the arrival is mapped with the same non-null cast.
                val order = MapOrderHelper.toOrderModel(result.data) as OndemandOrderModel
                // The caller gets the refreshed order model.
                RepoResult.Success(order)
            }

            is HttpResult.Error -> {
                // The same priority as the other order actions: -10, then 400, then ServerError.
                when {
                    // -10 with any status gives InvalidDriverAction, with the code attached.
                    result.errorCode == -10 -> RepoResult.Error(
                        OperationError.Builder(
                            error = HttpApiError.InvalidDriverAction,
                            code = result.errorCode,
                            message = result.message
                        ).build()
                    )

                    // The code is kept even in the status-based branch.
                    result.httpCode == 400 -> RepoResult.Error(
                        OperationError.Builder(
                            error = HttpApiError.NoPredicted,
                            code = result.errorCode,
                            message = result.message,
                        ).build()
                    )

                    else -> RepoResult.Error(
                        OperationError.Builder(
                            error = Failure.ServerError,
                            code = result.errorCode,
                            message = result.message,
                        ).build()
                    )
                }
            }

            is HttpResult.Failure -> {
                // Failures are mapped by exact message text.
                when (result.message) {
                    "server_error" -> {
                        // A localized server error, with no code.
                        RepoResult.Error(
                            OperationError.Builder(
                                error = Failure.ServerError,
                                message = context?.let { AndroidUtilities.getString(it, R.string.serverError1) } ?: ""
                            ).build()
                        )
                    }

                    else -> {
                        // A localized connection error, with no code.
                        RepoResult.Error(
                            OperationError.Builder(
                                error = Failure.NetworkConnection,
                                message = context?.let { AndroidUtilities.getString(it, R.string.checkConnection) } ?: ""
                            ).build()
                        )
                    }
                }
            }
        }
    }

    /**
     * accept ondemand order method is for accepting an ondemand order
     */
    override suspend fun acceptOndemandOrder(
        orderId: String, driverId: String
    ): RepoResult<Boolean> {
        // Build the JSON object for the request
        val jsonObject = JsonObject()
        // The body for accepting an order holds the two ids and is sent to acceptOndemand.
        jsonObject.addProperty("orderId", orderId)
        jsonObject.addProperty("driverId", driverId)

        // Send the request using RetrofitInstance
        return when (val result = retrofitInstance.sendRequest(
            "accept-ondemand-order",
            { apiService.acceptOndemand(jsonObject) }
        )) {
            is HttpResult.Success -> {
                // Although it is named listType, this is the token for a single Boolean, so
                // result.data is read as a JSON boolean such as true or false.
                val listType = object : TypeToken<Boolean>() {}.type
                // A fresh default Gson does the parsing on each call.
                val json = Gson().fromJson<Boolean>(result.data, listType)
                // The parsed value is passed through unchanged, so a false body still produces
                // RepoResult.Success(false); callers must check the value, not just the Success
                // type.
                RepoResult.Success(json)
            }

            is HttpResult.Error -> {
                // The most specific checks come first: -14, then -10, then status 400. An
                // errorCode of -14 with httpCode 400 yields DriverLowBalance rather than
                // NoPredicted.
                when {
                    // -14 is mapped only in this method; nowhere else in this class does it get
                    // its own error type.
                    result.errorCode == -14 -> RepoResult.Error(
                        OperationError.Builder(
                            error = HttpApiError.DriverLowBalance, code = result.errorCode, message = result.message
                        ).build()
                    )

                    // -10 is checked after -14, so each code keeps its own error type.
                    result.errorCode == -10 -> RepoResult.Error(
                        OperationError.Builder(
                            error = HttpApiError.InvalidDriverAction,
                            code = result.errorCode,
                            message = result.message
                        ).build()
                    )

                    // This is reached only when errorCode is neither -14 nor -10.
                    result.httpCode == 400 -> RepoResult.Error(
                        OperationError.Builder(
                            error = HttpApiError.NoPredicted,
                            code = result.errorCode,
                            message = result.message,
                        ).build()
                    )

                    else -> RepoResult.Error(
                        OperationError.Builder(
                            error = Failure.ServerError,
                            code = result.errorCode,
                            message = result.message,
                        ).build()
                    )
                }
            }

            is HttpResult.Failure -> {
                // The Failure mapping is the same as in the other methods.
                when (result.message) {
                    "server_error" -> {
                        // The server error text is loaded from resources.
                        RepoResult.Error(
                            OperationError.Builder(
                                error = Failure.ServerError,
                                message = context?.let { AndroidUtilities.getString(it, R.string.serverError1) } ?: ""
                            ).build()
                        )
                    }

                    else -> {
                        // The connection error text is loaded from resources.
                        RepoResult.Error(
                            OperationError.Builder(
                                error = Failure.NetworkConnection,
                                message = context?.let { AndroidUtilities.getString(it, R.string.checkConnection) } ?: ""
                            ).build()
                        )
                    }
                }
            }
        }
    }

    /**
     * reject ondemand order method is for rejecting an ondemand order
     */
    override suspend fun rejectOndemandOrder(
        orderId: String, driverId: String
    ): RepoResult<String> {
        // Build the JSON object for the request
        val jsonObject = JsonObject()
        // The reject body holds the same two ids as accept, sent to rejectOndemand.
        jsonObject.addProperty("orderId", orderId)
        jsonObject.addProperty("driverId", driverId)

        // Send the request using RetrofitInstance
        return when (val result = retrofitInstance.sendRequest(
            "reject-ondemand-order",
            { apiService.rejectOndemand(jsonObject) }
        )) {
            is HttpResult.Success -> RepoResult.Success("")
            is HttpResult.Error -> {
                // Success carries an empty string because the response body is not read. Errors
                // follow the order -10, then 400, then everything else.
                when {
                    // -10 becomes InvalidDriverAction whatever the status is.
                    result.errorCode == -10 -> RepoResult.Error(
                        OperationError.Builder(
                            error = HttpApiError.InvalidDriverAction,
                            code = result.errorCode,
                            message = result.message
                        ).build()
                    )

                    // Status 400 without -10 becomes NoPredicted.
                    result.httpCode == 400 -> RepoResult.Error(
                        OperationError.Builder(
                            error = HttpApiError.NoPredicted,
                            code = result.errorCode,
                            message = result.message,
                        ).build()
                    )

                    else -> RepoResult.Error(
                        OperationError.Builder(
                            error = Failure.ServerError,
                            code = result.errorCode,
                            message = result.message,
                        ).build()
                    )
                }
            }

            is HttpResult.Failure -> {
                // Failures are mapped by exact message.
                when (result.message) {
                    "server_error" -> {
                        // A localized server error.
                        RepoResult.Error(
                            OperationError.Builder(
                                error = Failure.ServerError,
                                message = context?.let { AndroidUtilities.getString(it, R.string.serverError1) } ?: ""
                            ).build()
                        )
                    }

                    else -> {
                        // A localized connection error.
                        RepoResult.Error(
                            OperationError.Builder(
                                error = Failure.NetworkConnection,
                                message = context?.let { AndroidUtilities.getString(it, R.string.checkConnection) } ?: ""
                            ).build()
                        )
                    }
                }
            }
        }
    }

    /**
     * start ondemand order method is for starting an ondemand order
     */
    override suspend fun startOndemandOrder(
        orderId: String, driverId: String
    ): RepoResult<OndemandOrderModel?> {
        // Build the JSON object for the request
        val jsonObject = JsonObject()
        // Same body as arrive and cancel. The result is mapped to OndemandOrderModel.
        jsonObject.addProperty("orderId", orderId)
        // The request goes to startOndemand.
        jsonObject.addProperty("driverId", driverId)

        // Send the request using RetrofitInstance
        return when (val result = retrofitInstance.sendRequest(
            "start-ondemand-order",
            { apiService.startOndemand(jsonObject) }
        )) {
            is HttpResult.Success -> {
                // The non-null cast applies again: the started order must map to an
                // OndemandOrderModel.
                val order = MapOrderHelper.toOrderModel(result.data) as OndemandOrderModel
                // The caller receives the order in its started state.
                RepoResult.Success(order)
            }

            is HttpResult.Error -> {
                // The order is -10, then 400, then ServerError, with errorCode kept in every
                // branch.
                when {
                    // -10 wins even when the status is 400.
                    result.errorCode == -10 -> RepoResult.Error(
                        OperationError.Builder(
                            error = HttpApiError.InvalidDriverAction,
                            code = result.errorCode,
                            message = result.message
                        ).build()
                    )

                    // Status 400 without -10 becomes NoPredicted.
                    result.httpCode == 400 -> RepoResult.Error(
                        OperationError.Builder(
                            error = HttpApiError.NoPredicted,
                            code = result.errorCode,
                            message = result.message,
                        ).build()
                    )

                    else -> RepoResult.Error(
                        OperationError.Builder(
                            error = Failure.ServerError,
                            code = result.errorCode,
                            message = result.message,
                        ).build()
                    )
                }
            }

            is HttpResult.Failure -> {
                // Failures are mapped by message only.
                when (result.message) {
                    "server_error" -> {
                        // A localized server error, with no code.
                        RepoResult.Error(
                            OperationError.Builder(
                                error = Failure.ServerError,
                                message = context?.let { AndroidUtilities.getString(it, R.string.serverError1) } ?: ""
                            ).build()
                        )
                    }

                    else -> {
                        // A localized connection error, with no code.
                        RepoResult.Error(
                            OperationError.Builder(
                                error = Failure.NetworkConnection,
                                message = context?.let { AndroidUtilities.getString(it, R.string.checkConnection) } ?: ""
                            ).build()
                        )
                    }
                }
            }
        }
    }

    /**
     * proof barcode pickup method is for sending a scanned barcode as proof for a pickup
     */
    override suspend fun proofBarcodePickup(
        orderId: String, driverId: String, data: String
    ): RepoResult<OndemandOrderModel?> {
        // Create a map of parts to send as multipart request bodies
        val partMap = HashMap<String, RequestBody>()
        // Pickup proof has no dropoffId part. Otherwise it carries the same fields as
        // proofBarcodeDropoff and goes to uploadOndemandPickupProofs with no image part.
        partMap["orderId"] = retrofitInstance.toMultipartRequestBody(orderId)
        partMap["driverId"] = retrofitInstance.toMultipartRequestBody(driverId)
        // proofType is fixed to barcode-scan, the same value as in the dropoff variant.
        partMap["proofType"] = retrofitInstance.toMultipartRequestBody("barcode-scan")
        // The scanned content is sent unchanged as a text part.
        partMap["data"] = retrofitInstance.toMultipartRequestBody(data)

        // Send the request using RetrofitInstance
        return when (val result = retrofitInstance.sendRequest(
            "proof-barcode-pickup", { apiService.uploadOndemandPickupProofs(null, partMap) }
        )) {
            is HttpResult.Success -> {
                // The order as returned after the proof goes through the non-null cast.
                val order = MapOrderHelper.toOrderModel(result.data) as OndemandOrderModel
                // The updated order is handed back.
                RepoResult.Success(order)
            }

            is HttpResult.Error -> {
                // Unlike the dropoff barcode proof, pickup proofs check -10 before status 400 and
                // keep errorCode in the result.
                when {
                    // -10 becomes InvalidDriverAction regardless of status.
                    result.errorCode == -10 -> RepoResult.Error(
                        OperationError.Builder(
                            error = HttpApiError.InvalidDriverAction,
                            code = result.errorCode,
                            message = result.message
                        ).build()
                    )

                    // Status 400 without -10 becomes NoPredicted, with the code still attached.
                    result.httpCode == 400 -> RepoResult.Error(
                        OperationError.Builder(
                            error = HttpApiError.NoPredicted,
                            code = result.errorCode,
                            message = result.message,
                        ).build()
                    )

                    else -> RepoResult.Error(
                        OperationError.Builder(
                            error = Failure.ServerError,
                            code = result.errorCode,
                            message = result.message,
                        ).build()
                    )
                }
            }

            is HttpResult.Failure -> {
                // Failures are mapped by exact message.
                when (result.message) {
                    "server_error" -> {
                        // A localized server error.
                        RepoResult.Error(
                            OperationError.Builder(
                                error = Failure.ServerError,
                                message = context?.let { AndroidUtilities.getString(it, R.string.serverError1) } ?: ""
                            ).build()
                        )
                    }

                    else -> {
                        // A localized connection error.
                        RepoResult.Error(
                            OperationError.Builder(
                                error = Failure.NetworkConnection,
                                message = context?.let { AndroidUtilities.getString(it, R.string.checkConnection) } ?: ""
                            ).build()
                        )
                    }
                }
            }
        }
    }

    /**
     * proof photo pickup method is for sending a photo or signature as proof for a pickup
     */
    override suspend fun proofPhotoPickup(
        orderId: String, driverId: String, imageBmp: Bitmap, proofType: String
    ): RepoResult<OndemandOrderModel?> {
        // Create a map of parts to send as multipart request bodies
        val partMap = HashMap<String, RequestBody>()
        // Pickup photo proof sends no dropoffId, only the order, the driver and the caller's
        // proofType.
        partMap["orderId"] = retrofitInstance.toMultipartRequestBody(orderId)
        partMap["driverId"] = retrofitInstance.toMultipartRequestBody(driverId)
        // The image part name is chosen by the exact match below: "photo" gives proofPhoto, and
        // any other proofType gives proofSignature.
        partMap["proofType"] = retrofitInstance.toMultipartRequestBody(proofType)

        // Create the image part using the RetrofitInstance
        val imagePart = retrofitInstance.createImagePart(
            key = if (proofType == "photo") "proofPhoto" else "proofSignature", bitmap = imageBmp
        )

        // Send the request using RetrofitInstance
        return when (val result = retrofitInstance.sendRequest(
            "proof-photo-pickup",
            { apiService.uploadOndemandPickupProofs(imagePart, partMap) }
        )) {
            is HttpResult.Success -> {
                // The order returned from the pickup proof upload goes through the non-null cast.
                val order = MapOrderHelper.toOrderModel(result.data) as OndemandOrderModel
                // The updated order is returned.
                RepoResult.Success(order)
            }

            is HttpResult.Error -> {
                // Unlike proofPhotoDropoff, this method checks -10 before the status and keeps the
                // code.
                when {
                    // -10 becomes InvalidDriverAction whatever the status is.
                    result.errorCode == -10 -> RepoResult.Error(
                        OperationError.Builder(
                            error = HttpApiError.InvalidDriverAction,
                            code = result.errorCode,
                            message = result.message
                        ).build()
                    )

                    // Status 400 without -10 becomes NoPredicted.
                    result.httpCode == 400 -> RepoResult.Error(
                        OperationError.Builder(
                            error = HttpApiError.NoPredicted,
                            code = result.errorCode,
                            message = result.message,
                        ).build()
                    )

                    else -> RepoResult.Error(
                        OperationError.Builder(
                            error = Failure.ServerError,
                            code = result.errorCode,
                            message = result.message,
                        ).build()
                    )
                }
            }

            is HttpResult.Failure -> {
                // Failures are mapped by message only.
                when (result.message) {
                    "server_error" -> {
                        // A localized server error.
                        RepoResult.Error(
                            OperationError.Builder(
                                error = Failure.ServerError,
                                message = context?.let { AndroidUtilities.getString(it, R.string.serverError1) } ?: ""
                            ).build()
                        )
                    }

                    else -> {
                        // A localized connection error.
                        RepoResult.Error(
                            OperationError.Builder(
                                error = Failure.NetworkConnection,
                                message = context?.let { AndroidUtilities.getString(it, R.string.checkConnection) } ?: ""
                            ).build()
                        )
                    }
                }
            }
        }
    }

    /**
     * done ondemand order dropoff method is for completing a dropoff of an order with a note
     */
    override suspend fun doneOndemandOrderDropoff(
        driverId: String, orderId: String, dropoffId: String, podNote: String
    ): RepoResult<OndemandOrderModel?> {
        // Build the JSON object for the request
        val jsonObject = JsonObject()
        // Completing a dropoff sends the driver, order and dropoff ids plus the note, to
        // completeOndemandDropoff.
        jsonObject.addProperty("driverId", driverId)
        jsonObject.addProperty("orderId", orderId)
        jsonObject.addProperty("dropoffId", dropoffId)
        // podNote is sent as given, including when the caller passes no text.
        jsonObject.addProperty("podNote", podNote)

        // Send the request using RetrofitInstance
        return when (val result = retrofitInstance.sendRequest(
            "done-dropoff",
            { apiService.completeOndemandDropoff(jsonObject) }
        )) {
            is HttpResult.Success -> {
                // The order after the dropoff is done is mapped with the same non-null cast.
                val order = MapOrderHelper.toOrderModel(result.data) as OndemandOrderModel
                // The updated order is handed back.
                RepoResult.Success(order)
            }

            is HttpResult.Error -> {
                // The mapping is status-only, like the dropoff proofs: there is no errorCode check
                // and no code on the error, so -10 under status 400 becomes NoPredicted.
                when (result.httpCode) {
                    // Status 400 gives NoPredicted with just the message.
                    400 -> RepoResult.Error(
                        OperationError.Builder(
                            error = HttpApiError.NoPredicted, message = result.message
                        ).build()
                    )

                    else -> RepoResult.Error(
                        OperationError.Builder(
                            error = Failure.ServerError, message = result.message
                        ).build()
                    )
                }
            }

            is HttpResult.Failure -> {
                // The Failure mapping matches the rest of the class.
                when (result.message) {
                    "server_error" -> {
                        // An exact server_error message becomes a localized server error.
                        RepoResult.Error(
                            OperationError.Builder(
                                error = Failure.ServerError,
                                message = context?.let {
                                    // context is non-null, so this lookup always runs.
                                    AndroidUtilities.getString(it, R.string.serverError1)
                                } ?: ""
                            ).build()
                        )
                    }

                    else -> {
                        // Any other Failure message becomes a connection error.
                        RepoResult.Error(
                            OperationError.Builder(
                                error = Failure.NetworkConnection,
                                message = context?.let {
                                    // The checkConnection resource supplies the text shown to the
                                    // driver.
                                    AndroidUtilities.getString(it, R.string.checkConnection)
                                } ?: ""
                            ).build()
                        )
                    }
                }
            }
        }
    }
}
