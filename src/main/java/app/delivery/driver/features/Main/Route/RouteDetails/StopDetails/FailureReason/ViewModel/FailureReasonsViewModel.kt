/*
 * Loads failure reasons for the given string through the use case in a coroutine on
 * viewModelScope, then publishes either the list to reasons or the error to error. Only three
 * error types reach error; any other failure, and any result that is neither Success nor Error,
 * updates neither LiveData, so the UI receives no signal.
 */
package app.delivery.driver.features.Main.Route.RouteDetails.StopDetails.FailureReason.ViewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import app.delivery.driver.Model.FailureReasonModel

import app.delivery.driver.core.exception.Failure
import app.delivery.driver.core.exception.HttpApiError
import app.delivery.driver.core.parents.BaseViewModel
import app.delivery.driver.core.parents.Result.OperationError
import app.delivery.driver.core.parents.Result.UsecaseResult
import app.delivery.driver.features.Main.Route.RouteDetails.StopDetails.FailureReason.Usecase.GetFailureReasonUsecase

import kotlinx.coroutines.launch

class FailureReasonsViewModel(
    val failureReasonUsecase: GetFailureReasonUsecase
) : BaseViewModel() {

    /**
     * Holds the latest list of reasons; a new call replaces it.
     */
    val reasons = MutableLiveData<ArrayList<FailureReasonModel>>()
    val error = MutableLiveData<OperationError>()

    fun getFailureReason(reason: String) {
        viewModelScope.launch {
            // Runs on viewModelScope, so the work is cancelled when the ViewModel is cleared.
            when (val response = failureReasonUsecase.getReasonFailure(reason)) {
                is UsecaseResult.Success -> {
                    reasons.value = response.data
                }
                is UsecaseResult.Error -> {
                    // Only NoPredicted, NetworkConnection and ServerError are forwarded.
                    when (response.error.type) {
                        is HttpApiError.NoPredicted -> {
                            error.value = response.error
                        }
                        is Failure.NetworkConnection -> {
                            error.value = response.error
                        }
                        is Failure.ServerError -> {
                            error.value = response.error
                        }
                        else -> {}
                    }
                }
                else -> {}
            }
        }
    }
}
