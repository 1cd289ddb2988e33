package app.delivery.driver.core.ReqResConnection

import android.content.Context
import android.graphics.Bitmap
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
import com.snapbox.driver.R
import dagger.hilt.android.qualifiers.ApplicationContext
import okhttp3.RequestBody
import javax.inject.Inject

/**
 * Maps each auth endpoint's outcome onto RepoResult. Every method sorts results the same way:
 * Success is parsed or replaced by an empty string; Error is split by the server's errorCode, then
 * by HTTP status; Failure is split into server error or no connection.
 */
class RetrofitAuthRepo @Inject constructor(
    private val retrofitInstance: RetrofitInstance,
    private val apiService: ApiService,
    @ApplicationContext private val context: Context

) : AuthRepo {
    /**
     * Sends the driver's profile as a multipart form. The text fields and the four optional photos
     * go in one request under the caller's bearer token.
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
    ): RepoResult<*> {
        // Keys are the form field names the server reads, so renaming a key changes the request,
        // not just local code. A HashMap gives no field order, so the order in which parts are
        // sent is not fixed.
        val editInfo = HashMap<String, RequestBody>()
        editInfo["givenName"] = fName.toMultipartRequestBody()
        editInfo["familyName"] = lName.toMultipartRequestBody()
        editInfo["address"] = userAddress.toMultipartRequestBody()
        editInfo["email"] = email.toMultipartRequestBody()
        // The flag is sent as the text "true" or "false", since every form field here is a text
        // part.
        editInfo["needInsurance"] = needInsurance.toString().toMultipartRequestBody()
        editInfo["nationalIdentityNumber"] = nationalIdNum.toMultipartRequestBody()
        editInfo["vehicleModel"] = vehicleModel.toMultipartRequestBody()
        editInfo["vehicleColor"] = vehicleColor.toMultipartRequestBody()
        editInfo["drivingLicenceNumber"] = driverLicenceNum.toMultipartRequestBody()
        editInfo["city"] = userCity.toMultipartRequestBody()
        editInfo["emergencyPhone"] = emergencyPhone.toMultipartRequestBody()
        editInfo["vehiclePlate"] = plateNumber.toMultipartRequestBody()

        // A null bitmap gives a null part rather than an empty file. Each photo can then be left
        // out of the request on its own without touching the others.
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

        // The image parts are passed by position, so this order (ID card, licence, vehicle,
        // avatar) must match the ApiService.editSignUpInfo parameter order. completeSignUp passes
        // the same parts in a different order for its own signature.
        return when (val httpResult = retrofitInstance.sendRequest("edit-driver-info") {
            apiService.editSignUpInfo(
                "Bearer $token",
                idCardImage, driverLicenceImage, carImage, profileImage, editInfo
            )
        }) {
            is HttpResult.Success -> {
                // A new Gson is built for each response. The target type comes from
                // editSignUpInfoType(), so the body shape must match that type.
                val response = Gson().fromJson(httpResult.body, editSignUpInfoType())
                RepoResult.Success(response)
            }

            is HttpResult.Error -> {
                // This endpoint has no errorCode cases, so only HTTP 400 is told apart. Any other
                // status is reported as a server error.
                when (httpResult.statusCode) {
                    400 -> RepoResult.Error(
                        OperationError.Builder(
                            httpApiError = HttpApiError.NoPredicted,
                            errorMessage = httpResult.message
                        ).build()
                    )

                    else -> RepoResult.Error(
                        OperationError.Builder(
                            httpApiError = Failure.ServerError,
                            errorMessage = httpResult.message
                        ).build()
                    )
                }
            }

            is HttpResult.Failure -> {
                // Only a Failure whose type is exactly "server_error" counts as a server problem.
                // Any other type, including an unknown one, is shown to the user as a connection
                // problem.
                if (httpResult.type == "server_error") {
                    RepoResult.Error(
                        OperationError.Builder(
                            httpApiError = Failure.ServerError,
                            errorMessage = context?.let {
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
                            httpApiError = Failure.NetworkConnection,
                            errorMessage = context?.let {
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
     * Signs in with username and password. The country flag and code go to the call as separate
     * arguments, not inside the JSON body.
     */
    override suspend fun brandedSignIn(
        countryFlag: String,
        countryCode: String,
        phoneNumber: String,
        password: String
    ): RepoResult<*> {
        val loginInfo = JsonObject()
        // The phone number is sent under "username"; the body has no separate phone field.
        loginInfo.addProperty("username", phoneNumber)
        loginInfo.addProperty("password", password)

        return when (val httpResult = retrofitInstance.sendRequest("signin") {
            apiService.brandedSignIn(
                countryFlag,
                countryCode,
                loginInfo
            )
        }) {
            is HttpResult.Success -> {
                val response = Gson().fromJson(httpResult.body, brandedSignInType())
                RepoResult.Success(response)
            }

            is HttpResult.Error -> {
                // The server's errorCode is checked before the HTTP status. So -7 and -13 map to
                // their own errors whatever the status is, and -1 maps to NoPredicted just as a
                // plain 400 does.
                when (httpResult.errorCode) {
                    -7 ->
                        RepoResult.Error(
                            OperationError.Builder(
                                httpApiError = HttpApiError.DriverNotRegistered,
                                errorMessage = httpResult.message
                            ).build())


                    -13 ->
                        RepoResult.Error(
                            OperationError.Builder(
                                httpApiError = HttpApiError.DriverNotAuthorized,
                                errorMessage = httpResult.message
                            ).build())


                    -1 -> RepoResult.Error(
                        OperationError.Builder(
                            httpApiError = HttpApiError.NoPredicted,
                            errorMessage = httpResult.message
                        ).build())


                    else -> {
                        // Reached only when errorCode is none of -7, -13 or -1. A 400 is then
                        // NoPredicted and every other status is a server error.
                        when (httpResult.statusCode) {
                            400 -> RepoResult.Error(
                                OperationError.Builder(
                                    httpApiError = HttpApiError.NoPredicted,
                                    errorMessage = httpResult.message
                                ).build())


                            else -> RepoResult.Error(
                                OperationError.Builder(
                                    httpApiError = Failure.ServerError,
                                    errorMessage = httpResult.message
                                ).build())

                        }
                    }
                }
            }

            is HttpResult.Failure -> {
                // Same split as in editSignUpInfo: only the exact type "server_error" is a server
                // error, and everything else reads as no connection.
                if (httpResult.type == "server_error") {
                    RepoResult.Error(
                        OperationError.Builder(
                            httpApiError = Failure.ServerError,
                            errorMessage = context?.let {
                                AndroidUtilities.getString(
                                    it,
                                    R.string.serverError1
                                )
                            } ?: ""
                        ).build())

                } else {
                    RepoResult.Error(
                        OperationError.Builder(
                            httpApiError = Failure.NetworkConnection,
                            errorMessage = context?.let {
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
     * Signs in with an OTP and a new password. The OTP is passed as its own argument, and the
     * phone number and new password make up the JSON body.
     */
    override suspend fun nonBrandedSignIn(
        otp: String,
        phoneNumber: String,
        newPassword: String
    ): RepoResult<*> {
        val changePassInfo = JsonObject()
        changePassInfo.addProperty("username", phoneNumber)
        changePassInfo.addProperty("password", newPassword)

        return when (val httpResult =
            retrofitInstance.sendRequest("signin2") {
                apiService.nonBrandedSignIn(
                    otp,
                    changePassInfo
                )
            }) {
            is HttpResult.Success -> {
                val response = Gson().fromJson(httpResult.body, nonBrandedSignInType())
                RepoResult.Success(response)
            }

            is HttpResult.Error -> {
                // Same errorCode table as brandedSignIn: -7 is not registered, -13 is not
                // authorized, -1 is NoPredicted. The HTTP status is used only when none of these
                // match.
                when (httpResult.errorCode) {
                    -7 ->
                        RepoResult.Error(
                            OperationError.Builder(
                                httpApiError = HttpApiError.DriverNotRegistered,
                                errorMessage = httpResult.message
                            ).build())


                    -13 ->
                        RepoResult.Error(
                            OperationError.Builder(
                                httpApiError = HttpApiError.DriverNotAuthorized,
                                errorMessage = httpResult.message
                            ).build())


                    -1 -> RepoResult.Error(
                        OperationError.Builder(
                            httpApiError = HttpApiError.NoPredicted,
                            errorMessage = httpResult.message
                        ).build())


                    else -> {
                        when (httpResult.statusCode) {
                            400 -> RepoResult.Error(
                                OperationError.Builder(
                                    httpApiError = HttpApiError.NoPredicted,
                                    errorMessage = httpResult.message
                                ).build())


                            else -> RepoResult.Error(
                                OperationError.Builder(
                                    httpApiError = Failure.ServerError,
                                    errorMessage = httpResult.message
                                ).build())

                        }
                    }
                }
            }

            is HttpResult.Failure -> {
                if (httpResult.type == "server_error") {
                    RepoResult.Error(
                        OperationError.Builder(
                            httpApiError = Failure.ServerError,
                            errorMessage = context?.let {
                                AndroidUtilities.getString(
                                    it,
                                    R.string.serverError1
                                )
                            } ?: ""
                        ).build())

                } else {
                    RepoResult.Error(
                        OperationError.Builder(
                            httpApiError = Failure.NetworkConnection,
                            errorMessage = context?.let {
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
     * Finishes registration for driverId. It sends the same profile fields as editSignUpInfo plus
     * phone, username and password, all under the bearer token.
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
    ): RepoResult<*> {
        // The keys match those in editSignUpInfo, so both requests share field names on the server
        // side. The three extra keys come first only in the source, since HashMap keeps no order.
        val completeSignUpInfo = HashMap<String, RequestBody>()

        completeSignUpInfo["phone"] = phoneNumber.toMultipartRequestBody()
        completeSignUpInfo["username"] = username.toMultipartRequestBody()
        completeSignUpInfo["password"] = password.toMultipartRequestBody()
        completeSignUpInfo["givenName"] = fName.toMultipartRequestBody()
        completeSignUpInfo["familyName"] = lName.toMultipartRequestBody()
        completeSignUpInfo["address"] = userAddress.toMultipartRequestBody()
        completeSignUpInfo["email"] = email.toMultipartRequestBody()
        // Sent as the text "true" or "false".
        completeSignUpInfo["needInsurance"] = needInsurance.toString().toMultipartRequestBody()
        completeSignUpInfo["nationalIdentityNumber"] = nationalIdNum.toMultipartRequestBody()
        completeSignUpInfo["vehicleModel"] = vehicleModel.toMultipartRequestBody()
        completeSignUpInfo["vehicleColor"] = vehicleColor.toMultipartRequestBody()
        completeSignUpInfo["drivingLicenceNumber"] = driverLicenceNum.toMultipartRequestBody()
        completeSignUpInfo["city"] = userCity.toMultipartRequestBody()
        completeSignUpInfo["emergencyPhone"] = emergencyPhone.toMultipartRequestBody()
        completeSignUpInfo["vehiclePlate"] = plateNumber.toMultipartRequestBody()

        // Each photo is optional here as well. A missing bitmap gives a null part, so the other
        // photos still go out.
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

        // The parts are positional: avatar, ID card, vehicle, licence, after driverId. This
        // differs from editSignUpInfo, so each call must follow its own ApiService signature.
        return when (val httpResult = retrofitInstance.sendRequest("complete-registration") {
            apiService.completeSignUp(
                "Bearer $token",
                driverId, profileImage, idCardImage, carImage, driverLicenceImage,
                completeSignUpInfo
            )
        }) {
            is HttpResult.Success -> {
                val response = Gson().fromJson(httpResult.body, completeSignUpType())
                RepoResult.Success(response)
            }

            is HttpResult.Error -> {
                // As in editSignUpInfo, only HTTP 400 is told apart. No errorCode is checked for
                // this endpoint.
                when (httpResult.statusCode) {
                    400 -> RepoResult.Error(
                        OperationError.Builder(
                            httpApiError = HttpApiError.NoPredicted,
                            errorMessage = httpResult.message
                        ).build())


                    else -> RepoResult.Error(
                        OperationError.Builder(
                            httpApiError = Failure.ServerError,
                            errorMessage = httpResult.message
                        ).build())

                }
            }

            is HttpResult.Failure -> {
                if (httpResult.type == "server_error") {
                    RepoResult.Error(
                        OperationError.Builder(
                            httpApiError = Failure.ServerError,
                            errorMessage = context?.let {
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
                            httpApiError = Failure.NetworkConnection,
                            errorMessage = context?.let {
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
     * Runs the verify step. The OTP is a separate argument and the JSON body holds "phone" and
     * "username".
     */
    override suspend fun verifyUsernameAndPhone(
        userAddress: String,
        otp: String,
        phoneNumber: String,
        password: String
    ): RepoResult<*> {
        val verificationInfo = JsonObject()
        verificationInfo.addProperty("phone", phoneNumber)
        verificationInfo.addProperty("username", password)

        // The value in the Authorization header is built by adding "Bearer " before the first
        // argument.
        return when (val httpResult =
            retrofitInstance.sendRequest("verify") {
                apiService.verifyUsernameAndPhone(
                    "Bearer $userAddress",
                    otp,
                    verificationInfo
                )
            }) {
            is HttpResult.Success -> {
                // A success body is not parsed. Callers get an empty string and should treat
                // success alone as the result.
                val response = ""
                RepoResult.Success(response)
            }

            is HttpResult.Error -> {
                // Only errorCode -12 is told apart, as already registered. Any other code falls
                // through to the HTTP status check.
                when (httpResult.errorCode) {
                    -12 -> RepoResult.Error(
                        OperationError.Builder(
                            httpApiError = HttpApiError.DriverAlreadyRegistered,
                            errorMessage = httpResult.message
                        ).build())

                    else -> {
                        when (httpResult.statusCode) {
                            400 -> RepoResult.Error(
                                OperationError.Builder(
                                    httpApiError = HttpApiError.NoPredicted,
                                    errorMessage = httpResult.message
                                ).build()
                            )

                            else -> RepoResult.Error(
                                OperationError.Builder(
                                    httpApiError = Failure.ServerError,
                                    errorMessage = httpResult.message
                                ).build()
                            )
                        }
                    }
                }
            }

            is HttpResult.Failure -> {
                if (httpResult.type == "server_error") {
                    RepoResult.Error(
                        OperationError.Builder(
                            httpApiError = Failure.ServerError,
                            errorMessage = context?.let {
                                AndroidUtilities.getString(
                                    it,
                                    R.string.serverError1
                                )
                            } ?: ""
                        ).build())

                } else {
                    RepoResult.Error(
                        OperationError.Builder(
                            httpApiError = Failure.NetworkConnection,
                            errorMessage = context?.let {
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
     * and the bearer header is built from the first argument.
     */
    override suspend fun editPass(
        userAddress: String,
        otp: String,
        newPassword: String,
        confirmPassword: String
    ): RepoResult<*> {
        val editPassInfo = JsonObject()
        editPassInfo.addProperty("oldPassword", otp)
        editPassInfo.addProperty("password", newPassword)


        // The confirmation is sent as given. Nothing here checks that it equals the new password,
        // so any mismatch can only be reported by the server.
        editPassInfo.addProperty("confirmPassword", confirmPassword)


        return when (val httpResult =
            retrofitInstance.sendRequest("change-pass") {
                apiService.editPass("Bearer $userAddress", editPassInfo)
            }) {
            is HttpResult.Success -> {
                // Success carries no data, only an empty string, the same as verify and signout.
                val response = ""
                RepoResult.Success(response)
            }

            is HttpResult.Error -> {
                // -11 and -1 map to two different password errors here, while in the sign-in
                // methods -1 means NoPredicted. Each endpoint keeps its own errorCode meanings.
                when (httpResult.errorCode) {
                    -11 ->
                        RepoResult.Error(
                            OperationError.Builder(
                                httpApiError = HttpApiError.InvalidDriverPassword,
                                errorMessage = httpResult.message
                            ).build()
                        )
                    -1 ->
                        RepoResult.Error(
                            OperationError.Builder(
                                httpApiError = HttpApiError.InvalidPassword,
                                errorMessage = httpResult.message
                            ).build())

                    else -> {
                        when (httpResult.statusCode) {
                            400 -> RepoResult.Error(
                                OperationError.Builder(
                                    httpApiError = HttpApiError.NoPredicted,
                                    errorMessage = httpResult.message
                                ).build())

                            else -> RepoResult.Error(
                                OperationError.Builder(
                                    httpApiError = Failure.ServerError,
                                    errorMessage = httpResult.message
                                ).build())

                        }
                    }
                }
            }

            is HttpResult.Failure -> {
                if (httpResult.type == "server_error") {
                    RepoResult.Error(
                        OperationError.Builder(
                            httpApiError = Failure.ServerError,
                            errorMessage = context?.let {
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
                            httpApiError = Failure.NetworkConnection,
                            errorMessage = context?.let {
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
     * Sends the sign-out request. No Authorization header is built here; the body alone carries
     * the two values.
     */
    override suspend fun signOut(
        userAddress: String,
        deviceToken: String
    ): RepoResult<*> {
        val signOutInfo = JsonObject()
        // The first argument goes under "driverId" and the second under "refreshToken".
        signOutInfo.addProperty("driverId", userAddress)
        signOutInfo.addProperty("refreshToken", deviceToken)

        return when (val httpResult =
            retrofitInstance.sendRequest("signout") { apiService.signOut(signOutInfo) }) {
            is HttpResult.Success -> {
                val response = ""
                RepoResult.Success(response)
            }

            is HttpResult.Error -> {
                // Only HTTP 400 is told apart. Sign-out checks no errorCode.
                when (httpResult.statusCode) {
                    400 ->
                        RepoResult.Error(
                            OperationError.Builder(
                                httpApiError = HttpApiError.NoPredicted,
                                errorMessage = httpResult.message
                            ).build())

                    else -> RepoResult.Error(
                        OperationError.Builder(
                            httpApiError = Failure.ServerError,
                            errorMessage = httpResult.message
                        ).build())

                }
            }

            is HttpResult.Failure -> {
                if (httpResult.type == "server_error") {
                    RepoResult.Error(
                        OperationError.Builder(
                            httpApiError = Failure.ServerError,
                            errorMessage = context?.let {
                                AndroidUtilities.getString(
                                    it,
                                    R.string.serverError1
                                )
                            } ?: ""
                        ).build())

                } else {
                    RepoResult.Error(
                        OperationError.Builder(
                            httpApiError = Failure.NetworkConnection,
                            errorMessage = context?.let {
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
     * Calls apiService.requestOtp, tagged as "company". The parsed body is returned as
     * companyType().
     */
    override suspend fun company(
        phoneNumber: String,
        password: String
    ): RepoResult<*> {
        val requestOtpInfo = JsonObject()
        requestOtpInfo.addProperty("username", phoneNumber)
        requestOtpInfo.addProperty("password", password)

        // Always sends the fixed value "android" as the device type.
        requestOtpInfo.addProperty(
            "deviceType",
            "android"
        )

        return when (val httpResult =
            retrofitInstance.sendRequest("company") { apiService.requestOtp(requestOtpInfo) }) {
            is HttpResult.Success -> {
                val response = Gson().fromJson(httpResult.body, companyType())
                RepoResult.Success(response)
            }

            is HttpResult.Error -> {
                // -7 is not registered and -1 is NoPredicted. Unlike the sign-in methods, -13 has
                // no case of its own here and falls through to the HTTP status check.
                when (httpResult.errorCode) {
                    -7 ->
                        RepoResult.Error(
                            OperationError.Builder(
                                httpApiError = HttpApiError.DriverNotRegistered,
                                errorMessage = httpResult.message
                            ).build())

                    -1 -> RepoResult.Error(
                        OperationError.Builder(
                            httpApiError = HttpApiError.NoPredicted,
                            errorMessage = httpResult.message
                        ).build())

                    else -> {
                        when (httpResult.statusCode) {
                            400 -> RepoResult.Error(
                                OperationError.Builder(
                                    httpApiError = HttpApiError.NoPredicted,
                                    errorMessage = httpResult.message
                                ).build())

                            else -> RepoResult.Error(
                                OperationError.Builder(
                                    httpApiError = Failure.ServerError,
                                    errorMessage = httpResult.message
                                ).build())

                        }
                    }
                }
            }

            is HttpResult.Failure -> {
                // Only the exact type "server_error" gives the server-error message. Any other
                // Failure gives the check-connection message.
                if (httpResult.type == "server_error") {
                    RepoResult.Error(
                        OperationError.Builder(
                            httpApiError = Failure.ServerError,
                            errorMessage = context?.let {
                                AndroidUtilities.getString(
                                    it,
                                    R.string.serverError1
                                )
                            } ?: ""
                        ).build())

                } else {
                    RepoResult.Error(
                        OperationError.Builder(
                            httpApiError = Failure.NetworkConnection,
                            errorMessage = context?.let {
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
}
