/*
 * Loads a route's details and its stops for the locally stored driver, then prepares both for
 * display. On success it fills the route's date, time and distance text and marks each fetched
 * stop as Normal. It then puts a Start stop, built from the route's start location, in front of
 * the list and, when an end location exists, adds an End stop after it. Repository errors pass
 * through unchanged.
 */
package app.delivery.driver.features.Main.Route.RouteDetails.Usecase

import app.delivery.driver.Entities.RouteEntity
import app.delivery.driver.Model.RouteDetailsModel
import app.delivery.driver.Model.StopModel
import app.delivery.driver.Repository.Driver.DriverLocalRepo
import app.delivery.driver.Repository.Route.RouteRepo
import app.delivery.driver.core.parents.BaseUseCase
import app.delivery.driver.core.parents.Result.RepoResult
import app.delivery.driver.core.parents.Result.UsecaseResult

class GetRouteDetailsUsecase(
    val routeRepo: RouteRepo,
    val driverLocalRepo: DriverLocalRepo,
) : BaseUseCase() {
    suspend fun getRouteDetails( routeId: String):
            UsecaseResult<Pair<RouteDetailsModel, ArrayList<StopModel>>> {
        val driverId = driverLocalRepo.id

        return when (val routerResult = routeRepo.getRouteDetails(driverId = driverId , routeId = routeId)) {
            is RepoResult.Success -> {

                routerResult.data.first.dateText = RouteEntity.formatDate(routerResult.data.first.date)
                routerResult.data.first.timeText =
                    RouteEntity.formatTime(routerResult.data.first.time)
                // A distance of zero or less leaves the model's existing distance text untouched.
                if (routerResult.data.first.distance > 0)
                    routerResult.data.first.distanceText = RouteEntity.formatDistance(routerResult.data.first.distance)

                // Tagging runs before the start and end stops are added, so only the stops
                // returned by the repository get Normal.
                routerResult.data.second.forEach {
                    it.deliveryMode = "Normal"
                }
                // The route's start location becomes the first stop
                routerResult.data.second.add(
                    0, StopModel(
                        routerResult.data.first.startLocation.address,
                        routerResult.data.first.startLocation.coordinates
                    )
                )
                // Index 0 now holds the start stop inserted just above, so fetched stops [A, B]
                // become [Start, A, B].
                routerResult.data.second.first().deliveryMode = "Start"
                // Without an end location the list ends at the last fetched stop, giving [Start,
                // A, B] rather than [Start, A, B, End].
                if (routerResult.data.first.endLocation != null) {
                    routerResult.data.second.add(
                        StopModel(
                            routerResult.data.first.endLocation!!.address,
                            routerResult.data.first.endLocation!!.coordinates
                        )
                    )

                    // The End stop was just appended, so it is the last element.
                    routerResult.data.second.last().deliveryMode = "End"
                }

                UsecaseResult.Success(routerResult.data)
            }


            is RepoResult.Error -> {
                UsecaseResult.Error(routerResult.error)
            }



        }
    }

}
