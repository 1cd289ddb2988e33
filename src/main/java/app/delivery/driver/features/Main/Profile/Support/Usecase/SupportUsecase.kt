package app.delivery.driver.features.Main.Profile.Support.Usecase

import app.delivery.driver.Model.SupportModel
import app.delivery.driver.Repository.App.AppLocalRepo
import app.delivery.driver.Repository.App.AppRepo
import app.delivery.driver.core.parents.BaseUseCase
import app.delivery.driver.core.parents.Result.RepoResult
import app.delivery.driver.core.parents.Result.UsecaseResult

class SupportUsecase(
    private val appRepo: AppRepo,
    private val appLocalRepo: AppLocalRepo
) : BaseUseCase() {

    /**
     * The support contacts and messages as the server sends them (they carry no language setting
     * to store); an error is passed through unchanged.
     */
    suspend fun getSupport(): UsecaseResult<SupportModel> {
        return when (val result = appRepo.getSupport()) {
            is RepoResult.Success -> {
                result.data.run {
                    UsecaseResult.Success(this)
                }
            }
            is RepoResult.Error -> UsecaseResult.Error(result.error)
        }
    }
}
