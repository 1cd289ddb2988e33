/*
 * Validates a password change locally, then asks the auth repository to apply it for the driver
 * whose id is held in the local repository. The checks run in order and stop at the first failure:
 * old password format, then new password format, then whether the repeat matches. Each failure
 * returns an error typed by ValidationError with a localized message. A successful repository call
 * yields an empty string, while a repository error is passed through unchanged.
 */
package app.delivery.driver.features.Main.Profile.Setting.EditPass.Usecase

import android.content.Context

import app.delivery.driver.Entities.DriverEntity
import app.delivery.driver.Repository.Auth.AuthRepo
import app.delivery.driver.Repository.Driver.DriverLocalRepo
import app.delivery.driver.core.Utils.AndroidUtilities
import app.delivery.driver.core.exception.ValidationError
import app.delivery.driver.core.parents.BaseUseCase
import app.delivery.driver.core.parents.Result.RepoResult
import app.delivery.driver.core.parents.Result.UsecaseResult

import com.snapbox.driver.R

import javax.inject.Inject

class EditPassUsecase @Inject constructor(val authRepo: AuthRepo,
                                          val driverLocalRepo: DriverLocalRepo,
                                          val appContext: Context) : BaseUseCase() {
    suspend fun editPass(oldPass: String, newPass: String, repeatPass: String): UsecaseResult<String> {
        if (DriverEntity().isPasswordInvalid(oldPass)) {
            return UsecaseResult.Error(createError(ValidationError.OldPasswordInvalid, if (appContext != null) AndroidUtilities.getString(appContext, R.string.passwordInvalid) else ""))
        } else if (DriverEntity().isPasswordInvalid(newPass)) {
            return UsecaseResult.Error(createError(ValidationError.PasswordInvalid, if (appContext != null) AndroidUtilities.getString(appContext, R.string.passwordInvalid) else ""))
        } else if (newPass != repeatPass) {
            return UsecaseResult.Error(createError(ValidationError.RepeatPasswordInvalid, if (appContext != null) AndroidUtilities.getString(appContext, R.string.repeatPassNotMatch) else ""))

        }

        // The id is read only after validation passes, so rejected input never reaches either
        // repository.
        val id = driverLocalRepo.id
        val result = authRepo.editPass(id, oldPass, newPass, repeatPass)
        return when (result) {
            is RepoResult.Success -> UsecaseResult.Success("")
            is RepoResult.Error -> UsecaseResult.Error(result.error)
        }

    }
}
