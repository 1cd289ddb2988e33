/*
 * Turns a language change into LiveData events for the view. It runs ChangeLanguageUsecase inside
 * viewModelScope, emits on changeSuccess when the call succeeds, and posts the error message on
 * errorLiveData for three known error types.
 */
package app.delivery.driver.features.Start.ChangeLanguage.ViewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import app.delivery.driver.GlobalUsecase.DisconnectRTPUsecase
import app.delivery.driver.core.exception.Failure
import app.delivery.driver.core.exception.HttpApiError
import app.delivery.driver.core.parents.BaseViewModel
import app.delivery.driver.core.parents.Result.UsecaseResult
import app.delivery.driver.features.Start.ChangeLanguage.Usecase.ChangeLanguageUsecase
import app.delivery.driver.features.Start.ChangeLanguage.Usecase.ChangeLocalLanguageUsecase
import app.delivery.driver.features.Start.Splash.UseCase.CheckDriverLoginUsecase

import global.pickup.driver.core.parents.Activity.Usecase.AppLocaleUsecase

import javax.inject.Inject

import kotlinx.coroutines.launch

class ChangeLanguageViewModel @Inject constructor(
    private val changeLanguageUsecase: ChangeLanguageUsecase,
    val changeLocalLanguageUsecase: ChangeLocalLanguageUsecase,
    val appLocaleUsecase: AppLocaleUsecase,
    val disconnectRTPUsecase: DisconnectRTPUsecase,
    val checkDriverLoginUsecase: CheckDriverLoginUsecase
) : BaseViewModel() {

    /**
     * This mutable backing field is exposed only as the read-only errorLiveData, so only this
     * class can post errors.
     */
    private val errorMessage = MutableLiveData<String>()
    val errorLiveData: LiveData<String> get() = errorMessage

    private val successChange = MutableLiveData<String>()
    val changeSuccess: LiveData<String> get() = successChange

    /**
     * The work runs in viewModelScope, so it is cancelled if the ViewModel is cleared before the
     * use case returns. Results are assigned through value on that scope's main dispatcher.
     */
    fun changeLanguage(language: String, country: String) {
        viewModelScope.launch {
            val changeLanguageUsecaseResult = changeLanguageUsecase.changeLanguage(language, country)
            if (changeLanguageUsecaseResult is UsecaseResult.Success){
                // An empty string is posted because observers react to the emission itself, not to
                // its content.
                successChange.value = ""
            } else if (changeLanguageUsecaseResult is UsecaseResult.Error){
                // Only NoPredicted, NetworkConnection and ServerError errors reach the view. Any
                // other type falls into the empty else branch, so nothing is emitted and the view
                // gets no feedback.
                when(changeLanguageUsecaseResult.error.type){
                    is HttpApiError.NoPredicted -> {
                        errorMessage.value = changeLanguageUsecaseResult.error.message
                    }
                    is Failure.NetworkConnection -> {
                        errorMessage.value = changeLanguageUsecaseResult.error.message
                    }
                    is Failure.ServerError -> {
                        errorMessage.value = changeLanguageUsecaseResult.error.message
                    }
                    else -> {}
                }
            }
        }
    }
}
