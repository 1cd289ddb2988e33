/*
 * Runs a password change through the use case and posts the outcome to separate LiveData fields
 * that a view can observe. Success text goes to one field. Each error type is sent to the field of
 * the input it concerns, or to a general field, so the view can show each message beside the right
 * input.
 */
package app.delivery.driver.features.Main.Profile.Setting.EditPass.ViewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import app.delivery.driver.core.exception.Failure
import app.delivery.driver.core.exception.HttpApiError
import app.delivery.driver.core.exception.ValidationError
import app.delivery.driver.core.parents.BaseViewModel
import app.delivery.driver.core.parents.Result.UsecaseResult
import app.delivery.driver.features.Main.Profile.Setting.EditPass.Usecase.EditPassUsecase

import kotlinx.coroutines.launch

class ChangePassViewModel(private val changePassUsecase: EditPassUsecase) : BaseViewModel() {
    val oldPasswordError = MutableLiveData<String>()
    val newPasswordError = MutableLiveData<String>()
    val repeatPasswordError = MutableLiveData<String>()
    val editPassSuccess = MutableLiveData<String>()
    val generalError = MutableLiveData<String>()
    fun editPass(oldPass: String, newPass: String, repeatPass: String) {
        // viewModelScope runs on the main dispatcher, which setting value requires, and cancels
        // the job when the view model is cleared.
        viewModelScope.launch {
            when(val result = changePassUsecase.editPass(oldPass, newPass, repeatPass)) {
                is UsecaseResult.Success -> editPassSuccess.value = result.data
                is UsecaseResult.Error -> {
                    // A server rejection of the driver's current password lands on the
                    // old-password field, like the local validation error. Error types not listed
                    // here are dropped, and no message is shown for them.
                    when(result.error.type) {
                        is ValidationError.OldPasswordInvalid -> oldPasswordError.value = result.error.message
                        is ValidationError.PasswordInvalid -> newPasswordError.value = result.error.message
                        is ValidationError.RepeatPasswordInvalid -> repeatPasswordError.value = result.error.message
                        is HttpApiError.NoPredicted -> generalError.value = result.error.message
                        is HttpApiError.InvalidDriverPassword -> oldPasswordError.value = result.error.message
                        is Failure.NetworkConnection -> generalError.value = result.error.message
                        is HttpApiError.InvalidPassword -> generalError.value = result.error.message
                        is Failure.ServerError -> generalError.value = result.error.message
                        else -> {}
                    }
                }
                else -> {}
            }
        }
    }
}
