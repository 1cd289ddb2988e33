/*
 * Keeps the driver's session, account, device and app settings in one SharedPreferences store, and
 * serves three local repository interfaces from it. Each property maps to one key in the companion
 * object. Getters read with a fixed default, and setters go through three put helpers that open an
 * editor and commit right away. String getters use safe calls on a possibly null prefs, Boolean
 * getters assert it with !!, and Int getters fall back to their default. clearSession empties the
 * whole store except the OneSignal url and bypass flag, so app and driver values are reset along
 * with the tokens.
 */
package app.delivery.driver.core.Utils

import android.content.SharedPreferences

import app.delivery.driver.Repository.App.AppLocalRepo
import app.delivery.driver.Repository.Auth.AuthLocalRepo
import app.delivery.driver.Repository.Driver.DriverLocalRepo

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * One instance serves as AuthLocalRepo, AppLocalRepo and DriverLocalRepo at once, so a caller
 * holding any one of those interfaces reads and writes the same keys as callers holding the
 * others.
 */
class UserConfig(@JvmField val prefs: SharedPreferences?) : AuthLocalRepo, AppLocalRepo, DriverLocalRepo {

    // Clears every stored value but keeps the OneSignal url and bypass flag.
    override fun clearSession() {
        // Both values are read before clear(), because clear() wipes them too; a missing url reads
        // as "", but a null prefs turns the null result into the text "null" through toString.
        val url: String = prefs?.getString(ONESIGNAL_URL_KEY, "").toString()
        // The !! throws NullPointerException when prefs is null, so this method needs a real store
        // even though the nearby lines use safe calls.
        val bypass: Boolean = prefs?.getBoolean(ONESIGNAL_BYPASS_KEY, false)!!
        // commit() writes synchronously, so the two restore calls below run against an already
        // emptied store and cannot be overwritten by a pending clear.
        prefs?.edit()?.clear()?.commit()
        // Each setter commits on its own, so for a moment the store holds neither preserved value.
        setOnesignalBypass(bypass)
        setOnesignalUrl(url)
    }

    /**
     * With prefs null, prefs?.getString gives null and toString turns it into the string "null",
     * not the "" default; this holds for every String getter written this way.
     */
    override var bankName: String
        get() = prefs?.getString(BANK_NAME_KEY, "").toString()
        set(bankName) = putStringPref(BANK_NAME_KEY, bankName)
    override var name: String
        get() = prefs?.getString(NAME_KEY, "").toString()
        set(name) = putStringPref(NAME_KEY, name)
    override var avatar: String
        get() = prefs?.getString(AVATAR_KEY, "").toString()
        set(avatar) = putStringPref(AVATAR_KEY, avatar)
    override var bankIdentifierCode: String
        get() = prefs?.getString(BANK_IDENTIFIER_CODE_KEY, "").toString()
        set(bankIdentifierCode) = putStringPref(BANK_IDENTIFIER_CODE_KEY, bankIdentifierCode)
    override var internationalBankAccountNumber: String
        get() = prefs?.getString(INTERNATIONAL_BANK_ACCOUNT_NUMBER_KEY, "").toString()
        set(internationalBankAccountNumber) = putStringPref(INTERNATIONAL_BANK_ACCOUNT_NUMBER_KEY, internationalBankAccountNumber)


    override var accessToken: String
        get() = prefs?.getString(ACCESS_TOKEN_KEY, "").toString()
        set(accessToken) = putStringPref(ACCESS_TOKEN_KEY, accessToken)
    override var refreshToken: String
        get() = prefs?.getString(REFRESH_TOKEN_KEY, "").toString()
        set(refreshToken) = putStringPref(REFRESH_TOKEN_KEY, refreshToken)

    /**
     * Boolean getters use prefs!!, so they throw when prefs is null, while their setters do
     * nothing in that case because the editor call is a safe call.
     */
    override var routeOptimizationStatus: Boolean
        get() = prefs!!.getBoolean(ROUTE_OPTIMIZATION_STATUS_KEY, false)
        set(routeOptimizationStatus) = putBooleanPref(ROUTE_OPTIMIZATION_STATUS_KEY, routeOptimizationStatus)

    override var oneSignalTagStatus: Boolean
        get() = prefs!!.getBoolean(ONE_SIGNAL_TAG_STATUS_KEY, false)
        set(oneSignalTagStatus) = putBooleanPref(ONE_SIGNAL_TAG_STATUS_KEY, oneSignalTagStatus)

    override val isBackgroundLocationPermissionDialogShown: Boolean
        get() = prefs!!.getBoolean(BACKGROUND_LOCATION_PERMISSION_DIALOG_KEY, false)

    /**
     * One-way flag: nothing here sets it back to false; only clearSession removes it, after which
     * the getter reports false again.
     */
    override fun markBackgroundLocationPermissionDialogShown() {
        putBooleanPref(BACKGROUND_LOCATION_PERMISSION_DIALOG_KEY, true)
    }

    override val isOverlayPermissionDialogShown: Boolean
        get() = prefs!!.getBoolean(OVERLAY_PERMISSION_DIALOG_KEY, false)

    override fun markOverlayPermissionDialogShown() {
        putBooleanPref(OVERLAY_PERMISSION_DIALOG_KEY, true)
    }

    override val isLoggedIn: Boolean
        get() = prefs!!.getBoolean(LOGIN_STATUS_KEY, false)

    override fun markLoggedIn() {
        putBooleanPref(LOGIN_STATUS_KEY, true)
    }

    override var supportPhone: String
        get() = prefs?.getString(SUPPORT_PHONE_KEY, "").toString()
        set(phone) = putStringPref(SUPPORT_PHONE_KEY, phone)

    /**
     * The "ar" default applies until a language is stored, and again after clearSession.
     */
    override var appLang: String
        get() = prefs?.getString(APP_LANG_KEY, "ar").toString()
        set(lang) = putStringPref(APP_LANG_KEY, lang)

    /**
     * The getter never returns null despite the nullable type; setting null hands null to
     * putString, which removes the key, so the next read gives "driverOff".
     */
    override var status: String?
        get() = prefs?.getString(STATUS_KEY, "driverOff").toString()
        set(status) = putStringPref(STATUS_KEY, status)

    override var alarmRepeatingStatus: Boolean
        get() = prefs!!.getBoolean(ALARM_REPEATING_STATUS_KEY, false)
        set(value) = putBooleanPref(ALARM_REPEATING_STATUS_KEY, value)

    /**
     * As with status, storing null removes the entry and the getter then returns "".
     */
    override var styleUrl: String?
        get() = prefs?.getString(STYLE_URL_KEY, "").toString()
        set(styleUrl) = putStringPref(STYLE_URL_KEY, styleUrl)

    override var projectName: String
        get() = prefs?.getString(PROJECT_NAME_KEY, "").toString()
        set(projectName) = putStringPref(PROJECT_NAME_KEY, projectName)

    override val isDriverInfoLoaded: Boolean
        get() = prefs!!.getBoolean(DRIVER_INFO_LOADED_KEY, false)

    override fun markDriverInfoLoaded() {
        putBooleanPref(DRIVER_INFO_LOADED_KEY, true)
    }

    override var mapType: String
        get() = prefs?.getString(MAP_TYPE_KEY, "").toString()
        set(type) = putStringPref(MAP_TYPE_KEY, type)
    override var country: String
        get() = prefs?.getString(COUNTRY_KEY, "").toString()
        set(country) = putStringPref(COUNTRY_KEY, country)

    /**
     * clearSession calls this to restore the url it read, so any change here also changes what
     * survives a session clear.
     */
    override fun setOnesignalUrl(url: String) {
        putStringPref(ONESIGNAL_URL_KEY, url)
    }

    override fun setOnesignalBypass(bypass: Boolean) {
        putBooleanPref(ONESIGNAL_BYPASS_KEY, bypass)
    }

    override val isOpenAppPermissionDialogShown: Boolean
        get() = prefs!!.getBoolean(IS_OPEN_APP_PERMISSION_DIALOG_SHOWN_KEY, false)

    override fun markOpenAppPermissionDialogShown() {
        putBooleanPref(IS_OPEN_APP_PERMISSION_DIALOG_SHOWN_KEY, true)
    }

    override val isProtectedDialogShown: Boolean
        get() = prefs!!.getBoolean(PROTECTED_DIALOG_STATUS_KEY, false)

    override fun markProtectedDialogShown() {
        putBooleanPref(PROTECTED_DIALOG_STATUS_KEY, true)
    }

    override fun setSocketServerUrl(url: String) {
        putStringPref(SOCKET_SERVER_URL_KEY, url)
    }

    /**
     * Returns "" until setSocketServerUrl has stored a value, and again after clearSession.
     */
    override fun getSocketServerUrl(): String = prefs?.getString(SOCKET_SERVER_URL_KEY, "").toString()

    override fun setRestServerUrl(url: String) {
        putStringPref(REST_SERVER_URL_KEY, url)
    }

    override fun getRestServerUrl(): String = prefs?.getString(REST_SERVER_URL_KEY, "").toString()

    override fun setCalendarType(type: String) {
        putStringPref(CALENDAR_TYPE_KEY, type)
    }

    override var vibrationStatus: Boolean
        get() = prefs!!.getBoolean(VIBRATION_STATUS_KEY, false)
        set(vibrationStatus) = putBooleanPref(VIBRATION_STATUS_KEY, vibrationStatus)
    override var poweredByStatus: Boolean
        get() = prefs!!.getBoolean(POWERED_BY_STATUS_KEY, false)
        set(poweredByStatus) = putBooleanPref(POWERED_BY_STATUS_KEY, poweredByStatus)
    override var useDeviceVoiceSetting: Boolean
        get() = prefs!!.getBoolean(USE_DEVICE_VOICE_SETTING_KEY, false)
        set(useDeviceVoiceSetting) = putBooleanPref(USE_DEVICE_VOICE_SETTING_KEY, useDeviceVoiceSetting)
    override var isRegistrationVerified: Boolean
        get() = prefs!!.getBoolean(REGISTRATION_VERIFIED_KEY, false)
        set(isRegistrationVerified) = putBooleanPref(REGISTRATION_VERIFIED_KEY, isRegistrationVerified)

    /**
     * The elvis fallback matches the getInt default, so both a missing key and a null prefs give
     * 15; the setter passes value before key to putIntPref.
     */
    override var forYouAlarmPeriodicTime: Int
        get() = prefs?.getInt(FOR_YOU_ALARM_PERIODIC_TIME_KEY, 15) ?: 15
        set(periodicTime) = putIntPref(periodicTime, FOR_YOU_ALARM_PERIODIC_TIME_KEY)

    override var alarmVolumePercent: Int
        get() = prefs?.getInt(ALARM_VOLUME_PERCENT_KEY, 80) ?: 80
        set(alarmVolumePercent) = putIntPref(alarmVolumePercent, ALARM_VOLUME_PERCENT_KEY)
    override var forYouAlarmLoop: Int
        get() = prefs?.getInt(FOR_YOU_ALARM_LOOP_KEY, 0) ?: 0
        set(forYouAlarmLoop) = putIntPref(forYouAlarmLoop, FOR_YOU_ALARM_LOOP_KEY)
    /**
     * The 72 default is returned both when the key is missing and when prefs is null.
     */
    override var showForYouOrderType: Int
        get() = prefs?.getInt(SHOW_FOR_YOU_ORDER_TYPE_KEY, 72) ?: 72
        set(showForYouOrderType) = putIntPref(showForYouOrderType, SHOW_FOR_YOU_ORDER_TYPE_KEY)

    /**
     * Stored as a JSON array through Gson, for example arrayOf(35.7, 51.4) is saved as
     * "[35.7,51.4]" and parsed back into Array<Double>; when nothing is stored, the empty default
     * string is what Gson gets.
     */
    override var defaultLocation: Array<Double>
        get() {
            val serializedLocation: String = prefs?.getString(DEFAULT_LOCATION_KEY, "").toString()
            return Gson().fromJson(serializedLocation, object : TypeToken<Array<Double>>() {}.type)
        }
        set(location) {
            val locationInString: String = Gson().toJson(location)
            putStringPref(DEFAULT_LOCATION_KEY, locationInString)
        }

    override var id: String
        get() = prefs?.getString(DRIVER_ID_KEY, "").toString()
        set(id) = putStringPref(DRIVER_ID_KEY, id)

    override var balance: Double
        get() {
            val value = prefs?.getString(DRIVER_BALANCE_KEY, "")
            return if (value == "") 0.0 else value!!.toDouble()
        }
        set(balance) {
            // Does the same as putStringPref(DRIVER_BALANCE_KEY, balance.toString()), written out
            // inline.
            val editor = prefs?.edit()
            editor?.putString(DRIVER_BALANCE_KEY, balance.toString())
            editor?.commit()
        }
    /**
     * Kept as a native float entry; a missing key already yields 0.0f through getFloat, so the
     * null branch below only covers a null prefs.
     */
    override var rate: Float
        get() {
            val value = prefs?.getFloat(DRIVER_RATE_KEY, 0.0f)
            return if (value == null) {
                0.0f
            } else {
                value
            }
        }
        set(rate) {
            val editor = prefs?.edit()
            editor?.putFloat(DRIVER_RATE_KEY, rate)
            editor?.commit()
        }

    override var point: Int
        get() = prefs?.getInt(DRIVER_POINT_KEY, 0) ?: 0
        set(point) = putIntPref(point, DRIVER_POINT_KEY)
    override var phoneNumber: String
        get() = prefs?.getString(PHONE_NUMBER_KEY, "").toString()
        set(phoneNumber) = putStringPref(PHONE_NUMBER_KEY, phoneNumber)
    override var email: String
        get() = prefs?.getString(EMAIL_KEY, "").toString()
        set(email) = putStringPref(EMAIL_KEY, email)

    // Settings the start screens store (initial setting, splash), and the company chosen at a
    // company sign in.
    override var locationSharing: Boolean
        get() = prefs!!.getBoolean(LOCATION_SHARING_KEY, false)
        set(locationSharing) = putBooleanPref(LOCATION_SHARING_KEY, locationSharing)
    override var notified: Boolean
        get() = prefs!!.getBoolean(NOTIFIED_KEY, false)
        set(notified) = putBooleanPref(NOTIFIED_KEY, notified)
    override var deviceName: String
        get() = prefs?.getString(DEVICE_NAME_KEY, "").toString()
        set(deviceName) = putStringPref(DEVICE_NAME_KEY, deviceName)
    override var deviceId: String
        get() = prefs?.getString(DEVICE_ID_KEY, "").toString()
        set(deviceId) = putStringPref(DEVICE_ID_KEY, deviceId)
    override var darkMode: Boolean
        get() = prefs!!.getBoolean(DARK_MODE_KEY, false)
        set(darkMode) = putBooleanPref(DARK_MODE_KEY, darkMode)
    override var lastToken: String
        get() = prefs?.getString(LAST_TOKEN_KEY, "").toString()
        set(lastToken) = putStringPref(LAST_TOKEN_KEY, lastToken)
    override var fcmToken: String
        get() = prefs?.getString(FCM_TOKEN_KEY, "").toString()
        set(fcmToken) = putStringPref(FCM_TOKEN_KEY, fcmToken)
    /**
     * Only stores the number; nothing in this class increments it, so callers must read, change
     * and write it back themselves.
     */
    override var launchCount: Int
        get() = prefs?.getInt(LAUNCH_COUNT_KEY, 0) ?: 0
        set(launchCount) = putIntPref(launchCount, LAUNCH_COUNT_KEY)
    override var previousCount: Int
        get() = prefs?.getInt(PREVIOUS_COUNT_KEY, 0) ?: 0
        set(previousCount) = putIntPref(previousCount, PREVIOUS_COUNT_KEY)
    override var rememberMe: Boolean
        get() = prefs!!.getBoolean(REMEMBER_ME_KEY, false)
        set(rememberMe) = putBooleanPref(REMEMBER_ME_KEY, rememberMe)
    override var companyCode: String
        get() = prefs?.getString(COMPANY_CODE_KEY, "").toString()
        set(companyCode) = putStringPref(COMPANY_CODE_KEY, companyCode)
    override var companyId: String
        get() = prefs?.getString(COMPANY_ID_KEY, "").toString()
        set(companyId) = putStringPref(COMPANY_ID_KEY, companyId)

    /**
     * The value comes before the key here, the opposite of the other two helpers; swapped
     * arguments do not compile because the types differ.
     */
    fun putIntPref(value: Int, KEY: String) {
        val editor = prefs?.edit()
        editor?.putInt(KEY, value)
        editor?.commit()
    }

    /**
     * commit() blocks the calling thread until the write finishes; its Boolean result is ignored,
     * and with a null prefs the whole call does nothing.
     */
    fun putStringPref(KEY: String, value: String?) {
        val editor = prefs?.edit()
        editor?.putString(KEY, value)
        editor?.commit()
    }

    fun putBooleanPref(KEY: String, value: Boolean) {
        val editor = prefs?.edit()
        editor?.putBoolean(KEY, value)
        editor?.commit()
    }

    /**
     * These strings are the names stored on disk, so renaming one leaves existing data under the
     * old name. Several differ from their property names, for example country uses "newCountry"
     * and name uses "driverName".
     */
    companion object {
        private const val POWERED_BY_STATUS_KEY = "powerByOnroStatus"
        private const val BANK_NAME_KEY = "bankName"
        private const val NAME_KEY = "driverName"
        private const val AVATAR_KEY = "driverAvatar"
        private const val BANK_IDENTIFIER_CODE_KEY = "bankIdentifierCode"
        private const val INTERNATIONAL_BANK_ACCOUNT_NUMBER_KEY = "internationalBankAccountNumber"
        private const val ROUTE_OPTIMIZATION_STATUS_KEY = "routeOptimizationStatus"
        private const val ONE_SIGNAL_TAG_STATUS_KEY = "oneSignalTagStatus"
        private const val BACKGROUND_LOCATION_PERMISSION_DIALOG_KEY = "showingBackgroundLocationPermissionDialog"

        private const val IS_OPEN_APP_PERMISSION_DIALOG_SHOWN_KEY = "showOpenAppPermissionDialogStatus"
        private const val OVERLAY_PERMISSION_DIALOG_KEY = "overlayPermissionDialogState"
        private const val PROTECTED_DIALOG_STATUS_KEY = "protectedDialogStatus"

        private const val USE_DEVICE_VOICE_SETTING_KEY = "useDeviceVoiceSetting"
        private const val ALARM_REPEATING_STATUS_KEY = "alarmRepeatingStatus"
        private const val VIBRATION_STATUS_KEY = "vibrationStatus"

        private const val SUPPORT_PHONE_KEY = "supportPhone"
        private const val APP_LANG_KEY = "appLang"
        private const val STATUS_KEY = "driverStatus"
        private const val LOGIN_STATUS_KEY = "loginStatus"
        private const val MAP_TYPE_KEY = "mapType"
        private const val COUNTRY_KEY = "newCountry"

        private const val STYLE_URL_KEY = "styleUrl"
        private const val REFRESH_TOKEN_KEY = "refreshToken"
        private const val ACCESS_TOKEN_KEY = "accessToken"
        private const val CALENDAR_TYPE_KEY = "calendarType"
        private const val SOCKET_SERVER_URL_KEY = "socketServerUrl"
        /**
         * These two keys are the only entries clearSession puts back after clearing.
         */
        private const val ONESIGNAL_URL_KEY = "onesignalUrl"
        private const val ONESIGNAL_BYPASS_KEY = "onesignalBypass"
        private const val REST_SERVER_URL_KEY = "restServerUrl"
        private const val PROJECT_NAME_KEY = "projectName"
        private const val DRIVER_INFO_LOADED_KEY = "driverInfoLoaded"

        private const val PHONE_NUMBER_KEY = "driverPhoneNumber"
        private const val EMAIL_KEY = "driverEmail"


        private const val DRIVER_POINT_KEY = "driverPoint"
        private const val DRIVER_RATE_KEY = "driverRate"
        private const val DRIVER_BALANCE_KEY = "driverBalance"

        private const val DRIVER_ID_KEY = "driverId"

        private const val FOR_YOU_ALARM_PERIODIC_TIME_KEY = "forUAlarmPeriodicTime"
        private const val ALARM_VOLUME_PERCENT_KEY = "alarmVolumePercent"
        private const val REGISTRATION_VERIFIED_KEY = "isRegistrationVerified"

        private const val SHOW_FOR_YOU_ORDER_TYPE_KEY = "showForYouOrderType"
        private const val FOR_YOU_ALARM_LOOP_KEY = "forUAlarmLoop"
        private const val DEFAULT_LOCATION_KEY = "defaultLocation"

        private const val LOCATION_SHARING_KEY = "locationSharing"
        private const val NOTIFIED_KEY = "notified"
        private const val DEVICE_NAME_KEY = "deviceName"
        private const val DEVICE_ID_KEY = "deviceId"
        private const val DARK_MODE_KEY = "darkMode"
        private const val LAST_TOKEN_KEY = "lastToken"
        private const val FCM_TOKEN_KEY = "fcmToken"
        private const val LAUNCH_COUNT_KEY = "launchCount"
        private const val PREVIOUS_COUNT_KEY = "previousCount"
        private const val REMEMBER_ME_KEY = "rememberMe"
        private const val COMPANY_CODE_KEY = "companyCode"
        private const val COMPANY_ID_KEY = "companyId"
    }
}
