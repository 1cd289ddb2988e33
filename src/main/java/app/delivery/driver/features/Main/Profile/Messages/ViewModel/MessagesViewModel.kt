/*
 * Loads one page of messages through the use case inside viewModelScope and publishes the result
 * to two LiveData fields that the view observes. A success posts the list, and selected failures
 * post the OperationError.
 */
package app.delivery.driver.features.Main.Profile.Messages.ViewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import app.delivery.driver.Model.MessagesModel
import app.delivery.driver.core.exception.HttpApiError
import app.delivery.driver.core.exception.Failure
import app.delivery.driver.core.parents.BaseViewModel
import app.delivery.driver.core.parents.Result.OperationError
import app.delivery.driver.core.parents.Result.UsecaseResult
import app.delivery.driver.features.Main.Profile.Messages.Usecase.MessagesUsecase

import kotlinx.coroutines.launch

class MessagesViewModel (private val messagesUsecase: MessagesUsecase) : BaseViewModel() {

    val errors: MutableLiveData<OperationError> = MutableLiveData()
    val messages: MutableLiveData<List<MessagesModel>> = MutableLiveData()

    /**
     * Each call launches its own coroutine, and the page number is passed straight through to the
     * use case.
     */
    fun loadMessages(page : Int) {
        viewModelScope.launch {
            when (val result = messagesUsecase.getMessagesList(page)) {
                is UsecaseResult.Success -> {
                    // Assigning value directly works here because viewModelScope runs on the main
                    // dispatcher.
                    messages.value = result.data

                }
                is UsecaseResult.Error -> {
                    // Only NoPredicted, NetworkConnection and ServerError are forwarded. Any other
                    // error type, and any result that is neither Success nor Error, leaves both
                    // LiveData fields unchanged.
                    when (result.error.type) {
                        is HttpApiError.NoPredicted -> {
                            errors.value = result.error
                        }
                        is Failure.NetworkConnection -> {
                            errors.value = result.error
                        }
                        is Failure.ServerError -> {
                            errors.value = result.error
                        }
                        else -> {}
                    }
                }
                else -> {}
            }
        }
    }



}
