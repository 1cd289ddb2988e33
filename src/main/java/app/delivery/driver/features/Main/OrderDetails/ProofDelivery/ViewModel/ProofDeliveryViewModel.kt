/*
 * Completes deliveries and uploads proof-of-delivery photos for two kinds of work: whole delivery
 * orders and single dropoffs of on-demand orders. Each public method launches a coroutine, awaits
 * one use case call and routes its UsecaseResult into LiveData for the view to observe. Success
 * publishes the returned model, Error publishes a message only for three error types, and Loading
 * is ignored. The methods share no state besides the LiveData and need no call order. Completion
 * errors are split by order kind, while both photo uploads report failures through one error
 * LiveData.
 */
package app.delivery.driver.features.Main.OrderDetails.ProofDelivery.ViewModel

import android.graphics.Bitmap

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import app.delivery.driver.Model.DeliveryOrderModel
import app.delivery.driver.Model.OndemandOrderModel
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
 * Each of the four injected use cases is used by exactly one public method, so each method talks
 * to exactly one of them.
 */
class ProofDeliveryViewModel(private val doneDropoffs: DoneDropoffs,
                             private val doneDeliveryOrderUsecase: DoneDeliveryOrderUsecase,
                             private val ondemandOrderDropoffProofPhotoUsecase: OndemandOrderDropoffProofPhotoUsecase,
                             private val deliveryOrderProofPhotoUsecase: DeliveryOrderProofPhotoUsecase): BaseViewModel() {


    /**
     * Results carry the updated order; error LiveData only ever receive result.error.message.
     */
    val doneDropoffSuccess: MutableLiveData<OndemandOrderModel> = MutableLiveData()
    val doneDeliveryOrderSuccess: MutableLiveData<DeliveryOrderModel> = MutableLiveData()
    /**
     * An error LiveData is set only when the error type is HttpApiError.NoPredicted,
     * Failure.NetworkConnection or Failure.ServerError; any other type leaves it unchanged, so an
     * observer sees no update at all for that call.
     */
    val doneDropoffError: MutableLiveData<String> = MutableLiveData()
    val doneDeliveryOrderError: MutableLiveData<String> = MutableLiveData()
    val ondemandOrderUploadingProofPhotoSuccess: MutableLiveData<OndemandOrderModel> = MutableLiveData()
    val deliveryOrderUploadingProofPhotoSuccess: MutableLiveData<DeliveryOrderModel> = MutableLiveData()
    val uploadingProofPhotoError: MutableLiveData<String> = MutableLiveData()


    /**
     * Passes orderId and podNote straight to the use case and publishes the DeliveryOrderModel it
     * returns on doneDeliveryOrderSuccess.
     */
    fun doneDeliveryOrder(orderId: String, podNote: String){
        // viewModelScope runs on the main dispatcher, which is why the result handlers below may
        // assign LiveData.value directly instead of using postValue.
        viewModelScope.launch {
            val result = doneDeliveryOrderUsecase.doneDeliveryOrder(orderId, podNote)
            when(result) {
                is UsecaseResult.Success -> doneDeliveryOrderSuccess.value = result.data
                is UsecaseResult.Error -> {
                    // Errors of any type other than the three listed fall to the empty else branch
                    // and are dropped.
                    when (result.error.type) {
                        is HttpApiError.NoPredicted -> doneDeliveryOrderError.value =
                            result.error.message

                        is Failure.NetworkConnection -> doneDeliveryOrderError.value =
                            result.error.message

                        is Failure.ServerError -> doneDeliveryOrderError.value =
                            result.error.message
                        else -> {}
                    }
                }
                is UsecaseResult.Loading -> {}
            }
        }
    }

    /**
     * Completes one dropoff of an on-demand order, identified by both orderId and dropoffId, and
     * publishes the returned OndemandOrderModel on doneDropoffSuccess.
     */
    fun doneDropoff(orderId: String, dropoffId: String, podNote: String){
        // The coroutine is cancelled when the ViewModel is cleared, so a result that arrives after
        // that is never published.
        viewModelScope.launch {
            val result = doneDropoffs.doneOndemandOrderDropoff(orderId, dropoffId, podNote)
            when(result) {
                is UsecaseResult.Success -> doneDropoffSuccess.value = result.data
                is UsecaseResult.Error -> {
                    when (result.error.type) {
                        is HttpApiError.NoPredicted -> doneDropoffError.value =
                            result.error.message

                        is Failure.NetworkConnection -> doneDropoffError.value =
                            result.error.message

                        is Failure.ServerError -> doneDropoffError.value =
                            result.error.message
                        else -> {}
                    }
                }
                is UsecaseResult.Loading -> {}
            }
        }
    }

    /**
     * imageBitmap is handed to the use case unchanged.
     */
    fun uploadDeliveryOrderProof(orderId: String, imageBitmap: Bitmap, type: String){
        // Each call launches its own coroutine. If this is called twice before the first upload
        // finishes, both run at once, and whichever result arrives last is the value left in the
        // LiveData.
        viewModelScope.launch {
            // orderId and type are forwarded unchanged along with the bitmap. Success goes to
            // deliveryOrderUploadingProofPhotoSuccess, which is separate from the on-demand
            // success LiveData.
            val result = deliveryOrderProofPhotoUsecase.proofPhoto(orderId, imageBitmap, type)
            when(result) {
                is UsecaseResult.Success -> deliveryOrderUploadingProofPhotoSuccess.value = result.data
                is UsecaseResult.Error -> {
                    when (result.error.type) {
                        is HttpApiError.NoPredicted -> uploadingProofPhotoError.value =
                            result.error.message

                        is Failure.NetworkConnection -> uploadingProofPhotoError.value =
                            result.error.message

                        is Failure.ServerError -> uploadingProofPhotoError.value =
                            result.error.message
                        else -> {}
                    }
                }
                is UsecaseResult.Loading -> {}
            }
        }
    }

    /**
     * Same flow as the order-level upload, with the extra dropoffId that selects which dropoff of
     * the on-demand order the photo proves.
     */
    fun uploadOndemandOrderProof(orderId: String, dropoffId: String, imageBitmap: Bitmap, type: String){
        viewModelScope.launch {
            // A successful upload publishes the returned OndemandOrderModel on
            // ondemandOrderUploadingProofPhotoSuccess.
            val result = ondemandOrderDropoffProofPhotoUsecase.proofPhoto(orderId, dropoffId, imageBitmap, type)
            when(result){
                is UsecaseResult.Success -> ondemandOrderUploadingProofPhotoSuccess.value = result.data
                is UsecaseResult.Error -> {
                    // This shares uploadingProofPhotoError with the order-level upload, so the error value
                    // alone does not show which upload failed.
                    when(result.error.type){
                        is HttpApiError.NoPredicted -> uploadingProofPhotoError.value = result.error.message
                        is Failure.NetworkConnection -> uploadingProofPhotoError.value = result.error.message
                        is Failure.ServerError -> uploadingProofPhotoError.value = result.error.message
                        else -> {}
                    }
                }
                is UsecaseResult.Loading -> {}
            }
        }
    }
}
