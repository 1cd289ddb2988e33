/*
 * Fetches a service through ServiceRepo and hands back only its surcharges, turning the repository
 * result into a use-case result.
 */
package app.delivery.driver.features.Main.OrderDetails.Surcharge.SurchargeList.Usecase

import app.delivery.driver.Model.SurchargeModel
import app.delivery.driver.Repository.Service.ServiceRepo
import app.delivery.driver.core.parents.BaseUseCase
import app.delivery.driver.core.parents.Result.RepoResult
import app.delivery.driver.core.parents.Result.UsecaseResult

class GetSurchargesUsecase(private val serviceRepo: ServiceRepo) : BaseUseCase() {

    /**
     * On success only the surcharges of the fetched data are kept; a repository error is passed on
     * unchanged.
     */
    suspend fun getSurcharges(serviceId: String?): UsecaseResult<List<SurchargeModel>> =
        when (val result = serviceRepo.fetchServices(serviceId)) {
            is RepoResult.Success -> UsecaseResult.Success(result.data.surcharges)
            is RepoResult.Error -> UsecaseResult.Error(result.error)
        }
}
