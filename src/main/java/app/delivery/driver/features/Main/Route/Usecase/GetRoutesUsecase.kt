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

    suspend fun getRoutes(routeId: String):UsecaseResult<List<RouteModel>>{
        val driverId = driverLocalRepo.getId()

        when (val result = routeRepo.fetchRouteStops(driverId,routeId)){
            is RepoResult.Success -> {
                // Derived fields are set in place, so the returned list holds these same mutated
                // entities.
                for (i in result.data){
                    i.statusText = RouteEntity.getStatus(i.status)
                    // With no scanned weight, weightDriff is left untouched rather than reset.
                    if(i.getScannedWeight() > 0 ){
                        i.weightDriff = RouteEntity.getWeightDiffStatus(i.getScannedWeight())
                    }
                    i.bag_status = RouteEntity.getBagStatus(i.scanned_bags)
                }
                return UsecaseResult.Success(result.data)
            }
            is RepoResult.Error -> {
                return UsecaseResult.Error(result.error)
            }
        }
    }

}
