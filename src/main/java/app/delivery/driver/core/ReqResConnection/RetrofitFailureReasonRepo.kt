/*
 * Fetches failure reasons for a reason string and maps the outcome to a RepoResult. A
 * GetFailureReasonResult, which calls back into this repo's apiService, goes to
 * RetrofitInstance.sendRequest with the tag "get-failure-reason", and the returned HttpResult
 * picks the branch. Success data becomes a FailureReasonModel list, and every other outcome
 * becomes an OperationError.
 */
package app.delivery.driver.core.ReqResConnection

import android.content.Context

import app.delivery.driver.Model.FailureReasonModel
import app.delivery.driver.Repository.FailureReason.FailureReasonRepo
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

class RetrofitFailureReasonRepo(
    private val retrofitInstance: RetrofitInstance,
    val apiService: ApiService,
    private val context: Context?
) :
    FailureReasonRepo {
    override suspend fun fetchFailureReasons(reason: String): RepoResult<ArrayList<FailureReasonModel>> {
        when (val response = retrofitInstance.sendRequest(
            "get-failure-reason",
            GetFailureReasonResult(this@RetrofitFailureReasonRepo, reason)
        )) {
            is HttpResult.Success -> {
                // The anonymous TypeToken subclass keeps the ArrayList element type at runtime, so
                // Gson builds FailureReasonModel items rather than generic maps.
                val permissionListType = object : TypeToken<ArrayList<FailureReasonModel>>() {}.type
                val permissionList =
                    Gson().fromJson<ArrayList<FailureReasonModel>>(response.data, permissionListType)
                return RepoResult.Success(data = permissionList)
            }

            is HttpResult.Error -> {
                // HTTP 400 is kept apart as an unpredicted API error, and every other status is
                // reported as a server error; both carry the response's message.
                return if (response.httpCode == 400) {
                    RepoResult.Error(OperationError.Builder(HttpApiError.NoPredicted, message = response.message).build())
                } else {
                    RepoResult.Error(OperationError.Builder(Failure.ServerError, message = response.message).build())
                }
            }

            is HttpResult.Failure -> {
                // Only the exact message "server_error" maps to a server error; any other failure
                // message is treated as a lost connection.
                return if (response.message == "server_error") {
                    RepoResult.Error(
                        OperationError.Builder(
                            Failure.ServerError,
                            message = context?.let { AndroidUtilities.getString(it, R.string.serverError1) } ?: ""
                        ).build()
                    )
                } else {
                    RepoResult.Error(
                        OperationError.Builder(
                        Failure.NetworkConnection, message = context?.let {
                            // With no Context the message falls back to an empty string, here and
                            // in the server-error branch.
                            AndroidUtilities.getString(it, R.string.checkConnection)
                        } ?: ""
                    ).build()
                    )
                }
            }
        }
    }

}
