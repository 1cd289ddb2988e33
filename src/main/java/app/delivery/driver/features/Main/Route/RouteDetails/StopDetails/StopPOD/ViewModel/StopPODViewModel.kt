package app.delivery.driver.features.Main.Route.RouteDetails.StopDetails.StopPOD.ViewModel

import android.graphics.Bitmap

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import app.delivery.driver.core.exception.Failure
import app.delivery.driver.core.exception.HttpApiError
import app.delivery.driver.core.parents.BaseViewModel
import app.delivery.driver.core.parents.Result.UsecaseResult
import app.delivery.driver.features.Main.Route.RouteDetails.StopDetails.StopPOD.Usecase.DeliveredStopUsecase
import app.delivery.driver.features.Main.Route.RouteDetails.StopDetails.StopPOD.Usecase.NotDeliveredStopUsecase
import app.delivery.driver.features.Main.Route.RouteDetails.StopDetails.Usecase.StopPhotoProofUsecase

import kotlinx.coroutines.launch

/**
 * Each operation writes to its own pair of result and error LiveData, so observers of one never
 * see another's outcome.
 */
class StopPODViewModel(
    private val deliveredStopUsecase: DeliveredStopUsecase,
    private val notDeliveredStopUsecase: NotDeliveredStopUsecase,
    private val stopPhotoProofUsecase: StopPhotoProofUsecase
): BaseViewModel() {

    /**
     * Success payloads are typed Any?, so observers must not rely on a specific type.
     */
    val deliveredResult = MutableLiveData<Any?>()
    val deliveredError = MutableLiveData<String?>()
    val notDeliveredResult = MutableLiveData<Any?>()
    val notDeliveredError = MutableLiveData<String?>()
    val uploadResult = MutableLiveData<Any?>()
    val uploadError = MutableLiveData<String?>()

    fun markDelivered(
        orderId: String,
        stopId: String,
        podNote: String
    ) {
        // Work runs in viewModelScope and is cancelled when the ViewModel is cleared. A result
        // arriving after that is never published.
        viewModelScope.launch {
            // Only HttpApiError.NoPredicted, NetworkConnection and ServerError reach
            // deliveredError. Any other cause is dropped, so neither LiveData changes.
            when (val result = deliveredStopUsecase.deliveredStop(orderId, stopId, podNote)) {
                is UsecaseResult.Error -> when (result.value.cause) {
                    is HttpApiError.NoPredicted -> deliveredError.j(result.value.message)
                    is Failure.NetworkConnection -> deliveredError.j(result.value.message)
                    is Failure.ServerError -> deliveredError.j(result.value.message)
                    else -> {}
                }
                is UsecaseResult.Success -> deliveredResult.j(result.value)
            }
        }
    }

    fun markNotDelivered(
        orderId: String,
        stopId: String,
        failureReasonId: String?,
        failureReasonName: String?,
        podNote: String
    ) {
        viewModelScope.launch {
            // The failure reason id and name are nullable and go to the use case unchanged.
            when (val result = notDeliveredStopUsecase.notDelivered(orderId, stopId, failureReasonId, failureReasonName, podNote)) {
                is UsecaseResult.Error -> when (result.value.cause) {
                    is HttpApiError.NoPredicted -> notDeliveredError.j(result.value.message)
                    is Failure.NetworkConnection -> notDeliveredError.j(result.value.message)
                    is Failure.ServerError -> notDeliveredError.j(result.value.message)
                    else -> {}
                }
                is UsecaseResult.Success -> notDeliveredResult.j(result.value)
            }
        }
    }

    fun uploadProofPhoto(
        orderId: String,
        stopId: String,
        imageBitmap: Bitmap?,
        proofType: String
    ) {
        viewModelScope.launch {
            // imageBitmap may be null and is passed on as is. Errors are filtered the same way as
            // in markDelivered.
            when (val result = stopPhotoProofUsecase.uploadProofPhoto(orderId, stopId, imageBitmap, proofType)) {
                is UsecaseResult.Error -> when (result.value.cause) {
                    is HttpApiError.NoPredicted -> uploadError.j(result.value.message)
                    is Failure.NetworkConnection -> uploadError.j(result.value.message)
                    is Failure.ServerError -> uploadError.j(result.value.message)
                    else -> {}
                }
                is UsecaseResult.Success -> uploadResult.j(result.value)
            }
        }
    }
}
