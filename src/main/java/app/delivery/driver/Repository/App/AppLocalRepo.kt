package app.delivery.driver.Repository.App

/**
 * Local app state: session flags, the one-time dialog flags, app settings and alarm settings.
 * UserConfig implements it over SharedPreferences.
 */
interface AppLocalRepo {

    fun clearSession()

    val isLoggedIn: Boolean

    fun markLoggedIn()

    val isDriverInfoLoaded: Boolean

    fun markDriverInfoLoaded()

    val isBackgroundLocationPermissionDialogShown: Boolean

    fun markBackgroundLocationPermissionDialogShown()

    val isOverlayPermissionDialogShown: Boolean

    fun markOverlayPermissionDialogShown()

    val isOpenAppPermissionDialogShown: Boolean

    fun markOpenAppPermissionDialogShown()

    val isProtectedDialogShown: Boolean

    fun markProtectedDialogShown()

    var supportPhone: String

    var appLang: String

    var mapType: String

    var country: String

    var styleUrl: String?

    var projectName: String

    fun setOnesignalUrl(url: String)

    fun setOnesignalBypass(bypass: Boolean)

    fun setSocketServerUrl(url: String)

    /** The realtime (socket.io) server's URL; "" until one is set. */
    fun getSocketServerUrl(): String

    fun setRestServerUrl(url: String)

    /** The REST server's base URL; "" until one is set. */
    fun getRestServerUrl(): String

    fun setCalendarType(type: String)

    var routeOptimizationStatus: Boolean

    var oneSignalTagStatus: Boolean

    var alarmRepeatingStatus: Boolean

    var vibrationStatus: Boolean

    var poweredByStatus: Boolean

    var useDeviceVoiceSetting: Boolean

    var forYouAlarmPeriodicTime: Int

    var alarmVolumePercent: Int

    var forYouAlarmLoop: Int

    var showForYouOrderType: Int

    /** [lng, lat] */
    var defaultLocation: Array<Double>

    // The app settings the start screens store (initial setting, splash) and the company of a
    // company (non-branded) sign in.
    var locationSharing: Boolean

    var notified: Boolean

    var deviceName: String

    var deviceId: String

    var darkMode: Boolean

    var lastToken: String

    var fcmToken: String

    var launchCount: Int

    var previousCount: Int

    var companyCode: String

    var companyId: String
}
