/*
 * Implements DriverRepo for a driver app against a REST backend. Each method builds its input (a
 * Gson JsonObject, path arguments or multipart parts) and passes a lambda that calls ApiService to
 * retrofitInstance.sendRequest, along with a string label. It then maps the HttpResult that comes
 * back to a RepoResult. On success, the body is either dropped (the method returns an empty
 * string) or parsed with Gson into a model or list. The settings setters turn their values into
 * multipart text bodies and all go through editAccountInfo, so one endpoint handles every account
 * change. The only state is the three constructor values, and no method depends on another having
 * run first.
 */
package app.delivery.driver.core.ReqResConnection

import android.content.Context
import app.delivery.driver.Model.DriverFullInfoModel
import app.delivery.driver.Model.MessagesModel
import app.delivery.driver.Model.SettingDriverInfoModel
import app.delivery.driver.Model.StatisticsModel
import app.delivery.driver.Model.TransactionListModel
import app.delivery.driver.Model.WithdrawHistoryModel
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
 * method first checks a specific errorCode. Failure becomes ServerError only when its message is
 * exactly "server_error", and NetworkConnection otherwise. When context is null, the user-facing
 * message built for a Failure is an empty string.
 */
class RetrofitDriverRepo(private val retrofitInstance: RetrofitInstance, val apiService: ApiService, private val context: Context?

) : DriverRepo {
    /**
     * Starts a payment and returns the redirect URL from the response. The amount is sent as the
     * caller's string without parsing, while withdraw converts its amount to a number.
     */
    override suspend fun paymentRequest(

        driverId: String, amount: String, gateway: String, packageName: String, deviceType: String
    ): RepoResult<String> {
        // The body gets five properties: two inside apply and three just below. Each key is added
        // once, so none replaces another.
        val requestBody = JsonObject().apply {
            addProperty("driverId", driverId)
            addProperty("amount", amount)
        }
        requestBody.addProperty("deviceType", deviceType)
        requestBody.addProperty("packageName", packageName)
        requestBody.addProperty("gateway", gateway)
        // The ApiService call sits in a lambda, so it runs only when sendRequest invokes it. The
        // first argument is the label passed with it.
        return when (val result = retrofitInstance.sendRequest(
            "payment-request", { apiService.requestPayment(requestBody) }
        )) {
            is HttpResult.Success -> {
                // Converter.getString reads the redirectUrl field from the response data, and that
                // value is the whole success result. Any other fields in the response are ignored.
                val redirectUrl = Converter.getString(result.data, "redirectUrl")
                RepoResult.Success(
                    data = redirectUrl,
                )
            }

            is HttpResult.Error -> RepoResult.Error(
                OperationError.Builder(
                    error = if (result.httpCode == 400) HttpApiError.NoPredicted else Failure.ServerError,
                    message = result.message
                ).build()
            )

            is HttpResult.Failure -> {
                // The message must equal "server_error" exactly, including case. Any other
                // message, such as "Server_Error", falls through to NetworkConnection.
                if (result.message == "server_error") {
                    // This return leaves the whole function, not just the when branch. Without it,
                    // the NetworkConnection result below would be built instead.
                    return RepoResult.Error(
                        OperationError.Builder(
                            error = Failure.ServerError,
                            message = context?.let { AndroidUtilities.getString(it, R.string.serverError1) } ?: ""
                        ).build()
                    )
                }

                // This is the value of the branch, and the when expression returns it as the
                // function's result.
                RepoResult.Error(
                    OperationError.Builder(
                        error = Failure.NetworkConnection,
                        message = context?.let { AndroidUtilities.getString(it, R.string.checkConnection) } ?: ""
                    ).build()
                )
            }
        }
    }


    /**
     * Fetches one page of withdrawal history. page and pageSize go straight to getWithdrawals with
     * no range check, so values such as 0 or -1 reach the server as given.
     */
    override suspend fun getWithdrawList(driverId: String, page: Int, pageSize: Int): RepoResult<ArrayList<WithdrawHistoryModel>> {
        return when (val result = retrofitInstance.sendRequest(
            "get-withdraw-history", { apiService.getWithdrawals(driverId, page, pageSize) }
        )) {
            is HttpResult.Success -> {
                // The response data is parsed straight into the list. The page and pageSize
                // passed in are not checked against what comes back. The TypeToken keeps the
                // element type that erasure would drop. With a plain ArrayList class, Gson would
                // fill the list with generic maps instead of WithdrawHistoryModel, and the cast
                // would fail only when an element is read.
                val withdrawList = Gson().fromJson<ArrayList<WithdrawHistoryModel>>(result.data, object : TypeToken<ArrayList<WithdrawHistoryModel>>() {}.type)
                // An empty JSON array in the response gives an empty list. That is still a
                // Success, not an Error.
                RepoResult.Success(
                    data = withdrawList,
                )
            }

            is HttpResult.Error -> RepoResult.Error(
                OperationError.Builder(
                    error = if (result.httpCode == 400) HttpApiError.NoPredicted else Failure.ServerError,
                    message = result.message
                ).build()
            )

            is HttpResult.Failure -> {
                // The same Failure handling is copied into every method here, so a change to it
                // has to be made in each copy.
                if (result.message == "server_error") {
                    return RepoResult.Error(
                        OperationError.Builder(
                            error = Failure.ServerError,
                            message = context?.let { AndroidUtilities.getString(it, R.string.serverError1) } ?: ""
                        ).build()
                    )
                }
                // Reached for timeouts, lost connections and every other Failure message that is
                // not "server_error".
                RepoResult.Error(
                    OperationError.Builder(
                        error = Failure.NetworkConnection,
                        message = context?.let { AndroidUtilities.getString(it, R.string.checkConnection) } ?: ""
                    ).build()
                )
            }
        }
    }

    /**
     * Sends a withdrawal request. Success returns an empty string because the response data is
     * never read.
     */
    override suspend fun withdraw(driverId: String, requestedAmount: String, driverNote: String): RepoResult<String> {
        val requestBody = JsonObject().apply {
            addProperty("driverId", driverId)
            addProperty("requestedAmount", if (requestedAmount.isEmpty()) 0.0 else requestedAmount.toDouble())
            addProperty("driverNote", driverNote)
        }
        // The body holds driverId, the numeric amount and the note. The note is sent unchanged,
        // even when it is empty.
        return when (val result = retrofitInstance.sendRequest("withdraw", { apiService.requestWithdraw(requestBody) })) {
            is HttpResult.Success -> RepoResult.Success(
                data = "",
            )

            is HttpResult.Error -> RepoResult.Error(
                OperationError.Builder(
                    error = when {
                        // errorCode is checked before the HTTP code, so -15 maps to
                        // HasActiveWithdraw even when the status is 400.
                        result.errorCode == -15 -> HttpApiError.HasActiveWithdraw
                        // Without errorCode -15, status 400 gives NoPredicted and any other
                        // status, such as 409 or 500, gives ServerError.
                        result.httpCode == 400 -> HttpApiError.NoPredicted
                        else -> Failure.ServerError
                    },
                    message = result.message
                ).build()
            )

            is HttpResult.Failure -> {
                // withdraw's only extra rule applies to Error responses. Its Failure handling
                // matches every other method.
                if (result.message == "server_error") {
                    return RepoResult.Error(
                        OperationError.Builder(
                            error = Failure.ServerError,
                            message = context?.let { AndroidUtilities.getString(it, R.string.serverError1) } ?: ""
                        ).build()
                    )
                }

                RepoResult.Error(
                    OperationError.Builder(
                        error = Failure.NetworkConnection,
                        message = context?.let { AndroidUtilities.getString(it, R.string.checkConnection) } ?: ""
                    ).build()
                )
            }
        }
    }


    /**
     * Marks the driver online at the given coordinates. Latitude and longitude are sent as JSON
     * numbers with no range check.
     */
    override suspend fun setDriverOnline(driverId: String, latitude: Double, longitude: Double): RepoResult<String> {
        // driverId goes in the body here. updateLocation, by contrast, passes it as a separate
        // argument and leaves it out of the body.
        val requestBody = JsonObject().apply {
            addProperty("driverId", driverId)
            addProperty("latitude", latitude)
            addProperty("longitude", longitude)
        }
        return when (val result = retrofitInstance.sendRequest(
            "set-driver-online",
            { apiService.setOnline(requestBody) }
        )) {
            is HttpResult.Success -> RepoResult.Success(
                data = "",
            )

            is HttpResult.Error -> RepoResult.Error(
                OperationError.Builder(
                    error = when {
                        // errorCode is checked before the HTTP code, so -14 maps to
                        // DriverLowBalance even when the status is 400.
                        result.errorCode == -14 -> HttpApiError.DriverLowBalance
                        // Without errorCode -14, a 400 gives NoPredicted. So -14 with status 500
                        // is still DriverLowBalance, but 0 with status 500 is ServerError.
                        result.httpCode == 400 -> HttpApiError.NoPredicted
                        else -> Failure.ServerError
                    },
                    message = result.message
                ).build()
            )

            is HttpResult.Failure -> {
                if (result.message == "server_error") {
                    return RepoResult.Error(
                        OperationError.Builder(
                            error = Failure.ServerError,
                            message = context?.let { AndroidUtilities.getString(it, R.string.serverError1) } ?: ""
                        ).build()
                    )
                }
                RepoResult.Error(
                    OperationError.Builder(
                        error = Failure.NetworkConnection,
                        message = context?.let { AndroidUtilities.getString(it, R.string.checkConnection) } ?: ""
                    ).build()
                )
            }
        }
    }

    /**
     * Reports the driver's position together with a moved distance. Success returns an empty
     * string, and any response data is ignored.
     */
    override suspend fun updateLocation(
        driverId: String,
        distanceMoved: Float,
        latitude: Double,
        longitude: Double
    ): RepoResult<String> {
        // The Float parameter is sent under the key distanceMovedMeters, not distanceMoved. The
        // body has no driverId, because the ID goes to updateLocation as its own argument.
        val requestBody = JsonObject().apply {
            addProperty("distanceMovedMeters", distanceMoved)
            addProperty("latitude", latitude)
            addProperty("longitude", longitude)
        }
        // Unlike setDriverOnline, no errorCode is mapped for location updates. Every Error is
        // classed by its HTTP status.
        return when (val result = retrofitInstance.sendRequest(
            "driver-location-update", { apiService.updateLocation(driverId, requestBody) }
        )) {
            is HttpResult.Success -> RepoResult.Success(
                data = "",
            )

            is HttpResult.Error -> RepoResult.Error(
                OperationError.Builder(
                    error = if (result.httpCode == 400) HttpApiError.NoPredicted else Failure.ServerError,
                    message = result.message
                ).build()
            )

            is HttpResult.Failure -> {
                if (result.message == "server_error") {
                    return RepoResult.Error(
                        OperationError.Builder(
                            error = Failure.ServerError,
                            message = context?.let { AndroidUtilities.getString(it, R.string.serverError1) } ?: ""
                        ).build()
                    )
                }
                RepoResult.Error(
                    OperationError.Builder(
                        error = Failure.NetworkConnection,
                        message = context?.let { AndroidUtilities.getString(it, R.string.checkConnection) } ?: ""
                    ).build()
                )
            }
        }
    }

    /**
     * This is the single path for account edits. The four document parts default to null, so
     * callers that change only text fields pass otherData alone. Each map key is the field name
     * and each value its body. The account's settings as the response gives them are returned
     * (SettingDriverInfoModel, not the DriverFullInfoModel that getAccountInfo returns).
     */
    suspend fun editAccountInfo(
        driverId: String,
        profileImage: MultipartBody.Part? = null,
        idCardImage: MultipartBody.Part? = null,
        drivingLicence: MultipartBody.Part? = null,
        insuranceDocument: MultipartBody.Part? = null,
        otherData: HashMap<String, RequestBody>
    ): RepoResult<SettingDriverInfoModel> {
        // The four Part arguments are passed by position and all have the same type. Their order
        // has to match updateAccount's parameters, because swapping two would still compile but
        // send a file under the wrong field.
        return when (val result = retrofitInstance.sendRequest(
            "edit-driver-info",
            { apiService.updateAccount(driverId, profileImage, idCardImage, drivingLicence, insuranceDocument, otherData) }

        )) {
            is HttpResult.Success -> {
                // The TypeToken subclass gives Gson the full target type. For a non-generic class
                // like this one it gives the same result as passing the class.
                val user = Gson().fromJson<SettingDriverInfoModel>(result.data, object : TypeToken<SettingDriverInfoModel>() {}.type)
                // The parsed settings model is the whole result. The setters below return it to
                // their callers unchanged.
                RepoResult.Success(
                    data = user,
                )
            }

            is HttpResult.Error -> RepoResult.Error(
                OperationError.Builder(
                    error = if (result.httpCode == 400) HttpApiError.NoPredicted else Failure.ServerError,
                    message = result.message
                ).build()
            )

            is HttpResult.Failure -> {
                // The setters that delegate here get their Failure results from this branch, since
                // none of them has handling of its own.
                if (result.message == "server_error") {
                    return RepoResult.Error(
                        OperationError.Builder(
                            error = Failure.ServerError,
                            message = context?.let { AndroidUtilities.getString(it, R.string.serverError1) } ?: ""
                        ).build()
                    )
                }
                RepoResult.Error(
                    OperationError.Builder(
                        error = Failure.NetworkConnection,
                        message = context?.let { AndroidUtilities.getString(it, R.string.checkConnection) } ?: ""
                    ).build()
                )
            }
        }
    }


    /**
     * Loads the full driver profile. Only errorCode -7 gets its own case, and every other error
     * goes by HTTP status.
     */
    override suspend fun getAccountInfo(driverId: String): RepoResult<DriverFullInfoModel> {
        return when (val result = retrofitInstance.sendRequest("get-account-info", { apiService.getAccount(driverId) })) {
            is HttpResult.Success -> {
                // The response is parsed into DriverFullInfoModel. The edit methods return
                // SettingDriverInfoModel instead, so code that needs the full profile after an
                // edit has to call this method again.
                val user = Gson().fromJson<DriverFullInfoModel>(result.data, object : TypeToken<DriverFullInfoModel>() {}.type)
                RepoResult.Success(
                    data = user,
                )
            }

            is HttpResult.Error -> RepoResult.Error(
                OperationError.Builder(
                    error = when {
                        // errorCode is checked before the HTTP code, so -7 maps to
                        // DriverNotRegistered even when the status is 400.
                        result.errorCode == -7 -> HttpApiError.DriverNotRegistered
                        // Without errorCode -7, a 400 gives NoPredicted. For example, -7 with
                        // status 404 gives DriverNotRegistered, and 0 with status 404 gives
                        // ServerError.
                        result.httpCode == 400 -> HttpApiError.NoPredicted
                        else -> Failure.ServerError
                    },
                    message = result.message
                ).build()
            )

            is HttpResult.Failure -> {
                if (result.message == "server_error") {
                    return RepoResult.Error(
                        OperationError.Builder(
                            error = Failure.ServerError,
                            message = context?.let { AndroidUtilities.getString(it, R.string.serverError1) } ?: ""
                        ).build()
                    )
                }

                RepoResult.Error(
                    OperationError.Builder(
                        error = Failure.NetworkConnection,
                        message = context?.let { AndroidUtilities.getString(it, R.string.checkConnection) } ?: ""
                    ).build()
                )
            }
        }
    }


    /**
     * Sends the delete request for driverId. Success returns an empty string, and any response
     * data is not read.
     */
    override suspend fun deleteAccount(driverId: String): RepoResult<String> {
        return when (val result = retrofitInstance.sendRequest("delete-account", { apiService.deleteAccount(driverId) })) {
            is HttpResult.Success -> RepoResult.Success(
                data = "",
            )

            is HttpResult.Error -> RepoResult.Error(
                OperationError.Builder(
                    error = if (result.httpCode == 400) HttpApiError.NoPredicted else Failure.ServerError,
                    message = result.message
                ).build()
            )

            is HttpResult.Failure -> {
                // A failed delete is reported like any other call. No retry happens here, so the
                // caller decides whether to send the request again.
                if (result.message == "server_error") {
                    return RepoResult.Error(
                        OperationError.Builder(
                            error = Failure.ServerError,
                            message = context?.let { AndroidUtilities.getString(it, R.string.serverError1) } ?: ""
                        ).build()
                    )
                }
                RepoResult.Error(
                    OperationError.Builder(
                        error = Failure.NetworkConnection,
                        message = context?.let { AndroidUtilities.getString(it, R.string.checkConnection) } ?: ""
                    ).build()
                )
            }
        }
    }

    /**
     * Fetches one page of the driver's transactions through getTurnovers and returns it as a list
     * of TransactionListModel items.
     */
    override suspend fun getTransactionList(driverId: String, page: Int, pageSize: Int): RepoResult<ArrayList<TransactionListModel>> {
        return when (val result = retrofitInstance.sendRequest(
            "get-transaction-list", {
                apiService.getTurnovers(driverId, page, pageSize)
            }
        )) {
            is HttpResult.Success -> {
                // The response data is parsed straight into the list, with the same paging
                // arguments as getWithdrawList.
                val transactionList = Gson().fromJson<ArrayList<TransactionListModel>>(result.data, object : TypeToken<ArrayList<TransactionListModel>>() {}.type)
                RepoResult.Success(
                    data = transactionList,
                )
            }

            is HttpResult.Error -> RepoResult.Error(
                OperationError.Builder(
                    error = if (result.httpCode == 400) HttpApiError.NoPredicted else Failure.ServerError,
                    message = result.message
                ).build()
            )

            is HttpResult.Failure -> {
                // The Failure handling is the same as in getWithdrawList, so both list screens get
                // the same messages for the same failures.
                if (result.message == "server_error") {
                    return RepoResult.Error(
                        OperationError.Builder(
                            error = Failure.ServerError,
                            message = context?.let { AndroidUtilities.getString(it, R.string.serverError1) } ?: ""
                        ).build()
                    )
                }
                RepoResult.Error(
                    OperationError.Builder(
                        error = Failure.NetworkConnection,
                        message = context?.let { AndroidUtilities.getString(it, R.string.checkConnection) } ?: ""
                    ).build()
                )
            }
        }
    }

    /**
     * No driverId is passed here. data and type go to getMessageBox as given, followed by the
     * paging values, with no checks on any of them.
     */
    override suspend fun getMessages(data: String, type: String, page: Int, pageSize: Int): RepoResult<ArrayList<MessagesModel>> {
        return when (val result = retrofitInstance.sendRequest(
            "get-messages", { apiService.getMessageBox(data, type, page, pageSize) }
        )) {
            is HttpResult.Success -> {
                // An empty JSON array gives an empty list and a Success. Callers can tell there
                // are no messages from a failed call by the result type alone.
                val messages = Gson().fromJson<ArrayList<MessagesModel>>(result.data, object : TypeToken<ArrayList<MessagesModel>>() {}.type)
                RepoResult.Success(
                    data = messages,
                )
            }

            is HttpResult.Error -> RepoResult.Error(
                OperationError.Builder(
                    error = if (result.httpCode == 400) HttpApiError.NoPredicted else Failure.ServerError,
                    message = result.message
                ).build()
            )

            is HttpResult.Failure -> {
                if (result.message == "server_error") {
                    return RepoResult.Error(
                        OperationError.Builder(
                            error = Failure.ServerError,
                            message = context?.let { AndroidUtilities.getString(it, R.string.serverError1) } ?: ""
                        ).build()
                    )
                }
                RepoResult.Error(
                    OperationError.Builder(
                        error = Failure.NetworkConnection,
                        message = context?.let { AndroidUtilities.getString(it, R.string.checkConnection) } ?: ""
                    ).build()
                )
            }
        }
    }


    /**
     * from and to are passed on as strings without parsing, so their format is whatever
     * getIncomeStatistics and the server accept. No driverId is sent.
     */
    override suspend fun getIncome(from: String, to: String): RepoResult<StatisticsModel> {
        return when (val result = retrofitInstance.sendRequest("get-income", { apiService.getIncomeStatistics(from, to) })) {
            is HttpResult.Success -> {
                // The statistics are parsed into one StatisticsModel object, not a list. The
                // response must therefore be a JSON object for Gson to fill the fields.
                val income = Gson().fromJson<StatisticsModel>(result.data, object : TypeToken<StatisticsModel>() {}.type)
                RepoResult.Success(
                    data = income,
                )
            }

            is HttpResult.Error -> RepoResult.Error(
                OperationError.Builder(
                    error = if (result.httpCode == 400) HttpApiError.NoPredicted else Failure.ServerError,
                    message = result.message
                ).build()
            )

            is HttpResult.Failure -> {
                if (result.message == "server_error") {
                    return RepoResult.Error(
                        OperationError.Builder(
                            error = Failure.ServerError,
                            message = context?.let { AndroidUtilities.getString(it, R.string.serverError1) } ?: ""
                        ).build()
                    )
                }

                RepoResult.Error(
                    OperationError.Builder(
                        error = Failure.NetworkConnection,
                        message = context?.let { AndroidUtilities.getString(it, R.string.checkConnection) } ?: ""
                    ).build()
                )
            }
        }
    }


    /**
     * The Boolean is sent as the text "true" or "false" in a text part named receiveNotification.
     * No file parts are sent with it.
     */
    override suspend fun setReceiveNotification(driverId: String, receiveNotification: Boolean): RepoResult<SettingDriverInfoModel> {
        return editAccountInfo(driverId, otherData = hashMapOf("receiveNotification" to retrofitInstance.toMultipartRequestBody(receiveNotification.toString())))
    }

    /**
     * Works like setReceiveNotification, with the key receiveEmail and the same settings model as
     * the result.
     */
    override suspend fun setReceiveEmail(driverId: String, receiveEmail: Boolean): RepoResult<SettingDriverInfoModel> {
        return editAccountInfo(driverId, otherData = hashMapOf("receiveEmail" to retrofitInstance.toMultipartRequestBody(receiveEmail.toString())))
    }

    /**
     * language goes out as given, with no check against a known set. An unknown value is left for
     * the server to reject, and a 400 would map to NoPredicted.
     */
    override suspend fun updateLanguage(driverId: String, language: String): RepoResult<SettingDriverInfoModel> {
        return editAccountInfo(driverId, otherData = hashMapOf("language" to retrofitInstance.toMultipartRequestBody(language)))
    }

    /**
     * The address is not validated here. A malformed email reaches the server as typed.
     */
    override suspend fun updateEmail(driverId: String, email: String): RepoResult<SettingDriverInfoModel> {
        return editAccountInfo(driverId, otherData = hashMapOf("email" to retrofitInstance.toMultipartRequestBody(email)))
    }

    /**
     * Sends all three bank fields in one request, as separate text parts, rather than as three
     * edits. A rejection therefore applies to the request as a whole.
     */
    override suspend fun updateBankAccount(
        driverId: String,
        bankName: String,
        bankIdentifierCode: String,
        internationalBankAccountNumber: String
    ): RepoResult<SettingDriverInfoModel> {
        return editAccountInfo(
            driverId, otherData = hashMapOf(
                "bankName" to retrofitInstance.toMultipartRequestBody(bankName),
                "bankIdentifierCode" to retrofitInstance.toMultipartRequestBody(bankIdentifierCode),
                "internationalBankAccountNumber" to retrofitInstance.toMultipartRequestBody(internationalBankAccountNumber)
            )
        )
    }

    /**
     * Marks the driver offline. The body has the same three fields as setDriverOnline, but it goes
     * to the offline endpoint.
     */
    override suspend fun setDriverOffline(driverId: String, latitude: Double, longitude: Double): RepoResult<String> {
        val requestBody = JsonObject().apply {
            addProperty("driverId", driverId)
            addProperty("latitude", latitude)
            addProperty("longitude", longitude)
        }
        // Unlike setDriverOnline, no errorCode is mapped here. Every Error is classed by the HTTP
        // code alone.
        return when (val result = retrofitInstance.sendRequest(
            "set-driver-offline", { apiService.setOffline(requestBody) }
        )) {
            is HttpResult.Success -> {
                // The response data is not read, so the caller learns only that the call
                // succeeded.
                RepoResult.Success(
                    data = "",
                )
            }

            is HttpResult.Error -> RepoResult.Error(
                OperationError.Builder(
                    error = if (result.httpCode == 400) HttpApiError.NoPredicted else Failure.ServerError,
                    message = result.message
                ).build()
            )

            is HttpResult.Failure -> {
                // A "server_error" failure here returns early, the same way as in the other
                // methods.
                if (result.message == "server_error") {
                    return RepoResult.Error(
                        OperationError.Builder(
                            error = Failure.ServerError,
                            message = context?.let { AndroidUtilities.getString(it, R.string.serverError1) } ?: ""
                        ).build()
                    )
                }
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
