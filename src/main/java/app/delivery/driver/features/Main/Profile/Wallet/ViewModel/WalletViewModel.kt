/*
 * Fetches the driver's info through the injected use case and publishes only its balance to an
 * observable LiveData. Nothing loads until updateBalance is called, and a non-success result
 * leaves the last published balance untouched.
 */
package app.delivery.driver.features.Main.Profile.Wallet.ViewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import app.delivery.driver.GlobalUsecase.DriverBalanceUsecase
import app.delivery.driver.core.parents.BaseViewModel
import app.delivery.driver.core.parents.Result.UsecaseResult
import app.delivery.driver.features.MainActivity.Usecase.DriverInfoUsecase

import kotlinx.coroutines.launch

class WalletViewModel(
    private val driverInfoUsecase: DriverInfoUsecase,
    val walletUsecase: DriverBalanceUsecase
) : BaseViewModel() {

    val balanceLiveData = MutableLiveData<Double>()

    fun updateBalance() {
        viewModelScope.launch {
            when (val data = driverInfoUsecase.getDriverInfo()) {
                is UsecaseResult.Success -> {
                    val fullInfoModel = data.data
                    val balance = fullInfoModel.balance
                    // Assigning value directly, rather than posting it, works here because
                    // viewModelScope resumes on the main dispatcher.
                    balanceLiveData.value = balance
                }
                else -> {}
            }
        }
    }
}
