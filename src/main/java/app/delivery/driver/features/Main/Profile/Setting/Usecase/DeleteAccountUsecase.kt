package app.delivery.driver.features.Main.Profile.Setting.Usecase

import app.delivery.driver.Repository.App.AppLocalRepo
import app.delivery.driver.Repository.App.AppRTPRepo
import app.delivery.driver.Repository.Driver.DriverLocalRepo
import app.delivery.driver.Repository.Driver.DriverRepo
import app.delivery.driver.core.Socket.EventRouter.EventRouter
import app.delivery.driver.core.Utils.AndroidUtilities
import app.delivery.driver.core.parents.BaseUseCase
import app.delivery.driver.core.parents.Result.RepoResult
import app.delivery.driver.core.parents.Result.UsecaseResult

import com.onesignal.OneSignal

import dagger.Lazy

class DeleteAccountUsecase(
    private val driverRepo:DriverRepo,
    private val driverLocalRepo: DriverLocalRepo,
    private val appLocalRepo: AppLocalRepo,
     private val appRTPRepo: Lazy<AppRTPRepo>,
     private val eventRouter: Lazy<EventRouter>
) : BaseUseCase() {
    suspend fun deleteAccount(): UsecaseResult<String> {
        val driverId = driverLocalRepo.getId()

        // Local cleanup runs only after the server confirms the deletion. On error, notifications,
        // realtime state and the session are left as they were.
        return when(val result = driverRepo.deleteDriver(driverId)) {
            is RepoResult.Success -> {
                AndroidUtilities.cancelNotifications()
                OneSignal.M()
                // The repo and router are Lazy, so they are only created once a deletion has
                // succeeded.
                appRTPRepo.get().reconnectRealtime()
                eventRouter.get().reset()
                //from app local repo
                val region = appLocalRepo.getRegion()
                val lang = appLocalRepo.getUserLang()
                appLocalRepo.clearSession()
                appLocalRepo.setRegion(lang)
                appLocalRepo.setUserLang(region)
                // Success carries an empty string, so callers get no message text.
                UsecaseResult.Success("")
            }
            is RepoResult.Error -> {
                UsecaseResult.Error(result.operationError)
            }
        }
    }
}
