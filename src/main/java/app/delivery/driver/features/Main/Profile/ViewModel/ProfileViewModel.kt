/*
 * Runs the driver's online, offline and sign-out requests and reports each outcome to observers
 * through pairs of success and error LiveData fields. Each public method launches a coroutine in
 * viewModelScope, awaits one usecase call and switches on the UsecaseResult it returns. A Success
 * sets the matching success field to an empty string, so observers react to the emission rather
 * than its content. An Error is routed by the class of its error type: listed types set the error
 * field to the error's message, and any other type sets nothing.
 */
package app.delivery.driver.features.Main.Profile.ViewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.delivery.driver.GlobalUsecase.DriverRegistrationStatusUsecase
import app.delivery.driver.GlobalUsecase.DriverStatusUsecase
import app.delivery.driver.GlobalUsecase.StopLocationServiceUsecase
import app.delivery.driver.core.exception.Failure
import app.delivery.driver.core.exception.HttpApiError
import app.delivery.driver.core.parents.BaseViewModel
import app.delivery.driver.core.parents.Result.UsecaseResult
import app.delivery.driver.features.Main.Assigned.UseCase.DriverOfflineStatusUsecase
import app.delivery.driver.features.Main.Assigned.UseCase.DriverOnlineStatusUsecase
import app.delivery.driver.features.Main.Profile.Usecase.ProfileInfoUsecase
import app.delivery.driver.features.MainActivity.Usecase.SignOutUsecase
import kotlinx.coroutines.launch

class ProfileViewModel(
    val onlineStatusUsecase: DriverOnlineStatusUsecase,
    val offlineStatusUsecase: DriverOfflineStatusUsecase,
    val profileInfoUsecase: ProfileInfoUsecase,
    private val signOutUsecase: SignOutUsecase,
    val stopLocationServiceUsecase: StopLocationServiceUsecase,
    val driverStatusUsecase: DriverStatusUsecase,
    val driverRegistrationStatusUsecase: DriverRegistrationStatusUsecase
) : BaseViewModel() {

    /**
     * Both sign-out fields are written only by signOut; the success value is always an empty
     * string, while the error value is the usecase's message.
     */
    val signOutSuccess = MutableLiveData<String>()
    val signOutError = MutableLiveData<String>()

    val setOnlineSuccess = MutableLiveData<String>()
    val setOnlineError = MutableLiveData<String>()

    val setOfflineSuccess = MutableLiveData<String>()
    val setOfflineError = MutableLiveData<String>()

    /**
     * Kept apart from setOnlineError so the screen can treat a low-balance refusal differently
     * from other failed attempts to go online.
     */
    val onlineLowBalanceError = MutableLiveData<String>()


    /**
     * Passes the current coordinates to the offline usecase; only NetworkConnection, NoPredicted
     * and ServerError errors reach setOfflineError.
     */
    fun setDriverOffline(currentLat: Double, currentLng: Double) {

        // viewModelScope cancels this coroutine when the ViewModel is cleared and resumes it on
        // the main dispatcher, so assigning LiveData.value directly is allowed.
        viewModelScope.launch {
            val response = offlineStatusUsecase.setDriverOffline(currentLat, currentLng)
            when (response) {
                is UsecaseResult.Success -> {
                    setOfflineSuccess.value = ""
                }
                is UsecaseResult.Error -> {
                    // The message is read from the error object itself, so each listed type shows
                    // whatever text the usecase attached.
                    when (response.error.type) {
                        is Failure.NetworkConnection -> {
                            setOfflineError.value = response.error.message
                        }
                        is HttpApiError.NoPredicted -> {
                            setOfflineError.value = response.error.message
                        }
                        is Failure.ServerError -> {
                            setOfflineError.value = response.error.message

                        }
                        else -> {}
                    }
                }
                else -> {}
            }
        }

    }

    /**
     * Same flow as setDriverOffline, with one extra case: a DriverLowBalance error goes to
     * onlineLowBalanceError instead of setOnlineError.
     */
    fun setDriverOnline(currentLat: Double, currentLng: Double) {

        viewModelScope.launch {
            val response = onlineStatusUsecase.setDriverOnline(currentLat, currentLng)
            when (response) {
                is UsecaseResult.Success -> {
                    setOnlineSuccess.value = ""
                }
                is UsecaseResult.Error -> {
                    when (response.error.type) {
                        is HttpApiError.DriverLowBalance -> {
                            onlineLowBalanceError.value = response.error.message
                        }
                        is HttpApiError.NoPredicted -> {
                            // NoPredicted, NetworkConnection and ServerError all share
                            // setOnlineError, so observers cannot tell them apart from this field
                            // alone.
                            setOnlineError.value = response.error.message
                        }
                        is Failure.NetworkConnection -> {
                            setOnlineError.value = response.error.message
                        }
                        is Failure.ServerError -> {
                            setOnlineError.value = response.error.message

                        }
                        else -> {}
                    }
                }
                else -> {}
            }
        }

    }

    /**
     * Needs no location; the result is reported only through signOutSuccess and signOutError.
     */
    fun signOut() {

        viewModelScope.launch {

            val response = signOutUsecase.signOut()
            when (response) {
                is UsecaseResult.Success -> {
                    signOutSuccess.value = ""
                }
                is UsecaseResult.Error -> {
                    // Only NoPredicted, NetworkConnection and ServerError emit on signOutError;
                    // any other error type leaves both sign-out fields unchanged.
                    when (response.error.type) {
                        is HttpApiError.NoPredicted -> {
                            signOutError.value = response.error.message
                        }
                        is Failure.NetworkConnection -> {
                            signOutError.value = response.error.message
                        }
                        is Failure.ServerError -> {
                            signOutError.value = response.error.message

                        }
                        else -> {}
                    }
                }
                else -> {}
            }
        }

    }
}
