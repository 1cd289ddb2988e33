/*
 * Loads the list of cancellation reasons for an order and sends the reason the user picks,
 * choosing one of three parallel use-case pairs from an order-type string. Each public method
 * starts a coroutine in viewModelScope, waits for one use-case call and turns its UsecaseResult
 * into a value on a LiveData field. Each order type has its own set of four fields. A screen
 * observes the fields for its order type, calls loadCancelReasons first to fill the list it picks
 * from, then calls sendCancelReason with the chosen reason's id. The order types share no state,
 * and the methods keep no state beyond what they post.
 */
package app.delivery.driver.features.Main.OrderDetails.CancelReason.ViewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import app.delivery.driver.Model.CancelReasonModel
import app.delivery.driver.core.exception.Failure
import app.delivery.driver.core.exception.HttpApiError
import app.delivery.driver.core.parents.BaseViewModel
import app.delivery.driver.core.parents.Result.UsecaseResult
import app.delivery.driver.features.Main.OrderDetails.CancelReason.Usecase.DeliveryOrderCancelReasonUsecase
import app.delivery.driver.features.Main.OrderDetails.CancelReason.Usecase.OndemandOrderCancelReasonUsecase
import app.delivery.driver.features.Main.OrderDetails.CancelReason.Usecase.PickupOrderCancelReasonUsecase
import app.delivery.driver.features.Main.OrderDetails.CancelReason.Usecase.SetDeliveryOrderCancelReasonUsecase
import app.delivery.driver.features.Main.OrderDetails.CancelReason.Usecase.SetOndemandOrderCancelReasonUsecase
import app.delivery.driver.features.Main.OrderDetails.CancelReason.Usecase.SetPickupOrderCancelReasonUsecase

import kotlinx.coroutines.launch

/**
 * Takes two use cases per order type: one fetches the reason list and one sends the chosen reason.
 */
class CancelReasonViewModel(
    val ondemandUsecase: OndemandOrderCancelReasonUsecase ,
    val pickupUsecase: PickupOrderCancelReasonUsecase ,
    val deliveryUsecase: DeliveryOrderCancelReasonUsecase ,
    val setOndemandUsecase: SetOndemandOrderCancelReasonUsecase ,
    val setPickupUsecase: SetPickupOrderCancelReasonUsecase ,
    val setDeliveryUsecase: SetDeliveryOrderCancelReasonUsecase
                                 ): BaseViewModel() {

    
    /**
     * The list holds the reasons the use case returns, and the error holds the error message.
     */
    val ondemandReasonList = MutableLiveData<ArrayList<CancelReasonModel>>()
    /**
     * Set only when the list fetch fails with NoPredicted, NetworkConnection or ServerError. Any
     * other error type leaves it unchanged.
     */
    val ondemandReasonError = MutableLiveData<String>()
    /**
     * Set to an empty string on each successful send. The value carries no data, so observers
     * should react to the emission itself. LiveData notifies them again even when the same string
     * is set twice in a row.
     */
    val ondemandSendResult = MutableLiveData<String>()
    val ondemandSendError = MutableLiveData<String>()
    
    /**
     * These fields mirror the ondemand ones and are written only by the "Pickup" branches below.
     */
    val pickupReasonList = MutableLiveData<ArrayList<CancelReasonModel>>()
    val pickupReasonError = MutableLiveData<String>()
    val pickupSendResult = MutableLiveData<String>()
    val pickupSendError = MutableLiveData<String>()
    
    /**
     * These fields mirror the ondemand ones and are written only by the "Delivery" branches below.
     */
    val deliveryReasonList = MutableLiveData<ArrayList<CancelReasonModel>>()
    val deliveryReasonError = MutableLiveData<String>()
    val deliverySendResult = MutableLiveData<String>()
    val deliverySendError = MutableLiveData<String>()

    /**
     * Fetches the reasons for one order type and posts them to that type's list or error field.
     * The match on orderType is exact and case-sensitive. "ondemand", or any other string, falls
     * through the when, launches nothing and posts nothing, so an observing screen never gets an
     * answer.
     */
    fun loadCancelReasons(orderType : String) {

        when (orderType){
            "Ondemand" -> {
                // viewModelScope runs on the main dispatcher, so the result can be set with .value
                // directly after the suspend call returns. If the ViewModel is cleared first, the
                // coroutine is cancelled and nothing is posted.
                viewModelScope.launch {
                    val result = ondemandUsecase.getOndemandOrderCancelReasonList()

                    // Loading is ignored, so this method gives no progress signal. A screen that
                    // shows a spinner must start it when it calls this method.
                    when (result) {
                        is UsecaseResult.Success -> {
                            // Replaces the whole list. Calling this method twice launches two
                            // coroutines, and whichever finishes last sets the list the screen
                            // ends up with.
                            ondemandReasonList.value = result.data
                        }

                        is UsecaseResult.Error -> {
                            // Unlike the send path, this branch does not match BadRequest. A
                            // BadRequest, or any other unlisted error type, posts nothing.
                            when (result.error.type) {
                                is HttpApiError.NoPredicted -> {
                                    ondemandReasonError.value = result.error.message
                                }

                                is Failure.NetworkConnection ->
                                    ondemandReasonError.value = result.error.message

                                is Failure.ServerError ->
                                    ondemandReasonError.value = result.error.message
                                else -> {}
                            }
                        }
                        is UsecaseResult.Loading -> {}
                    }
                }
            }

            "Pickup" -> {
                // Follows the same flow as the "Ondemand" branch but writes only the pickup
                // fields.
                viewModelScope.launch {
                    val result = pickupUsecase.getPickupOrderCancelReasonList()

                    when (result) {
                        is UsecaseResult.Success -> {
                            pickupReasonList.value = result.data
                        }

                        is UsecaseResult.Error -> {
                            when (result.error.type) {
                                is HttpApiError.NoPredicted -> {
                                    pickupReasonError.value = result.error.message
                                }

                                is Failure.NetworkConnection ->
                                    pickupReasonError.value = result.error.message

                                is Failure.ServerError ->
                                    pickupReasonError.value = result.error.message
                                else -> {}
                            }
                        }
                        is UsecaseResult.Loading -> {}
                    }
                }
            }

            "Delivery" -> {
                // Follows the same flow as the "Ondemand" branch but writes only the delivery
                // fields.
                viewModelScope.launch {
                    val result = deliveryUsecase.getDeliveryOrderCancelReasonList()

                    when (result) {
                        is UsecaseResult.Success -> {
                            deliveryReasonList.value = result.data
                        }

                        is UsecaseResult.Error -> {
                            when (result.error.type) {
                                is HttpApiError.NoPredicted -> {
                                    deliveryReasonError.value = result.error.message
                                }

                                is Failure.NetworkConnection ->
                                    deliveryReasonError.value = result.error.message

                                is Failure.ServerError ->
                                    deliveryReasonError.value = result.error.message
                                else -> {}
                            }
                        }
                        is UsecaseResult.Loading -> {}
                    }
                }
            }
        }
    }

    /**
     * Sends the chosen reason for one order. orderId, cancelationReasonId and text go to the use
     * case unchanged. Nothing here checks that they are non-empty or that the id came from the
     * loaded list. orderType must match one of the three strings exactly, as in loadCancelReasons,
     * or the call does nothing.
     */
    fun sendCancelReason(orderType : String , orderId: String , cancelationReasonId: String, text: String) {

        when (orderType){
            "Ondemand" -> {
                viewModelScope.launch {
                    // Suspends until the use case returns. Nothing blocks repeated calls, so a
                    // second tap before then starts a second send in parallel.
                    val result = setOndemandUsecase.setOndemandOrderCancelReason(orderId, cancelationReasonId, text)

                    when (result) {
                        is UsecaseResult.Success -> {
                            // No data from the Success result is used; only the fact of success is
                            // posted.
                            ondemandSendResult.value = ""
                        }

                        is UsecaseResult.Error -> {
                            // Only these four error types post to ondemandSendError. Any other
                            // type is dropped silently, and the screen gets neither a result nor
                            // an error.
                            when (result.error.type) {
                                is HttpApiError.NoPredicted -> {
                                    ondemandSendError.value = result.error.message
                                }

                                // the server refused the reason (its repo call maps -400 to BadRequest)
                                is HttpApiError.BadRequest ->
                                    ondemandSendError.value = result.error.message

                                is Failure.NetworkConnection ->
                                    ondemandSendError.value = result.error.message

                                is Failure.ServerError ->
                                    ondemandSendError.value = result.error.message
                                else -> {}
                            }
                        }
                        is UsecaseResult.Loading -> {}
                    }
                }
            }

            "Pickup" -> {
                // Mirrors the ondemand send branch with the pickup use case and fields.
                viewModelScope.launch {
                    val result = setPickupUsecase.setPickupOrderCancelReason(orderId, cancelationReasonId, text)

                    when (result) {
                        is UsecaseResult.Success -> {
                            pickupSendResult.value = ""
                        }

                        is UsecaseResult.Error -> {
                            when (result.error.type) {
                                is HttpApiError.NoPredicted -> {
                                    pickupSendError.value = result.error.message
                                }

                                // the server refused the reason (its repo call maps -400 to BadRequest)
                                is HttpApiError.BadRequest ->
                                    pickupSendError.value = result.error.message

                                is Failure.NetworkConnection ->
                                    pickupSendError.value = result.error.message

                                is Failure.ServerError ->
                                    pickupSendError.value = result.error.message
                                else -> {}
                            }
                        }
                        is UsecaseResult.Loading -> {}
                    }
                }
            }

            "Delivery" -> {
                // Mirrors the ondemand send branch with the delivery use case and fields.
                viewModelScope.launch {
                    val result = setDeliveryUsecase.setDeliveryOrderCancelReason(orderId, cancelationReasonId, text)

                    when (result) {
                        is UsecaseResult.Success -> {
                            deliverySendResult.value = ""
                        }

                        is UsecaseResult.Error -> {
                            when (result.error.type) {
                                is HttpApiError.NoPredicted -> {
                                    deliverySendError.value = result.error.message
                                }

                                // the server refused the reason (its repo call maps -400 to BadRequest)
                                is HttpApiError.BadRequest ->
                                    deliverySendError.value = result.error.message

                                is Failure.NetworkConnection ->
                                    deliverySendError.value = result.error.message

                                is Failure.ServerError ->
                                    deliverySendError.value = result.error.message
                                else -> {}
                            }
                        }
                        is UsecaseResult.Loading -> {}
                    }
                }
            }
        }

    }
}
