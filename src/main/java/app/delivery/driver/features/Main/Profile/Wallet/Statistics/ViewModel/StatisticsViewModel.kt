/*
 * Loads income statistics through the use case on the view model's coroutine scope and posts the
 * result to LiveData fields that views observe. Success updates income and selected failures
 * update error. Neither field is cleared beforehand, so each keeps its last value until a later
 * call replaces it.
 */
package app.delivery.driver.features.Main.Profile.Wallet.Statistics.ViewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.delivery.driver.Model.StatisticsModel
import app.delivery.driver.core.exception.Failure
import app.delivery.driver.core.exception.HttpApiError
import app.delivery.driver.core.parents.BaseViewModel
import app.delivery.driver.core.parents.Result.OperationError
import app.delivery.driver.core.parents.Result.UsecaseResult
import app.delivery.driver.features.Main.Profile.Wallet.Statistics.Usecase.StatisticsUsecase
import kotlinx.coroutines.launch

class StatisticsViewModel (
    private val statisticsUsecase: StatisticsUsecase
) : BaseViewModel() {
    val income = MutableLiveData<StatisticsModel>()
    val error = MutableLiveData<OperationError>()


    fun getIncome(dateUnit: String) {
        viewModelScope.launch {
           statisticsUsecase.getIncome(dateUnit).also { result ->
               when (result) {
                   is UsecaseResult.Success -> income.value = result.data
                   is UsecaseResult.Error -> {
                       val failure = result.error
                       // Only unpredicted HTTP errors, connection failures and server errors are
                       // posted; any other failure type leaves both fields untouched.
                       when (failure.type) {
                           is HttpApiError.NoPredicted, is Failure.NetworkConnection, is Failure.ServerError -> {
                               error.value = result.error
                           }
                           else -> {}
                       }
                   }
                   else -> {}
               }
           }
        }
    }
}
