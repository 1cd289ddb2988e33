/*
 * Fetches app settings from the remote repo during splash. It spreads the returned fields into
 * properties declared outside this class and into the local app, auth and driver repos. On success
 * it may also start the realtime connection, and it hands the raw settings object back as the use
 * case result. A repo error is passed through, and nothing is written, so earlier values stay.
 */
package app.delivery.driver.features.Start.Splash.UseCase

import app.delivery.driver.GlobalUsecase.ConnectRTPUsecase
import app.delivery.driver.Repository.App.AppLocalRepo
import app.delivery.driver.Repository.App.AppRepo
import app.delivery.driver.Repository.Auth.AuthLocalRepo
import app.delivery.driver.Repository.Driver.DriverLocalRepo
import app.delivery.driver.core.Utils.*
import app.delivery.driver.core.parents.BaseUseCase
import app.delivery.driver.core.parents.Result.RepoResult
import app.delivery.driver.core.parents.Result.UsecaseResult

class Splash(
    private val driverLocalRepo: DriverLocalRepo,
    private val appRepo: AppRepo,
    private val authLocalRepo: AuthLocalRepo,

    private val appLocalRepo: AppLocalRepo,
    private val connectRTPUsecase: ConnectRTPUsecase
) : BaseUseCase() {
    /**
     * Returns Success carrying data.settings (typed Any?) only after every write below has run, so
     * callers see the settings already applied.
     */
    suspend fun getAppSetting(): UsecaseResult<Any?> {
        // The driver id and refresh token are read from the local repos at call time, so they must
        // already be stored before this runs.
        return when (val result = appRepo.getAppSetting(driverLocalRepo.id, authLocalRepo.refreshToken, 3)) {
            is RepoResult.Success -> {
                val data = result.data

                currencyCode= data.currencyCode
                showCurrency = data.showCurrency
                isNotificationEnabled = data.isNotificationEnabled
                // Disabling notifications also clears the local notified flag, while enabling them
                // leaves that flag as it was.
                if(!isNotificationEnabled){
                    appLocalRepo.notified = false
                }
                currencyDisplayMode= data.currencyDisplayMode
                appLocalRepo.appLang = data.languageCode
                presetAmounts = data.presetAmounts
                presetTips = data.presetTips
                maintenanceMode = data.maintenanceMode
                appUpdate = data.update
                isTutorialEnabled = data.tutorialEnabled
                paymentEnabled = data.paymentEnabled
                paymentGateways = data.paymentGateways
                mapEnabled = data.mapEnabled
                cardAllowed = data.cardAllowed
                walletAllowed = data.walletAllowed
                onlinePaymentAllowed = data.onlinePaymentAllowed
                timeZone = data.timeZone
                requireLocation = data.requireLocation
                // When location is not required, For You shows its orders as a list (72), not on the
                // map.
                if(!requireLocation){
                    appLocalRepo.showForYouOrderType = 72
                }
                minOrderAmount = data.minOrderAmount
                maxOrderAmount = data.maxOrderAmount
                maxPickupDistance = data.maxPickupDistance
                appLocalRepo.deviceName = data.deviceName
                appLocalRepo.deviceId = data.deviceInfo.deviceId
                appLocalRepo.darkMode = data.deviceInfo.darkMode
                // A null lastToken leaves the stored value in place instead of clearing it.
                if(data.tokens.lastToken != null){
                    appLocalRepo.lastToken = data.tokens.lastToken!!
                }
                // Unlike lastToken, fcmToken is written unconditionally, even when it is null.
                appLocalRepo.fcmToken = data.tokens.fcmToken
                appLocalRepo.defaultLocation = data.savedPrices
                authLocalRepo.rememberMe = data.rememberMe
                appLocalRepo.locationSharing = data.locationSharing
                appLocalRepo.launchCount = data.launchCount
                appLocalRepo.previousCount = data.previousCount
                // Only the exact status string "driverOn" starts the realtime connection, and any
                // other status leaves it unconnected here.
                if(driverLocalRepo.status == "driverOn"){
                    connectRTPUsecase.connect()
                }
                pickupRadius = data.pickupSetting.pickupRadius

                appLocalRepo.supportPhone = data.supportSetting.supportPhone
                supportEmail = data.supportSetting.supportEmail

                // Converts seconds to milliseconds; for example, 900 seconds becomes 900000 ms.
                sessionTimeoutMs = data.supportSetting.sessionTimeoutSeconds * 1000
                // The assigned orders' route optimization bars show only where the settings turn it on.
                isRouteOptimizationActive = (data.settings as? Map<*, *>)?.get("isRouteOptimizationActive") == true
                UsecaseResult.Success(data.settings)

            }

            is RepoResult.Error -> UsecaseResult.Error(result.error)

        }
    }


}
