/*
 * Runs the barcode proof step for either a delivery order or an on-demand order dropoff, and
 * exposes the outcome through LiveData for a view to observe. Each call starts a coroutine in
 * viewModelScope and awaits the matching use case. A success is posted to result or dropoffResult,
 * while both paths share errorMessage for failures.
 */
package app.delivery.driver.features.Main.OrderDetails.ProofDelivery.OrderScanProofDelivery.ViewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import app.delivery.driver.Model.DeliveryOrderModel
import app.delivery.driver.Model.OndemandOrderModel
import app.delivery.driver.core.exception.Failure
import app.delivery.driver.core.exception.HttpApiError
import app.delivery.driver.core.parents.BaseViewModel
import app.delivery.driver.core.parents.Result.UsecaseResult
import app.delivery.driver.features.Main.OrderDetails.ProofDelivery.OrderScanProofDelivery.Usecase.DeliveryOrderProofBarcodeUsecase
import app.delivery.driver.features.Main.OrderDetails.ProofDelivery.OrderScanProofDelivery.Usecase.OndemandOrderDropoffProofBarcodeUsecase

import kotlinx.coroutines.launch

class OrderScanProofDeliveryViewModel(
    private val _dropoffUseCase: OndemandOrderDropoffProofBarcodeUsecase,
    private val _usecase: DeliveryOrderProofBarcodeUsecase
) : BaseViewModel() {

    val dropoffResult = MutableLiveData<OndemandOrderModel>()
    val result = MutableLiveData<DeliveryOrderModel>()
    /**
     * Set only for the three handled error types; any other error type and the Loading case leave
     * it unchanged, so observers keep the previous value.
     */
    val errorMessage = MutableLiveData<String?>()

    fun scanDeliveryOrder(orderId: String, barcode: String) {
        // Launched in viewModelScope, so the coroutine is cancelled when the ViewModel is cleared,
        // and setting value happens on that scope's main dispatcher.
        viewModelScope.launch {
            // This local result hides the result property, which is why the success branch names
            // the property through this@OrderScanProofDeliveryViewModel.
            when (val result = _usecase.proofBarcode(orderId, barcode)) {
                is UsecaseResult.Success -> this@OrderScanProofDeliveryViewModel.result.value = result.data
                is UsecaseResult.Error -> {
                    when (result.error.type) {
                        is HttpApiError.NoPredicted -> errorMessage.value = result.error.message
                        is Failure.NetworkConnection -> errorMessage.value = result.error.message
                        is Failure.ServerError -> errorMessage.value = result.error.message
                        else -> {}
                    }
                }
                is UsecaseResult.Loading -> {}
            }
        }
    }

    fun scanDropoff(orderId: String, dropoffId: String, barcode: String) {
        viewModelScope.launch {
            // Needs the dropoff id as well as the order id; a success goes to dropoffResult
            // instead of result, while failures share errorMessage with scanDeliveryOrder.
            when (val result = _dropoffUseCase.proofBarcode(orderId, dropoffId, barcode)) {
                is UsecaseResult.Success -> dropoffResult.value = result.data
                is UsecaseResult.Error -> {
                    when (result.error.type) {
                        is HttpApiError.NoPredicted -> errorMessage.value = result.error.message
                        is Failure.NetworkConnection -> errorMessage.value = result.error.message
                        is Failure.ServerError -> errorMessage.value = result.error.message
                        else -> {}
                    }
                }
                is UsecaseResult.Loading -> {}
            }
        }
    }
}
