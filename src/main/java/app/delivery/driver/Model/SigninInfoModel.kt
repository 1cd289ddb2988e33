/*
 * Maps sign-in JSON to a refresh token, an access token, a project name and the driver id.
 */
package app.delivery.driver.Model

import com.google.gson.annotations.SerializedName

data class SigninInfoModel(
    @SerializedName("refreshToken")
    val refreshToken: String,
    @SerializedName("accessToken")
    val accessToken: String,
    @SerializedName("projectName")
    val projectName: String,
    @SerializedName("driverId")
    val driverId: String
)
