package app.delivery.driver.features.Main.Profile.AboutUs.Usecase

import app.delivery.driver.Repository.App.AppRepo
import app.delivery.driver.core.parents.BaseUseCase
import app.delivery.driver.core.parents.Result.RepoResult
import app.delivery.driver.core.parents.Result.UsecaseResult

class AboutUsUsecase(
    private val appRepo: AppRepo
) : BaseUseCase() {
    /**
     * Returns whatever syncData yields, typed as UsecaseResult<*>, so callers must cast the
     * payload themselves.
     */
    suspend fun getAboutUsInfo(): UsecaseResult<*> {
        return when (
            val result = appRepo.syncData()
        ){
            is RepoResult.Success -> UsecaseResult.Success(result.data)
            is RepoResult.Error -> UsecaseResult.Error(result.error)
        }
    }
}
