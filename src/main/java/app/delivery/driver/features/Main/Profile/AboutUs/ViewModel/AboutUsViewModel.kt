/*
 * Loads about-us data through AboutUsUsecase on viewModelScope and publishes the result to
 * observers. Success data goes to aboutUsInfo, and three error kinds go to errors. Observers
 * should subscribe to both LiveData fields before calling loadAboutUsInfo. Each call starts a new
 * coroutine, so repeated calls can overlap, and the last result to arrive wins.
 */
package app.delivery.driver.features.Main.Profile.AboutUs.ViewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import app.delivery.driver.Model.AboutUsModel
import app.delivery.driver.core.exception.Failure
import app.delivery.driver.core.exception.HttpApiError
import app.delivery.driver.core.parents.BaseViewModel
import app.delivery.driver.core.parents.Result.OperationError
import app.delivery.driver.core.parents.Result.UsecaseResult
import app.delivery.driver.features.Main.Profile.AboutUs.Usecase.AboutUsUsecase

import javax.inject.Inject

import kotlinx.coroutines.launch

class AboutUsViewModel @Inject constructor(
    private val usecase: AboutUsUsecase
) : BaseViewModel() {

    val errors = MutableLiveData<OperationError>()
    val aboutUsInfo = MutableLiveData<AboutUsModel>()

    fun loadAboutUsInfo() {
        viewModelScope.launch {
            when (val result = usecase.getAboutUsInfo()) {
                is UsecaseResult.Success -> {
                    // Setting value rather than calling postValue works here because
                    // viewModelScope runs on the main dispatcher.
                    aboutUsInfo.value = result.data
                }

                is UsecaseResult.Error -> when (result.error.type) {
                    is HttpApiError.NoPredicted -> errors.value = result.error

                    is Failure.NetworkConnection -> errors.value = result.error

                    is Failure.ServerError -> errors.value = result.error
                    else -> {}
                }
                else -> {}
            }
        }
    }
}
