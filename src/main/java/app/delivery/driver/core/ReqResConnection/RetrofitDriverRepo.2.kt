package app.delivery.driver.core.ReqResConnection

import android.content.Context
import app.delivery.driver.Repository.Driver.DriverRepo
import app.delivery.driver.core.Utils.AndroidUtilities
import app.delivery.driver.core.Utils.Converter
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
 * Every call below turns an HttpResult into a RepoResult the same way. Success is parsed into the
 * return type. Error becomes NoPredicted for HTTP 400 and ServerError for any other code, unless a
 * method first checks a specific resultCode. Failure becomes ServerError only when its message is
 * exactly "server_error", and NetworkConnection otherwise. When context is null, the user-facing
 * message built for a Failure is an empty string.
 */
class RetrofitDriverRepo(private val retrofitInstance: RetrofitInstance, private val apiService: ApiService, private val context: Context?

) : DriverRepo {
    override suspend fun paymentRequest(

        driverId: String, amount: String, gateway: String, packageName: String, deviceType: String
    ): RepoResult<String> {
        val requestBody = JsonObject().apply {
            addProperty("driverId", driverId)
            addProperty("amount", amount)
        }
        requestBody.addProperty("deviceType", deviceType)
        requestBody.addProperty("packageName", packageName)
        requestBody.addProperty("gateway", gateway)
        // The amount is sent as the string it arrived as. Nothing here parses or checks it.
        return when (val result = retrofitInstance.sendRequest(
            "payment-request", { apiService.paymentRequest(requestBody) }
        )) {
            is HttpResult.Success -> {
                // On success only the redirectUrl field of the response is kept. The rest of the
                // body is dropped.
                val redirectUrl = Converter.getStringValue(result.data, "redirectUrl")
                RepoResult.Success(
                    data = redirectUrl,
                )
            }

            is HttpResult.Error -> RepoResult.Error(
                OperationError.Builder(
                    op = if (result.code == 400) HttpApiError.NoPredicted else Failure.ServerError,
                    error = result.errorMsg
                ).build()
            )

            is HttpResult.Failure -> {
                // The match is on the exact text "server_error". Any other Failure message,
                // including null, falls through to the connection error below.
                if (result.message == "server_error") {
                    // This return leaves the whole function. Without it, the when would take the
                    // value of this block's last expression, the NetworkConnection error, instead.
                    return RepoResult.Error(
                        OperationError.Builder(
                            op = Failure.ServerError,
                            error = context?.let { AndroidUtilities.getString(it, R.string.serverError1) } ?: ""
                        ).build()
                    )
                }

                RepoResult.Error(
                    OperationError.Builder(
                        op = Failure.NetworkConnection,
                        error = context?.let { AndroidUtilities.getString(it, R.string.checkConnection) } ?: ""
                    ).build()
                )
            }
        }
    }


    override suspend fun getWithdrawList(driverId: String, page: Int, pageSize: Int): RepoResult<WithdrawList> {
        return when (val result = retrofitInstance.sendRequest(
            "get-withdraw-history", { apiService.getWithdrawList(driverId, page, pageSize) }
        )) {
            is HttpResult.Success -> {
                // The response data is parsed straight into WithdrawList. The page and pageSize
                // passed in are not checked against what comes back.
                val withdrawList = Gson().fromJson<WithdrawList>(result.data, object : TypeToken<WithdrawList>() {}.type)
                RepoResult.Success(
                    data = withdrawList,
                )
            }

            is HttpResult.Error -> RepoResult.Error(
                OperationError.Builder(
                    op = if (result.code == 400) HttpApiError.NoPredicted else Failure.ServerError,
                    error = result.errorMsg
                ).build()
            )

            is HttpResult.Failure -> {
                if (result.message == "server_error") {
                    return RepoResult.Error(
                        OperationError.Builder(
                            op = Failure.ServerError,
                            error = context?.let { AndroidUtilities.getString(it, R.string.serverError1) } ?: ""
                        ).build()
                    )
                }
                RepoResult.Error(
                    OperationError.Builder(
                        op = Failure.NetworkConnection,
                        error = context?.let { AndroidUtilities.getString(it, R.string.checkConnection) } ?: ""
                    ).build()
                )
            }
        }
    }

    /**
     * Success carries an empty string. Callers only learn that the withdrawal was accepted.
     */
    override suspend fun withdraw(driverId: String, requestedAmount: String, driverNote: String): RepoResult<String> {
        val requestBody = JsonObject().apply {
            addProperty("driverId", driverId)
            addProperty("requestedAmount", if (requestedAmount.isEmpty()) 0.0 else requestedAmount.toDouble())
            addProperty("driverNote", driverNote)
        }
        return when (val result = retrofitInstance.sendRequest("withdraw", { apiService.withdraw(requestBody) })) {
            is HttpResult.Success -> RepoResult.Success(
                data = "",
            )

            is HttpResult.Error -> RepoResult.Error(
                OperationError.Builder(
                    op = when {
                        // resultCode is checked before the HTTP code, so -15 maps to
                        // HasActiveWithdraw even when the status is 400.
                        result.resultCode == -15 -> HttpApiError.HasActiveWithdraw
                        result.code == 400 -> HttpApiError.NoPredicted
                        else -> Failure.ServerError
                    },
                    error = result.errorMsg
                ).build()
            )

            is HttpResult.Failure -> {
                if (result.message == "server_error") {
                    return RepoResult.Error(
                        OperationError.Builder(
                            op = Failure.ServerError,
                            error = context?.let { AndroidUtilities.getString(it, R.string.serverError1) } ?: ""
                        ).build()
                    )
                }

                RepoResult.Error(
                    OperationError.Builder(
                        op = Failure.NetworkConnection,
                        error = context?.let { AndroidUtilities.getString(it, R.string.checkConnection) } ?: ""
                    ).build()
                )
            }
        }
    }


    /**
     * The body carries driverId together with the position. setDriverOffline builds the same three
     * fields.
     */
    override suspend fun setDriverOnline(driverId: String, latitude: Double, longitude: Double): RepoResult<String> {
        val requestBody = JsonObject().apply {
            addProperty("driverId", driverId)
            addProperty("latitude", latitude)
            addProperty("longitude", longitude)
        }
        return when (val result = retrofitInstance.sendRequest(
            "set-driver-online",
            { apiService.setDriverOnline(requestBody) }
        )) {
            is HttpResult.Success -> RepoResult.Success(
                data = "",
            )

            is HttpResult.Error -> RepoResult.Error(
                OperationError.Builder(
                    op = when {
                        // resultCode is checked before the HTTP code, so -14 maps to
                        // DriverLowBalance even when the status is 400.
                        result.resultCode == -14 -> HttpApiError.DriverLowBalance
                        result.code == 400 -> HttpApiError.NoPredicted
                        else -> Failure.ServerError
                    },
                    error = result.errorMsg
                ).build()
            )

            is HttpResult.Failure -> {
                if (result.message == "server_error") {
                    return RepoResult.Error(
                        OperationError.Builder(
                            op = Failure.ServerError,
                            error = context?.let { AndroidUtilities.getString(it, R.string.serverError1) } ?: ""
                        ).build()
                    )
                }
                RepoResult.Error(
                    OperationError.Builder(
                        op = Failure.NetworkConnection,
                        error = context?.let { AndroidUtilities.getString(it, R.string.checkConnection) } ?: ""
                    ).build()
                )
            }
        }
    }

    override suspend fun updateLocation(
        driverId: String,
        distanceMoved: Float,
        latitude: Double,
        longitude: Double
    ): RepoResult<String> {
        // driverId is not in this body. It is passed to the call as its own argument, unlike
        // setDriverOnline and setDriverOffline.
        val requestBody = JsonObject().apply {
            // distanceMoved is sent under the key distanceMovedMeters as a JSON number.
            addProperty("distanceMovedMeters", distanceMoved)
            addProperty("latitude", latitude)
            addProperty("longitude", longitude)
        }
        return when (val result = retrofitInstance.sendRequest(
            "driver-location-update", { apiService.updateLocation(driverId, requestBody) }
        )) {
            is HttpResult.Success -> RepoResult.Success(
                data = "",
            )

            is HttpResult.Error -> RepoResult.Error(
                OperationError.Builder(
                    op = if (result.code == 400) HttpApiError.NoPredicted else Failure.ServerError,
                    error = result.errorMsg
                ).build()
            )

            is HttpResult.Failure -> {
                if (result.message == "server_error") {
                    return RepoResult.Error(
                        OperationError.Builder(
                            op = Failure.ServerError,
                            error = context?.let { AndroidUtilities.getString(it, R.string.serverError1) } ?: ""
                        ).build()
                    )
                }
                RepoResult.Error(
                    OperationError.Builder(
                        op = Failure.NetworkConnection,
                        error = context?.let { AndroidUtilities.getString(it, R.string.checkConnection) } ?: ""
                    ).build()
                )
            }
        }
    }

    /**
     * This is the single path for account edits. The four document parts default to null, so
     * callers that change only text fields pass otherData alone. Each map key is the field name
     * and each value its body. The parsed User from the response is returned.
     */
    suspend fun editAccountInfo(
        driverId: String,
        profileImage: MultipartBody.Part? = null,
        idCardImage: MultipartBody.Part? = null,
        drivingLicence: MultipartBody.Part? = null,
        insuranceDocument: MultipartBody.Part? = null,
        otherData: HashMap<String, RequestBody?>
    ): RepoResult<User> {
        return when (val result = retrofitInstance.sendRequest(
            "edit-driver-info",
            { apiService.editAccountInfo(driverId, profileImage, idCardImage, drivingLicence, insuranceDocument, otherData) }

        )) {
            is HttpResult.Success -> {
                // The TypeToken subclass gives Gson the full target type. For a non-generic class
                // like User this gives the same result as passing User::class.java.
                val user = Gson().fromJson<User>(result.data, object : TypeToken<User>() {}.type)
                RepoResult.Success(
                    data = user,
                )
            }

            is HttpResult.Error -> RepoResult.Error(
                OperationError.Builder(
                    op = if (result.code == 400) HttpApiError.NoPredicted else Failure.ServerError,
                    error = result.errorMsg
                ).build()
            )

            is HttpResult.Failure -> {
                if (result.message == "server_error") {
                    return RepoResult.Error(
                        OperationError.Builder(
                            op = Failure.ServerError,
                            error = context?.let { AndroidUtilities.getString(it, R.string.serverError1) } ?: ""
                        ).build()
                    )
                }
                RepoResult.Error(
                    OperationError.Builder(
                        op = Failure.NetworkConnection,
                        error = context?.let { AndroidUtilities.getString(it, R.string.checkConnection) } ?: ""
                    ).build()
                )
            }
        }
    }


    override suspend fun getAccountInfo(driverId: String): RepoResult<User> {
        return when (val result = retrofitInstance.sendRequest("get-account-info", { apiService.getAccountInfo(driverId) })) {
            is HttpResult.Success -> {
                val user = Gson().fromJson<User>(result.data, object : TypeToken<User>() {}.type)
                RepoResult.Success(
                    data = user,
                )
            }

            is HttpResult.Error -> RepoResult.Error(
                OperationError.Builder(
                    op = when {
                        // resultCode is checked before the HTTP code, so -7 maps to
                        // DriverNotRegistered even when the status is 400.
                        result.resultCode == -7 -> HttpApiError.DriverNotRegistered
                        result.code == 400 -> HttpApiError.NoPredicted
                        else -> Failure.ServerError
                    },
                    error = result.errorMsg
                ).build()
            )

            is HttpResult.Failure -> {
                if (result.message == "server_error") {
                    return RepoResult.Error(
                        OperationError.Builder(
                            op = Failure.ServerError,
                            error = context?.let { AndroidUtilities.getString(it, R.string.serverError1) } ?: ""
                        ).build()
                    )
                }

                RepoResult.Error(
                    OperationError.Builder(
                        op = Failure.NetworkConnection,
                        error = context?.let { AndroidUtilities.getString(it, R.string.checkConnection) } ?: ""
                    ).build()
                )
            }
        }
    }


    /**
     * Success carries an empty string. Only the Error and Failure branches hold details.
     */
    override suspend fun deleteAccount(driverId: String): RepoResult<String> {
        return when (val result = retrofitInstance.sendRequest("delete-account", { apiService.deleteAccount(driverId) })) {
            is HttpResult.Success -> RepoResult.Success(
                data = "",
            )

            is HttpResult.Error -> RepoResult.Error(
                OperationError.Builder(
                    op = if (result.code == 400) HttpApiError.NoPredicted else Failure.ServerError,
                    error = result.errorMsg
                ).build()
            )

            is HttpResult.Failure -> {
                if (result.message == "server_error") {
                    return RepoResult.Error(
                        OperationError.Builder(
                            op = Failure.ServerError,
                            error = context?.let { AndroidUtilities.getString(it, R.string.serverError1) } ?: ""
                        ).build()
                    )
                }
                RepoResult.Error(
                    OperationError.Builder(
                        op = Failure.NetworkConnection,
                        error = context?.let { AndroidUtilities.getString(it, R.string.checkConnection) } ?: ""
                    ).build()
                )
            }
        }
    }

    override suspend fun getTransactionList(driverId: String, page: Int, pageSize: Int): RepoResult<TransactionList> {
        return when (val result = retrofitInstance.sendRequest(
            "get-transaction-list", {
                apiService.getTransactionList(driverId, page, pageSize)
            }
        )) {
            is HttpResult.Success -> {
                // The response data is parsed straight into TransactionList, with the same paging
                // arguments as getWithdrawList.
                val transactionList = Gson().fromJson<TransactionList>(result.data, object : TypeToken<TransactionList>() {}.type)
                RepoResult.Success(
                    data = transactionList,
                )
            }

            is HttpResult.Error -> RepoResult.Error(
                OperationError.Builder(
                    op = if (result.code == 400) HttpApiError.NoPredicted else Failure.ServerError,
                    error = result.errorMsg
                ).build()
            )

            is HttpResult.Failure -> {
                if (result.message == "server_error") {
                    return RepoResult.Error(
                        OperationError.Builder(
                            op = Failure.ServerError,
                            error = context?.let { AndroidUtilities.getString(it, R.string.serverError1) } ?: ""
                        ).build()
                    )
                }
                RepoResult.Error(
                    OperationError.Builder(
                        op = Failure.NetworkConnection,
                        error = context?.let { AndroidUtilities.getString(it, R.string.checkConnection) } ?: ""
                    ).build()
                )
            }
        }
    }

    override suspend fun getMessages(data: String, type: String, page: Int, pageSize: Int): RepoResult<MessageList> {
        return when (val result = retrofitInstance.sendRequest(
            "get-messages", { apiService.getMessages(data, type, page, pageSize) }
        )) {
            is HttpResult.Success -> {
                // data and type are passed to the call unchanged. Their meaning rests with the
                // API, not with this method.
                val messages = Gson().fromJson<MessageList>(result.data, object : TypeToken<MessageList>() {}.type)
                RepoResult.Success(
                    data = messages,
                )
            }

            is HttpResult.Error -> RepoResult.Error(
                OperationError.Builder(
                    op = if (result.code == 400) HttpApiError.NoPredicted else Failure.ServerError,
                    error = result.errorMsg
                ).build()
            )

            is HttpResult.Failure -> {
                if (result.message == "server_error") {
                    return RepoResult.Error(
                        OperationError.Builder(
                            op = Failure.ServerError,
                            error = context?.let { AndroidUtilities.getString(it, R.string.serverError1) } ?: ""
                        ).build()
                    )
                }
                RepoResult.Error(
                    OperationError.Builder(
                        op = Failure.NetworkConnection,
                        error = context?.let { AndroidUtilities.getString(it, R.string.checkConnection) } ?: ""
                    ).build()
                )
            }
        }
    }


    /**
     * from and to are passed as strings as given. No format is checked here.
     */
    override suspend fun getIncome(from: String, to: String): RepoResult<Income> {
        return when (val result = retrofitInstance.sendRequest("get-income", { apiService.getIncome(from, to) })) {
            is HttpResult.Success -> {
                val income = Gson().fromJson<Income>(result.data, object : TypeToken<Income>() {}.type)
                RepoResult.Success(
                    data = income,
                )
            }

            is HttpResult.Error -> RepoResult.Error(
                OperationError.Builder(
                    op = if (result.code == 400) HttpApiError.NoPredicted else Failure.ServerError,
                    error = result.errorMsg
                ).build()
            )

            is HttpResult.Failure -> {
                if (result.message == "server_error") {
                    return RepoResult.Error(
                        OperationError.Builder(
                            op = Failure.ServerError,
                            error = context?.let { AndroidUtilities.getString(it, R.string.serverError1) } ?: ""
                        ).build()
                    )
                }

                RepoResult.Error(
                    OperationError.Builder(
                        op = Failure.NetworkConnection,
                        error = context?.let { AndroidUtilities.getString(it, R.string.checkConnection) } ?: ""
                    ).build()
                )
            }
        }
    }


    override suspend fun setAvailability(driverId: String, availability: Boolean): RepoResult<User> {
        // The Boolean goes into a text part as "true" or "false".
        return editAccountInfo(driverId, otherData = hashMapOf("receiveNotification" to retrofitInstance.createRequestBody(availability.toString())))
    }

    override suspend fun setOnline(driverId: String, availability: Boolean): RepoResult<User> {
        // The Boolean goes into a text part as "true" or "false".
        return editAccountInfo(driverId, otherData = hashMapOf("receiveEmail" to retrofitInstance.createRequestBody(availability.toString())))
    }

    override suspend fun updateName(driverId: String, name: String): RepoResult<User> {
        return editAccountInfo(driverId, otherData = hashMapOf("language" to retrofitInstance.createRequestBody(name)))
    }

    override suspend fun updatePassword(driverId: String, password: String): RepoResult<User> {
        return editAccountInfo(driverId, otherData = hashMapOf("email" to retrofitInstance.createRequestBody(password)))
    }

    override suspend fun updateVehicle(
        driverId: String,
        bankName: String,
        bankIdentifierCode: String,
        internationalBankAccountNumber: String
    ): RepoResult<User> {
        // All three values go in one editAccountInfo request, so the call succeeds or fails as a
        // single result.
        return editAccountInfo(
            driverId, otherData = hashMapOf(
                "bankName" to retrofitInstance.createRequestBody(bankName),
                "bankIdentifierCode" to retrofitInstance.createRequestBody(bankIdentifierCode),
                "internationalBankAccountNumber" to retrofitInstance.createRequestBody(internationalBankAccountNumber)
            )
        )
    }

    /**
     * The body has the same shape as the one in setDriverOnline. Only the call it is sent through
     * differs.
     */
    override suspend fun setDriverOffline(driverId: String, latitude: Double, longitude: Double): RepoResult<String> {
        val requestBody = JsonObject().apply {
            addProperty("driverId", driverId)
            addProperty("latitude", latitude)
            addProperty("longitude", longitude)
        }
        // Unlike setDriverOnline, no resultCode is mapped here. Every Error is classed by the HTTP
        // code alone.
        return when (val result = retrofitInstance.sendRequest(
            "set-driver-offline", { apiService.setDriverOffline(requestBody) }
        )) {
            is HttpResult.Success -> {
                RepoResult.Success(
                    data = "",
                )
            }

            is HttpResult.Error -> RepoResult.Error(
                OperationError.Builder(
                    op = if (result.code == 400) HttpApiError.NoPredicted else Failure.ServerError,
                    error = result.errorMsg
                ).build()
            )

            is HttpResult.Failure -> {
                if (result.message == "server_error") {
                    return RepoResult.Error(
                        OperationError.Builder(
                            op = Failure.ServerError,
                            error = context?.let { AndroidUtilities.getString(it, R.string.serverError1) } ?: ""
                        ).build()
                    )
                }
                RepoResult.Error(
                    OperationError.Builder(
                        op = Failure.NetworkConnection,
                        error = context?.let { AndroidUtilities.getString(it, R.string.checkConnection) } ?: ""
                    ).build()
                )
            }
        }
    }
}
