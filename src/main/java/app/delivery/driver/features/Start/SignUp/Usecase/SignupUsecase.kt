/*
 * Checks the signup form fields one at a time and, only when all of them pass, asks AuthRepo to
 * verify the username and phone against a request id and OTP. Each check builds a new
 * DriverEntity. On the first failure it returns a UsecaseResult.Error that pairs a ValidationError
 * type with a message read from appContext. A repo success becomes Success with an empty string,
 * and a repo error is passed up unchanged.
 */
package app.delivery.driver.features.Start.SignUp.Usecase

import android.content.Context
import app.delivery.driver.Entities.DriverEntity
import app.delivery.driver.Repository.Auth.AuthRepo
import app.delivery.driver.core.Utils.AndroidUtilities
import app.delivery.driver.core.exception.ValidationError
import app.delivery.driver.core.parents.BaseUseCase
import app.delivery.driver.core.parents.Result.RepoResult
import app.delivery.driver.core.parents.Result.UsecaseResult
import com.snapbox.driver.R

class SignupUsecase(
    private val authRepo: AuthRepo,
    private val appContext: Context
) : BaseUseCase() {

    suspend fun verify(
        requestId: String,
        otp: String,
        phoneNumber: String,
        mobile: String,
        username: String,
        firstName: String,
        lastName: String,
        password: String,
        email: String
    ): UsecaseResult<String> {
        // The order is phone, first name, last name, username, password, email. Only the first
        // failing field is reported, so a form with both a bad phone and a bad email yields only
        // PhoneNumberInvalid.
        if (!DriverEntity().isValidPhoneNumber(phoneNumber)) {
            return UsecaseResult.Error(
                BaseUseCase.createError(
                    ValidationError.PhoneNumberInvalid,
                    appContext?.let { AndroidUtilities.getString(it, R.string.phoneNumberEmpty) } ?: ""
                )
            )
        }
        if (!DriverEntity().isValidFirstName(firstName)) {
            return UsecaseResult.Error(
                BaseUseCase.createError(
                    ValidationError.FirstNameInvalid,
                    appContext?.let { AndroidUtilities.getString(it, R.string.firstNameInvalid) } ?: ""
                )
            )
        }
        if (!DriverEntity().isValidLastName(lastName)) {
            return UsecaseResult.Error(
                BaseUseCase.createError(
                    ValidationError.LastNameInvalid,
                    appContext?.let { AndroidUtilities.getString(it, R.string.lastNameInvalid) } ?: ""
                )
            )
        }
        if (!DriverEntity().isUsernameValid(username)) {
            return UsecaseResult.Error(
                BaseUseCase.createError(
                    ValidationError.UserNameInvalid,
                    appContext?.let { AndroidUtilities.getString(it, R.string.usernameEmpty) } ?: ""
                )
            )
        }
        // This predicate reports invalidity, so, unlike the other checks, it is not negated.
        if (DriverEntity().isPasswordInvalid(password)) {
            return UsecaseResult.Error(
                BaseUseCase.createError(
                    ValidationError.PasswordInvalid,
                    appContext?.let { AndroidUtilities.getString(it, R.string.passwordInvalid) } ?: ""
                )
            )
        }
        if (!DriverEntity().isValidEmail(email, true)) {
            return UsecaseResult.Error(
                BaseUseCase.createError(
                    ValidationError.EmailInvalid,
                    appContext?.let { AndroidUtilities.getString(it, R.string.emailInvalid) } ?: ""
                )
            )
        }
        // The repo receives mobile rather than the validated phoneNumber. First name, last name,
        // password and email are checked but not passed on.
        val result = authRepo.verifyUsernameAndPhone(requestId, otp, mobile, username)
        // The repo's success payload is dropped, and callers get an empty string.
        return when (result) {
            is RepoResult.Success -> UsecaseResult.Success("")
            is RepoResult.Error -> UsecaseResult.Error(result.error)
        }
    }
}
