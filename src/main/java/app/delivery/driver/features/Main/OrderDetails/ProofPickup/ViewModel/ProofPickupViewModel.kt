/*
 * Sends pickup confirmations and proof-photo uploads for on-demand and pickup orders to their use
 * cases, then posts the outcome to LiveData that the dialog observes. Each method launches one
 * coroutine in viewModelScope and switches on the UsecaseResult it gets back. Success stores the
 * returned order in a result LiveData, and Error stores the message only when its type is in that
 * method's list. Loading and any unlisted error type leave every LiveData unchanged.
 * viewModelScope runs on the main thread by default, which is what assigning .value directly
 * requires. Clearing the view model cancels any call still in progress, so its outcome is never
 * posted.
 */
package app.delivery.driver.features.Main.OrderDetails.ProofPickup.ViewModel

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.delivery.driver.Model.OndemandOrderModel
import app.delivery.driver.Model.PickupOrderModel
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
 * share proofPhotoError. Results carry the updated order, errors the message to show.
 */
class ProofPickupViewModel(
    val pickupOndemandOrderUsecase: PickupOndemandOrderUsecase,
    val pickupPickupOrderUsecase: PickupPickupOrderUsecase,
    val ondemandOrderPickupProofPhotoUsecase: OndemandOrderPickupProofPhotoUsecase,
    val pickupOrderProofPhotoUsecase: PickupOrderProofPhotoUsecase,
) : BaseViewModel() {
    /**
     * LiveData keeps its last value, so an observer that attaches late still receives the most
     * recent result or error right away.
     */
    val pickupOrderResult = MutableLiveData<PickupOrderModel>()
    val pickupOrderError = MutableLiveData<String>()
    val ondemandOrderResult = MutableLiveData<OndemandOrderModel>()
    val ondemandOrderError = MutableLiveData<String>()
    val ondemandProofPhotoResult = MutableLiveData<OndemandOrderModel>()
    val pickupProofPhotoResult = MutableLiveData<PickupOrderModel>()
    val proofPhotoError = MutableLiveData<String>()

    /**
     * popNote is passed on as given, and the click listener trims it before calling.
     */
    fun pickedOndemandOrder(orderId: String, popNote: String) {
        viewModelScope.launch {
            // result.data is cast without a check, so a Success carrying any other type throws
            // ClassCastException here instead of posting.
            when (val result = pickupOndemandOrderUsecase.pickedUpOndemandOrder(orderId, popNote)) {
                is UsecaseResult.Success -> ondemandOrderResult.value = result.data as OndemandOrderModel
                is UsecaseResult.Error -> {
                    // An error type outside the five listed sets nothing, so the observer never
                    // hears about that failure.
                    val apiErr = result.error
                    // On-demand pickup also forwards OrderStatusNotFound and InvalidDriverAction,
                    // as the pickup-order path below does.
                    when (apiErr.type) {
                        is HttpApiError.OrderStatusNotFound -> ondemandOrderError.value = apiErr.message
                        is HttpApiError.InvalidDriverAction -> ondemandOrderError.value = apiErr.message
                        is HttpApiError.NoPredicted -> ondemandOrderError.value = apiErr.message
                        is Failure.NetworkConnection -> ondemandOrderError.value = apiErr.message
                        is Failure.ServerError -> ondemandOrderError.value = apiErr.message
                        else -> {}
                    }
                }
                is UsecaseResult.Loading -> {}
            }
        }
    }

    /**
     * Works the same way as the on-demand pickup, but needs no cast, and its errors go to
     * pickupOrderError.
     */
    fun pickupPickupOrder(orderId: String, popNote: String) {
        viewModelScope.launch {
            when (val result = pickupPickupOrderUsecase.pickupPickupOrder(orderId, popNote)) {
                is UsecaseResult.Success -> pickupOrderResult.value = result.data
                is UsecaseResult.Error -> {
                    val apiErr = result.error
                    when (apiErr.type) {
                        is HttpApiError.OrderStatusNotFound -> pickupOrderError.value = apiErr.message
                        is HttpApiError.InvalidDriverAction -> pickupOrderError.value = apiErr.message
                        is HttpApiError.NoPredicted -> pickupOrderError.value = apiErr.message
                        is Failure.NetworkConnection -> pickupOrderError.value = apiErr.message
                        is Failure.ServerError -> pickupOrderError.value = apiErr.message
                        else -> {}
                    }
                }
                is UsecaseResult.Loading -> {}
            }
        }
    }

    /**
     * The bitmap is passed through unchanged. type is the proof type the dialog kept with the
     * pending photo.
     */
    fun uploadOndemandOrderPickupProofPhoto(orderId: String, bitmap: Bitmap, type: String) {
        viewModelScope.launch {
            // Only three error types are forwarded for photos. OrderStatusNotFound and
            // InvalidDriverAction, which the pickup calls do report, set nothing here.
            when (val result = ondemandOrderPickupProofPhotoUsecase.proofPhoto(orderId, bitmap, type)) {
                is UsecaseResult.Success -> ondemandProofPhotoResult.value = result.data
                is UsecaseResult.Error -> {
                    val apiErr = result.error
                    when (apiErr.type) {
                        is HttpApiError.NoPredicted -> proofPhotoError.value = apiErr.message
                        is Failure.NetworkConnection -> proofPhotoError.value = apiErr.message
                        is Failure.ServerError -> proofPhotoError.value = apiErr.message
                        else -> {}
                    }
                }
                is UsecaseResult.Loading -> {}
            }
        }
    }

    /**
     * Mirrors the on-demand upload. Because errors go to the shared proofPhotoError, one observer
     * handles failures for both order types but cannot tell which one failed.
     */
    fun uploadPickupOrderProofPhoto(orderId: String, bitmap: Bitmap, type: String) {
        viewModelScope.launch {
            when (val result = pickupOrderProofPhotoUsecase.proofPhoto(orderId, bitmap, type)) {
                is UsecaseResult.Success -> pickupProofPhotoResult.value = result.data
                is UsecaseResult.Error -> {
                    val apiErr = result.error
                    // As in the on-demand upload, any type not listed here posts no error.
                    when (apiErr.type) {
                        is HttpApiError.NoPredicted -> proofPhotoError.value = apiErr.message
                        is Failure.NetworkConnection -> proofPhotoError.value = apiErr.message
                        is Failure.ServerError -> proofPhotoError.value = apiErr.message
                        else -> {}
                    }
                }
                is UsecaseResult.Loading -> {}
            }
        }
    }
}
