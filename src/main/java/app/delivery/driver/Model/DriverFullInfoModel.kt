package app.delivery.driver.Model

import com.google.gson.annotations.SerializedName

/** The driver's account as GET account/{driverId} returns it; withdrawable is the part of balance that can be withdrawn. */
data class DriverFullInfoModel(
    @SerializedName("name") val name: String = "",
    @SerializedName("username") val username: String = "",
    @SerializedName("phoneNumber") val phoneNumber: String = "",
    @SerializedName("email") val email: String = "",
    @SerializedName("avatarPhoto") val avatarUrl: String = "",
    @SerializedName("receiveNotification") val isNotificationEnabled: Boolean = false,
    @SerializedName("receiveEmail") val isEmailReceiving: Boolean = false,
    @SerializedName("balance") val balance: Double = 0.0,
    @SerializedName("withdrawable") val withdrawable: Double = 0.0,
    @SerializedName("rate") val rate: Float = 0f,
    @SerializedName("point") val point: Int = 0,
    // The sign-up fields, which the account screen (sign-up in edit mode) fills in again.
    @SerializedName("givenName") val givenName: String = "",
    @SerializedName("familyName") val familyName: String = "",
    @SerializedName("address") val address: String = "",
    @SerializedName("city") val city: String = "",
    @SerializedName("nationalIdentityNumber") val nationalIdentityNumber: String = "",
    @SerializedName("needInsurance") val needInsurance: Boolean = false,
    @SerializedName("vehicleModel") val vehicleModel: String = "",
    @SerializedName("vehicleColor") val vehicleColor: String = "",
    @SerializedName("vehiclePlate") val vehiclePlate: String = "",
    @SerializedName("drivingLicenceNumber") val drivingLicenceNumber: String = "",
    @SerializedName("emergencyPhone") val emergencyPhone: String = "",
    // The bank account the settings' bank account dialog shows.
    @SerializedName("bankName") val bankName: String = "",
    @SerializedName("bankIdentifierCode") val bankIdentifierCode: String = "",
    @SerializedName("internationalBankAccountNumber") val internationalBankAccountNumber: String = ""
)
