/*
 * Declares the suspending account calls: two kinds of sign in, sign-up completion and edit, OTP
 * checks, password change, sign out and the company lookup. The calls differ in what they return:
 * both sign ins give SigninInfoModel, completeSignUp gives SignupInfoModel, editSignUpInfo gives
 * SettingDriverInfoModel, company gives an ArrayList of CompanyModel, and the rest give a plain
 * String.
 */
package app.delivery.driver.Repository.Auth

import android.graphics.Bitmap
import app.delivery.driver.Model.CompanyModel
import app.delivery.driver.Model.SettingDriverInfoModel
import app.delivery.driver.Model.SigninInfoModel
import app.delivery.driver.Model.SignupInfoModel
import app.delivery.driver.core.parents.Result.RepoResult

/**
 * Sign-in, sign-up and the account's password and session. Every call suspends and hands back a
 * RepoResult. The four photos are optional: a null one is left out of the request.
 */
interface AuthRepo {
    /**
     * Takes a token, every profile field and the four optional photos. Its result is
     * SettingDriverInfoModel, the same type DriverRepo's one-setting updates return.
     */
    suspend fun editSignUpInfo(
        token: String,
        fName: String,
        lName: String,
        userAddress: String,
        needInsurance: Boolean,
        email: String,
        nationalIdNum: String,
        vehicleModel: String,
        vehicleColor: String,
        driverLicenceNum: String,
        userCity: String,
        emergencyPhone: String,
        plateNumber: String,
        nationalIdentityCardPhoto: Bitmap?,
        driverLicencePhoto: Bitmap?,
        vehicleImage: Bitmap?,
        userImage: Bitmap?
    ): RepoResult<SettingDriverInfoModel>

    /**
     * Takes the country flag and country code apart from the phone number, with a password and no
     * OTP.
     */
    suspend fun brandedSignIn(
        countryFlag: String,
        countryCode: String,
        phoneNumber: String,
        password: String
    ): RepoResult<SigninInfoModel>

    /**
     * Takes an OTP and a newPassword, unlike brandedSignIn, which takes a country and a password.
     */
    suspend fun nonBrandedSignIn(
        otp: String,
        phoneNumber: String,
        newPassword: String
    ): RepoResult<SigninInfoModel>

    /**
     * Takes every parameter editSignUpInfo takes, and adds driverId, phoneNumber, username and
     * password after the token. Any of these String arguments can be swapped without a compile
     * error, so callers should use named arguments.
     */
    suspend fun completeSignUp(
        token: String,
        driverId: String,
        phoneNumber: String,
        username: String,
        password: String,
        fName: String,
        lName: String,
        userAddress: String,
        needInsurance: Boolean,
        email: String,
        nationalIdNum: String,
        vehicleModel: String,
        vehicleColor: String,
        driverLicenceNum: String,
        userCity: String,
        emergencyPhone: String,
        plateNumber: String,
        nationalIdentityCardPhoto: Bitmap?,
        driverLicencePhoto: Bitmap?,
        vehicleImage: Bitmap?,
        userImage: Bitmap?
    ): RepoResult<SignupInfoModel>

    suspend fun verifyUsernameAndPhone(
        userAddress: String,
        otp: String,
        phoneNumber: String,
        password: String
    ): RepoResult<String>

    /**
     * Both passwords are passed as plain Strings. This signature does not require them to match.
     */
    suspend fun editPass(
        userAddress: String,
        otp: String,
        newPassword: String,
        confirmPassword: String
    ): RepoResult<String>

    /**
     * Takes the device token alongside userAddress, and returns a String.
     */
    suspend fun signOut(
        userAddress: String,
        deviceToken: String
    ): RepoResult<String>

    suspend fun company(
        phoneNumber: String,
        password: String
    ): RepoResult<ArrayList<CompanyModel>>
}
