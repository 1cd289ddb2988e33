/*
 * Runs the three sign-in screen requests in viewModelScope and turns each use-case result into
 * LiveData that the screen observes. On success, a sign-in sets signInSuccess and a company lookup
 * fills companyResult. Errors are routed by type: username and password validation errors go to
 * their own fields, and the listed HTTP, network and server failures go to error. Unlisted error
 * types and Loading results leave every field unchanged.
 */
package app.delivery.driver.features.Start.SignIn.ViewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import app.delivery.driver.Model.CompanyModel
import app.delivery.driver.core.exception.Failure
import app.delivery.driver.core.exception.HttpApiError
import app.delivery.driver.core.exception.ValidationError
import app.delivery.driver.core.parents.BaseViewModel
import app.delivery.driver.core.parents.Result.UsecaseResult
import app.delivery.driver.features.Start.SignIn.UseCase.BrandedSignInUsecase
import app.delivery.driver.features.Start.SignIn.UseCase.GetCompanyUsecase
import app.delivery.driver.features.Start.SignIn.UseCase.NonBrandedSignInUsecase

import global.pickup.driver.core.parents.Activity.Usecase.AppLocaleUsecase

import kotlinx.coroutines.launch

class SignInViewModel(
    private val brandedSignInUsecase: BrandedSignInUsecase,
    private val nonBrandedSignInUsecase: NonBrandedSignInUsecase,
    private val companyUsecase: GetCompanyUsecase,
    val appLocaleUsecase: AppLocaleUsecase
) : BaseViewModel() {

    /**
     * Set only from a ValidationError.UserNameInvalid result of any request; passwordError works
     * the same way for PasswordInvalid.
     */
    val usernameError = MutableLiveData<String>()
    val passwordError = MutableLiveData<String>()
    /**
     * Receives the message of each HTTP, network or server failure matched below.
     */
    val error = MutableLiveData<String>()
    /**
     * Carries no data: each success sets an empty string, so observers react to the update itself,
     * and setting the same value again still notifies them.
     */
    val signInSuccess = MutableLiveData<String>()
    /**
     * Filled only by company() on success; a failed lookup reports through the error fields
     * instead.
     */
    val companyResult = MutableLiveData<ArrayList<CompanyModel>>()

    fun signIn(loginTs: String, token: String, username: String, password: String) {

        // viewModelScope runs on the main dispatcher, which lets the fields be assigned through
        // value, and the job is cancelled when the ViewModel is cleared.
        viewModelScope.launch {

            // loginTs and token pass straight to the branded use case; the sign-in button sends
            // the click time and an empty token.
            when (val result = brandedSignInUsecase.signIn(loginTs, token, username, password)) {

                is UsecaseResult.Success -> {
                    signInSuccess.value = ""
                }

                is UsecaseResult.Error -> {
                    when (result.error.type) {

                        is ValidationError.UserNameInvalid -> {
                            usernameError.value = result.error.message
                        }

                        is ValidationError.PasswordInvalid -> {
                            passwordError.value = result.error.message
                        }

                        is HttpApiError.DriverNotAuthorized -> {
                            error.value = result.error.message
                        }

                        is HttpApiError.DriverNotRegistered -> {
                            error.value = result.error.message
                        }

                        is HttpApiError.NoPredicted -> {
                            error.value = result.error.message
                        }

                        is Failure.NetworkConnection -> {
                            error.value = result.error.message
                        }

                        is Failure.ServerError -> {
                            error.value = result.error.message
                        }
                        else -> {}
                    }
                }
                is UsecaseResult.Loading -> {}
            }
        }
    }

    /**
     * Signs in against a chosen company through the non-branded use case, with no timestamp or
     * token, and maps results to the same fields as signIn.
     */
    fun signInToCompany(username: String, password: String, companyModel: CompanyModel) {

        viewModelScope.launch {

            when (val result = nonBrandedSignInUsecase.signIn(username, password, companyModel)) {

                is UsecaseResult.Success -> {
                    signInSuccess.value = ""
                }

                is UsecaseResult.Error -> {
                    when (result.error.type) {

                        is ValidationError.UserNameInvalid -> {
                            usernameError.value = result.error.message
                        }

                        is ValidationError.PasswordInvalid -> {
                            passwordError.value = result.error.message
                        }

                        is HttpApiError.DriverNotAuthorized -> {
                            error.value = result.error.message
                        }

                        is HttpApiError.DriverNotRegistered -> {
                            error.value = result.error.message
                        }

                        is HttpApiError.NoPredicted -> {
                            error.value = result.error.message
                        }

                        is Failure.NetworkConnection -> {
                            error.value = result.error.message
                        }

                        is Failure.ServerError -> {
                            error.value = result.error.message
                        }
                        else -> {}
                    }
                }
                is UsecaseResult.Loading -> {}
            }
        }
    }

    /**
     * Looks up companies for keyword and message; unlike both sign-in calls, DriverNotAuthorized
     * is not matched here, so it falls to the else branch and updates nothing.
     */
    fun company(keyword: String, message: String) {
        viewModelScope.launch {
            when(val result = companyUsecase.company(keyword,message)) {
                is UsecaseResult.Success -> {
                    companyResult.value = result.data
                }
                is UsecaseResult.Error -> {
                    when (result.error.type) {

                        is ValidationError.UserNameInvalid -> {
                            usernameError.value = result.error.message
                        }

                        is ValidationError.PasswordInvalid -> {
                            passwordError.value = result.error.message
                        }

                        is HttpApiError.DriverNotRegistered -> {
                            error.value = result.error.message
                        }

                        is HttpApiError.NoPredicted -> {
                            error.value = result.error.message
                        }

                        is Failure.NetworkConnection -> {
                            error.value = result.error.message
                        }

                        is Failure.ServerError -> {
                            error.value = result.error.message
                        }
                        else -> {}
                    }
                }
                is UsecaseResult.Loading -> {}
            }
        }
    }
}
