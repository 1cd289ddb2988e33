/*
 * Connects the sign-up completion, sign-up edit and pre-login contact-info screens to their use
 * cases. Each public method launches a coroutine in viewModelScope, awaits one use-case call and
 * turns the returned UsecaseResult into a write to one of the LiveData fields the screen observes.
 * Completion and edit success each post an empty string to their own field, while their errors
 * share signUpError. Contact info and its errors use a separate pair of fields. Loading results
 * and unlisted error types post nothing, and each call launches a new coroutine even if an earlier
 * one is still running.
 */
package app.delivery.driver.features.Start.SignUp.OptionalSignUpInfo.ViewModel

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.delivery.driver.Model.ContactInfoModel
import app.delivery.driver.core.exception.Failure
import app.delivery.driver.core.exception.HttpApiError
import app.delivery.driver.core.parents.BaseViewModel
import app.delivery.driver.core.parents.Result.UsecaseResult
import app.delivery.driver.features.Start.SignUp.OptionalSignUpInfo.Usecase.CompleteSignupUsecase
import app.delivery.driver.features.Start.SignUp.OptionalSignUpInfo.Usecase.EditSignupInfoUsecase
import app.delivery.driver.features.Start.SupportBeforeLogin.Usecase.ContactInfoUsecase
import kotlinx.coroutines.launch

/**
 * The three use cases arrive through the constructor; contactInfoUsecase is private, while the
 * other two are public properties.
 */
class CompleteSignupViewModel(val completeSignupUsecase: CompleteSignupUsecase,
                              private val contactInfoUsecase: ContactInfoUsecase,
                              val editSignupInfoUsecase: EditSignupInfoUsecase
) : BaseViewModel() {

    /**
     * Carries no data: it is only ever set to an empty string on success, so observers should
     * treat any emission as success.
     */
    val completeSignUpResult: MutableLiveData<String> = MutableLiveData()
    val editSignupResult: MutableLiveData<String> = MutableLiveData()
    /**
     * Written by both completeSignUp and editSignupInfo, so this field alone does not tell an
     * observer which request failed.
     */
    val signUpError: MutableLiveData<String> = MutableLiveData()
    val contactInfo: MutableLiveData<ContactInfoModel> = MutableLiveData()
    val contactInfoError: MutableLiveData<String> = MutableLiveData()


    /**
     * Forwards all 21 arguments unchanged and in the same order to the use case. Only registerTs,
     * token and gender are non-null; the four document bitmaps may each be null.
     */
    fun completeSignUp(registerTs: String,
                       token: String,
                       lastName: String?,
                       country: String?,
                       countryCode: String?,
                       city: String?,
                       county: String?,
                       address: String?,
                       gender: Boolean,
                       shamsiDay: String?,
                       shamsiMonth: String?,
                       shamsiYear: String?,
                       personalCode: String?,
                       docNum: String?,
                       docSerialNum: String?,
                       iban: String?,
                       fcmToken: String?,
                       nationalityCardPic: Bitmap?,
                       contractPic: Bitmap?,
                       drivingLicensePic: Bitmap?,
                       personalIdPic: Bitmap?) {
        // viewModelScope runs on the main dispatcher and is cancelled when the ViewModel is
        // cleared. That is what lets the LiveData fields be set directly with .value after the
        // suspending call returns.
        viewModelScope.launch {
            val result = completeSignupUsecase.completeSignUp(registerTs,
                token,
                lastName,
                country,
                countryCode,
                city,
                county,
                address,
                gender,
                shamsiDay,
                shamsiMonth,
                shamsiYear,
                personalCode,
                docNum,
                docSerialNum,
                iban,
                fcmToken,
                nationalityCardPic,
                contractPic,
                drivingLicensePic,
                personalIdPic)
            when(result) {
                is UsecaseResult.Success -> {
                    // The empty string acts purely as a completion signal for the observer.
                    completeSignUpResult.value = ""
                }
                is UsecaseResult.Error -> {
                    // NoPredicted, DriverAlreadyRegistered, NetworkConnection and ServerError all
                    // forward result.error.message in the same way. Any other error type reaches
                    // the empty else branch, so the screen gets no emission at all.
                    when(result.error.type) {
                        is HttpApiError.NoPredicted -> {
                            signUpError.value = result.error.message
                        }

                        is HttpApiError.DriverAlreadyRegistered -> {
                            signUpError.value = result.error.message
                        }

                        is Failure.NetworkConnection -> {
                            signUpError.value = result.error.message
                        }

                        is Failure.ServerError -> {
                            signUpError.value = result.error.message
                        }

                        else -> {}
                    }
                }
                is UsecaseResult.Loading -> {}
            }
        }
    }

    /**
     * Differs from completeSignUp in its arguments: it takes email, firstName and onboardingStage,
     * and has no registerTs, token, location fields or fcmToken.
     */
    fun editSignupInfo(email: String?,
                       firstName: String?,
                       lastName: String?,
                       gender: Boolean,
                       shamsiDay: String?,
                       shamsiMonth: String?,
                       shamsiYear: String?,
                       personalCode: String?,
                       docNum: String?,
                       docSerialNum: String?,
                       iban: String?,
                       onboardingStage: String?,
                       nationalityCardPic: Bitmap?,
                       contractPic: Bitmap?,
                       drivingLicensePic: Bitmap?,
                       personalIdPic: Bitmap?) {
        viewModelScope.launch {
            val result = editSignupInfoUsecase.editSignUpInfo(email,
                firstName,
                lastName,
                gender,
                shamsiDay,
                shamsiMonth,
                shamsiYear,
                personalCode,
                docNum,
                docSerialNum,
                iban,
                onboardingStage,
                nationalityCardPic,
                contractPic,
                drivingLicensePic,
                personalIdPic)
            when(result) {
                is UsecaseResult.Success -> {
                    // Goes to editSignupResult rather than completeSignUpResult, so observers can
                    // tell an edit from a first completion.
                    editSignupResult.value = ""
                }
                is UsecaseResult.Error -> {
                    // Uses the same four-type mapping as completeSignUp, and failures land in the
                    // shared signUpError.
                    when(result.error.type) {
                        is HttpApiError.NoPredicted -> {
                            signUpError.value = result.error.message
                        }

                        is HttpApiError.DriverAlreadyRegistered -> {
                            signUpError.value = result.error.message
                        }

                        is Failure.NetworkConnection -> {
                            signUpError.value = result.error.message
                        }

                        is Failure.ServerError -> {
                            signUpError.value = result.error.message
                        }

                        else -> {}
                    }
                }
                is UsecaseResult.Loading -> {}
            }
        }
    }

    /**
     * Fetches contact details. Its result and errors are kept apart from the sign-up fields, so a
     * failure here never shows up as a sign-up error.
     */
    fun getContactInfo() {
        viewModelScope.launch {
            val result = contactInfoUsecase.getContactInfo()
            when (result) {
                is UsecaseResult.Success -> {
                    // Publishes the ContactInfoModel from the success result as-is.
                    contactInfo.value = result.data
                }
                is UsecaseResult.Error -> {
                    // Only three error types are forwarded here; DriverAlreadyRegistered is not
                    // listed, so it falls into else along with any other type.
                    when(result.error.type) {
                        is HttpApiError.NoPredicted -> {
                            contactInfoError.value = result.error.message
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
}
