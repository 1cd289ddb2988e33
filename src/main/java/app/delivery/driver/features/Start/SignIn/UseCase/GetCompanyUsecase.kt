/*
 * Checks a username and password with the same rules as sign-in, then asks the auth repository for
 * the company list for those credentials and passes its result through. Nothing is stored locally.
 * Validation errors return before any repository call, with the username checked first.
 */
package app.delivery.driver.features.Start.SignIn.UseCase

import android.content.Context
import app.delivery.driver.Entities.DriverEntity
import app.delivery.driver.Model.CompanyModel
import app.delivery.driver.Repository.Auth.AuthRepo
import app.delivery.driver.core.Utils.AndroidUtilities
import app.delivery.driver.core.exception.ValidationError
import app.delivery.driver.core.parents.BaseUseCase
import app.delivery.driver.core.parents.Result.RepoResult
import app.delivery.driver.core.parents.Result.UsecaseResult
import com.snapbox.driver.R

class GetCompanyUsecase(
    private val authRepo: AuthRepo,
    private val appContext: Context
) : BaseUseCase() {

    suspend fun company(
        username: String,
        password: String
    ): UsecaseResult<ArrayList<CompanyModel>> {

        if (!DriverEntity().isUsernameValid(username))
            return UsecaseResult.Error(createError(ValidationError.UserNameInvalid, appContext?.let { AndroidUtilities.getString(it, R.string.usernameEmpty) } ?: ""))
        if (DriverEntity().isPasswordInvalid(password))
            return UsecaseResult.Error(createError(ValidationError.PasswordInvalid, appContext?.let { AndroidUtilities.getString(it, R.string.passwordInvalid) } ?: ""))

        return when (val result = authRepo.company(username, password)) {
            is RepoResult.Success -> {
                // The list is passed on as it is. An empty list still counts as Success, so
                // callers must handle having no company to pick.
                UsecaseResult.Success(result.data)
            }
            is RepoResult.Error -> {
                UsecaseResult.Error(result.error)
            }
        }
    }


}
