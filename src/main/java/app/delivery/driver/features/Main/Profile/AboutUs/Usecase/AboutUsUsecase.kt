/*
 * Thin use case that asks the app repository for about-us content and turns its repository result
 * into the use-case result type.
 */
package app.delivery.driver.features.Main.Profile.AboutUs.Usecase

import app.delivery.driver.Model.AboutUsModel
import app.delivery.driver.Repository.App.AppRepo
import app.delivery.driver.core.parents.BaseUseCase
import app.delivery.driver.core.parents.Result.RepoResult
import app.delivery.driver.core.parents.Result.UsecaseResult

class AboutUsUsecase(
    private val appRepo: AppRepo
) : BaseUseCase() {
    /**
     * Returns the about-us content as the app repository loads it, or its error.
     */
    suspend fun getAboutUsInfo(): UsecaseResult<AboutUsModel> {
        // This when is an expression with no else, so its two branches must cover every
        // RepoResult; a new subtype needs a branch here.
        return when (
            val result = appRepo.getAboutUs()
        ){
            is RepoResult.Success -> UsecaseResult.Success(result.data)
            is RepoResult.Error -> UsecaseResult.Error(result.error)
        }
    }
}
