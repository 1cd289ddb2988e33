/*
 * Runs the three server actions of a stop's proof-of-pickup screen: marking the stop picked up,
 * reporting a failed pickup, and uploading a proof photo. Each public method launches a coroutine
 * in viewModelScope and awaits its use case. A success publishes the returned StopDetailsModel to
 * that action's result LiveData. An error publishes its message to the paired error LiveData. The
 * three actions share no state, so they can be called in any order.
 */
package app.delivery.driver.features.Main.Route.RouteDetails.StopDetails.StopPOP.ViewModel

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.delivery.driver.Model.StopDetailsModel
import app.delivery.driver.core.exception.Failure
import app.delivery.driver.core.exception.HttpApiError
import app.delivery.driver.core.parents.BaseViewModel
import app.delivery.driver.core.parents.Result.UsecaseResult
import app.delivery.driver.features.Main.Route.RouteDetails.StopDetails.StopPOP.Usecase.PickedUpStopUsecase
import app.delivery.driver.features.Main.Route.RouteDetails.StopDetails.StopPOP.Usecase.PickupStopFailedUsecase
import app.delivery.driver.features.Main.Route.RouteDetails.StopDetails.Usecase.StopPhotoProofUsecase
import kotlinx.coroutines.launch

class StopPOPViewModel(
    private val pickedUpStopUsecase: PickedUpStopUsecase,
    private val pickupStopFailedUsecase: PickupStopFailedUsecase,
    private val stopPhotoProofUsecase: StopPhotoProofUsecase
) : BaseViewModel() {

    /**
     * Each action owns one success and one error LiveData, so an observer tells the outcome by
     * which of the two emits; a new call overwrites the last value.
     */
    val pickedUpResult = MutableLiveData<StopDetailsModel>()
    val pickedUpErrorResult = MutableLiveData<String>()
    val pickUpFailedResult = MutableLiveData<StopDetailsModel>()
    val pickUpFailedErrorResult = MutableLiveData<String>()
    val proofPhotoResult = MutableLiveData<StopDetailsModel>()
    val proofPhotoErrorResult = MutableLiveData<String>()

    //pickup failed
    fun pickUpFailed(orderId: String, stopId: String, reasonCode: String?, reasonText: String?, popNote: String) {
        // viewModelScope is cancelled when the ViewModel is cleared, so a reply that arrives after
        // the screen is gone posts nothing; it runs on the main dispatcher, which is why plain
        // value assignment is used instead of postValue.
        viewModelScope.launch {
            // reasonCode and reasonText may be null and are forwarded unchanged for the use case
            // to handle.
            when(val result = pickupStopFailedUsecase.pickupFailed(orderId, stopId, reasonCode, reasonText, popNote)) {
                is UsecaseResult.Success -> {
                    pickUpFailedResult.value = result.data
                }

                is UsecaseResult.Error -> {
                    val error = result.error
                    // Only these three error types publish a message; any other error type, and
                    // any result that is neither Success nor Error, leaves both LiveData
                    // untouched, so observers receive no callback.
                    when (error.type) {
                        is HttpApiError.NoPredicted -> pickUpFailedErrorResult.value = error.message
                        is Failure.NetworkConnection -> pickUpFailedErrorResult.value = error.message
                        is Failure.ServerError -> pickUpFailedErrorResult.value = error.message

                        else -> {}
                    }
                }

                else -> {}
            }
        }
    }

    //picked up
    fun pickedUpStop(orderId: String, stopId: String, popNote: String) {
        viewModelScope.launch {
            // Same flow as pickUpFailed, but results go to pickedUpResult or pickedUpErrorResult.
            when(val result = pickedUpStopUsecase.pickedUpStop(orderId, stopId, popNote)) {
                is UsecaseResult.Success -> {
                    pickedUpResult.value = result.data
                }

                is UsecaseResult.Error -> {
                    val error = result.error
                    when (error.type) {
                        is HttpApiError.NoPredicted -> pickedUpErrorResult.value = error.message
                        is Failure.NetworkConnection -> pickedUpErrorResult.value = error.message
                        is Failure.ServerError -> pickedUpErrorResult.value = error.message

                        else -> {}
                    }
                }

                else -> {}
            }
        }
    }

    fun uploadProofPhoto(orderId: String, stopId: String, bitmap: Bitmap?, type: String) {
        viewModelScope.launch {
            // A null bitmap is passed through as is; the type string is forwarded untouched.
            when(val result = stopPhotoProofUsecase.uploadProofPhoto(orderId, stopId, bitmap, type)) {
                is UsecaseResult.Success -> {
                    proofPhotoResult.value = result.data
                }

                is UsecaseResult.Error -> {
                    val error = result.error
                    when (error.type) {
                        is HttpApiError.NoPredicted -> proofPhotoErrorResult.value = error.message
                        is Failure.NetworkConnection -> proofPhotoErrorResult.value = error.message
                        is Failure.ServerError -> proofPhotoErrorResult.value = error.message

                        else -> {}
                    }
                }
                else -> {}
            }
        }
    }
}
