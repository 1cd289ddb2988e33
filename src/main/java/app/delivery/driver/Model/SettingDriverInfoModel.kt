/*
 * Carries the driver's settings as mapped by Gson: email, name and avatar, two notification
 * preference flags, and bank details. Every property is non-null and has no default, so Kotlin
 * callers must pass each one.
 */
package app.delivery.driver.Model

import com.google.gson.annotations.SerializedName

data class SettingDriverInfoModel(
    @SerializedName("email")
    val email: String,
    @SerializedName("receiveNotification")
    val receiveNotification: Boolean,
    @SerializedName("receiveEmail")
    val receiveEmail: Boolean,
    @SerializedName("name")
    val name: String,
    @SerializedName("avatarPhoto")
    val avatarPhoto: String,
    @SerializedName("bankName")
    val bankName: String,
    @SerializedName("bankIdentifierCode")
    val bankIdentifierCode: String,
    @SerializedName("internationalBankAccountNumber")
    val internationalBankAccountNumber: String
)
