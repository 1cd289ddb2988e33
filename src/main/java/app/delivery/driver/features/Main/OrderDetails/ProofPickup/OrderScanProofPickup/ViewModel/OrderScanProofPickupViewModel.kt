/*
 * Sends a scanned barcode as pickup proof for an order through one of two usecases, on-demand or
 * standard pickup, and publishes the outcome to observers. Each scan call launches a coroutine in
 * viewModelScope and waits for the usecase. It then writes the returned model to the LiveData for
 * that order kind, or writes an error message to errorLiveData. Both flows share errorLiveData, so
 * an observer cannot tell from it alone which kind of scan failed.
 */
package app.delivery.driver.features.Main.OrderDetails.ProofPickup.OrderScanProofPickup.ViewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import app.delivery.driver.Model.OndemandOrderModel
import app.delivery.driver.Model.PickupOrderModel
import app.delivery.driver.core.exception.Failure
import app.delivery.driver.core.exception.HttpApiError
import app.delivery.driver.core.parents.BaseViewModel
import app.delivery.driver.core.parents.Result.UsecaseResult
import app.delivery.driver.features.Main.OrderDetails.ProofPickup.OrderScanProofPickup.Usecase.OndemandOrderPickupProofBarcodeUsecase
import app.delivery.driver.features.Main.OrderDetails.ProofPickup.OrderScanProofPickup.Usecase.PickupOrderProofBarcodeUsecase

import kotlinx.coroutines.launch

class OrderScanProofPickupViewModel(
    val ondemandOrderPickupProofBarcodeUsecase: OndemandOrderPickupProofBarcodeUsecase,
    val pickupOrderProofBarcodeUsecase: PickupOrderProofBarcodeUsecase,
) : BaseViewModel() {

    // region variables

    val ondemandOrderLiveData: MutableLiveData<OndemandOrderModel> = MutableLiveData()
    val pickupOrderLiveData: MutableLiveData<PickupOrderModel> = MutableLiveData()
    /**
     * Written by both scan methods, and only for the three error types matched below.
     */
    val errorLiveData: MutableLiveData<String> = MutableLiveData()

    // endregion

    // region functions

    fun scanPickupOndemandOrder(orderId: String, scanCode: String) {
        // viewModelScope runs on the main dispatcher, so assigning LiveData.value inside this
        // coroutine happens on the main thread.
        viewModelScope.launch {
            // Each call starts its own coroutine and nothing cancels an earlier one, so if two
            // scans overlap, whichever finishes last sets the LiveData.
            when (val result = ondemandOrderPickupProofBarcodeUsecase.proofBarcode(orderId, scanCode)) {
                is UsecaseResult.Success -> {
                    ondemandOrderLiveData.value = result.data
                }

                is UsecaseResult.Error -> {
                    result.error.let {
                        // Only these three error types reach errorLiveData. Any other type, and
                        // the Loading branch below, leave every LiveData unchanged, so the UI gets
                        // no signal.
                        when (it.type) {
                            is HttpApiError.NoPredicted -> errorLiveData.value = it.message
                            is Failure.NetworkConnection -> errorLiveData.value = it.message
                            is Failure.ServerError -> errorLiveData.value = it.message

                            else -> {}
                        }
                    }
                }
                is UsecaseResult.Loading -> {}
            }
        }
    }

    /**
     * Same flow as the on-demand scan, but through the pickup usecase and into
     * pickupOrderLiveData. Errors go to the same errorLiveData.
     */
    fun scanPickupOrder(orderId: String, scanCode: String) {
        viewModelScope.launch {
            when (val result = pickupOrderProofBarcodeUsecase.proofBarcode(orderId, scanCode)) {
                is UsecaseResult.Success -> {
                    pickupOrderLiveData.value = result.data
                }

                is UsecaseResult.Error -> {
                    result.error.let {
                        when (it.type) {
                            is HttpApiError.NoPredicted -> errorLiveData.value = it.message
                            is Failure.NetworkConnection -> errorLiveData.value = it.message
                            is Failure.ServerError -> errorLiveData.value = it.message

                            else -> {}
                        }
                    }
                }
                is UsecaseResult.Loading -> {}
            }
        }
    }

    // endregion

}
