/*
 * Sends the full registration through AuthRepo. On success it stores the returned access token,
 * refresh token and driver id, marks the app as logged in, and reports success. On failure nothing
 * is stored, and the repository's error is passed on unchanged. The caller sees only success or
 * error; the tokens stay in the local repositories.
 */
package app.delivery.driver.features.Start.SignUp.OptionalSignUpInfo.Usecase

import android.graphics.Bitmap

import app.delivery.driver.Repository.App.AppLocalRepo
import app.delivery.driver.Repository.Auth.AuthLocalRepo
import app.delivery.driver.Repository.Auth.AuthRepo
import app.delivery.driver.Repository.Driver.DriverLocalRepo
import app.delivery.driver.core.parents.BaseUseCase
import app.delivery.driver.core.parents.Result.RepoResult
import app.delivery.driver.core.parents.Result.UsecaseResult

/**
 * Registers the driver with every sign-up field and photo, and keeps the session the server opens
 * for the new account: the driver counts as signed in from here on.
 */
class CompleteSignupUsecase(
    private val authRepo: AuthRepo,
    private val driverLocalRepo: DriverLocalRepo,
    private val authLocalRepo: AuthLocalRepo,
    private val appLocalRepo: AppLocalRepo
) : BaseUseCase() {

    /**
     * registerTs and token are the request timestamp and the captcha token; a null text field is
     * sent as an empty one.
     */
    suspend fun completeSignUp(
        registerTs: String,
        token: String,
        phoneNumber: String?,
        username: String?,
        password: String?,
        firstName: String?,
        lastName: String?,
        address: String?,
        needInsurance: Boolean,
        email: String?,
        nationalIdentityNumber: String?,
        vehicleModel: String?,
        vehicleColor: String?,
        licenceNumber: String?,
        city: String?,
        emergencyPhone: String?,
        vehiclePlate: String?,
        identityCardPhoto: Bitmap?,
        licensePhoto: Bitmap?,
        vehiclePhoto: Bitmap?,
        profilePhoto: Bitmap?
    ): UsecaseResult<String> {
        // Nulls become empty strings here, so the repository always gets text for these fields.
        // The photos stay nullable and are passed on as given.
        val result = authRepo.completeSignUp(
            registerTs, token, phoneNumber.orEmpty(), username.orEmpty(), password.orEmpty(),
            firstName.orEmpty(), lastName.orEmpty(), address.orEmpty(), needInsurance, email.orEmpty(),
            nationalIdentityNumber.orEmpty(), vehicleModel.orEmpty(), vehicleColor.orEmpty(),
            licenceNumber.orEmpty(), city.orEmpty(), emergencyPhone.orEmpty(), vehiclePlate.orEmpty(),
            identityCardPhoto, licensePhoto, vehiclePhoto, profilePhoto
        )
        // when is used as an expression without else, so these two branches cover every
        // RepoResult.
        return when (result) {
            is RepoResult.Success -> {
                // The tokens and id are written before markLoggedIn, so anything that checks the
                // logged-in flag finds the session already stored.
                authLocalRepo.accessToken = result.data.accessToken
                authLocalRepo.refreshToken = result.data.refreshToken
                driverLocalRepo.id = result.data.driverId
                appLocalRepo.markLoggedIn()
                // The string carries nothing; callers only check which result type they got.
                UsecaseResult.Success("")
            }
            is RepoResult.Error -> UsecaseResult.Error(result.error)
        }
    }
}
