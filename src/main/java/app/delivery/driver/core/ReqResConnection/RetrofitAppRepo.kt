/*
 * Fetches app data and settings models and posts support replies, turning each server reply into a
 * RepoResult. Every method passes a label and a lambda that calls one ApiService endpoint to
 * retrofitInstance.sendRequest, then branches on the three HttpResult cases. Success bodies arrive
 * as a JSON string that Gson parses into the method's model. Error results map to an HttpApiError
 * or Failure kind chosen from the status code. Failure results become a server or connection
 * failure with a localized message. The methods share no mutable state, so they can be called in
 * any order.
 */
package app.delivery.driver.core.ReqResConnection

import android.content.Context
import app.delivery.driver.Model.AppSettingModel
import app.delivery.driver.Model.AboutUsModel
import app.delivery.driver.Model.ContactInfoModel
import app.delivery.driver.Model.InitialSettingModel
import app.delivery.driver.Model.SupportModel
import app.delivery.driver.Repository.App.AppRepo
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

/**
 * Implements AppRepo over the injected request runner and endpoint interface; context is optional
 * and is read only to look up the localized failure messages, so a null context yields failures
 * with an empty message.
 */
class RetrofitAppRepo(
    private val retrofitInstance: RetrofitInstance,
    private val apiService: ApiService,
    private val context: Context?
) : AppRepo
{
    // Requests the support contact endpoint and parses the body into ContactInfoModel, or returns
    // a RepoResult.Error describing why it could not.
    override suspend fun getContactInfo(): RepoResult<ContactInfoModel> {
        return when(val result = retrofitInstance.sendRequest("get-privacy-link") { apiService.getSupportContactInfo() })
        {
            is HttpResult.Success ->
            {
                // The body is treated as raw JSON text; Gson throws on malformed JSON, and nothing
                // in this method catches that, so the exception reaches the caller instead of
                // becoming a RepoResult.Error.
                val json: String = result.data
                val gson = Gson()
                RepoResult.Success(data = gson.fromJson(json, object : TypeToken<ContactInfoModel>() {}.type))
            }
            is HttpResult.Error ->
            {
                val message: String = result.message
                // Only status 400 counts as a request the server rejected (NoPredicted); any other
                // error status, for example 404 or 500, is reported as ServerError. In both cases
                // the server's own message is kept.
                if(result.httpCode == 400) RepoResult.Error(error = OperationError.Builder(error = HttpApiError.NoPredicted, message = message).build())
                else RepoResult.Error(error = OperationError.Builder(error = Failure.ServerError, message = message).build())
            }
            is HttpResult.Failure ->
            {
                // The failure message is compared by exact string equality, so only "server_error"
                // gives ServerError; every other failure message is treated as a lost connection.
                // The user-facing text comes from resources, not from the failure itself.
                if(result.message == "server_error") RepoResult.Error(error = OperationError.Builder(error = Failure.ServerError, message = context?.let { AndroidUtilities.getString(it, R.string.serverError1) } ?: "").build())
                else RepoResult.Error(error = OperationError.Builder(error = Failure.NetworkConnection, message = context?.let { AndroidUtilities.getString(it, R.string.checkConnection) } ?: "").build())
            }
        }
    }

    // Same flow as getContactInfo, against the about-us endpoint, producing AboutUsModel.
    override suspend fun getAboutUs(): RepoResult<AboutUsModel> {
        return when(val result = retrofitInstance.sendRequest("about-us") { apiService.getAboutUs() })
        {
            is HttpResult.Success ->
            {
                val json: String = result.data
                val gson = Gson()
                // The anonymous TypeToken subclass captures the target type at runtime; for a
                // non-generic model like this it resolves to the same type as
                // AboutUsModel::class.java.
                RepoResult.Success(data = gson.fromJson(json, object : TypeToken<AboutUsModel>() {}.type))
            }
            is HttpResult.Error ->
            {
                val message: String = result.message
                if(result.httpCode == 400) RepoResult.Error(error = OperationError.Builder(error = HttpApiError.NoPredicted, message = message).build())
                else RepoResult.Error(error = OperationError.Builder(error = Failure.ServerError, message = message).build())
            }
            is HttpResult.Failure ->
            {
                if(result.message == "server_error") RepoResult.Error(error = OperationError.Builder(error = Failure.ServerError, message = context?.let { AndroidUtilities.getString(it, R.string.serverError1) } ?: "").build())
                else RepoResult.Error(error = OperationError.Builder(error = Failure.NetworkConnection, message = context?.let { AndroidUtilities.getString(it, R.string.checkConnection) } ?: "").build())
            }
        }
    }

    // Same flow against the support-messages endpoint, producing SupportModel.
    override suspend fun getSupport(): RepoResult<SupportModel> {
        return when(val result = retrofitInstance.sendRequest("support") { apiService.getSupportMessages() })
        {
            is HttpResult.Success ->
            {
                val json: String = result.data
                val gson = Gson()
                RepoResult.Success(data = gson.fromJson(json, object : TypeToken<SupportModel>() {}.type))
            }
            is HttpResult.Error ->
            {
                val message: String = result.message
                if(result.httpCode == 400) RepoResult.Error(error = OperationError.Builder(error = HttpApiError.NoPredicted, message = message).build())
                else RepoResult.Error(error = OperationError.Builder(error = Failure.ServerError, message = message).build())
            }
            is HttpResult.Failure ->
            {
                if(result.message == "server_error") RepoResult.Error(error = OperationError.Builder(error = Failure.ServerError, message = context?.let { AndroidUtilities.getString(it, R.string.serverError1) } ?: "").build())
                else RepoResult.Error(error = OperationError.Builder(error = Failure.NetworkConnection, message = context?.let { AndroidUtilities.getString(it, R.string.checkConnection) } ?: "").build())
            }
        }
    }

    // Same flow against the initial-settings endpoint; it sends no driver data, so it can run
    // before any driver identity is known.
    override suspend fun getInitialSetting(): RepoResult<InitialSettingModel> {
        return when(val result = retrofitInstance.sendRequest("initial-setting") { apiService.initializeAndroidSettings() })
        {
            is HttpResult.Success ->
            {
                val json: String = result.data
                val gson = Gson()
                RepoResult.Success(data = gson.fromJson(json, object : TypeToken<InitialSettingModel>() {}.type))
            }
            is HttpResult.Error ->
            {
                val message: String = result.message
                if(result.httpCode == 400) RepoResult.Error(error = OperationError.Builder(error = HttpApiError.NoPredicted, message = message).build())
                else RepoResult.Error(error = OperationError.Builder(error = Failure.ServerError, message = message).build())
            }
            is HttpResult.Failure ->
            {
                if(result.message == "server_error") RepoResult.Error(error = OperationError.Builder(error = Failure.ServerError, message = context?.let { AndroidUtilities.getString(it, R.string.serverError1) } ?: "").build())
                else RepoResult.Error(error = OperationError.Builder(error = Failure.NetworkConnection, message = context?.let { AndroidUtilities.getString(it, R.string.checkConnection) } ?: "").build())
            }
        }
    }

    // Posts the driver's id, refresh token and installed version as one JSON body and parses the
    // reply into AppSettingModel. It is the only read here that carries request parameters.
    override suspend fun getAppSetting(driverId: String, refreshToken: String, currentVersion: Int): RepoResult<AppSettingModel> {
        val jsonObject = JsonObject()
        jsonObject.addProperty("driverId", driverId)
        jsonObject.addProperty("refreshToken", refreshToken)
        // addProperty with an Int stores a JSON number rather than a string, so the server
        // receives currentVersion as numeric.
        jsonObject.addProperty("currentVersion", currentVersion)
        // This is the only call that inspects result.errorCode. The other calls branch on httpCode
        // alone, so a -13 from their endpoints would still end up as NoPredicted or ServerError.
        return when(val result = retrofitInstance.sendRequest("app-setting") { apiService.updateAndroidSettings(jsonObject) })
        {
            is HttpResult.Success ->
            {
                val json: String = result.data
                val gson = Gson()
                RepoResult.Success(data = gson.fromJson(json, object : TypeToken<AppSettingModel>() {}.type))
            }
            is HttpResult.Error ->
            {
                val message: String = result.message
                // The server-side errorCode is checked before the HTTP status. An Error with
                // errorCode -13 and httpCode 400 therefore becomes DriverNotAuthorized, not
                // NoPredicted, and -1 becomes NoPredicted whatever the status.
                when(result.errorCode)
                {
                    -13 -> RepoResult.Error(error = OperationError.Builder(error = HttpApiError.DriverNotAuthorized, message = message).build())
                    -1 -> RepoResult.Error(error = OperationError.Builder(error = HttpApiError.NoPredicted, message = message).build())
                    else ->
                    {
                        // Any other errorCode falls back to the status-based mapping used
                        // elsewhere: errorCode 5 with httpCode 400 gives NoPredicted, and
                        // errorCode 5 with httpCode 503 gives ServerError.
                        if(result.httpCode == 400) RepoResult.Error(error = OperationError.Builder(error = HttpApiError.NoPredicted, message = message).build())
                        else RepoResult.Error(error = OperationError.Builder(error = Failure.ServerError, message = message).build())
                    }
                }
            }
            is HttpResult.Failure ->
            {
                if(result.message == "server_error") RepoResult.Error(error = OperationError.Builder(error = Failure.ServerError, message = context?.let { AndroidUtilities.getString(it, R.string.serverError1) } ?: "").build())
                else RepoResult.Error(error = OperationError.Builder(error = Failure.NetworkConnection, message = context?.let { AndroidUtilities.getString(it, R.string.checkConnection) } ?: "").build())
            }
        }
    }

    // Posts a reply to one support message. The body carries driverId, supportMessageId and
    // replyText as JSON strings.
    override suspend fun sendSupportMessage(driverId: String, supportMessageId: String, replyText: String): RepoResult<String> {
        val jsonObject = JsonObject()
        jsonObject.addProperty("driverId", driverId)
        jsonObject.addProperty("supportMessageId", supportMessageId)
        jsonObject.addProperty("replyText", replyText)
        // Success ignores the response body and returns an empty string, so callers can only tell
        // that the reply was accepted, not read anything the server sent back.
        return when(val result = retrofitInstance.sendRequest("send-support-message") { apiService.replySupportMessage(jsonObject) })
        {
            is HttpResult.Success -> RepoResult.Success(data = "")
            is HttpResult.Error ->
            {
                val message: String = result.message
                if(result.httpCode == 400) RepoResult.Error(error = OperationError.Builder(error = HttpApiError.NoPredicted, message = message).build())
                else RepoResult.Error(error = OperationError.Builder(error = Failure.ServerError, message = message).build())
            }
            is HttpResult.Failure ->
            {
                // Failure handling matches the other methods, including the empty message when no
                // context was supplied.
                if(result.message == "server_error") RepoResult.Error(error = OperationError.Builder(error = Failure.ServerError, message = context?.let { AndroidUtilities.getString(it, R.string.serverError1) } ?: "").build())
                else RepoResult.Error(error = OperationError.Builder(error = Failure.NetworkConnection, message = context?.let { AndroidUtilities.getString(it, R.string.checkConnection) } ?: "").build())
            }
        }
    }
}
