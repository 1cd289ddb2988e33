package app.delivery.driver.Repository.Route

import app.delivery.driver.Model.RouteDetailsModel
import app.delivery.driver.Model.RouteModel
import app.delivery.driver.Model.StopModel
import app.delivery.driver.core.parents.Result.RepoResult

/**
 * The driver's routes: the list of one category ("Active" …), one route with its stops, and
 * starting and finishing a route. Each call suspends and hands back a RepoResult.
 */
interface RouteRepo {
    suspend fun getRouteDetails(driverId: String, routeId: String): RepoResult<Pair<RouteDetailsModel, ArrayList<StopModel>>>

    suspend fun getRoutes(driverId: String, category: String): RepoResult<ArrayList<RouteModel>>

    suspend fun start(driverId: String, routeId: String): RepoResult<RouteDetailsModel>

    suspend fun done(driverId: String, routeId: String): RepoResult<RouteDetailsModel>
}
