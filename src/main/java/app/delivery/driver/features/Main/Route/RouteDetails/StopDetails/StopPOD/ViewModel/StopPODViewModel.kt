/*
 * Sends a stop outcome or proof photo through a use case and exposes the reply as LiveData for the
 * view to observe. Each public method launches a coroutine, awaits one use case call and writes
 * either the returned StopDetailsModel or an error message into that operation's pair of fields.
 * Only three error types reach the error fields. Any other failure, or a result that is neither
 * Success nor Error, leaves both fields unchanged, so observers hear nothing.
 */
package app.delivery.driver.features.Main.Route.RouteDetails.StopDetails.StopPOD.ViewModel

import android.graphics.Bitmap

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import app.delivery.driver.Model.StopDetailsModel

import app.delivery.driver.core.exception.Failure
import app.delivery.driver.core.exception.HttpApiError
import app.delivery.driver.core.parents.BaseViewModel
import app.delivery.driver.core.parents.Result.UsecaseResult
import app.delivery.driver.features.Main.Route.RouteDetails.StopDetails.StopPOD.Usecase.DeliveredStopUsecase
import app.delivery.driver.features.Main.Route.RouteDetails.StopDetails.StopPOD.Usecase.NotDeliveredStopUsecase
import app.delivery.driver.features.Main.Route.RouteDetails.StopDetails.Usecase.StopPhotoProofUsecase

import kotlinx.coroutines.launch

class StopPODViewModel(
    private val deliveredStopUsecase: DeliveredStopUsecase,
    private val notDeliveredStopUsecase: NotDeliveredStopUsecase,
    private val stopPhotoProofUsecase: StopPhotoProofUsecase
): BaseViewModel() {

    /**
     * Each operation has its own result and error field. Because they are LiveData, they keep
     * their last value, and a newly attached observer receives that value at once.
     */
    val deliveredResult = MutableLiveData<StopDetailsModel>()
    val deliveredError = MutableLiveData<String>()
    val notDeliveredResult = MutableLiveData<StopDetailsModel>()
    val notDeliveredError = MutableLiveData<String>()
    val uploadResult = MutableLiveData<StopDetailsModel>()
    val uploadError = MutableLiveData<String>()

    fun markDelivered(
        orderId: String,
        stopId: String,
        podNote: String
    ) {
        // viewModelScope runs on the main dispatcher, so value can be set directly, and the
        // request is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            // podNote arrives already trimmed by the click listener and is passed on unchanged.
            when (val result = deliveredStopUsecase.deliveredStop(orderId, stopId, podNote)) {
                is UsecaseResult.Error -> when (result.error.type) {
                    is HttpApiError.NoPredicted -> deliveredError.value = result.error.message
                    is Failure.NetworkConnection -> deliveredError.value = result.error.message
                    is Failure.ServerError -> deliveredError.value = result.error.message
                    else -> {}
                }
                is UsecaseResult.Success -> deliveredResult.value = result.data
                else -> {}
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
            // The mapping matches markDelivered but writes to the notDelivered fields.
            when (val result = notDeliveredStopUsecase.notDelivered(orderId, stopId, failureReasonId, failureReasonName, podNote)) {
                is UsecaseResult.Error -> when (result.error.type) {
                    is HttpApiError.NoPredicted -> notDeliveredError.value = result.error.message
                    is Failure.NetworkConnection -> notDeliveredError.value = result.error.message
                    is Failure.ServerError -> notDeliveredError.value = result.error.message
                    else -> {}
                }
                is UsecaseResult.Success -> notDeliveredResult.value = result.data
                else -> {}
            }
        }
    }

    fun uploadProofPhoto(
        orderId: String,
        stopId: String,
        imageBitmap: Bitmap?,
        proofType: String
    ) {
        // Repeated calls are not merged. Each call uploads again, and whichever reply finishes
        // last sets uploadResult or uploadError.
        viewModelScope.launch {
            // imageBitmap may be null at this layer and is handed straight to the use case along
            // with proofType.
            when (val result = stopPhotoProofUsecase.uploadProofPhoto(orderId, stopId, imageBitmap, proofType)) {
                is UsecaseResult.Error -> when (result.error.type) {
                    is HttpApiError.NoPredicted -> uploadError.value = result.error.message
                    is Failure.NetworkConnection -> uploadError.value = result.error.message
                    is Failure.ServerError -> uploadError.value = result.error.message
                    else -> {}
                }
                is UsecaseResult.Success -> uploadResult.value = result.data
                else -> {}
            }
        }
    }
}
