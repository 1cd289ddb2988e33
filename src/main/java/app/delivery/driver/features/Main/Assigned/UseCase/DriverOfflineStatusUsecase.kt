/*
 * Marks the driver offline on the server and, only when that succeeds, tears down the local online
 * session. The teardown runs in a fixed order: stop the realtime channel, stop the event router,
 * store the status "driverOff", reset the shared distance and coordinate globals, and stop the
 * location service. On a repository error none of these local steps run.
 */
package app.delivery.driver.features.Main.Assigned.UseCase

import app.delivery.driver.GlobalUsecase.StopLocationServiceUsecase
import app.delivery.driver.Repository.App.AppRTPRepo
import app.delivery.driver.Repository.Driver.DriverLocalRepo
import app.delivery.driver.Repository.Driver.DriverRepo
import app.delivery.driver.core.Socket.EventRouter.EventRouter
import app.delivery.driver.core.Utils.accumulatedDistance
import app.delivery.driver.core.Utils.coordinates
import app.delivery.driver.core.parents.BaseUseCase
import app.delivery.driver.core.parents.Result.RepoResult
import app.delivery.driver.core.parents.Result.UsecaseResult
import dagger.Lazy

class DriverOfflineStatusUsecase(
    private val driverRepo: DriverRepo,
    private val driverLocalRepo: DriverLocalRepo,
    private val appSocketRepo: Lazy<AppRTPRepo>,
    private val eventRouter: Lazy<EventRouter>,
    private val stopLocationServiceUsecase: StopLocationServiceUsecase
) : BaseUseCase() {

    suspend fun setDriverOffline(latitude: Double, longitude: Double): UsecaseResult<String> {

        val driverId = driverLocalRepo.id

        return when (val result = driverRepo.setDriverOffline(driverId, latitude, longitude)) {

            is RepoResult.Success -> {

                // The realtime repo and the event router are held through Lazy, so get() creates
                // each one here if nothing has needed it before.
                appSocketRepo.get().stopRealtime()

                eventRouter.get().stopListening()

                driverLocalRepo.status = "driverOff"

                // Clears the shared distance total and the coordinate history, so the next online
                // session starts counting from 0 with an empty array.
                accumulatedDistance = 0f
                coordinates = arrayOf()

                stopLocationServiceUsecase.stopLocationService()

                // The success value is an empty string; callers only need to know which variant
                // came back.
                UsecaseResult.Success("")

            }

            is RepoResult.Error -> {

                // Local state is left as it was, so the app still treats the driver as online.
                UsecaseResult.Error(result.error)

            }

        }

    }

}
