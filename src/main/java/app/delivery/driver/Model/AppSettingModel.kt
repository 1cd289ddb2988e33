/*
 * Holds the app settings that Gson parses from the server's reply. Every constructor parameter has
 * a default, so Kotlin gives the class a no-argument constructor, and any key the reply leaves out
 * keeps the default written here. Nested objects default to empty instances of their classes, and
 * lists and arrays default to empty ones, so reads such as supportSetting.supportPhone work on a
 * reply that lacks those keys. At top level, only update and settings are declared nullable. Some
 * flags default to on: showCurrency, isNotificationEnabled, mapEnabled and requireLocation stay
 * true unless the reply says otherwise. settings is typed Any?, so Gson fills it with plain maps,
 * lists, strings, numbers or booleans, whatever the JSON holds.
 */
package app.delivery.driver.Model

import com.google.gson.annotations.SerializedName

/** The app settings POST application/android/setting returns, as the splash use case reads them. */
data class AppSettingModel(
    @SerializedName("currencyCode") val currencyCode: String = "",
    @SerializedName("showCurrency") val showCurrency: Boolean = true,
    @SerializedName("isNotificationEnabled") val isNotificationEnabled: Boolean = true,
    @SerializedName("currencyDisplayMode") val currencyDisplayMode: String = "symbol",
    @SerializedName("languageCode") val languageCode: String = "",
    @SerializedName("presetAmounts") val presetAmounts: ArrayList<Double> = ArrayList(),
    @SerializedName("presetTips") val presetTips: ArrayList<Double> = ArrayList(),
    @SerializedName("maintenanceMode") val maintenanceMode: Boolean = false,
    /** Present when a newer version of the app is out. */
    @SerializedName("update") val update: UpdateModel? = null,
    @SerializedName("tutorialEnabled") val tutorialEnabled: Boolean = false,
    @SerializedName("paymentEnabled") val paymentEnabled: Boolean = false,
    @SerializedName("paymentGateways") val paymentGateways: ArrayList<PaymentGatewayModel> = ArrayList(),
    @SerializedName("mapEnabled") val mapEnabled: Boolean = true,
    @SerializedName("cardAllowed") val cardAllowed: Boolean = false,
    @SerializedName("walletAllowed") val walletAllowed: Boolean = false,
    @SerializedName("onlinePaymentAllowed") val onlinePaymentAllowed: Boolean = false,
    @SerializedName("timeZone") val timeZone: String = "",
    @SerializedName("requireLocation") val requireLocation: Boolean = true,
    @SerializedName("minOrderAmount") val minOrderAmount: Double = 0.0,
    @SerializedName("maxOrderAmount") val maxOrderAmount: Double = 0.0,
    @SerializedName("maxPickupDistance") val maxPickupDistance: Double = 0.0,
    @SerializedName("deviceName") val deviceName: String = "",
    @SerializedName("deviceInfo") val deviceInfo: DeviceInfo = DeviceInfo(),
    @SerializedName("tokens") val tokens: Tokens = Tokens(),
    @SerializedName("savedPrices") val savedPrices: Array<Double> = arrayOf(),
    @SerializedName("rememberMe") val rememberMe: Boolean = false,
    @SerializedName("locationSharing") val locationSharing: Boolean = false,
    @SerializedName("launchCount") val launchCount: Int = 0,
    @SerializedName("previousCount") val previousCount: Int = 0,
    @SerializedName("pickupSetting") val pickupSetting: PickupSetting = PickupSetting(),
    @SerializedName("supportSetting") val supportSetting: SupportSetting = SupportSetting(),
    @SerializedName("settings") val settings: Any? = null
) {
    // deviceId is empty and darkMode is off when the reply has no deviceInfo.
    data class DeviceInfo(
        @SerializedName("deviceId") val deviceId: String = "",
        @SerializedName("darkMode") val darkMode: Boolean = false
    )

    // lastToken is the one nullable token; fcmToken falls back to an empty string.
    data class Tokens(
        @SerializedName("lastToken") val lastToken: String? = null,
        @SerializedName("fcmToken") val fcmToken: String = ""
    )

    // pickupRadius is 0.0 when the key is absent.
    data class PickupSetting(@SerializedName("pickupRadius") val pickupRadius: Double = 0.0)

    // supportPhone and supportEmail are empty strings and sessionTimeoutSeconds is 0 when the
    // reply lacks them.
    data class SupportSetting(
        @SerializedName("supportPhone") val supportPhone: String = "",
        @SerializedName("supportEmail") val supportEmail: String = "",
        @SerializedName("sessionTimeoutSeconds") val sessionTimeoutSeconds: Long = 0
    )
}
