/*
 * Posts stop-related requests through ApiService and turns each reply into a RepoResult carrying
 * StopDetailsModel. Every method builds its body, then runs the call through
 * retrofitInstance.sendRequest with a label. It then sorts the HttpResult three ways: Success is
 * parsed with Gson, Error is split on HTTP 400 against any other status, and Failure is split on
 * the exact message "server_error" against everything else. The methods keep no state between
 * calls beyond the three constructor values, so no call order is needed. Failure messages come
 * from string resources, with an empty string when context is null.
 */
package app.delivery.driver.core.ReqResConnection

import android.content.Context
import android.graphics.Bitmap
import app.delivery.driver.Model.StopDetailsModel
import app.delivery.driver.Repository.Stop.StopRepo
import app.delivery.driver.core.Utils.AndroidUtilities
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

/**
 * Every method follows one shape: build the request body, hand a label and the API call to
 * sendRequest, then turn the HttpResult into a RepoResult. Success is always deserialized into
 * StopDetailsModel, whatever the endpoint, so every call hands back RepoResult<StopDetailsModel>.
 */
class RetrofitStopRepo(private val retrofitInstance: RetrofitInstance, private val apiService: ApiService, private val context: Context?) :StopRepo
{

	// Reports a failed pickup as one JSON body of six string properties; the note parameter is
	// sent under the key "popNote" exactly as spelled.
	override suspend fun pickupFailed(
			orderId: String,
			stopId: String,
			driverId: String,
			failureReasonId: String,
			failureReasonText: String,
			popNote: String
	): RepoResult<StopDetailsModel> {
		// Each value becomes a JSON string property, and the key names are what the endpoint
		// receives, so renaming a key here changes the request itself, not only this code.
		val jsonObject = JsonObject()
		jsonObject.addProperty("orderId", orderId)
		jsonObject.addProperty("driverId", driverId)
		jsonObject.addProperty("stopId",stopId)
		jsonObject.addProperty("failureReasonId",failureReasonId)
		jsonObject.addProperty("failureReasonText",failureReasonText)
		jsonObject.addProperty("popNote",popNote)

		// Make API call
		return when (val result = retrofitInstance.sendRequest("pickup-failed") { apiService.reportPickupFailed(jsonObject) }) {
			is HttpResult.Success -> {
				// A new Gson is made on every call and nothing is cached, so parsing here shares
				// no state with other calls or threads.
				val gson = Gson()
				// The anonymous TypeToken subclass captures StopDetailsModel as a reflective Type,
				// which fromJson then uses to map the response fields.
				val typeToken = object : TypeToken<StopDetailsModel>() {}.type
				RepoResult.Success(gson.fromJson(result.data, typeToken)) // Deserialized JSON
			}

			is HttpResult.Error -> {
				// Only status 400 maps to HttpApiError.NoPredicted; any other error status, for
				// example 404 or 500, takes the else branch and becomes Failure.ServerError. Both
				// branches forward the server's errorCode and message unchanged.
				if (result.httpCode == 400)
				{
					RepoResult.Error(OperationError.Builder(error = HttpApiError.NoPredicted, code = result.errorCode, message = result.message).build()) // Error details
				} else {
					RepoResult.Error(OperationError.Builder(error = Failure.ServerError, code = result.errorCode, message = result.message).build()) // Error details
				}
			}

			is HttpResult.Failure -> {
				// An exact, case-sensitive string match: only a message equal to "server_error"
				// counts as a server fault, while any other message, such as "Server_Error" or a
				// timeout text, is reported as a network connection problem.
				if (result.message == "server_error") {

					// Failure results carry no code, only the error kind and the localized
					// serverError1 text; when context is null the message is an empty string
					// instead.
					RepoResult.Error(
						OperationError.Builder(
							error = Failure.ServerError,
							message = context?.let { AndroidUtilities.getString(it, R.string.serverError1) } ?: ""
						).build()

					)

				}
				else {

					// The same empty-string fallback applies here, so callers that show this
					// message must handle an empty value when the repo was built without a
					// context.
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


	// Sends the scanned data with the driver and route ids; scanToLoad builds the same three-key
	// body and differs only in the ApiService method and the label.
	override suspend fun scanToPickup(data: String, driverId: String, routeId: String): RepoResult<StopDetailsModel> {
		val jsonObject = JsonObject()
		jsonObject.addProperty("data", data)
		jsonObject.addProperty("driverId", driverId)
		jsonObject.addProperty("routeId", routeId)

		// Make API call
		return when (val result = retrofitInstance.sendRequest("scan-to-pickup") {
			// The lambda is passed to sendRequest rather than called here, so when and how often
			// the API call actually runs is decided inside sendRequest.
			apiService.scanToPickup(jsonObject)
		}) {
			is HttpResult.Success -> {
				val gson = Gson()
				val typeToken = object : TypeToken<StopDetailsModel>() {}.type
				RepoResult.Success(gson.fromJson(result.data, typeToken)) // Return deserialized JSON
			}

			is HttpResult.Error -> {
				// Same mapping as pickupFailed: httpCode 400 yields NoPredicted, and any other
				// status, for example 422, yields ServerError, each keeping errorCode and message.
				if (result.httpCode == 400) {
					RepoResult.Error(
						OperationError.Builder(
							error = HttpApiError.NoPredicted,
							code = result.errorCode,
							message = result.message
						).build()
					) // Return error details
				} else {
					RepoResult.Error(
						OperationError.Builder(
							error = Failure.ServerError,
							code = result.errorCode,
							message = result.message
						).build()
					) // Return error details
				}
			}

			is HttpResult.Failure -> {
				// A Failure whose message is "server_error" gets the serverError1 string; every
				// other Failure falls to the connection branch below.
				if (result.message == "server_error") {
					RepoResult.Error(
						OperationError.Builder(
							error = Failure.ServerError,
							message = context?.let { AndroidUtilities.getString(it, R.string.serverError1) } ?: ""
						).build()
					)
				} else {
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



    // Fetches one stop by its id and the driver's id; unlike the other methods no JSON or
    // multipart body is built, only the two ids are passed.
    override suspend fun getStopDetails(
        stopId: String,
        driverId: String
    ): RepoResult<StopDetailsModel> {
        return when (val result = retrofitInstance.sendRequest("get-stop-details") {
            // Arguments go as driverId then stopId, the reverse of this method's own parameter
            // order; keep that pairing intact if either signature changes, or the ids swap
            // silently.
            apiService.getStop(driverId, stopId)
        }) {
            is HttpResult.Success -> {
                val gson = Gson()
                val typeToken = object : TypeToken<StopDetailsModel>() {}.type
                RepoResult.Success(gson.fromJson(result.data, typeToken)) // Deserialized JSON
            }

            is HttpResult.Error -> {
                // Neither branch here passes code, so the OperationError holds whatever the
                // builder sets when code is omitted, while the other methods forward
                // result.errorCode.
                if (result.httpCode == 400) {
                    RepoResult.Error(
                        OperationError.Builder(
                            HttpApiError.NoPredicted,
                            message = result.message
                        ).build()
                    ) // Error details
                } else {
                    // Any non-400 status, such as 500, maps to Failure.ServerError with the
                    // server's message.
                    RepoResult.Error(
                        OperationError.Builder(
                            Failure.ServerError,
                            message = result.message
                        ).build()
                    ) // Error details
                }
            }

            is HttpResult.Failure -> {
                // Same literal "server_error" check as the other methods; anything else is treated
                // as a connectivity failure.
                if (result.message == "server_error") {

					RepoResult.Error(
						OperationError.Builder(
							error = Failure.ServerError,
							message = context?.let { AndroidUtilities.getString(it, R.string.serverError1) } ?: ""
						).build()

					)

                } else {

					RepoResult.Error(
						OperationError.Builder(
							error = Failure.NetworkConnection,//network issue
							message = context?.let { AndroidUtilities.getString(it, R.string.checkConnection) } ?: ""
						).build()
					)

                }
            }

        }
    }

    // Reports a stop as not delivered; the body has the same keys as pickupFailed except that the
    // note is sent under "podNote" instead of "popNote".
    override suspend fun notDeliveredStop(
		orderId: String,
		stopId: String,
		driverId: String,
		failureReasonId: String,
		failureReasonText: String,
		podNote: String
    ): RepoResult<StopDetailsModel> {
        // Prepare JSON object
        val jsonObject = JsonObject()
        jsonObject.addProperty("orderId", orderId)
        jsonObject.addProperty("driverId", driverId)
        jsonObject.addProperty("stopId", stopId)
        jsonObject.addProperty("failureReasonId", failureReasonId)
        jsonObject.addProperty("failureReasonText", failureReasonText)
        jsonObject.addProperty("podNote", podNote)

        // Perform API call
        return when (val result = retrofitInstance.sendRequest("not-delivered") {
            // Only the ApiService method and the "not-delivered" label set this call apart from
            // pickupFailed's request.
            apiService.markStopNotDelivered(jsonObject)
        }) {
            is HttpResult.Success -> {
                val gson = Gson()
                val typeToken = object : TypeToken<StopDetailsModel>() {}.type
                RepoResult.Success(gson.fromJson(result.data, typeToken)) // Return deserialized JSON
            }

            is HttpResult.Error -> {
                // Status 400 becomes NoPredicted and every other status becomes ServerError, both
                // with errorCode and message forwarded.
                if (result.httpCode == 400) {
                    RepoResult.Error(
                        OperationError.Builder(
                            error = HttpApiError.NoPredicted,
                            code = result.errorCode,
                            message = result.message
                        ).build()
                    ) // Error details
                } else {
                    RepoResult.Error(
                        OperationError.Builder(
                            error = Failure.ServerError,
                            code = result.errorCode,
                            message = result.message
                        ).build()
                    ) // Error details
                }
            }

            is HttpResult.Failure -> {
                // Only the exact "server_error" message selects ServerError; other Failure
                // messages select NetworkConnection.
                if (result.message == "server_error") {

					RepoResult.Error(
						OperationError.Builder(
							error = Failure.ServerError,
							message = context?.let { AndroidUtilities.getString(it, R.string.serverError1) } ?: ""
						).build()

					)

				}
				else {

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

    // Uploads an image proof as a multipart request: the bitmap becomes one file part, and the
    // three ids plus the proof string become text parts.
    override suspend fun photoProof(
		driverId: String,
		orderId: String,
        stopId: String,
        bitmap: Bitmap,
        proof: String
    ): RepoResult<StopDetailsModel> {

        // Only the exact value "photo" names the part "proofPhoto"; any other value, for example
        // "signature" or "Photo", names it "proofSignature". The proofType field still sends the
        // value as given.
        val parameters = if(proof == "photo")
        {
            retrofitInstance.createImagePart("proofPhoto" ,bitmap)
         }
            else
        {
            retrofitInstance.createImagePart("proofSignature" ,bitmap)
             }

        // Despite the variable name this is a map from part name to request body;
        // toMultipartRequestBody wraps each string so it travels as a form field beside the image
        // part.
        val jsonObject = hashMapOf(
			"driverId" to retrofitInstance.toMultipartRequestBody(driverId),
			"orderId" to retrofitInstance.toMultipartRequestBody(orderId),
            "stopId" to retrofitInstance.toMultipartRequestBody(stopId),
            "proofType" to retrofitInstance.toMultipartRequestBody(proof)
        )


        return when (val result = retrofitInstance.sendRequest("proof-stop") {
            // The image part goes first and the field map second; barcodeScanProof calls the same
            // method with null in the first slot.
            apiService.uploadStopProofs(parameters,jsonObject)
        }) {
            is HttpResult.Success -> {
                val gson = Gson()
                val typeToken = object : TypeToken<StopDetailsModel>() {}.type
                RepoResult.Success(gson.fromJson(result.data, typeToken)) // Deserialized JSON
            }

            is HttpResult.Error -> {
                // The 400 split matches the JSON-body methods, and errorCode and message are
                // forwarded in both branches.
                if (result.httpCode == 400) {
                    RepoResult.Error(OperationError.Builder(error = HttpApiError.NoPredicted, message = result.message, code = result.errorCode).build()) // Error details
                } else {
                    RepoResult.Error(OperationError.Builder(error = Failure.ServerError, message = result.message, code = result.errorCode).build()) // Error details
                }
            }

            is HttpResult.Failure -> {
                // Failure handling is the same as elsewhere: the literal "server_error" selects
                // ServerError, and anything else selects NetworkConnection.
                if (result.message == "server_error") {

                    RepoResult.Error(
                        OperationError.Builder(
                            error = Failure.ServerError,
                            message = context?.let { AndroidUtilities.getString(it, R.string.serverError1) } ?: ""
                        ).build()

                    )

                }
                else
                {

                    RepoResult.Error(
                        OperationError.Builder(
                            error = Failure.NetworkConnection,
                            message = context?.let { AndroidUtilities.getString(it, R.string.checkConnection) } ?: ""
                        ).build()
                    )

                } // Error reason
            }
        }
    }


	// Records a barcode scan as proof through the same upload method that photoProof uses, but
	// sends no image part.
	override suspend fun barcodeScanProof(
		driverId: String,
		orderId: String,
        stopId: String,
		data: String,
	): RepoResult<StopDetailsModel> {

		// proofType is fixed to "barcode-scan", and an extra "data" field carries the scanned
		// value, a field that photoProof never sends.
		val jsonObject = hashMapOf(
			"driverId" to retrofitInstance.toMultipartRequestBody(driverId),
			"orderId" to retrofitInstance.toMultipartRequestBody(orderId),
			"stopId" to retrofitInstance.toMultipartRequestBody(stopId),
			"proofType" to retrofitInstance.toMultipartRequestBody("barcode-scan"),
			"data" to retrofitInstance.toMultipartRequestBody(data)
		)


		// The label differs from photoProof's "proof-stop", although uploadStopProofs is called in
		// both.
		return when (val result = retrofitInstance.sendRequest("proof-barcode-scan-stop") {
			// Passing null for the image part leaves a request made of the text fields alone.
			apiService.uploadStopProofs(null,jsonObject)
		}) {
			is HttpResult.Success -> {
				val gson = Gson()
				val typeToken = object : TypeToken<StopDetailsModel>() {}.type
				RepoResult.Success(gson.fromJson(result.data, typeToken)) // Deserialized JSON
			}

			is HttpResult.Error -> {
				// Status 400 becomes NoPredicted and any other status becomes ServerError, each
				// keeping errorCode and message.
				if (result.httpCode == 400) {
					RepoResult.Error(OperationError.Builder(error = HttpApiError.NoPredicted, message = result.message, code = result.errorCode).build()) // Error details
				} else {
					RepoResult.Error(OperationError.Builder(error = Failure.ServerError, message = result.message, code = result.errorCode).build()) // Error details
				}
			}

			is HttpResult.Failure -> {
				if (result.message == "server_error") {

					RepoResult.Error(
						OperationError.Builder(
							error = Failure.ServerError,
							message = context?.let { AndroidUtilities.getString(it, R.string.serverError1) } ?: ""
						).build()

					)

				}
				else
				{

					RepoResult.Error(
						OperationError.Builder(
							error = Failure.NetworkConnection,
							message = context?.let { AndroidUtilities.getString(it, R.string.checkConnection) } ?: ""
						).build()
					)

				} // Error reason
			}
		}
	}


	// Takes the same three inputs as scanToPickup and builds the same body keys; only the endpoint
	// and the "scan-to-load" label differ.
	override suspend fun scanToLoad(data: String, driverId: String, routeId:String): RepoResult<StopDetailsModel> {
		val jsonObject = JsonObject()
		jsonObject.addProperty("data", data)
		jsonObject.addProperty("driverId", driverId)
		jsonObject.addProperty("routeId", routeId)

		// Make API call
		return when (val result = retrofitInstance.sendRequest("scan-to-load") {
			apiService.scanToLoad(jsonObject)
		}) {
			is HttpResult.Success -> {
				val gson = Gson()
				val typeToken = object : TypeToken<StopDetailsModel>() {}.type
				RepoResult.Success(gson.fromJson(result.data, typeToken)) // Return deserialized JSON
			}

			is HttpResult.Error -> {
				// For example, httpCode 400 gives NoPredicted, and 503 gives ServerError; both
				// carry the server's errorCode.
				if (result.httpCode == 400) {
					RepoResult.Error(
						OperationError.Builder(
							error = HttpApiError.NoPredicted,
							code = result.errorCode,
							message = result.message
						).build()
					) // Return error details
				} else {
					RepoResult.Error(
						OperationError.Builder(
							error = Failure.ServerError,
							code = result.errorCode,
							message = result.message
						).build()
					) // Return error details
				}
			}

			is HttpResult.Failure -> {
				// Only "server_error" maps to ServerError here; any other Failure message is shown
				// as a connection problem.
				if (result.message == "server_error") {
					RepoResult.Error(
						OperationError.Builder(
							error = Failure.ServerError,
							message = context?.let { AndroidUtilities.getString(it, R.string.serverError1) } ?: ""
						).build()
					)
				} else {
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


	// Marks a stop delivered with a four-key JSON body: the three ids plus the note under
	// "podNote".
	override suspend fun deliveredStop(
		driverId: String,
		orderId: String,
		stopId: String,
		podNote: String
	): RepoResult<StopDetailsModel> {
		val jsonObject = JsonObject()
		jsonObject.addProperty("driverId", driverId)
		jsonObject.addProperty("orderId", orderId)
		jsonObject.addProperty("stopId", stopId)
		jsonObject.addProperty("podNote", podNote)

		// Perform API call
		return when (val result = retrofitInstance.sendRequest("delivered-stop") {
			// Only the ApiService method and the "delivered-stop" label differ from the other
			// JSON-body calls.
			apiService.markStopDelivered(jsonObject)
		}) {
			is HttpResult.Success -> {
				val gson = Gson()
				val typeToken = object : TypeToken<StopDetailsModel>() {}.type
				RepoResult.Success(gson.fromJson(result.data, typeToken)) // Return deserialized JSON
			}

			is HttpResult.Error -> {
				// The 400 versus other-status split is the same as in the other methods.
				if (result.httpCode == 400) {
					RepoResult.Error(
						OperationError.Builder(
							error = HttpApiError.NoPredicted,
							code = result.errorCode,
							message = result.message
						).build()
					) // Error details
				} else {
					RepoResult.Error(
						OperationError.Builder(
							error = Failure.ServerError,
							code = result.errorCode,
							message = result.message
						).build()
					) // Error details
				}
			}

			is HttpResult.Failure -> {
				// The exact "server_error" message selects ServerError with serverError1; any
				// other message selects NetworkConnection with checkConnection.
				if (result.message == "server_error") {

					RepoResult.Error(
						OperationError.Builder(
							error = Failure.ServerError,
							message = context?.let { AndroidUtilities.getString(it, R.string.serverError1) } ?: ""
						).build()

					)

				}
				else {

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


    // The parameter is named note but is sent as "popNote"; otherwise the body has the same keys
    // as deliveredStop, which sends its note as "podNote".
    override suspend fun pickedUpStop(
		driverId: String,
        orderId: String,
        stopId: String,
        note: String
    ): RepoResult<StopDetailsModel> {
        val jsonObject = JsonObject()
        jsonObject.addProperty("orderId", orderId)
        jsonObject.addProperty("stopId", stopId)

		// driverId is added after the ids here; JsonObject keeps insertion order, so only the key
		// names matter, not the order of these lines.
		jsonObject.addProperty("driverId",driverId)
		jsonObject.addProperty("popNote",note)

        // Make the API call
        return when (val result = retrofitInstance.sendRequest("pickedUp-stop") {
            apiService.markStopPickedUp(jsonObject)
        }) {
            is HttpResult.Success -> {
                val gson = Gson()
                val typeToken = object : TypeToken<StopDetailsModel>() {}.type
                RepoResult.Success(gson.fromJson(result.data, typeToken)) // Deserialized response
            }

            is HttpResult.Error -> {
                // Status 400 becomes NoPredicted, and other statuses such as 500 become
                // ServerError.
                if (result.httpCode == 400) {
                    RepoResult.Error(
                        OperationError.Builder(
                            error = HttpApiError.NoPredicted,
                            code = result.errorCode,
                            message = result.message
                        ).build()
                    ) // Return error details
                } else {
                    RepoResult.Error(
                        OperationError.Builder(
                            error = Failure.ServerError,
                            code = result.errorCode,
                            message = result.message
                        ).build()
                    ) // Return error details
                }
            }

            is HttpResult.Failure -> {
                // Only a Failure with the exact message "server_error" is reported as a server
                // fault.
                if (result.message == "server_error") {
                    RepoResult.Error(
                        OperationError.Builder(
                            error = Failure.ServerError,
                            message = context?.let { AndroidUtilities.getString(it, R.string.serverError1) } ?: ""
                        ).build()
                    )
                } else {
                    RepoResult.Error(
                        OperationError.Builder(
                            error = Failure.NetworkConnection,
                            message = context?.let { AndroidUtilities.getString(it, R.string.checkConnection) } ?: ""
                        ).build()
                    ) // Network or connection issue
                }
            }

        }
    }

    // Sends three ids and no note. The parameters come as driverId, stopId, orderId, which differs
    // from pickedUpStop's driverId, orderId, stopId, so named arguments at call sites keep the ids
    // from being swapped.
    override suspend fun loadStop(
        driverId: String,
        stopId: String,
        orderId: String
    ): RepoResult<StopDetailsModel> {
        val jsonObject = JsonObject()
        jsonObject.addProperty("driverId", driverId)
        jsonObject.addProperty("stopId", stopId)

        jsonObject.addProperty("orderId", orderId)

        // Make the API call
        return when (val result = retrofitInstance.sendRequest("load-stop") {
            // Only the ApiService method and the "load-stop" label set this call apart.
            apiService.loadStop(jsonObject)
        }) {
            is HttpResult.Success -> {
                val gson = Gson()
                val typeToken = object : TypeToken<StopDetailsModel>() {}.type
                RepoResult.Success(gson.fromJson(result.data, typeToken)) // Deserialized response
            }

            is HttpResult.Error -> {
                // Same mapping as the rest: 400 gives NoPredicted, and any other status gives
                // ServerError with errorCode and message.
                if (result.httpCode == 400) {
                    RepoResult.Error(
                        OperationError.Builder(
                            error = HttpApiError.NoPredicted,
                            code = result.errorCode,
                            message = result.message
                        ).build()
                    ) // Return error details
                } else {
                    RepoResult.Error(
                        OperationError.Builder(
                            error = Failure.ServerError,
                            code = result.errorCode,
                            message = result.message
                        ).build()
                    ) // Return error details
                }
            }

            is HttpResult.Failure -> {
                // The literal "server_error" comparison decides between the server and connection
                // messages here too.
                if (result.message == "server_error") {
                    RepoResult.Error(
                        OperationError.Builder(
                            error = Failure.ServerError,
                            message = context?.let { AndroidUtilities.getString(it, R.string.serverError1) } ?: ""
                        ).build()
                    )
                } else {
                    // As in every method, a null context gives an empty message rather than an
                    // exception.
                    RepoResult.Error(
                        OperationError.Builder(
                            error = Failure.NetworkConnection,
                            message = context?.let { AndroidUtilities.getString(it, R.string.checkConnection) }?:""
                        ).build()
                    ) // Network or connection issue
                }
            }
        }
    }

}
