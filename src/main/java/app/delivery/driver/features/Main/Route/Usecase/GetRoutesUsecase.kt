/*
 * Loads the routes with a given status for the driver whose id is stored locally, and fills in
 * each route's display status text before returning them. A repository success becomes a use-case
 * success holding the same list, and a repository error becomes a use-case error carrying the same
 * error object.
 */
package app.delivery.driver.features.Main.Route.Usecase

import app.delivery.driver.Entities.RouteEntity
import app.delivery.driver.Model.RouteModel
import app.delivery.driver.Repository.Driver.DriverLocalRepo
import app.delivery.driver.Repository.Route.RouteRepo
import app.delivery.driver.core.parents.BaseUseCase
import app.delivery.driver.core.parents.Result.RepoResult
import app.delivery.driver.core.parents.Result.UsecaseResult
import javax.inject.Inject

class GetRoutesUsecase @Inject constructor(
        private val routeRepo : RouteRepo,
        private val driverLocalRepo: DriverLocalRepo) : BaseUseCase() {

    suspend fun getRoutes(status: String):UsecaseResult<List<RouteModel>>{
        // The driver id is read from local storage, not passed in by the caller.
        val driverId = driverLocalRepo.id

        when (val result = routeRepo.getRoutes(driverId,status)){
            is RepoResult.Success -> {
                // The status text is set in place, so the returned list holds these same entities.
                for (i in result.data){
                    i.statusText = RouteEntity.getStatus(i.status)
                }
                return UsecaseResult.Success(result.data)
            }
            is RepoResult.Error -> {
                return UsecaseResult.Error(result.error)
            }
        }
    }

}
