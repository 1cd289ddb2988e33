/*
 * Signs a driver in with a username, a code passed as opt, and a chosen company, and sends the
 * company's driverCompanyCode to the repository. Validation runs first: the username, then opt
 * under the password rule. On success it stores the tokens, project name and driver id, marks the
 * driver logged in, and saves the company's code and id. On failure it clears both company fields
 * and passes the error through.
 */
package app.delivery.driver.features.Start.SignIn.UseCase

import android.content.Context
import app.delivery.driver.Entities.DriverEntity
import app.delivery.driver.Model.CompanyModel
import app.delivery.driver.Repository.App.AppLocalRepo
import app.delivery.driver.Repository.Auth.AuthLocalRepo
import app.delivery.driver.Repository.Auth.AuthRepo
import app.delivery.driver.Repository.Driver.DriverLocalRepo
import app.delivery.driver.core.Utils.AndroidUtilities
import app.delivery.driver.core.exception.ValidationError
import app.delivery.driver.core.parents.BaseUseCase
import app.delivery.driver.core.parents.Result.RepoResult
import app.delivery.driver.core.parents.Result.UsecaseResult
import com.snapbox.driver.R

@Suppress("unused")
class NonBrandedSignInUsecase(
    private val authRepo: AuthRepo,
    private val driverLocalRepo: DriverLocalRepo,
    private val authLocalRepo: AuthLocalRepo,
    private val appLocalRepo: AppLocalRepo,
    private val appContext: Context
) : BaseUseCase() {

    suspend fun signIn(
        username: String,
        opt: String,
        company: CompanyModel
    ): UsecaseResult<String?> {

        if (!DriverEntity().isUsernameValid(username))
            return UsecaseResult.Error(createError(ValidationError.UserNameInvalid, appContext?.let { AndroidUtilities.getString(it, R.string.usernameEmpty) } ?: ""))
        // opt is checked with the password rule, so it must meet whatever isPasswordInvalid
        // requires.
        if (DriverEntity().isPasswordInvalid(opt))
            return UsecaseResult.Error(createError(ValidationError.PasswordInvalid, appContext?.let { AndroidUtilities.getString(it, R.string.passwordInvalid) } ?: ""))

        val code = company.driverCompanyCode
        return when (val result = authRepo.nonBrandedSignIn(code, username, opt)) {
            is RepoResult.Success -> {
                authLocalRepo.accessToken = result.data.accessToken
                authLocalRepo.refreshToken = result.data.refreshToken
                appLocalRepo.projectName = result.data.projectName
                driverLocalRepo.id = result.data.driverId
                appLocalRepo.markLoggedIn()
                // A driver the server signs in is registered: the status can be changed.
                authLocalRepo.isRegistrationVerified = true
                // The company is saved only after the server accepts the sign-in, so a rejected
                // attempt never leaves the newly chosen company stored.
                appLocalRepo.companyCode = company.driverCompanyCode
                appLocalRepo.companyId = company.driverCompanyId
                UsecaseResult.Success("")
            }
            is RepoResult.Error -> {
                // Forget the selected company when sign-in fails
                appLocalRepo.companyCode = ""
                appLocalRepo.companyId = ""
                UsecaseResult.Error(result.error)
            }
        }
    }
}
