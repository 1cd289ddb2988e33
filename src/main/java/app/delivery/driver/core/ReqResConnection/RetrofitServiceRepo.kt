/*
 * Fetches one service through ApiService and turns the transport result into a RepoResult. A
 * success body is parsed into a ServiceModel. An HTTP 400 becomes HttpApiError.NoPredicted and any
 * other HTTP error a server error, both keeping the server's message. A transport failure becomes
 * a server or connection error with a localised message.
 */
package app.delivery.driver.core.ReqResConnection

import android.content.Context
import app.delivery.driver.Model.ServiceModel
import app.delivery.driver.Repository.Service.ServiceRepo
import app.delivery.driver.core.Utils.AndroidUtilities
import app.delivery.driver.core.di.NetworkModule.ApiService
import app.delivery.driver.core.exception.Failure
import app.delivery.driver.core.exception.HttpApiError
import app.delivery.driver.core.parents.Result.HttpResult
import app.delivery.driver.core.parents.Result.OperationError
import app.delivery.driver.core.parents.Result.RepoResult
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.snapbox.driver.R

/**
 * Implements ServiceRepo on top of ApiService, with the same Success, Error and Failure mapping as
 * RetrofitAppRepo.
 */
class RetrofitServiceRepo(
    private val retrofitInstance: RetrofitInstance,
    private val apiService: ApiService,
    private val context: Context?
) : ServiceRepo {

    /**
     * A null serviceId is sent as an empty string.
     */
    override suspend fun fetchServices(serviceId: String?): RepoResult<ServiceModel> {
        // "get-service" names the request for sendRequest. A failure whose message is
        // "server_error" gets the server-error text and any other failure the check-connection
        // text. With no context, the message is empty.
        return when (val result = retrofitInstance.sendRequest("get-service") { apiService.getService(serviceId ?: "") }) {
            is HttpResult.Success ->
                RepoResult.Success(data = Gson().fromJson(result.data, object : TypeToken<ServiceModel>() {}.type))
            is HttpResult.Error ->
                if (result.httpCode == 400) RepoResult.Error(error = OperationError.Builder(error = HttpApiError.NoPredicted, message = result.message).build())
                else RepoResult.Error(error = OperationError.Builder(error = Failure.ServerError, message = result.message).build())
            is HttpResult.Failure ->
                if (result.message == "server_error") RepoResult.Error(error = OperationError.Builder(error = Failure.ServerError, message = context?.let { AndroidUtilities.getString(it, R.string.serverError1) } ?: "").build())
                else RepoResult.Error(error = OperationError.Builder(error = Failure.NetworkConnection, message = context?.let { AndroidUtilities.getString(it, R.string.checkConnection) } ?: "").build())
        }
    }
}
