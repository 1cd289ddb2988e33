/*
 * Fetches support data through the use case on the view model's coroutine scope and publishes the
 * outcome in two LiveData fields. A success sets supportData. An error reaches errorState only for
 * three error types, and any other error or result is dropped silently. Nothing is emitted until
 * getSupport is called.
 */
package app.delivery.driver.features.Main.Profile.Support.ViewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.delivery.driver.Model.SupportModel
import app.delivery.driver.core.exception.Failure
import app.delivery.driver.core.exception.HttpApiError
import app.delivery.driver.core.parents.BaseViewModel
import app.delivery.driver.core.parents.Result.OperationError
import app.delivery.driver.core.parents.Result.UsecaseResult
import app.delivery.driver.features.Main.Profile.Support.Usecase.SupportUsecase
import kotlinx.coroutines.launch

class SupportViewModel(val usecase: SupportUsecase) : BaseViewModel() {
    val errorState = MutableLiveData<OperationError>()
    val supportData = MutableLiveData<SupportModel>()

    fun getSupport() {
        viewModelScope.launch {
            when (val result = usecase.getSupport()) {
                is UsecaseResult.Success -> {
                    // Setting value directly works because viewModelScope dispatches on the main
                    // thread.
                    supportData.value = result.data
                }
                is UsecaseResult.Error -> {
                    // An error whose type matches none of the three cases below leaves errorState
                    // untouched, so observers never learn of it.
                    when(result.error.type){
                        is HttpApiError.NoPredicted -> {
                            errorState.value = (result.error)
                        }
                        is Failure.NetworkConnection -> {
                            errorState.value = (result.error)
                        }
                        is Failure.ServerError -> {
                            errorState.value = (result.error)
                        }
                        else -> {}
                    }
                }
                else -> {}
            }
        }
    }
}
