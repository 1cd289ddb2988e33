/*
 * Each call starts its own coroutine in viewModelScope that asks the use case for one page and
 * posts the outcome to LiveData the screen observes. Calls are not cancelled or serialized here,
 * so overlapping requests post in the order they finish. Error types outside the three matched
 * below are dropped without any emission, which leaves an observer showing a loading state with no
 * update.
 */
package app.delivery.driver.features.Main.Profile.Wallet.WithdrawHistory.ViewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import app.delivery.driver.Model.WithdrawHistoryModel
import app.delivery.driver.core.exception.Failure
import app.delivery.driver.core.exception.HttpApiError
import app.delivery.driver.core.parents.BaseViewModel
import app.delivery.driver.core.parents.Result.OperationError
import app.delivery.driver.core.parents.Result.UsecaseResult
import app.delivery.driver.features.Main.Profile.Wallet.WithdrawHistory.Usecase.WithdrawHistoryUsecase

import kotlinx.coroutines.launch

/**
 * Loads withdraw history by page. Success goes to withdrawList and failures go to errors.
 */
class WithdrawHistoryViewModel(
    private val withdrawHistoryUsecase: WithdrawHistoryUsecase
): BaseViewModel() {
    /**
     * Each success replaces the whole value with the list returned for that page. Nothing is
     * merged here.
     */
    val withdrawList = MutableLiveData<ArrayList<WithdrawHistoryModel>>()
    val errors = MutableLiveData<OperationError>()


    fun loadWithdrawList(page: Int) {
        viewModelScope.launch {
            when (val result = withdrawHistoryUsecase.getWithdrawList(page)) {
                is UsecaseResult.Error -> {
                    // Only the NoPredicted, NetworkConnection and ServerError types reach errors.
                    // Any other error type falls to the empty else branch.
                    when (result.error.type) {
                        is HttpApiError.NoPredicted           -> errors.value = result.error
                        is Failure.NetworkConnection          -> {
                            errors.value = result.error
                        }
                        is Failure.ServerError                -> {
                            errors.value = result.error
                        }
                        else -> {}
                    }
                }
                is UsecaseResult.Success -> { withdrawList.value = result.data }
                else -> {}
            }
        }
    }
}
