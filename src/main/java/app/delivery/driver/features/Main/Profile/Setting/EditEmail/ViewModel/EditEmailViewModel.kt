/*
 * Runs the email-edit use case in the view model's coroutine scope and routes its outcome into
 * three observable LiveData fields. On success the returned data goes to successResult, and an
 * invalid-email error goes to emailInvalidError. Unexpected HTTP, network and server failures all
 * share generalError. Error types not matched here are dropped without any update.
 */
package app.delivery.driver.features.Main.Profile.Setting.EditEmail.ViewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import app.delivery.driver.GlobalUsecase.DriverEmailUsecase
import app.delivery.driver.core.exception.Failure
import app.delivery.driver.core.exception.HttpApiError
import app.delivery.driver.core.exception.ValidationError
import app.delivery.driver.core.parents.BaseViewModel
import app.delivery.driver.core.parents.Result.UsecaseResult
import app.delivery.driver.features.Main.Profile.Setting.EditEmail.Usecase.EditEmailUsecase

import javax.inject.Inject

import kotlinx.coroutines.launch

class EditEmailViewModel @Inject constructor(val editEmailUsecase: EditEmailUsecase,
                                             private val emailUsecase: DriverEmailUsecase) : BaseViewModel() {

    /**
     * Holds only the message of an EmailInvalid validation error, kept apart from generalError so
     * the view can tell field validation from other failures.
     */
    val emailInvalidError = MutableLiveData<String>()
    val generalError = MutableLiveData<String>()
    val successResult = MutableLiveData<String>()
    fun editEmail(email: String) {
        viewModelScope.launch {
            val result = editEmailUsecase.editEmail(email)
            // Calling setValue is valid here because viewModelScope dispatches on the main thread,
            // which setValue requires.
            when (result) {
                is UsecaseResult.Success -> {
                    successResult.setValue(result.data)
                }
                is UsecaseResult.Error -> {

                    // Three unrelated error types collapse into generalError, while any other
                    // error type leaves every LiveData unchanged.
                    when (result.error.type) {
                        is ValidationError.EmailInvalid -> {
                            emailInvalidError.setValue(result.error.message)
                        }
                        is HttpApiError.NoPredicted -> {
                            generalError.setValue(result.error.message)
                        }
                        is Failure.NetworkConnection -> {
                            generalError.setValue(result.error.message)
                        }
                        is Failure.ServerError -> {
                            generalError.setValue(result.error.message)
                        }

                        else -> {}
                    }
                }
                else -> {}
            }
        }
    }

}
