/*
 * Loads one page of transactions through the use case inside viewModelScope and publishes the
 * outcome as LiveData. A successful list goes to transactionListLiveData and selected errors go to
 * errorLiveData. Only network-connection, server and HttpApiError.NoPredicted error types are
 * published. Any other error type or result kind is dropped, so observers see nothing for it.
 */
package app.delivery.driver.features.Main.Profile.Wallet.Transaction.ViewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.delivery.driver.Model.TransactionListModel
import app.delivery.driver.core.exception.Failure
import app.delivery.driver.core.exception.HttpApiError
import app.delivery.driver.core.parents.BaseViewModel
import app.delivery.driver.core.parents.Result.OperationError
import app.delivery.driver.core.parents.Result.UsecaseResult
import app.delivery.driver.features.Main.Profile.Wallet.Transaction.Usecase.TransactionListUsecase
import kotlinx.coroutines.launch

class TransactionViewModel constructor(private val transactionListUsecase: TransactionListUsecase): BaseViewModel(){

    val transactionListLiveData=MutableLiveData<ArrayList<TransactionListModel>>()
    val errorLiveData=MutableLiveData<OperationError>()

    fun getTransactionList(page:Int){
        // viewModelScope runs on the main dispatcher, which is why assigning .value directly
        // inside launch is allowed.
        viewModelScope.launch {
            when (val result = transactionListUsecase.getTransactionList(page)) {
                is UsecaseResult.Success -> transactionListLiveData.value = result.data
                is UsecaseResult.Error -> {
                    // Every listed branch posts the same error object unchanged. The type only
                    // decides whether observers hear about the failure at all.
                    when(result.error.type){
                        is Failure.NetworkConnection-> errorLiveData.value =result.error
                        is Failure.ServerError->errorLiveData.value =result.error
                        is HttpApiError.NoPredicted->errorLiveData.value =result.error
                        else -> {}
                    }
                }
                else -> {}
            }

        }
    }
}
