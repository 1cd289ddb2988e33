package app.delivery.driver.Repository.App

/**
 * Local app state. Every string getter and setter is nullable, so callers must handle a missing
 * value. Flags and counters use primitives and always return a value.
 */
interface AppLocalRepo {

    fun isLoggedIn(): Boolean

    fun isSessionValid(): Boolean

    fun isOnboarded(): Boolean

    fun isDarkMode(): Boolean

    fun isPermissionGranted(): Boolean

    fun isTutorialShown(): Boolean

    fun isSyncPending(): Boolean

    fun isMuted(): Boolean

    fun isLocationSharingEnabled(): Boolean

    fun isNotified(): Boolean

    fun isSoundEnabled(): Boolean

    fun setOnboarded(value: Boolean)

    fun setDarkMode(value: Boolean)

    fun setTutorialShown(value: Boolean)

    fun setMuted(value: Boolean)

    fun setLocationSharing(enabled: Boolean)

    fun setNotified(value: Boolean)

    fun setVibrationEnabled(value: Boolean)

    fun getLanguageCode(): String?

    fun getAppVersion(): String?

    fun getRegion(): String?

    fun getToken(): String?

    fun getDeviceId(): String?

    fun getFcmToken(): String?

    fun setLanguageCode(value: String?)

    fun setAppVersion(value: String?)

    fun setRegion(value: String?)

    fun setToken(value: String?)

    fun setDeviceId(value: String?)

    fun setFcmToken(value: String?)

    fun setUserName(value: String?)

    fun setLastToken(value: String?)

    fun setDeviceName(value: String?)

    fun setBaseUrl(value: String?)

    fun getLaunchCount(): Int

    fun getPreviousCount(): Int

    fun getRetryCount(): Int

    fun getSavedPosition(): Int

    fun setLaunchCount(value: Int)

    fun setPreviousCount(value: Int)

    fun setRetryCount(value: Int)

    fun setSavedPosition(value: Int)

    /**
     * Array<Double> holds boxed values, not a DoubleArray. The getter is non-null, so callers can
     * rely on an array even when it is empty.
     */
    fun getSavedPrices(): Array<Double>

    fun setSavedPrices(value: Array<Double>)

    fun clearSession()

    fun clearCache()

    fun resetOnboarding()

    fun clearPreferences()

    fun clearLastLocation()

    fun clearFcmToken()

}
