/*
 * Exposes payment and balance results to the UI through LiveData fields. Each call launches a
 * coroutine in viewModelScope, so pending work is cancelled when the ViewModel is cleared. Because
 * that scope runs on the main dispatcher, results can be assigned through value directly.
 */
package app.delivery.driver.features.Main.AddBalance.ViewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import app.delivery.driver.GlobalUsecase.DriverBalanceUsecase
import app.delivery.driver.core.parents.BaseViewModel
import app.delivery.driver.core.parents.Result.UsecaseResult
import app.delivery.driver.features.Main.AddBalance.Usecase.PaymentRequestUsecase
import app.delivery.driver.features.MainActivity.Usecase.DriverInfoUsecase

import kotlinx.coroutines.launch

class AddBalanceViewModel(
    private val paymentRequestUsecase: PaymentRequestUsecase,
    private val driverInfoUsecase: DriverInfoUsecase,
    val balanceUsecase: DriverBalanceUsecase
) : BaseViewModel(){

    /**
     * This holds no value until the first successful updateBalance.
     */
    val balance: MutableLiveData<Double> = MutableLiveData()
    val paymentResult: MutableLiveData<String> = MutableLiveData()
    val paymentError: MutableLiveData<String> = MutableLiveData()

    /**
     * On success the result data is published. On error paymentError is set with the
     * error message, whatever the error type.
     */
    fun paymentRequest(amount: String, gateway: String, coupon: String){
        viewModelScope.launch {
            paymentRequestUsecase.paymentRequest(amount, gateway, coupon).let {
                if(it is UsecaseResult.Success) paymentResult.value = it.data
                else if(it is UsecaseResult.Error) paymentError.value = it.error.message
            }
        }
    }

    fun updateBalance(){
        viewModelScope.launch {
            driverInfoUsecase.getDriverInfo().let {
                // On success the balance is read from the balance use case's repository, not from
                // the returned data. On failure balance keeps its previous value and no error is
                // published.
                if(it is UsecaseResult.Success) balance.value = balanceUsecase.repository.balance
            }
        }
    }
}
