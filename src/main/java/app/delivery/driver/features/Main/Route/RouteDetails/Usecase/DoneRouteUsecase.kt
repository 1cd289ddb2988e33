/*
 * Marks a route as done for the locally stored driver and turns the repository result into a
 * use-case result. On success, the returned route details are changed in place to fill display
 * text for date, time and distance. On error, the repository error is passed on unchanged.
 */
package app.delivery.driver.features.Main.Route.RouteDetails.Usecase

import app.delivery.driver.Entities.RouteEntity
import app.delivery.driver.Model.RouteDetailsModel
import app.delivery.driver.Repository.Driver.DriverLocalRepo
import app.delivery.driver.Repository.Route.RouteRepo
import app.delivery.driver.core.parents.BaseUseCase
import app.delivery.driver.core.parents.Result.RepoResult
import app.delivery.driver.core.parents.Result.UsecaseResult

class DoneRouteUsecase(
    val routeRepo: RouteRepo,
    val driverLocalRepo: DriverLocalRepo,
) : BaseUseCase() {
    suspend fun doneRoute( routeId: String): UsecaseResult<RouteDetailsModel> {
        // The driver id is read from local storage rather than taken from the caller.
        val driverId = driverLocalRepo.id

        return when (val routerResult = routeRepo.done(driverId = driverId , routeId = routeId)) {
            is RepoResult.Success -> {
                routerResult.data.dateText=RouteEntity.formatDate(routerResult.data.date)
                routerResult.data.timeText=RouteEntity.formatTime(routerResult.data.time)
                // Distance text is set only for positive distances, so for zero or negative it
                // keeps whatever value the model already holds.
                if (routerResult.data.distance>0)
               routerResult.data.distanceText = RouteEntity.formatDistance(routerResult.data.distance)

                UsecaseResult.Success(routerResult.data)
            }


            is RepoResult.Error -> {
                UsecaseResult.Error(routerResult.error)
            }



        }

    }


}
