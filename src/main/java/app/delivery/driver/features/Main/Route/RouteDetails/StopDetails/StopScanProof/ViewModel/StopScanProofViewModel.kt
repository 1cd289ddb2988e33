/*
 * Hands an order id, stop id and optional barcode to StopBarcodeScanProofUsecase and turns the
 * UsecaseResult it returns into LiveData updates. A success sets stopDetails. The NoPredicted,
 * network-connection and server error types set errorMessage. Any other error type or result
 * subtype posts nothing.
 */
package app.delivery.driver.features.Main.Route.RouteDetails.StopDetails.StopScanProof.ViewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import app.delivery.driver.Model.StopDetailsModel

import app.delivery.driver.core.exception.Failure
import app.delivery.driver.core.exception.HttpApiError
import app.delivery.driver.core.parents.BaseViewModel
import app.delivery.driver.core.parents.Result.UsecaseResult
import app.delivery.driver.features.Main.Route.RouteDetails.StopDetails.StopScanProof.Usecase.StopBarcodeScanProofUsecase

import kotlinx.coroutines.launch

/**
 * Runs the barcode scan proof for one stop and reports the outcome through stopDetails or
 * errorMessage.
 */
class StopScanProofViewModel(
    private val stopBarcodeScanProofUsecase: StopBarcodeScanProofUsecase
) : BaseViewModel() {

    /**
     * Holds the stop model from the most recent successful scan and stays unset until one
     * succeeds.
     */
    val stopDetails = MutableLiveData<StopDetailsModel>()
    /**
     * Receives the error's message text, and only for the three error types handled below.
     */
    val errorMessage = MutableLiveData<String>()

    fun scan(
        orderId: String,
        stopId: String,
        barcode: String?
    ) {
        // viewModelScope runs on the main dispatcher, so the results can be assigned with .value
        // instead of postValue. The coroutine is cancelled when the ViewModel is cleared.
        viewModelScope.launch {

            // Each scan call starts its own coroutine, so two quick calls can both write their
            // outcomes.
            when (val result = stopBarcodeScanProofUsecase.fetchScanProof(orderId, stopId, barcode)) {

                is UsecaseResult.Success -> {
                    stopDetails.value = result.data
                }

                is UsecaseResult.Error -> {

                    // Each handled error type posts its message to errorMessage and ends the
                    // coroutine.
                    when (result.error.type) {

                        is HttpApiError.NoPredicted -> {
                            errorMessage.value = result.error.message
                            return@launch
                        }

                        is Failure.NetworkConnection -> {
                            errorMessage.value = result.error.message
                            return@launch
                        }

                        is Failure.ServerError -> {
                            errorMessage.value = result.error.message
                            return@launch
                        }

                        else -> {}
                    }

                }
                else -> {}
            }
        }
    }
}
