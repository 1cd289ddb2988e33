/*
 * Runs the bank account edit for the screen and reports the outcome through two LiveData fields.
 * editBankAccountInfo starts a coroutine in viewModelScope and calls EditBankAccountInfoUsecase.
 * On success it publishes the result data; for three error types it publishes the error message.
 */
package app.delivery.driver.features.Main.Profile.Setting.BankAccount.ViewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import app.delivery.driver.core.exception.Failure
import app.delivery.driver.core.exception.HttpApiError
import app.delivery.driver.core.parents.BaseViewModel
import app.delivery.driver.core.parents.Result.UsecaseResult
import app.delivery.driver.features.Main.Profile.Setting.BankAccount.Usecase.EditBankAccountInfoUsecase
import app.delivery.driver.features.Main.Profile.Setting.BankAccount.Usecase.GetBankAccountInfoUsecase

import kotlinx.coroutines.launch

class BankAccountViewModel constructor(
    val bankAccountInfoUsecase: GetBankAccountInfoUsecase,
    private val editBankAccountInfoUsecase: EditBankAccountInfoUsecase,
) : BaseViewModel() {

    /**
     * Gets the failure message only for the error types matched in editBankAccountInfo; other
     * errors post nothing here.
     */
    val errorLiveData: MutableLiveData<String> = MutableLiveData()
    val successLiveData: MutableLiveData<String> = MutableLiveData()


    fun editBankAccountInfo(
        accountHolder: String,
        accountNumber: String,
        bankName: String
    ) {
        viewModelScope.launch {
            when (val result = editBankAccountInfoUsecase.editAccountInfo(
                accountHolder, accountNumber, bankName
            )) {
                is UsecaseResult.Success -> {
                    // Setting value directly works here because viewModelScope runs on the main
                    // dispatcher.
                    successLiveData.value = result.data
                }
                is UsecaseResult.Error -> {
                    // Only these three types post a message. Any other error type falls to the
                    // empty else and leaves both LiveData fields unchanged.
                    when (result.error.type) {
                        is HttpApiError.NoPredicted -> {
                            errorLiveData.value = result.error.message
                        }
                        is Failure.NetworkConnection -> {
                            errorLiveData.value = result.error.message
                        }
                        is Failure.ServerError -> {
                            errorLiveData.value = result.error.message
                        }
                        else -> {}
                    }
                }

                else -> {}
            }
        }
    }
}
