/*
 * Runs the settings request from the use case inside viewModelScope and turns its result into
 * LiveData updates. A success sets settingLiveData. An error whose type is
 * HttpApiError.NoPredicted, Failure.NetworkConnection or Failure.ServerError sets errorLiveData.
 * Any other error, and Loading, change nothing.
 */
package app.delivery.driver.features.Start.InitialSetting.ViewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.delivery.driver.Model.InitialSettingModel
import app.delivery.driver.core.exception.Failure
import app.delivery.driver.core.exception.HttpApiError
import app.delivery.driver.core.parents.BaseViewModel
import app.delivery.driver.core.parents.Result.OperationError
import app.delivery.driver.core.parents.Result.UsecaseResult
import app.delivery.driver.features.Start.InitialSetting.Usecase.InitialSettingUsecase
import kotlinx.coroutines.launch

/**
 * Reads the brand settings once per fetchSetting call. Success and the handled failures are
 * delivered through the two LiveData fields.
 */
class InitialSettingViewModel(private val initialSettingUsecase: InitialSettingUsecase) :
    BaseViewModel() {

    val errorLiveData = MutableLiveData<OperationError>()
    val settingLiveData = MutableLiveData<InitialSettingModel>()


    fun fetchSetting() {
        // Each call launches a new coroutine, so two quick calls can both post values.
        // viewModelScope cancels the work when the view model is cleared.
        viewModelScope.launch {
            when (val result = initialSettingUsecase.getSetting()) {
                is UsecaseResult.Success -> {
                    // Setting value directly is allowed because viewModelScope runs on the main
                    // dispatcher.
                    settingLiveData.value = result.data
                }
                is UsecaseResult.Error -> {
                    // Error types outside the three listed cases fall into else and are dropped,
                    // so observers get no signal for them.
                    when (result.error.type) {
                        is HttpApiError.NoPredicted -> {
                            errorLiveData.value = result.error
                        }
                        is Failure.NetworkConnection -> {
                            errorLiveData.value = result.error
                        }
                        is Failure.ServerError -> {
                            errorLiveData.value = result.error
                        }
                        else -> {}
                    }
                }
                is UsecaseResult.Loading -> {}
            }
        }
    }

}
