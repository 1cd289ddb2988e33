/*
 * Drives the driver sign-up screen by turning use-case results into LiveData updates. Each public
 * call launches a coroutine in viewModelScope, awaits one use-case call and routes the outcome
 * into the fields below. Successes go to a matching success field, while errors are sorted by type
 * into per-field validation errors, the shared genericError, or feature-specific error fields. The
 * calls are independent, but loadContactInfo and verify both write genericError. Because
 * viewModelScope runs on the main dispatcher, the value assignments happen on the main thread, as
 * LiveData requires.
 */
package app.delivery.driver.features.Start.SignUp.ViewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.delivery.driver.Model.ContactInfoModel
import app.delivery.driver.Model.DriverFullInfoModel
import app.delivery.driver.core.exception.Failure
import app.delivery.driver.core.exception.HttpApiError
import app.delivery.driver.core.exception.ValidationError
import app.delivery.driver.core.parents.BaseViewModel
import app.delivery.driver.core.parents.Result.OperationError
import app.delivery.driver.core.parents.Result.UsecaseResult
import app.delivery.driver.features.MainActivity.Usecase.DriverInfoUsecase
import app.delivery.driver.features.Start.SignUp.Usecase.SignupUsecase
import app.delivery.driver.features.Start.SignUp.Usecase.ValidateInputUsecase
import app.delivery.driver.features.Start.SupportBeforeLogin.Usecase.ContactInfoUsecase
import kotlinx.coroutines.launch

class SignupViewModel(private val signupUsecase: SignupUsecase,
                      private val contactInfoUsecase: ContactInfoUsecase,
                      private val driverInfoUsecase: DriverInfoUsecase,
                      val validateInputUsecase: ValidateInputUsecase
) : BaseViewModel() {

    /**
     * Each input has its own error message here, and only verify sets them, one for each
     * ValidationError subtype it matches.
     */
    val firstNameError = MutableLiveData<String>()
    val lastNameError = MutableLiveData<String>()
    val userNameError = MutableLiveData<String>()
    val passwordError = MutableLiveData<String>()
    val phoneNumberError = MutableLiveData<String>()
    val emailError = MutableLiveData<String>()
    /**
     * verify posts a constant value on success, so the emission itself, not its content, is the
     * signal.
     */
    val verifySuccess = MutableLiveData<String>()

    val registerResult = MutableLiveData<String>()
    /**
     * loadContactInfo writes this only for NoPredicted, while verify writes it for four error
     * types, so a message here does not show which call produced it.
     */
    val genericError = MutableLiveData<String>()

    val contactInfoSuccess = MutableLiveData<ContactInfoModel>()
    val contactInfoError = MutableLiveData<String>()

    val accountInfoSuccess = MutableLiveData<DriverFullInfoModel>()
    /**
     * Holds the whole OperationError rather than its message, so observers can read its type, such
     * as DriverNotRegistered.
     */
    val accountInfoError = MutableLiveData<OperationError>()

    fun loadAccountInfo() {
        viewModelScope.launch {
            // Loading results are ignored, so only Success and Error change any state.
            when (val result = driverInfoUsecase.getDriverInfo()) {
                is UsecaseResult.Success -> { accountInfoSuccess.value = result.data }
                is UsecaseResult.Error -> {
                    // The four listed types all forward the same OperationError unchanged. Any
                    // other type reaches the else branch and updates nothing, so no observer hears
                    // of that failure.
                    when (result.error.type) {
                        is HttpApiError.DriverNotRegistered -> {
                            accountInfoError.value = result.error
                        }
                        is HttpApiError.NoPredicted -> {
                            accountInfoError.value = result.error
                        }
                        is Failure.NetworkConnection -> {
                            accountInfoError.value = result.error
                        }
                        is Failure.ServerError -> {
                            accountInfoError.value = result.error
                        }
                        else -> {}
                    }
                }
                is UsecaseResult.Loading -> {}
            }
        }
    }

    fun loadContactInfo() {
        viewModelScope.launch {
            when (val result = contactInfoUsecase.getContactInfo()) {
                is UsecaseResult.Success -> { contactInfoSuccess.value = result.data }
                is UsecaseResult.Error -> {
                    // NoPredicted goes to genericError, network and server failures go to
                    // contactInfoError, and any other type updates nothing.
                    when (result.error.type) {
                        is HttpApiError.NoPredicted -> {
                            genericError.value = result.error.message
                        }
                        is Failure.NetworkConnection -> {
                            contactInfoError.value = result.error.message
                        }
                        is Failure.ServerError -> {
                            contactInfoError.value = result.error.message
                        }
                        else -> {}
                    }
                }
                is UsecaseResult.Loading -> {}
            }
        }
    }

    fun verify(requestId: String, otp: String, phoneNumber: String, mobile: String, username: String,
               firstName: String, lastName: String, password: String, email: String) {
        viewModelScope.launch {
            // All nine arguments go to signupUsecase unchanged, and a problem with one field comes
            // back as that field's ValidationError subtype.
            when (val result = signupUsecase.verify(requestId, otp, phoneNumber, mobile, username, firstName, lastName, password, email)) {
                is UsecaseResult.Success -> { verifySuccess.value = ""}
                is UsecaseResult.Error -> {
                    // For example, an error whose type is ValidationError.EmailInvalid sets only
                    // emailError to its message. DriverAlreadyRegistered, NoPredicted,
                    // NetworkConnection and ServerError all share genericError, and an unlisted
                    // type leaves every field as it was.
                    when (result.error.type) {
                        is ValidationError.PhoneNumberInvalid -> {
                            phoneNumberError.value = result.error.message
                        }
                        is ValidationError.FirstNameInvalid -> {
                            firstNameError.value = result.error.message
                        }
                        is ValidationError.LastNameInvalid -> {
                            lastNameError.value = result.error.message
                        }
                        is ValidationError.UserNameInvalid -> {
                            userNameError.value = result.error.message
                        }
                        is ValidationError.PasswordInvalid -> {
                            passwordError.value = result.error.message
                        }
                        is ValidationError.EmailInvalid -> {
                            emailError.value = result.error.message
                        }
                        is HttpApiError.DriverAlreadyRegistered -> {
                            genericError.value = result.error.message
                        }
                        is HttpApiError.NoPredicted -> {
                            genericError.value = result.error.message
                        }
                        is Failure.NetworkConnection -> {
                            genericError.value = result.error.message
                        }
                        is Failure.ServerError -> {
                            genericError.value = result.error.message
                        }
                        else -> {}
                    }
                }
                is UsecaseResult.Loading -> {}
            }
        }
    }

}
