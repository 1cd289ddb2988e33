/*
 * Fetches an order's receipt through OrderReceiptUsecase and publishes either the rows or the
 * failure on two LiveData streams for the dialog to observe.
 */
package app.delivery.driver.features.Main.OrderDetails.Receipt.ViewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import app.delivery.driver.core.parents.BaseViewModel
import app.delivery.driver.core.parents.Result.OperationError
import app.delivery.driver.core.parents.Result.UsecaseResult
import app.delivery.driver.features.Main.OrderDetails.Receipt.Usecase.OrderReceiptUsecase

import kotlinx.coroutines.launch

/** The receipt dialog's rows (ReceiptModel) or the error that kept them from loading. */
class ReceiptViewModel(private val orderReceiptUsecase: OrderReceiptUsecase) : BaseViewModel() {

    val successLiveData = MutableLiveData<ArrayList<Any>>()
    val errorLiveData = MutableLiveData<OperationError>()

    fun fetchReceipt(orderId: String) {
        // Runs on viewModelScope, so the LiveData is set on the main thread. On success the rows
        // are put into a new ArrayList. Any result kind other than Success or Error is ignored.
        viewModelScope.launch {
            when (val result = orderReceiptUsecase.getReceipt(orderId)) {
                is UsecaseResult.Success -> successLiveData.value = ArrayList(result.data)
                is UsecaseResult.Error -> errorLiveData.value = result.error
                else -> {}
            }
        }
    }
}
