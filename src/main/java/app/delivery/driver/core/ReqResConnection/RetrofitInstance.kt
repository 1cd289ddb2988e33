/*
 * Turns Retrofit API calls into HttpResult values and builds multipart pieces for uploads. The
 * public sendRequest passes to a private overload that allows one token exchange. That overload
 * checks connectivity, runs the call on the IO dispatcher and maps a zero response code to Success
 * and any other code to Error. It reads HttpException bodies for a server code: -9 runs
 * tokenExchange, which refreshes and stores the access token and then repeats the request with
 * exchange turned off, while -8 clears the session and broadcasts a restart. Other exceptions
 * become Failure messages.
 */
package app.delivery.driver.core.ReqResConnection

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap

import app.delivery.driver.Model.HttpBaseResponseModel
import app.delivery.driver.Repository.App.AppLocalRepo
import app.delivery.driver.Repository.Auth.AuthLocalRepo
import app.delivery.driver.Repository.Driver.DriverLocalRepo
import app.delivery.driver.core.Utils.AndroidUtilities
import app.delivery.driver.core.Utils.Converter
import app.delivery.driver.core.Utils.NetworkHandler
import app.delivery.driver.core.di.NetworkModule.ApiService
import app.delivery.driver.core.parents.Result.HttpResult

import com.google.gson.JsonIOException
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonSyntaxException
import com.onesignal.OneSignal
import com.snapbox.driver.R

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.security.cert.CertificateException

import javax.net.ssl.SSLPeerUnverifiedException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import retrofit2.HttpException

/**
 * The repositories supply the driver id, the refresh token and the stored access token, and clear
 * the session. The context is used for the network check, string resources, the cache directory
 * and broadcasts.
 */
class RetrofitInstance(
    val apiService: ApiService,
    val driverLocalRepo: DriverLocalRepo,
    val authLocalRepo: AuthLocalRepo,
    val appLocalRepo: AppLocalRepo,
    val context: Context
) {

    /**
     * Sends the driver id and refresh token to the refresh endpoint, stores the returned access
     * token, then repeats the original request; an Error or Failure from the refresh call is
     * passed back unchanged in content.
     */
    private suspend fun tokenExchange(endpoint: String, apiRequest: suspend () -> HttpBaseResponseModel): HttpResult {
        val requestBody = JsonObject().apply {
            addProperty("driverId", driverLocalRepo.id)
            addProperty("refreshToken", authLocalRepo.refreshToken)
        }
        // Passing false keeps a -9 from the refresh call itself from starting another exchange.
        when (val output = sendRequest("token-exchange", { apiService.refreshToken(requestBody) }, exchangeExpiredToken = false)) {
            is HttpResult.Success -> {
                // Success data is the response data turned into a string, so the token is read
                // from that JSON text.
                val newAuthToken = Converter.getString(output.data, "accessToken")
                authLocalRepo.accessToken = newAuthToken
                // The original request is repeated once the new token is stored; if the repeat
                // gets -9 again, the error is returned without another exchange.
                return sendRequest(endpoint, apiRequest, exchangeExpiredToken = false)
            }
            is HttpResult.Error -> return HttpResult.Error(output.message, output.errorCode, output.httpCode)
            is HttpResult.Failure -> return HttpResult.Failure(output.message)
            else -> return HttpResult.Failure("")
        }
    }

    /**
     * Writes the bitmap as a JPEG into a temporary file in the cache directory and wraps it as a
     * form-data part under key. If writing throws IOException, the trace is printed and the part
     * is still built from the file.
     */
    fun createImagePart(key: String, bitmap: Bitmap): MultipartBody.Part {
        val currentTimeMillisec = System.currentTimeMillis()
        val file = File.createTempFile("${currentTimeMillisec}-", ".jpeg", context.cacheDir)
        try {
            file.createNewFile()
            val bos = FileOutputStream(file)
            // JPEG quality is 50 on the 0 to 100 scale.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 50, bos)
            bos.flush()
            bos.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }

        val mediaTypeJpeg = "image/jpeg".toMediaType()
        val requestBody = file.asRequestBody(mediaTypeJpeg)
        // The temporary file's name, timestamp prefix included, becomes the part's filename.
        return MultipartBody.Part.createFormData(key, file.name, requestBody)
    }

    /**
     * Entry point for callers; an expired token is always exchanged once.
     */
    suspend fun sendRequest(endpoint: String, apiRequest: suspend () -> HttpBaseResponseModel) : HttpResult =
        sendRequest(endpoint, apiRequest, exchangeExpiredToken = true)

    /** The token exchange and the request it repeats pass false, so an expired token is exchanged once. */
    private suspend fun sendRequest(endpoint: String, apiRequest: suspend () -> HttpBaseResponseModel, exchangeExpiredToken: Boolean) : HttpResult {
        // Checked before switching dispatchers, so with no network the API is never called.
        val isNetworkAvailable = NetworkHandler.isNetworkAvailable(context)
        if (!isNetworkAvailable) return HttpResult.Failure("noInternetConnection")
        return withContext(Dispatchers.IO) {
            try {
                val response = apiRequest()
                // Only a zero code maps to Success. Any other value becomes an Error with that
                // value as the code and HTTP status fixed at 200, since the call itself returned
                // normally.
                if (response.code() == 0){
                    // A zero code with null data gives an Error with -100 as both error code and
                    // HTTP status.
                    if (response.data() == null) return@withContext HttpResult.Error("data null",-100,-100)
                    return@withContext HttpResult.Success(response.data().toString(),response.message())
                }else {
                    return@withContext HttpResult.Error(response.message() ?: "",response.code(),200)
                }
            } catch (httpException : HttpException){
                // Null when the exception carries no response or error body.
                val errorResponse = httpException.response()?.errorBody()?.string()
                // The serverError resource is the default message; the body's own message replaces
                // it only when a numeric code is found.
                var errorMessage: String? = if (context != null) {
                    AndroidUtilities.getString(context, R.string.serverError)
                } else {
                    ""
                }
                val code = Converter.getString(errorResponse,"code")
                // The pattern accepts an optional minus sign and decimal part; a body with code
                // "-9" yields -9, while a missing or non-numeric code yields 500.
                val errorCode = if (code.isNotEmpty() && Regex("-?\\d+(\\.\\d+)?").matches(code)) {
                    errorMessage = Converter.getString(errorResponse,"message")
                    code.toInt()
                } else {
                    500
                }
                when(errorCode){
                    // Expired access token: exchange the refresh token, then repeat the request
                    -9 -> {
                        // The result returned is the refresh call's result or the repeated
                        // request's result.
                        if (exchangeExpiredToken) return@withContext tokenExchange(endpoint,apiRequest)
                        // The error code is the server's, the HTTP status comes from the
                        // exception.
                        return@withContext HttpResult.Error(errorMessage ?: "", errorCode,httpException.code())
                    }
                    // Session no longer valid: clear local state and restart the main screen
                    -8 -> {
                        // Cancels notifications, removes the OneSignal external user id and clears
                        // the local session before broadcasting.
                        AndroidUtilities.cancelNotifications()
                        OneSignal.removeExternalUserId()
                        appLocalRepo.clearSession()
                        // Sends an implicit broadcast with this action, so any registered receiver
                        // for it can restart the main screen.
                        Intent().also { intent ->
                            intent.action = "app.delivery.driver.RESTART_MAIN_ACTIVITY_INTENT"
                            this@RetrofitInstance.context.sendBroadcast(intent)
                        }
                        return@withContext HttpResult.Failure("")
                    }

                    else -> {
                        return@withContext HttpResult.Error(errorMessage ?: "", errorCode,httpException.code())
                    }
                }
            } catch (e: Exception) {
                // Branches are tried in order and the first match wins; parsing, certificate, SSL
                // peer and "timeout" cases give "server_error", and anything else gives
                // "noInternetConnection".
                return@withContext when {
                    e.cause is NumberFormatException -> {
                        HttpResult.Failure("server_error")
                    }
                    e.cause is CertificateException -> {
                        HttpResult.Failure("server_error")
                    }
                    e.cause is JsonSyntaxException ||
                    e.cause is JsonIOException ||
                    e.cause is JsonParseException -> {
                        HttpResult.Failure("server_error")
                    }
                    e.message == "JsonNull" -> {
                        HttpResult.Failure("server_error")
                    }
                    e is SSLPeerUnverifiedException -> {
                        HttpResult.Failure("server_error")
                    }
                    e.message == "timeout" -> {
                        HttpResult.Failure("server_error")
                    }
                    else -> HttpResult.Failure("noInternetConnection")
                }
            }
        }
    }

    /**
     * Wraps a plain string as a multipart/form-data body so it can travel in a multipart call
     * alongside parts from createImagePart.
     */
    fun toMultipartRequestBody(param: String): RequestBody {
        return param.toRequestBody("multipart/form-data".toMediaType())
    }

}
