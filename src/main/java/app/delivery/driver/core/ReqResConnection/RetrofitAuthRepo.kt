/*
 * Implements the driver authentication repository on top of Retrofit. Each method builds a request
 * body, either a map of multipart text parts with optional image parts or a Gson JsonObject, and
 * passes an ApiService call inside a lambda to retrofitInstance.sendRequest with a short tag. It
 * then turns the HttpResult into a RepoResult. Success data is parsed with Gson through the
 * TypeToken helpers at the bottom, or replaced by an empty string. Error results keep the server's
 * message and are sorted by API errorCode where a method checks it, then by HTTP status. Failure
 * results get a localized message looked up through the injected Context.
 */
package app.delivery.driver.core.ReqResConnection

import android.content.Context
import android.graphics.Bitmap
import app.delivery.driver.Model.CompanyModel
import app.delivery.driver.Model.SettingDriverInfoModel
import app.delivery.driver.Model.SigninInfoModel
import app.delivery.driver.Model.SignupInfoModel
import app.delivery.driver.Repository.Auth.AuthRepo
import app.delivery.driver.core.Utils.AndroidUtilities
import app.delivery.driver.core.di.NetworkModule.ApiService
import app.delivery.driver.core.exception.Failure
import app.delivery.driver.core.exception.HttpApiError
import app.delivery.driver.core.parents.Result.HttpResult
import app.delivery.driver.core.parents.Result.OperationError
import app.delivery.driver.core.parents.Result.RepoResult
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.snapbox.driver.R
import okhttp3.RequestBody
import javax.inject.Inject

/**
 * Keeps no state of its own beyond the three injected collaborators. retrofitInstance builds
 * multipart parts and runs calls, apiService supplies the endpoint methods, and context is used
 * only to look up the localized Failure messages.
 */
class RetrofitAuthRepo @Inject constructor(
    private val retrofitInstance: RetrofitInstance,
    private val apiService: ApiService,
    private val context: Context

) : AuthRepo {
    /**
     * Sends the driver's profile as a multipart form. The text fields and the four optional photos
     * go in one request to the account of the driver whose id is the first argument.
     */
    override suspend fun editSignUpInfo(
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
    ): RepoResult<SettingDriverInfoModel> {
        // Map keys are the server's form field names, not the Kotlin parameter names; renaming a
        // key changes what the server receives, so it must match the form the server expects.
        val editInfo = HashMap<String, RequestBody>()
        editInfo["givenName"] = retrofitInstance.toMultipartRequestBody(fName)
        editInfo["familyName"] = retrofitInstance.toMultipartRequestBody(lName)
        editInfo["address"] = retrofitInstance.toMultipartRequestBody(userAddress)
        editInfo["email"] = retrofitInstance.toMultipartRequestBody(email)
        // The Boolean goes out as its text form, so the server receives the part text "true" or
        // "false".
        editInfo["needInsurance"] = retrofitInstance.toMultipartRequestBody(needInsurance.toString())
        editInfo["nationalIdentityNumber"] = retrofitInstance.toMultipartRequestBody(nationalIdNum)
        editInfo["vehicleModel"] = retrofitInstance.toMultipartRequestBody(vehicleModel)
        editInfo["vehicleColor"] = retrofitInstance.toMultipartRequestBody(vehicleColor)
        editInfo["drivingLicenceNumber"] = retrofitInstance.toMultipartRequestBody(driverLicenceNum)
        editInfo["city"] = retrofitInstance.toMultipartRequestBody(userCity)
        editInfo["emergencyPhone"] = retrofitInstance.toMultipartRequestBody(emergencyPhone)
        editInfo["vehiclePlate"] = retrofitInstance.toMultipartRequestBody(plateNumber)

        // Each photo is optional: a null Bitmap gives a null part, and that null is passed on to
        // updateAccount in its slot.
        val profileImage =
            if (userImage != null) {
                // The first argument is the multipart field name the server reads this photo from.
                retrofitInstance.createImagePart("avatarPhoto", userImage)
            } else null

        val idCardImage =
            if (nationalIdentityCardPhoto != null) {
                retrofitInstance.createImagePart("identityCardPhoto", nationalIdentityCardPhoto)
            } else null

        val carImage =
            if (vehicleImage != null) {
                retrofitInstance.createImagePart("vehiclePhoto", vehicleImage)
            } else null

        val driverLicenceImage =
            if (driverLicencePhoto != null) {
                retrofitInstance.createImagePart("drivingLicencePhoto", driverLicencePhoto)
            } else null

        // Each image part carries its own form field name, so the order the parts are passed in
        // (ID card, licence, vehicle, avatar) does not change the request.
        return when (val httpResult = retrofitInstance.sendRequest("edit-driver-info") {
            // The call is wrapped in a lambda and handed to sendRequest rather than made here, so
            // it runs under whatever handling sendRequest applies; "edit-driver-info" is the tag
            // it receives.
            apiService.updateAccount(
                token,
                idCardImage, driverLicenceImage, carImage, profileImage, editInfo
            )
        }) {
            is HttpResult.Success -> {
                // Success data is parsed into SettingDriverInfoModel with the TypeToken from
                // editSignUpInfoType; a new Gson instance is built on every call.
                val response = Gson().fromJson(httpResult.data, editSignUpInfoType())
                RepoResult.Success(response)
            }

            is HttpResult.Error -> {
                // This endpoint checks no API errorCode, only the HTTP status. A 400 maps to
                // HttpApiError.NoPredicted, and every other status, for example 401 or 500, maps
                // to Failure.ServerError. Both keep the server's own message.
                when (httpResult.httpCode) {
                    400 -> RepoResult.Error(
                        OperationError.Builder(
                            error = HttpApiError.NoPredicted,
                            message = httpResult.message
                        ).build()
                    )

                    else -> RepoResult.Error(
                        OperationError.Builder(
                            error = Failure.ServerError,
                            message = httpResult.message
                        ).build()
                    )
                }
            }

            is HttpResult.Failure -> {
                // Only a Failure whose message is exactly "server_error" counts as a server problem.
                // Any other type, including an unknown one, is shown to the user as a connection
                // problem.
                if (httpResult.message == "server_error") {
                    // The message passed on is the localized serverError1 string, so whatever text
                    // the Failure carried is dropped here.
                    RepoResult.Error(
                        OperationError.Builder(
                            error = Failure.ServerError,
                            message = context?.let {
                                AndroidUtilities.getString(
                                    it,
                                    R.string.serverError1
                                )
                            } ?: ""
                        ).build()
                    )
                } else {
                    // The comparison is exact and case-sensitive, so a message of "Server_Error"
                    // or a null message also lands here as a connection problem.
                    RepoResult.Error(
                        OperationError.Builder(
                            error = Failure.NetworkConnection,
                            message = context?.let {
                                AndroidUtilities.getString(
                                    it,
                                    R.string.checkConnection
                                )
                            } ?: ""
                        ).build())
                }
            }
        }
    }

    /**
     * Signs in with username and password. The request timestamp and captcha token (the first two
     * arguments) go out as headers, not inside the JSON body.
     */
    override suspend fun brandedSignIn(
        countryFlag: String,
        countryCode: String,
        phoneNumber: String,
        password: String
    ): RepoResult<SigninInfoModel> {
        // The login body has only two fields, and the phone number is what goes in as the
        // username.
        val loginInfo = JsonObject()
        loginInfo.addProperty("username", phoneNumber)
        loginInfo.addProperty("password", password)

        // The tag "signin" is what sendRequest receives for this call; nonBrandedSignIn uses
        // "signin2" for the same endpoint.
        return when (val httpResult = retrofitInstance.sendRequest("signin") {
            // countryFlag and countryCode fill the first two login arguments ahead of the body;
            // nonBrandedSignIn passes empty strings in these two slots.
            apiService.login(
                countryFlag,
                countryCode,
                loginInfo
            )
        }) {
            is HttpResult.Success -> {
                // The parsed SigninInfoModel is returned as is; nothing from it is stored in this
                // class.
                val response = Gson().fromJson(httpResult.data, brandedSignInType())
                RepoResult.Success(response)
            }

            is HttpResult.Error -> {
                // The API errorCode is checked before the HTTP status. For example, errorCode -7
                // arriving with status 400 gives DriverNotRegistered, not NoPredicted, because the
                // outer when matches first.
                when (httpResult.errorCode) {
                    -7 ->
                        RepoResult.Error(
                            OperationError.Builder(
                                error = HttpApiError.DriverNotRegistered,
                                message = httpResult.message
                            ).build())


                    -13 ->
                        RepoResult.Error(
                            OperationError.Builder(
                                error = HttpApiError.DriverNotAuthorized,
                                message = httpResult.message
                            ).build())


                    -1 -> RepoResult.Error(
                        OperationError.Builder(
                            error = HttpApiError.NoPredicted,
                            message = httpResult.message
                        ).build())


                    else -> {
                        // This is reached only for an errorCode other than -7, -13 and -1. Say
                        // errorCode is 3: status 400 gives NoPredicted, and status 500 gives
                        // ServerError.
                        when (httpResult.httpCode) {
                            400 -> RepoResult.Error(
                                OperationError.Builder(
                                    error = HttpApiError.NoPredicted,
                                    message = httpResult.message
                                ).build())


                            else -> RepoResult.Error(
                                OperationError.Builder(
                                    error = Failure.ServerError,
                                    message = httpResult.message
                                ).build())

                        }
                    }
                }
            }

            is HttpResult.Failure -> {
                // Same exact "server_error" test as the other methods; only the chosen string
                // resource and error type differ between the two branches.
                if (httpResult.message == "server_error") {
                    RepoResult.Error(
                        OperationError.Builder(
                            error = Failure.ServerError,
                            message = context?.let {
                                AndroidUtilities.getString(
                                    it,
                                    R.string.serverError1
                                )
                            } ?: ""
                        ).build())

                } else {
                    // Any other Failure is reported as Failure.NetworkConnection with the
                    // checkConnection text, whatever its cause was.
                    RepoResult.Error(
                        OperationError.Builder(
                            error = Failure.NetworkConnection,
                            message = context?.let {
                                AndroidUtilities.getString(
                                    it,
                                    R.string.checkConnection
                                )
                            } ?: ""
                        ).build())

                }
            }
        }
    }

    /**
     * Signs in through a company: the company code (first argument), username and password make up
     * the JSON body of the same login call the branded sign-in uses.
     */
    override suspend fun nonBrandedSignIn(
        otp: String,
        phoneNumber: String,
        newPassword: String
    ): RepoResult<SigninInfoModel> {
        // The body adds "companyCode", taken from the parameter named otp, to the username and
        // password that brandedSignIn also sends.
        val changePassInfo = JsonObject()
        changePassInfo.addProperty("username", phoneNumber)
        changePassInfo.addProperty("password", newPassword)
        changePassInfo.addProperty("companyCode", otp)

        // Sent with the tag "signin2", so sendRequest can tell this call apart from the branded
        // sign-in on the same endpoint.
        return when (val httpResult =
            retrofitInstance.sendRequest("signin2") {
                // The two empty strings fill the slots where brandedSignIn passes countryFlag and
                // countryCode, so the two sign-ins differ only in those arguments and the body.
                apiService.login(
                    "", "",
                    changePassInfo
                )
            }) {
            is HttpResult.Success -> {
                // nonBrandedSignInType yields the same SigninInfoModel type as brandedSignInType,
                // so callers get one model from either sign-in path.
                val response = Gson().fromJson(httpResult.data, nonBrandedSignInType())
                RepoResult.Success(response)
            }

            is HttpResult.Error -> {
                // The errorCode mapping matches brandedSignIn case for case: -7, -13 and -1 first,
                // then the status check for any other code.
                when (httpResult.errorCode) {
                    -7 ->
                        RepoResult.Error(
                            OperationError.Builder(
                                error = HttpApiError.DriverNotRegistered,
                                message = httpResult.message
                            ).build())


                    -13 ->
                        RepoResult.Error(
                            OperationError.Builder(
                                error = HttpApiError.DriverNotAuthorized,
                                message = httpResult.message
                            ).build())


                    -1 -> RepoResult.Error(
                        OperationError.Builder(
                            error = HttpApiError.NoPredicted,
                            message = httpResult.message
                        ).build())


                    else -> {
                        when (httpResult.httpCode) {
                            400 -> RepoResult.Error(
                                OperationError.Builder(
                                    error = HttpApiError.NoPredicted,
                                    message = httpResult.message
                                ).build())


                            else -> RepoResult.Error(
                                OperationError.Builder(
                                    error = Failure.ServerError,
                                    message = httpResult.message
                                ).build())

                        }
                    }
                }
            }

            is HttpResult.Failure -> {
                // A Failure here is never read as an API error code; only its message decides
                // between server and connection text.
                if (httpResult.message == "server_error") {
                    RepoResult.Error(
                        OperationError.Builder(
                            error = Failure.ServerError,
                            message = context?.let {
                                AndroidUtilities.getString(
                                    it,
                                    R.string.serverError1
                                )
                            } ?: ""
                        ).build())

                } else {
                    RepoResult.Error(
                        OperationError.Builder(
                            error = Failure.NetworkConnection,
                            message = context?.let {
                                AndroidUtilities.getString(
                                    it,
                                    R.string.checkConnection
                                )
                            } ?: ""
                        ).build())

                }
            }
        }
    }

    /**
     * Finishes registration. It sends the same profile fields as editSignUpInfo plus phone, username
     * and password; the first two arguments are the request timestamp and captcha token.
     */
    override suspend fun completeSignUp(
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
    ): RepoResult<SignupInfoModel> {
        // Registration sends 15 text parts: phone, username and password, plus the same 12 profile
        // fields that editSignUpInfo sends.
        val completeSignUpInfo = HashMap<String, RequestBody>()

        completeSignUpInfo["phone"] = retrofitInstance.toMultipartRequestBody(phoneNumber)
        completeSignUpInfo["username"] = retrofitInstance.toMultipartRequestBody(username)
        completeSignUpInfo["password"] = retrofitInstance.toMultipartRequestBody(password)
        completeSignUpInfo["givenName"] = retrofitInstance.toMultipartRequestBody(fName)
        completeSignUpInfo["familyName"] = retrofitInstance.toMultipartRequestBody(lName)
        completeSignUpInfo["address"] = retrofitInstance.toMultipartRequestBody(userAddress)
        completeSignUpInfo["email"] = retrofitInstance.toMultipartRequestBody(email)
        // Sent as the text "true" or "false", as in editSignUpInfo.
        completeSignUpInfo["needInsurance"] = retrofitInstance.toMultipartRequestBody(needInsurance.toString())
        completeSignUpInfo["nationalIdentityNumber"] = retrofitInstance.toMultipartRequestBody(nationalIdNum)
        completeSignUpInfo["vehicleModel"] = retrofitInstance.toMultipartRequestBody(vehicleModel)
        completeSignUpInfo["vehicleColor"] = retrofitInstance.toMultipartRequestBody(vehicleColor)
        completeSignUpInfo["drivingLicenceNumber"] = retrofitInstance.toMultipartRequestBody(driverLicenceNum)
        completeSignUpInfo["city"] = retrofitInstance.toMultipartRequestBody(userCity)
        completeSignUpInfo["emergencyPhone"] = retrofitInstance.toMultipartRequestBody(emergencyPhone)
        completeSignUpInfo["vehiclePlate"] = retrofitInstance.toMultipartRequestBody(plateNumber)

        // Photos stay optional here too: a null Bitmap gives a null part for registerDriver.
        val profileImage =
            if (userImage != null) {
                retrofitInstance.createImagePart("avatarPhoto", userImage)
            } else null

        val idCardImage =
            if (nationalIdentityCardPhoto != null) {
                retrofitInstance.createImagePart("identityCardPhoto", nationalIdentityCardPhoto)
            } else null

        val carImage =
            if (vehicleImage != null) {
                retrofitInstance.createImagePart("vehiclePhoto", vehicleImage)
            } else null

        val driverLicenceImage =
            if (driverLicencePhoto != null) {
                retrofitInstance.createImagePart("drivingLicencePhoto", driverLicencePhoto)
            } else null

        // The first two arguments are the request timestamp and captcha token headers; each image
        // part carries its own form field name.
        return when (val httpResult = retrofitInstance.sendRequest("complete-registration") {
            // The arguments are positional, and registerDriver takes the photos in the order
            // avatar, ID card, vehicle, licence. updateAccount takes them as ID card, licence,
            // vehicle, avatar. Swapping two variables here hands the parts to different ApiService
            // parameters.
            apiService.registerDriver(
                token,
                driverId, profileImage, idCardImage, carImage, driverLicenceImage,
                completeSignUpInfo
            )
        }) {
            is HttpResult.Success -> {
                // Registration returns a SignupInfoModel, parsed with the TypeToken from
                // completeSignUpType.
                val response = Gson().fromJson(httpResult.data, completeSignUpType())
                RepoResult.Success(response)
            }

            is HttpResult.Error -> {
                // Registration checks no errorCode: status 400 maps to NoPredicted, and any other
                // status maps to ServerError with the server's message.
                when (httpResult.httpCode) {
                    400 -> RepoResult.Error(
                        OperationError.Builder(
                            error = HttpApiError.NoPredicted,
                            message = httpResult.message
                        ).build())


                    else -> RepoResult.Error(
                        OperationError.Builder(
                            error = Failure.ServerError,
                            message = httpResult.message
                        ).build())

                }
            }

            is HttpResult.Failure -> {
                // Same exact "server_error" test; any other Failure message becomes a connection
                // error.
                if (httpResult.message == "server_error") {
                    RepoResult.Error(
                        OperationError.Builder(
                            error = Failure.ServerError,
                            message = context?.let {
                                AndroidUtilities.getString(
                                    it,
                                    R.string.serverError1
                                )
                            } ?: ""
                        ).build()
                    )

                } else {
                    RepoResult.Error(
                        OperationError.Builder(
                            error = Failure.NetworkConnection,
                            message = context?.let {
                                AndroidUtilities.getString(
                                    it,
                                    R.string.checkConnection
                                )
                            } ?: ""
                        ).build()

                    )
                }
            }
        }
    }

    /**
     * Checks phone and username before registration. Success carries an empty string, so callers
     * learn only whether the check passed. An API errorCode of -12 is reported as
     * DriverAlreadyRegistered.
     */
    override suspend fun verifyUsernameAndPhone(
        userAddress: String,
        otp: String,
        phoneNumber: String,
        password: String
    ): RepoResult<String> {
        // The JSON body has two keys, "phone" and "username".
        val verificationInfo = JsonObject()
        verificationInfo.addProperty("phone", phoneNumber)
        verificationInfo.addProperty("username", password)

        // The first two arguments go out as the request timestamp and captcha token headers.
        return when (val httpResult =
            retrofitInstance.sendRequest("verify") {
                // userAddress and otp fill the first two verifyAuth arguments ahead of the body.
                apiService.verifyAuth(
                    userAddress,
                    otp,
                    verificationInfo
                )
            }) {
            is HttpResult.Success -> {
                // The success body is never parsed; any content the server sends back is dropped
                // and an empty string is returned.
                val response = ""
                RepoResult.Success(response)
            }

            is HttpResult.Error -> {
                // Only -12 has its own error type here. Other codes fall through to the status
                // check, so -7 with status 400 gives NoPredicted.
                when (httpResult.errorCode) {
                    -12 -> RepoResult.Error(
                        OperationError.Builder(
                            error = HttpApiError.DriverAlreadyRegistered,
                            message = httpResult.message
                        ).build())

                    else -> {
                        when (httpResult.httpCode) {
                            400 -> RepoResult.Error(
                                OperationError.Builder(
                                    error = HttpApiError.NoPredicted,
                                    message = httpResult.message
                                ).build()
                            )

                            else -> RepoResult.Error(
                                OperationError.Builder(
                                    error = Failure.ServerError,
                                    message = httpResult.message
                                ).build()
                            )
                        }
                    }
                }
            }

            is HttpResult.Failure -> {
                // Same exact "server_error" test as every other method in this class.
                if (httpResult.message == "server_error") {
                    RepoResult.Error(
                        OperationError.Builder(
                            error = Failure.ServerError,
                            message = context?.let {
                                AndroidUtilities.getString(
                                    it,
                                    R.string.serverError1
                                )
                            } ?: ""
                        ).build())

                } else {
                    RepoResult.Error(
                        OperationError.Builder(
                            error = Failure.NetworkConnection,
                            message = context?.let {
                                AndroidUtilities.getString(
                                    it,
                                    R.string.checkConnection
                                )
                            } ?: ""
                        ).build())

                }
            }
        }
    }

    /**
     * Changes the password. The JSON body carries "oldPassword", "password" and "confirmPassword",
     * and the first argument is the id of the driver whose password changes.
     */
    override suspend fun editPass(
        userAddress: String,
        otp: String,
        newPassword: String,
        confirmPassword: String
    ): RepoResult<String> {
        // The password change body has three keys: "oldPassword", "password" and
        // "confirmPassword".
        val editPassInfo = JsonObject()
        // "oldPassword" takes its value from the parameter named otp.
        editPassInfo.addProperty("oldPassword", otp)
        editPassInfo.addProperty("password", newPassword)


        // confirmPassword is sent exactly as given. Nothing here compares it with newPassword, so
        // a mismatch is left to the server to report.
        editPassInfo.addProperty("confirmPassword", confirmPassword)


        return when (val httpResult =
            retrofitInstance.sendRequest("change-pass") {
                // userAddress is the first changePassword argument; only the body carries the
                // passwords.
                apiService.changePassword(userAddress, editPassInfo)
            }) {
            is HttpResult.Success -> {
                // The success body is not read; callers get an empty string on success.
                val response = ""
                RepoResult.Success(response)
            }

            is HttpResult.Error -> {
                // The errorCode -11 maps to InvalidDriverPassword and -1 to InvalidPassword. The
                // sign-in and company methods map the same -1 to NoPredicted, so one code means
                // different things per endpoint.
                when (httpResult.errorCode) {
                    -11 ->
                        RepoResult.Error(
                            OperationError.Builder(
                                error = HttpApiError.InvalidDriverPassword,
                                message = httpResult.message
                            ).build()
                        )
                    -1 ->
                        RepoResult.Error(
                            OperationError.Builder(
                                error = HttpApiError.InvalidPassword,
                                message = httpResult.message
                            ).build())

                    else -> {
                        // Codes other than -11 and -1 fall through to this check: 400 gives
                        // NoPredicted, and any other status gives ServerError.
                        when (httpResult.httpCode) {
                            400 -> RepoResult.Error(
                                OperationError.Builder(
                                    error = HttpApiError.NoPredicted,
                                    message = httpResult.message
                                ).build())

                            else -> RepoResult.Error(
                                OperationError.Builder(
                                    error = Failure.ServerError,
                                    message = httpResult.message
                                ).build())

                        }
                    }
                }
            }

            is HttpResult.Failure -> {
                // Same exact "server_error" test; any other Failure becomes a connection error.
                if (httpResult.message == "server_error") {
                    RepoResult.Error(
                        OperationError.Builder(
                            error = Failure.ServerError,
                            message = context?.let {
                                AndroidUtilities.getString(
                                    it,
                                    R.string.serverError1
                                )
                            } ?: ""
                        ).build()
                    )

                } else {
                    RepoResult.Error(
                        OperationError.Builder(
                            error = Failure.NetworkConnection,
                            message = context?.let {
                                AndroidUtilities.getString(
                                    it,
                                    R.string.checkConnection
                                )
                            } ?: ""
                        ).build())

                }
            }
        }
    }

    /**
     * Logs the driver out. The body carries the two arguments, and success returns an empty
     * string. Errors are sorted by HTTP status only.
     */
    override suspend fun signOut(
        userAddress: String,
        deviceToken: String
    ): RepoResult<String> {
        // userAddress goes in as "driverId" and deviceToken goes in as "refreshToken".
        val signOutInfo = JsonObject()
        signOutInfo.addProperty("driverId", userAddress)
        signOutInfo.addProperty("refreshToken", deviceToken)

        // logout takes only the body, with no extra leading arguments, unlike login and
        // verifyAuth.
        return when (val httpResult =
            retrofitInstance.sendRequest("signout") { apiService.logout(signOutInfo) }) {
            is HttpResult.Success -> {
                // Nothing is parsed from the logout reply.
                val response = ""
                RepoResult.Success(response)
            }

            is HttpResult.Error -> {
                // No errorCode is checked: 400 gives NoPredicted, and any other status gives
                // ServerError.
                when (httpResult.httpCode) {
                    400 ->
                        RepoResult.Error(
                            OperationError.Builder(
                                error = HttpApiError.NoPredicted,
                                message = httpResult.message
                            ).build())

                    else -> RepoResult.Error(
                        OperationError.Builder(
                            error = Failure.ServerError,
                            message = httpResult.message
                        ).build())

                }
            }

            is HttpResult.Failure -> {
                // Same exact "server_error" test as the other methods.
                if (httpResult.message == "server_error") {
                    RepoResult.Error(
                        OperationError.Builder(
                            error = Failure.ServerError,
                            message = context?.let {
                                AndroidUtilities.getString(
                                    it,
                                    R.string.serverError1
                                )
                            } ?: ""
                        ).build())

                } else {
                    RepoResult.Error(
                        OperationError.Builder(
                            error = Failure.NetworkConnection,
                            message = context?.let {
                                AndroidUtilities.getString(
                                    it,
                                    R.string.checkConnection
                                )
                            } ?: ""
                        ).build())

                }
            }
        }
    }

    /**
     * Calls apiService.authenticateCompany, tagged as "company". The parsed body is returned as
     * companyType().
     */
    override suspend fun company(
        phoneNumber: String,
        password: String
    ): RepoResult<ArrayList<CompanyModel>> {
        // Asks which companies the credentials belong to; the body holds the username and
        // password.
        val requestOtpInfo = JsonObject()
        requestOtpInfo.addProperty("username", phoneNumber)
        requestOtpInfo.addProperty("password", password)

        // "deviceType" is always the constant "android", whatever the arguments.
        requestOtpInfo.addProperty(
            "deviceType",
            "android"
        )

        // The tag "company" is what sendRequest receives for authenticateCompany.
        return when (val httpResult =
            retrofitInstance.sendRequest("company") { apiService.authenticateCompany(requestOtpInfo) }) {
            is HttpResult.Success -> {
                // The reply is parsed as a list: Gson uses the full ArrayList<CompanyModel> type
                // from companyType to build CompanyModel elements.
                val response = Gson().fromJson(httpResult.data, companyType())
                RepoResult.Success(response)
            }

            is HttpResult.Error -> {
                // Unlike the sign-ins there is no -13 case, so -13 falls to the status check. With
                // status 400 it gives NoPredicted; with status 500 it gives ServerError.
                when (httpResult.errorCode) {
                    -7 ->
                        RepoResult.Error(
                            OperationError.Builder(
                                error = HttpApiError.DriverNotRegistered,
                                message = httpResult.message
                            ).build())

                    -1 -> RepoResult.Error(
                        OperationError.Builder(
                            error = HttpApiError.NoPredicted,
                            message = httpResult.message
                        ).build())

                    else -> {
                        when (httpResult.httpCode) {
                            400 -> RepoResult.Error(
                                OperationError.Builder(
                                    error = HttpApiError.NoPredicted,
                                    message = httpResult.message
                                ).build())

                            else -> RepoResult.Error(
                                OperationError.Builder(
                                    error = Failure.ServerError,
                                    message = httpResult.message
                                ).build())

                        }
                    }
                }
            }

            is HttpResult.Failure -> {
                // Same exact "server_error" test; any other Failure message becomes a connection
                // error.
                if (httpResult.message == "server_error") {
                    RepoResult.Error(
                        OperationError.Builder(
                            error = Failure.ServerError,
                            message = context?.let {
                                AndroidUtilities.getString(
                                    it,
                                    R.string.serverError1
                                )
                            } ?: ""
                        ).build())

                } else {
                    RepoResult.Error(
                        OperationError.Builder(
                            error = Failure.NetworkConnection,
                            message = context?.let {
                                AndroidUtilities.getString(
                                    it,
                                    R.string.checkConnection
                                )
                            } ?: ""
                        ).build())

                }
            }
        }
    }

    /**
     * Each helper returns an anonymous TypeToken subclass, which keeps the full generic type at
     * runtime for Gson. A new token is built on every call.
     */
    private fun editSignUpInfoType(): TypeToken<SettingDriverInfoModel> = object : TypeToken<SettingDriverInfoModel>() {}

    /**
     * Used only by brandedSignIn.
     */
    private fun brandedSignInType(): TypeToken<SigninInfoModel> = object : TypeToken<SigninInfoModel>() {}

    /**
     * Gives the same type as brandedSignInType and is used only by nonBrandedSignIn.
     */
    private fun nonBrandedSignInType(): TypeToken<SigninInfoModel> = object : TypeToken<SigninInfoModel>() {}

    /**
     * Used only by completeSignUp to parse the registration reply.
     */
    private fun completeSignUpType(): TypeToken<SignupInfoModel> = object : TypeToken<SignupInfoModel>() {}

    /**
     * This is the one helper where the subclass matters. A plain class token for ArrayList would
     * lose CompanyModel to type erasure, so Gson could not tell what element type to build.
     */
    private fun companyType(): TypeToken<ArrayList<CompanyModel>> = object : TypeToken<ArrayList<CompanyModel>>() {}
}
