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
     * A successful fetch also saves the server's language code locally. An error skips local
     * storage and is passed through unchanged.
     */
    suspend fun getSupport(): UsecaseResult<SupportModel> {
        return when (val result = appRepo.getSupport()) {
            is RepoResult.Success -> {
                result.data.run {
                    // Overwrites any stored code on every successful fetch, before the model is
                    // returned.
                    appLocalRepo.setLanguageCode(setting.languageCode)
                    UsecaseResult.Success(this)
                }
            }
            is RepoResult.Error -> UsecaseResult.Error(result.error)
        }
    }
}
