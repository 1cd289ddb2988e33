/*
 * Sends the driver's sign-up details and photos to the auth repository, then caches the returned
 * name, avatar and email in local storage. Null text fields are sent as empty strings, while null
 * photos are passed on as null. A repository error is handed back unchanged, and success carries
 * an empty string.
 */
package app.delivery.driver.features.Start.SignUp.OptionalSignUpInfo.Usecase

import android.graphics.Bitmap

import app.delivery.driver.Model.SettingDriverInfoModel
import app.delivery.driver.Repository.Auth.AuthRepo
import app.delivery.driver.Repository.Driver.DriverLocalRepo
import app.delivery.driver.core.parents.BaseUseCase
import app.delivery.driver.core.parents.Result.RepoResult
import app.delivery.driver.core.parents.Result.UsecaseResult

class EditSignupInfoUsecase(
   private val authRepo: AuthRepo,
    private val driverLocalRepo: DriverLocalRepo
):BaseUseCase() {
    /**
     * The body runs inside with(authRepo), so the unqualified editSignUpInfo call below goes to
     * the repository's method, and its result is matched as a RepoResult.
     */
    suspend fun editSignUpInfo(
        name: String?,
        email: String?,
        phone: String?,
        enableMails: Boolean,
        bankName: String?,
        swifCode: String?,
        ibanCode: String?,
        location: String?,
        city: String?,
        emergencyPhone: String?,
        vehicleType: String?,
        carPlate: String?,
        nationalIdPic: Bitmap?,
        licensePic: Bitmap?,
        carLicensePic: Bitmap?,
        avatar: Bitmap?,
    ) :UsecaseResult<String> = with(authRepo) {

        // The user id comes from local storage, so a driver id must be saved before this runs.
        // The fields go on in the order the repository takes them.
        when(val result = editSignUpInfo(
            driverLocalRepo.id,
            name.orEmpty(),
            email.orEmpty(),
            phone.orEmpty(),
            enableMails,
            bankName.orEmpty(),
            swifCode.orEmpty(),
            ibanCode.orEmpty(),
            location.orEmpty(),
            city.orEmpty(),
            emergencyPhone.orEmpty(),
            vehicleType.orEmpty(),
            carPlate.orEmpty(),
            nationalIdPic,
            licensePic,
            carLicensePic,
            avatar)){
            is RepoResult.Success -> {
                val signUpSettings: SettingDriverInfoModel = result.data
                signUpSettings.run {
                    // Local storage is overwritten only on success, with whatever the server sent
                    // back, even blank values. On error the cached name, avatar and email stay as
                    // they were.
                    driverLocalRepo.name = signUpSettings.name
                    driverLocalRepo.avatar = signUpSettings.avatarPhoto
                    driverLocalRepo.email = signUpSettings.email
                }
                // The empty string is the whole payload, so the updated values are only available
                // through DriverLocalRepo.
                UsecaseResult.Success("")
            }
            is RepoResult.Error -> {
                UsecaseResult.Error(result.error)
            }
        }
    }
}
