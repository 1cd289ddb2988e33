/*
 * Runs the settings screen's server calls and exposes their outcomes as LiveData, one success
 * field and one error field per operation. Each public method launches a coroutine in
 * viewModelScope, awaits a use case, and posts either the result data or an error to the matching
 * field. Callers therefore fire a method and observe the fields for the outcome. Three operations
 * forward only the error message string, while driver info forwards the whole OperationError.
 * Error types not listed in a method's when are dropped without posting anything.
 */
package app.delivery.driver.features.Main.Profile.Setting.Viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import app.delivery.driver.GlobalUsecase.StopLocationServiceUsecase
import app.delivery.driver.Model.DriverFullInfoModel
import app.delivery.driver.core.exception.Failure
import app.delivery.driver.core.exception.HttpApiError
import app.delivery.driver.core.parents.BaseViewModel
import app.delivery.driver.core.parents.Result.OperationError
import app.delivery.driver.core.parents.Result.UsecaseResult
import app.delivery.driver.features.Main.Profile.Setting.Usecase.DeleteAccountUsecase
import app.delivery.driver.features.Main.Profile.Setting.Usecase.EditEmailStatusUsecase
import app.delivery.driver.features.Main.Profile.Setting.Usecase.EditNotificationStatusUsecase
import app.delivery.driver.features.MainActivity.Usecase.DriverInfoUsecase

import global.pickup.driver.core.parents.Activity.Usecase.AppLocaleUsecase

import kotlinx.coroutines.launch

/**
 * driverInfoUsecase, appLocaleUsecase and stopLocationServiceUsecase are readable from outside.
 * The other three use cases are private and reachable only through the methods below.
 */
class SettingViewModel(
    val driverInfoUsecase: DriverInfoUsecase,
    private val editNotificationStatusUsecase: EditNotificationStatusUsecase,
    private val editEmailStatusUsecase: EditEmailStatusUsecase,
    val appLocaleUsecase: AppLocaleUsecase,
    private val deleteAccountUsecase: DeleteAccountUsecase,
    val stopLocationServiceUsecase: StopLocationServiceUsecase
) :
    BaseViewModel() {
    /**
     * postValue hands delivery to the main thread. If several values are posted before it runs,
     * observers receive only the last one.
     */
    val driverInfo = MutableLiveData<DriverFullInfoModel>()
    val driverInfoError = MutableLiveData<OperationError>()
    val notificationStatusError = MutableLiveData<String>()
    val notificationStatus = MutableLiveData<Boolean>()
    val emailStatusError = MutableLiveData<String>()
    val emailStatus = MutableLiveData<Boolean>()
    /**
     * deleteAccount carries the success payload as a String and deleteAccountError carries the
     * message. Observers tell them apart by which field fires.
     */
    val deleteAccountError = MutableLiveData<String>()
    val deleteAccount = MutableLiveData<String>()


    fun changeEmailStatus(value: Boolean) {
        viewModelScope.launch {
            // value is the requested on/off state. On success, the Boolean returned by the use
            // case is posted, not the requested value.
            when (val response = editEmailStatusUsecase.editEmailStatus(value)) {
                is UsecaseResult.Success -> {
                    emailStatus.postValue(response.data)
                }
                is UsecaseResult.Error -> {
                    // A null error, or any type other than the three listed, posts nothing. In
                    // that case emailStatus and emailStatusError both keep their last values and
                    // observers get no callback.
                    response.error?.let { err ->
                        when (err.type) {
                            is HttpApiError.NoPredicted -> {
                                emailStatusError.postValue(err.message)
                            }
                            is Failure.NetworkConnection -> {
                                emailStatusError.postValue(err.message)
                            }
                            is Failure.ServerError -> {
                                emailStatusError.postValue(err.message)
                            }
                            else -> {}
                        }
                    }
                }
                else -> {}
            }
        }
    }

    fun changeNotificationStatus(value: Boolean) {
        viewModelScope.launch {
            // Same shape as changeEmailStatus, but it writes to notificationStatus and
            // notificationStatusError.
            when (val response = editNotificationStatusUsecase.editNotificationStatus(value)) {
                is UsecaseResult.Success -> {
                    notificationStatus.postValue(response.data)
                }
                is UsecaseResult.Error -> {
                    response.error?.let { err ->
                        when (err.type) {
                            is HttpApiError.NoPredicted -> {
                                notificationStatusError.postValue(err.message)
                            }
                            is Failure.NetworkConnection -> {
                                notificationStatusError.postValue(err.message)
                            }
                            is Failure.ServerError -> {
                                notificationStatusError.postValue(err.message)
                            }
                            else -> {}
                        }
                    }
                }
                else -> {}
            }
        }
    }


    fun deleteAccount() {
        viewModelScope.launch {


            // Takes no parameters. A success posts the use case's String payload, and NoPredicted,
            // NetworkConnection and ServerError failures post their message.
            when (val response = deleteAccountUsecase.deleteAccount()) {
                is UsecaseResult.Success -> {
                    deleteAccount.postValue(response.data)
                }
                is UsecaseResult.Error -> {
                    response.error?.let { err ->
                        when (err.type) {
                            is HttpApiError.NoPredicted -> {
                                deleteAccountError.postValue(err.message)
                            }
                            is Failure.NetworkConnection -> {
                                deleteAccountError.postValue(err.message)
                            }
                            is Failure.ServerError -> {
                                deleteAccountError.postValue(err.message)
                            }
                            else -> {}
                        }
                    }
                }
                else -> {}
            }
        }
    }

    fun getDriverInfo() {
        viewModelScope.launch {
            when (val response = driverInfoUsecase.getDriverInfo()) {
                is UsecaseResult.Success -> {
                    // The loaded DriverFullInfoModel is posted whole.
                    driverInfo.postValue(response.data)
                }
                is UsecaseResult.Error -> {
                    // Unlike the other methods, this posts the full OperationError and also
                    // accepts HttpApiError.DriverNotRegistered, so an observer can branch on the
                    // error type. For example, a NetworkConnection failure posts err to
                    // driverInfoError while driverInfo keeps its last value. A null error or an
                    // unlisted type posts nothing.
                    response.error?.let { err ->
                        when (err.type) {
                            is HttpApiError.DriverNotRegistered -> {
                                driverInfoError.postValue(err)
                            }
                            is HttpApiError.NoPredicted -> {
                                driverInfoError.postValue(err)
                            }
                            is Failure.NetworkConnection -> {
                                driverInfoError.postValue(err)
                            }
                            is Failure.ServerError -> {
                                driverInfoError.postValue(err)
                            }
                            else -> {}
                        }
                    }
                }
                else -> {}
            }
        }
    }

}
