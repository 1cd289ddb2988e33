package app.delivery.driver.features.Main.OrderDetails.ProofPickup.ViewModel

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.delivery.driver.core.exception.Failure
import app.delivery.driver.core.exception.HttpApiError
import app.delivery.driver.core.parents.BaseViewModel
import app.delivery.driver.core.parents.Result.UsecaseResult
import app.delivery.driver.features.Main.OrderDetails.ProofPickup.Usecase.OndemandOrderPickupProofPhotoUsecase
import app.delivery.driver.features.Main.OrderDetails.ProofPickup.Usecase.PickupOrderProofPhotoUsecase
import app.delivery.driver.features.Main.OrderDetails.Usecase.PickupOndemandOrderUsecase
import app.delivery.driver.features.Main.OrderDetails.Usecase.PickupPickupOrderUsecase
import kotlinx.coroutines.launch

/**
 * Each call posts to its own result and error LiveData. Proof photo uploads for both order types
 * share proofPhotoError. All values are typed Any, so observers must cast them.
 */
class ProofPickupViewModel(
    val pickupOndemandOrderUsecase: PickupOndemandOrderUsecase,
    val pickupPickupOrderUsecase: PickupPickupOrderUsecase,
    val ondemandOrderPickupProofPhotoUsecase: OndemandOrderPickupProofPhotoUsecase,
    val pickupOrderProofPhotoUsecase: PickupOrderProofPhotoUsecase,
) : BaseViewModel() {
    val pickupOrderResult = MutableLiveData<Any>()
    val pickupOrderError = MutableLiveData<Any>()
    val ondemandOrderResult = MutableLiveData<Any>()
    val ondemandOrderError = MutableLiveData<Any>()
    val ondemandProofPhotoResult = MutableLiveData<Any>()
    val pickupProofPhotoResult = MutableLiveData<Any>()
    val proofPhotoError = MutableLiveData<Any>()

    fun pickedOndemandOrder(orderId: String, popNote: String) {
        // Work runs in viewModelScope, so a response arriving after the ViewModel is cleared is
        // never posted.
        viewModelScope.launch {
            when (val result = pickupOndemandOrderUsecase.pickedUpOndemandOrder(orderId, popNote)) {
                is UsecaseResult.Success -> ondemandOrderResult.j(result.data)
                is UsecaseResult.Error -> {
                    val apiErr = result.error
                    // On-demand pickup also forwards OrderStatusNotFound and InvalidDriverAction,
                    // which the pickup-order path below drops.
                    when (apiErr.errorType) {
                        is HttpApiError.OrderStatusNotFound -> ondemandOrderError.j(apiErr.body)
                        is HttpApiError.InvalidDriverAction -> ondemandOrderError.j(apiErr.body)
                        is HttpApiError.NoPredicted -> ondemandOrderError.j(apiErr.body)
                        is Failure.NetworkConnection -> ondemandOrderError.j(apiErr.body)
                        is Failure.ServerError -> ondemandOrderError.j(apiErr.body)
                        else -> {}
                    }
                }
            }
        }
    }

    fun pickupPickupOrder(orderId: String, popNote: String) {
        viewModelScope.launch {
            when (val result = pickupPickupOrderUsecase.pickupPickupOrder(orderId, popNote)) {
                is UsecaseResult.Success -> pickupOrderResult.j(result.data)
                is UsecaseResult.Error -> {
                    val apiErr = result.error
                    when (apiErr.errorType) {
                        is HttpApiError.NoPredicted -> pickupOrderError.j(apiErr.body)
                        is Failure.NetworkConnection -> pickupOrderError.j(apiErr.body)
                        is Failure.ServerError -> pickupOrderError.j(apiErr.body)
                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * The bitmap may be null and is passed through unchanged. type is the proof type the dialog
     * kept with the pending photo.
     */
    fun uploadOndemandOrderPickupProofPhoto(orderId: String, bitmap: Bitmap?, type: String) {
        viewModelScope.launch {
            when (val result = ondemandOrderPickupProofPhotoUsecase.proofPhoto(orderId, bitmap, type)) {
                is UsecaseResult.Success -> ondemandProofPhotoResult.j(result.data)
                is UsecaseResult.Error -> {
                    val apiErr = result.error
                    when (apiErr.errorType) {
                        is HttpApiError.NoPredicted -> proofPhotoError.j(apiErr.body)
                        is Failure.NetworkConnection -> proofPhotoError.j(apiErr.body)
                        is Failure.ServerError -> proofPhotoError.j(apiErr.body)
                        else -> {}
                    }
                }
            }
        }
    }

    fun uploadPickupOrderProofPhoto(orderId: String, bitmap: Bitmap?, type: String) {
        viewModelScope.launch {
            when (val result = pickupOrderProofPhotoUsecase.proofPhoto(orderId, bitmap, type)) {
                is UsecaseResult.Success -> pickupProofPhotoResult.j(result.data)
                is UsecaseResult.Error -> {
                    val apiErr = result.error
                    when (apiErr.errorType) {
                        is HttpApiError.NoPredicted -> proofPhotoError.j(apiErr.body)
                        is Failure.NetworkConnection -> proofPhotoError.j(apiErr.body)
                        is Failure.ServerError -> proofPhotoError.j(apiErr.body)
                        else -> {}
                    }
                }
            }
        }
    }
}
