/*
 * Runs the splash load as a chain. loadSetting clears both outcomes and answers false at once when
 * no session is stored. Otherwise it fetches the app settings, and on success refreshDriverInfo
 * fetches the account. followDriverStatus then starts or stops location updates before signedIn
 * becomes true. Each path ends by setting one of signedIn and failure, while a Loading result sets
 * neither.
 */
package app.delivery.driver.features.Start.Splash.ViewModel

import android.content.Intent

import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import app.delivery.driver.GlobalUsecase.DriverStatusUsecase
import app.delivery.driver.GlobalUsecase.GetSupportPhoneUsecase
import app.delivery.driver.GlobalUsecase.StartLocationServiceUsecase
import app.delivery.driver.GlobalUsecase.StopLocationServiceUsecase
import app.delivery.driver.Repository.Auth.AuthLocalRepo
import app.delivery.driver.core.exception.HttpApiError
import app.delivery.driver.core.parents.BaseViewModel
import app.delivery.driver.core.parents.Result.OperationError
import app.delivery.driver.core.parents.Result.UsecaseResult
import app.delivery.driver.features.MainActivity.Usecase.DriverInfoUsecase
import app.delivery.driver.features.Start.Splash.UseCase.CheckDriverLoginUsecase
import app.delivery.driver.features.Start.Splash.UseCase.CheckPowerByOnroUsecase
import app.delivery.driver.features.Start.Splash.UseCase.Splash
import app.delivery.driver.features.BackgroundLocationService.LocationUpdatesService

import global.pickup.driver.core.parents.Activity.Usecase.AppLocaleUsecase

import kotlinx.coroutines.launch

/**
 * The start of a session: a signed-in driver gets the app settings and a fresh copy of the account,
 * and the location service follows the stored status; then the splash goes on to the main screen
 * (signedIn true) or to sign in (false). A failure that a retry may mend goes to failure.
 */
class SplashViewModel(
    val splash: Splash,
    val driverStatusUsecase: DriverStatusUsecase,
    private val driverInfoUsecase: DriverInfoUsecase,
    val getSupportPhoneUsecase: GetSupportPhoneUsecase,
    val appLocaleUsecase: AppLocaleUsecase,
    val checkDriverLoginUsecase: CheckDriverLoginUsecase,
    private val stopLocationServiceUsecase: StopLocationServiceUsecase,
    private val startLocationServiceUsecase: StartLocationServiceUsecase,
    private val authLocalRepo: AuthLocalRepo,
    val checkPowerByOnroUsecase: CheckPowerByOnroUsecase
) : BaseViewModel() {

    /** null until a load ends; cleared when a load starts, so a screen that comes back sees no old answer. */
    val signedIn = MutableLiveData<Boolean?>()
    /**
     * Null means no failure, and the fragment's observer ignores null, so clearing it never opens
     * the failure screen.
     */
    val failure = MutableLiveData<OperationError?>()

    /** A session needs the driver's id and the refresh token the app settings are asked with. */
    fun isLoggedIn(): Boolean =
        checkDriverLoginUsecase.driverLocalRepo.id.isNotEmpty() && authLocalRepo.refreshToken.isNotEmpty()

    fun loadSetting() {
        // Failure is cleared too. Otherwise a view coming back from the failure screen would be
        // handed the old error again and sent straight back there.
        signedIn.value = null
        failure.value = null
        if (!isLoggedIn()) {
            signedIn.value = false
            return
        }
        viewModelScope.launch {
            // viewModelScope runs on the main dispatcher, so setting value inside this coroutine
            // is allowed.
            when (val result = splash.getAppSetting()) {
                is UsecaseResult.Success -> refreshDriverInfo()
                is UsecaseResult.Error -> {
                    // The server no longer knows this session: the driver signs in again.
                    if (result.error.type is HttpApiError.DriverNotAuthorized) signedIn.value = false
                    else failure.value = result.error
                }
                is UsecaseResult.Loading -> {}
            }
        }
    }

    private suspend fun refreshDriverInfo() {
        when (val result = driverInfoUsecase.getDriverInfo()) {
            is UsecaseResult.Success -> {
                // Runs before signedIn turns true, so the location service already follows the
                // stored status when the splash moves on to the main screen.
                followDriverStatus()
                signedIn.value = true
            }
            is UsecaseResult.Error -> {
                // DriverInfoUsecase has cleared the session of a driver the server does not know.
                if (result.error.type is HttpApiError.DriverNotRegistered) signedIn.value = false
                else failure.value = result.error
            }
            is UsecaseResult.Loading -> {}
        }
    }

    /** An online driver's location keeps going to the server; an offline one's does not. */
    private fun followDriverStatus() {
        // Any other status, including an empty one, stops the service.
        if (driverStatusUsecase.repository.status == "driverOn") {
            val context = startLocationServiceUsecase.context
            val intent = Intent(context, LocationUpdatesService::class.java)
            // Started as a foreground service with this action; Android then expects the service
            // to call startForeground soon after it starts.
            intent.action = "ACTION_START_FOREGROUND_SERVICE"
            ContextCompat.startForegroundService(context, intent)
        } else {
            stopLocationServiceUsecase.stopLocationService()
        }
    }
}
