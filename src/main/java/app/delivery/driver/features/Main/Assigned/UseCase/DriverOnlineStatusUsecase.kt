/*
 * Marks the driver online on the server and, only when that succeeds, starts the local online
 * session. It stores the status "driverOn", starts the realtime channel and the event router, and
 * then launches the background location service as a foreground service. On a repository error
 * nothing local changes and the error is passed through.
 */
package app.delivery.driver.features.Main.Assigned.UseCase

import android.content.Intent
import androidx.core.content.ContextCompat
import app.delivery.driver.GlobalUsecase.StartLocationServiceUsecase
import app.delivery.driver.Repository.App.AppRTPRepo
import app.delivery.driver.Repository.Driver.DriverLocalRepo
import app.delivery.driver.Repository.Driver.DriverRepo
import app.delivery.driver.core.Socket.EventRouter.EventRouter
import app.delivery.driver.core.parents.BaseUseCase
import app.delivery.driver.core.parents.Result.RepoResult
import app.delivery.driver.core.parents.Result.UsecaseResult
import app.delivery.driver.features.BackgroundLocationService.LocationUpdatesService
import dagger.Lazy

class DriverOnlineStatusUsecase(
    private val driverRepo: DriverRepo,
    private val driverLocalRepo: DriverLocalRepo,
    private val appSocketRepo: Lazy<AppRTPRepo>,
    private val eventRouter: Lazy<EventRouter>,
    private val startLocationServiceUsecase: StartLocationServiceUsecase
) : BaseUseCase() {

    suspend fun setDriverOnline(latitude: Double, longitude: Double): UsecaseResult<String> {

        val driverId = driverLocalRepo.id

        return when (val result = driverRepo.setDriverOnline(driverId, latitude, longitude)) {

            is RepoResult.Success -> {

                driverLocalRepo.status = "driverOn"

                appSocketRepo.get().startRealtime()

                eventRouter.get().startListening()

                // ForegroundService START
                val context = startLocationServiceUsecase.context
                val intent = Intent(context, LocationUpdatesService::class.java)
                // The service reads this action string from the intent it receives.
                intent.action = "ACTION_START_FOREGROUND_SERVICE"
                // ContextCompat uses startForegroundService on Android 8.0 and later, where the
                // service must call startForeground soon after it starts, and plain startService
                // on older versions.
                ContextCompat.startForegroundService(context, intent)

                UsecaseResult.Success("")

            }

            is RepoResult.Error -> {

                UsecaseResult.Error(result.error)

            }

        }

    }

}
