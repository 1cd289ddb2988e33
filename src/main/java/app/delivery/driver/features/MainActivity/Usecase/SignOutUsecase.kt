/*
 * Signs the driver out on the server and tears down local state only if that call succeeds. The
 * stored driver id and refresh token go to AuthRepo.signOut; on success notifications are
 * cancelled, the OneSignal external user id is removed, realtime updates and event listening are
 * stopped, and the session is cleared. The realtime repo and event router are Lazy, so they are
 * only resolved on this success path. On error nothing local is touched and the error is returned.
 */
package app.delivery.driver.features.MainActivity.Usecase

import app.delivery.driver.Repository.App.AppLocalRepo
import app.delivery.driver.Repository.App.AppRTPRepo
import app.delivery.driver.Repository.Auth.AuthLocalRepo
import app.delivery.driver.Repository.Auth.AuthRepo
import app.delivery.driver.Repository.Driver.DriverLocalRepo
import app.delivery.driver.core.Socket.EventRouter.EventRouter
import app.delivery.driver.core.Utils.AndroidUtilities
import app.delivery.driver.core.parents.BaseUseCase
import app.delivery.driver.core.parents.Result.RepoResult
import app.delivery.driver.core.parents.Result.UsecaseResult
import com.onesignal.OneSignal
import dagger.Lazy

class SignOutUsecase(
    private val authRepo: AuthRepo,
    private val driverLocalRepo: DriverLocalRepo,
    private val authLocalRepo: AuthLocalRepo,
    private val appLocalRepo: AppLocalRepo,
    private val appRTPRepo: Lazy<AppRTPRepo>,
    private val eventRouter: Lazy<EventRouter>
) : BaseUseCase() {

    suspend fun signOut(): UsecaseResult<String> {
        val driverId = driverLocalRepo.id
        val authToken = authLocalRepo.refreshToken
        val result = authRepo.signOut(driverId, authToken)
        return when (result) {
            is RepoResult.Success -> {
                AndroidUtilities.cancelNotifications()
                OneSignal.removeExternalUserId()
                appRTPRepo.get().stopRealtime()
                eventRouter.get().stopListening()
                // These two values survive the session reset
                val appLang = appLocalRepo.appLang
                val country = appLocalRepo.country
                // Runs after appLang and country are read, so the values restored on the next two
                // lines are the ones from before the reset.
                appLocalRepo.clearSession()
                appLocalRepo.appLang = appLang
                appLocalRepo.country = country
                UsecaseResult.Success("")
            }

            is RepoResult.Error -> UsecaseResult.Error(result.error)
        }
    }

}
