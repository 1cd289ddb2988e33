/*
 * This view model backs withdrawing with two independent requests: loading the driver's full info,
 * and submitting a withdrawal of an amount to a chosen account. Each request runs in
 * viewModelScope and writes only to its own pair of LiveData, so observers of one never see
 * emissions from the other. Withdrawal errors are reduced to their message text, while driver info
 * errors keep the whole OperationError so its type can still be inspected. A successful withdrawal
 * carries no payload. This code requires no order between the two calls.
 */
package app.delivery.driver.features.Main.Profile.Wallet.WithdrawHistory.Withdraw.ViewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import app.delivery.driver.Model.DriverFullInfoModel
import app.delivery.driver.core.exception.Failure
import app.delivery.driver.core.exception.HttpApiError
import app.delivery.driver.core.parents.BaseViewModel
import app.delivery.driver.core.parents.Result.OperationError
import app.delivery.driver.core.parents.Result.UsecaseResult
import app.delivery.driver.features.Main.Profile.Wallet.WithdrawHistory.Usecase.WithdrawUsecase
import app.delivery.driver.features.MainActivity.Usecase.DriverInfoUsecase

import kotlinx.coroutines.launch

class WithdrawViewModel(

    private val withdrawUsecase: WithdrawUsecase,
    private val driverInfoUsecase: DriverInfoUsecase

) : BaseViewModel() {

    /**
     * This is set to an empty string on every success, so observers must react to the emission
     * itself, not to its content.
     */
    val withdrawResult: MutableLiveData<String> = MutableLiveData()
    /**
     * This holds only the error's message text. The error type is not available to observers.
     */
    val withdrawError: MutableLiveData<String> = MutableLiveData()


    val driverInfo: MutableLiveData<DriverFullInfoModel>        = MutableLiveData()
    val driverInfoError: MutableLiveData<OperationError> = MutableLiveData()


    fun fetchDriverInfo() {
        viewModelScope.launch {
            when (val result = driverInfoUsecase.getDriverInfo()) {
                is UsecaseResult.Error -> {
                    // Four error types are forwarded, including DriverNotRegistered. Unmatched
                    // types leave both driver LiveData unchanged.
                    when (result.error.type) {
                        is HttpApiError.DriverNotRegistered                   -> {
                            driverInfoError.value = result.error
                        }
                        is HttpApiError.NoPredicted           -> driverInfoError.value = result.error
                        is Failure.NetworkConnection          -> {
                            driverInfoError.value = result.error
                        }
                        is Failure.ServerError                -> {
                            driverInfoError.value = result.error
                        }
                        else -> {}
                    }
                }
                is UsecaseResult.Success -> driverInfo.value = result.data
                else -> {}
            }
        }
    }


    /**
     * The amount stays a String and is passed to the use case as is. It is not parsed or
     * range-checked here.
     */
    fun withdraw(price: String, selectedAccountId: String) {
        viewModelScope.launch {
            when (val result = withdrawUsecase.withdraw(price, selectedAccountId)) {
                is UsecaseResult.Error -> {
                    // HasActiveWithdraw is reported the same way as the other three matched types.
                    // Any unmatched type emits nothing, so a waiting dialog gets neither a result
                    // nor an error.
                    when (result.error.type) {
                        is HttpApiError.HasActiveWithdraw                   -> {
                            withdrawError.value = result.error.message
                        }
                        is HttpApiError.NoPredicted           -> withdrawError.value = result.error.message
                        is Failure.NetworkConnection          -> {
                            withdrawError.value = result.error.message
                        }
                        is Failure.ServerError                -> {
                            withdrawError.value = result.error.message
                        }
                        else -> {}
                    }
                }
                is UsecaseResult.Success -> { withdrawResult.value = "" }
                else -> {}
            }
        }
    }
}
