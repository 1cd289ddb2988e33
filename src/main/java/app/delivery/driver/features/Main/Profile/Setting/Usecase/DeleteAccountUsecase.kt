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
        val driverId = driverLocalRepo.id

        // Local cleanup runs only after the server confirms the deletion. On error, notifications,
        // realtime state and the session are left as they were.
        return when(val result = driverRepo.deleteAccount(driverId)) {
            is RepoResult.Success -> {
                AndroidUtilities.cancelNotifications()
                OneSignal.removeExternalUserId()
                // The repo and router are Lazy, so they are only created once a deletion has
                // succeeded. The account is gone, so realtime and event routing stop, as on sign
                // out.
                appRTPRepo.get().stopRealtime()
                eventRouter.get().stopListening()
                //from app local repo: country and language survive the cleared session
                val region = appLocalRepo.country
                val lang = appLocalRepo.appLang
                appLocalRepo.clearSession()
                appLocalRepo.country = region
                appLocalRepo.appLang = lang
                // Success carries an empty string, so callers get no message text.
                UsecaseResult.Success("")
            }
            is RepoResult.Error -> {
                UsecaseResult.Error(result.error)
            }
        }
    }
}
