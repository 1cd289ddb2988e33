/*
 * Checks the sign-in input and calls the branded sign-in endpoint with the client credentials. On
 * success it stores the returned tokens, project name and driver id locally and marks the driver
 * as logged in. A validation failure returns an error built with createError and a localized
 * message, and the repository is not called. Repository errors pass through unchanged. A success
 * carries an empty string.
 */
package app.delivery.driver.features.Start.SignIn.UseCase

import android.content.Context
import app.delivery.driver.Entities.DriverEntity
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

class BrandedSignInUsecase(
    private val authRepo: AuthRepo,
    private val driverLocalRepo: DriverLocalRepo,
    private val authLocalRepo: AuthLocalRepo,
    private val appLocalRepo: AppLocalRepo,
    private val appContext: Context
) : BaseUseCase() {

    suspend fun signIn(
        clientId: String,
        clientSecret: String,
        username: String,
        password: String
    ): UsecaseResult<String> {

        if (!DriverEntity().isUsernameValid(username))
            // The username check runs before the password check, so input that fails both reports
            // only the username error.
            return UsecaseResult.Error(createError(ValidationError.UserNameInvalid, appContext?.let { AndroidUtilities.getString(it, R.string.usernameEmpty) } ?: ""))
        // The two checks are negated differently: the username fails when isUsernameValid is
        // false, and the password fails when isPasswordInvalid is true.
        if (DriverEntity().isPasswordInvalid(password))
            return UsecaseResult.Error(createError(ValidationError.PasswordInvalid, appContext?.let { AndroidUtilities.getString(it, R.string.passwordInvalid) } ?: ""))
        return when (val result = authRepo.brandedSignIn(clientId, clientSecret, username, password)) {
            is RepoResult.Success -> {
                // Each stored field takes the response field of its own name; the driver counts as
                // signed in from here on.
                authLocalRepo.accessToken = result.data.accessToken
                authLocalRepo.refreshToken = result.data.refreshToken
                appLocalRepo.projectName = result.data.projectName
                driverLocalRepo.id = result.data.driverId
                appLocalRepo.markLoggedIn()
                // A driver the server signs in is registered: the status can be changed.
                authLocalRepo.isRegistrationVerified = true
                // Callers get an empty string. What matters is the local state stored above.
                UsecaseResult.Success("")
            }
            is RepoResult.Error -> {
                UsecaseResult.Error(result.error)
            }
        }
    }


}
