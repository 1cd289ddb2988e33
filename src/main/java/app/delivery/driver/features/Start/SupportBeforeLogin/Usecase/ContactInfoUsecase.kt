/*
 * Fetches contact info from AppRepo and turns the repository result into a use-case result,
 * passing the data or the error through unchanged.
 */
package app.delivery.driver.features.Start.SupportBeforeLogin.Usecase

import app.delivery.driver.Model.ContactInfoModel
import app.delivery.driver.Repository.App.AppRepo
import app.delivery.driver.core.parents.BaseUseCase
import app.delivery.driver.core.parents.Result.RepoResult
import app.delivery.driver.core.parents.Result.UsecaseResult

class ContactInfoUsecase(
    private val appRepo: AppRepo,
) : BaseUseCase() {

    suspend fun getContactInfo(): UsecaseResult<ContactInfoModel> {
        // The when is used as an expression with no else branch, so it must cover every RepoResult
        // case to compile.
        return when (val result = appRepo.getContactInfo()) {
            is RepoResult.Success -> UsecaseResult.Success(result.data)
            is RepoResult.Error -> UsecaseResult.Error(result.error)
        }
    }
}
