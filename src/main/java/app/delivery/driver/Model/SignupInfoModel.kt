/*
 * Maps sign-up JSON to refresh and access tokens plus the driver id, with no project name.
 */
package app.delivery.driver.Model

import com.google.gson.annotations.SerializedName

data class SignupInfoModel(
    @SerializedName("refreshToken")
    val refreshToken: String,
    @SerializedName("accessToken")
    val accessToken: String,
    @SerializedName("driverId")
    val driverId: String
)
