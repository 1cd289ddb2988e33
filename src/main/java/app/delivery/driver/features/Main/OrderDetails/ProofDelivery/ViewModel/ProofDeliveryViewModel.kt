package app.delivery.driver.features.Main.OrderDetails.ProofDelivery.ViewModel

import android.graphics.Bitmap

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import app.delivery.driver.core.exception.Failure
import app.delivery.driver.core.exception.HttpApiError
import app.delivery.driver.core.parents.BaseViewModel
import app.delivery.driver.core.parents.Result.UsecaseResult
import app.delivery.driver.features.Main.OrderDetails.ProofDelivery.Usecase.DeliveryOrderProofPhotoUsecase
import app.delivery.driver.features.Main.OrderDetails.ProofDelivery.Usecase.DoneDropoffs
import app.delivery.driver.features.Main.OrderDetails.ProofDelivery.Usecase.OndemandOrderDropoffProofPhotoUsecase
import app.delivery.driver.features.Main.OrderDetails.Usecase.DoneDeliveryOrderUsecase

import kotlinx.coroutines.launch

/**
 * Backs the proof-of-delivery screen: completes a whole order or one dropoff and uploads a proof
 * photo for either, posting each outcome to its own LiveData.
 */
class ProofDeliveryViewModel(private val doneDropoffs: DoneDropoffs,
                             private val doneDeliveryOrderUsecase: DoneDeliveryOrderUsecase,
                             private val ondemandOrderDropoffProofPhotoUsecase: OndemandOrderDropoffProofPhotoUsecase,
                             private val deliveryOrderProofPhotoUsecase: DeliveryOrderProofPhotoUsecase): BaseViewModel() {


    /**
     * All results and errors are typed Any, so observers must cast; error LiveData only ever
     * receive result.error.message.
     */
    protected val doneDropoffResult: MutableLiveData<Any> = MutableLiveData()
    protected val doneDeliveryOrderResult: MutableLiveData<Any> = MutableLiveData()
    protected val doneDropoffError: MutableLiveData<Any> = MutableLiveData()
    protected val doneDeliveryOrderError: MutableLiveData<Any> = MutableLiveData()
    protected val ondemandOrderDropoffProofPhotoResult: MutableLiveData<Any> = MutableLiveData()
    protected val deliveryOrderProofPhotoResult: MutableLiveData<Any> = MutableLiveData()
    protected val proofPhotoError: MutableLiveData<Any> = MutableLiveData()


    fun doneDeliveryOrder(orderId: String, timeZone: String?){
        // viewModelScope runs on the main dispatcher, so .value can be set directly; if the
        // ViewModel is cleared first, the call is cancelled and nothing is posted.
        viewModelScope.launch {
            val result = doneDeliveryOrderUsecase.doneDeliveryOrder(orderId, timeZone)
            when(result) {
                is UsecaseResult.Success -> doneDeliveryOrderResult.value = result.data
                is UsecaseResult.Error -> {
                    // Only these three error types post anything; any other errorType leaves
                    // doneDeliveryOrderError unchanged.
                    when (result.error.errorType) {
                        is HttpApiError.NoPredicted -> doneDeliveryOrderError.value =
                            result.error.message

                        is Failure.NetworkConnection -> doneDeliveryOrderError.value =
                            result.error.message

                        is Failure.ServerError -> doneDeliveryOrderError.value =
                            result.error.message
                    }
                }
            }
        }
    }

    /**
     * Each call launches its own coroutine with no deduplication, so for overlapping calls the
     * last one to finish sets the value.
     */
    fun doneDropoff(orderId: String, dropoffId: String, timeZone: String?){
        viewModelScope.launch {
            val result = doneDropoffs.doneOndemandOrderDropoff(orderId, dropoffId, timeZone)
            when(result) {
                is UsecaseResult.Success -> doneDropoffResult.value = result.data
                is UsecaseResult.Error -> {
                    // As with order completion, error types outside these three post nothing.
                    when (result.error.errorType) {
                        is HttpApiError.NoPredicted -> doneDropoffError.value =
                            result.error.message

                        is Failure.NetworkConnection -> doneDropoffError.value =
                            result.error.message

                        is Failure.ServerError -> doneDropoffError.value =
                            result.error.message
                    }
                }
            }
        }
    }

    /**
     * imageBitmap may be null; it is handed to the use case unchanged.
     */
    fun uploadDeliveryOrderProofPhoto(orderId: String, imageBitmap: Bitmap?, type: String){
        viewModelScope.launch {
            val result = deliveryOrderProofPhotoUsecase.proofPhoto(orderId, imageBitmap, type)
            when(result) {
                is UsecaseResult.Success -> deliveryOrderProofPhotoResult.value = result.data
                is UsecaseResult.Error -> {
                    when (result.error.errorType) {
                        is HttpApiError.NoPredicted -> proofPhotoError.value =
                            result.error.message

                        is Failure.NetworkConnection -> proofPhotoError.value =
                            result.error.message

                        is Failure.ServerError -> proofPhotoError.value =
                            result.error.message
                    }
                }
            }
        }
    }

    fun uploadDropoffProofPhoto(orderId: String, dropoffId: String, imageBitmap: Bitmap?, type: String){
        viewModelScope.launch {
            val result = ondemandOrderDropoffProofPhotoUsecase.proofPhoto(orderId, dropoffId, imageBitmap, type)
            when(result){
                is UsecaseResult.Success -> ondemandOrderDropoffProofPhotoResult.value = result.data
                is UsecaseResult.Error -> {
                    // This shares proofPhotoError with the order-level upload, so the error value
                    // alone does not show which upload failed.
                    when(result.error.errorType){
                        is HttpApiError.NoPredicted -> proofPhotoError.value = result.error.message
                        is Failure.NetworkConnection -> proofPhotoError.value = result.error.message
                        is Failure.ServerError -> proofPhotoError.value = result.error.message
                    }
                }
            }
        }
    }
}
