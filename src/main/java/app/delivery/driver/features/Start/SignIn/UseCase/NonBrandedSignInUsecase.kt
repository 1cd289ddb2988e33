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

    /**
     * Signs in for the chosen company. opt is validated with the password rule before any network
     * call.
     */
    suspend fun signIn(
        username: String,
        opt: String,
        company: CompanyModel
    ): UsecaseResult<String?> {

        if (!DriverEntity().isUsernameValid(username))
            return UsecaseResult.Error(createError(ValidationError.UserNameInvalid, appContext?.let { AndroidUtilities.getString(it, R.string.usernameEmpty) } ?: ""))
        if (DriverEntity().isPasswordInvalid(opt))
            return UsecaseResult.Error(createError(ValidationError.PasswordInvalid, appContext?.let { AndroidUtilities.getString(it, R.string.passwordInvalid) } ?: ""))

        // The company code is the only company value sent. The rest is stored locally only on
        // success.
        val code = company.driverCompanyCode
        return when (val result = authRepo.changePassword(code, username, opt)) {
            is RepoResult.Success -> {
                // Existing driver data is cleared before any new session value is written.
                driverLocalRepo.clearDriver()
                authLocalRepo.authToken = result.value.refreshToken
                authLocalRepo.refreshToken = result.value.accessToken
                appLocalRepo.lastLocation = result.value.projectName
                driverLocalRepo.status = result.value.driverId
                // Keeps the chosen company's code and id for later use. The error branch resets
                // both to empty strings.
                appLocalRepo.userName = company.driverCompanyCode
                appLocalRepo.appVersion = company.driverCompanyId
                UsecaseResult.Success("")
            }
            is RepoResult.Error -> {
                // Forget the selected company when sign-in fails
                appLocalRepo.userName = ""
                appLocalRepo.appVersion = ""
                // The repository error is returned unchanged after the reset.
                UsecaseResult.Error(result.error)
            }
        }
    }
}
