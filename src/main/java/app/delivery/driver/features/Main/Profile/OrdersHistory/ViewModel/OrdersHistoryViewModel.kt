/*
 * Runs the history use case on viewModelScope and publishes the outcome through two LiveData
 * fields. A successful page becomes the value of ordersLiveData. An error reaches errorLiveData
 * only when its type is one of the three kinds handled below.
 */
package app.delivery.driver.features.Main.Profile.OrdersHistory.ViewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import app.delivery.driver.Model.OrdersHistoryListModel
import app.delivery.driver.core.exception.Failure
import app.delivery.driver.core.exception.HttpApiError
import app.delivery.driver.core.parents.BaseViewModel
import app.delivery.driver.core.parents.Result.OperationError
import app.delivery.driver.core.parents.Result.UsecaseResult
import app.delivery.driver.features.Main.Profile.OrdersHistory.Usecase.OrdersHistoryUsecase

import kotlinx.coroutines.launch

class OrdersHistoryViewModel(private val ordersHistoryUsecase: OrdersHistoryUsecase):BaseViewModel() {

    val errorLiveData = MutableLiveData<OperationError>()

    val ordersLiveData = MutableLiveData<ArrayList<OrdersHistoryListModel>>()


    fun  loadOrders(page:Int){
       viewModelScope.launch {
           when(val result = ordersHistoryUsecase.getOrders(page)){
               is UsecaseResult.Success->{
                   // The value holds only this page's rows, not a list built up across pages.
                   ordersLiveData.value = result.data
               }
               is UsecaseResult.Error->{
                   handleException(result.error)


               }
               else -> {}
           }

       }
    }

    /**
     * The three listed error types are all published the same way. Errors of any other type are
     * dropped, so no observer hears about them.
     */
    private fun handleException(error: OperationError) {
        when(error.type){
          is HttpApiError.NoPredicted->errorLiveData.value = error

            is Failure.NetworkConnection->errorLiveData.value = error
            is Failure.ServerError-> errorLiveData.value = error


          else -> {}
        }
    }
}
