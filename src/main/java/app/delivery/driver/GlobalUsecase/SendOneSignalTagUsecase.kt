package app.delivery.driver.GlobalUsecase

import app.delivery.driver.Repository.App.AppLocalRepo
import app.delivery.driver.Repository.Driver.DriverLocalRepo
import app.delivery.driver.core.parents.BaseUseCase
import com.onesignal.OneSignal
import org.json.JSONObject
import javax.inject.Inject

/**
 * Tags this device's push subscription with the driver's id, once: until OneSignal confirms, each
 * call sends them again. appLocalRepo is public so OneSignalTagUpdateHandler can reach it.
 */
class SendOneSignalTagUsecase @Inject constructor(
	val appLocalRepo: AppLocalRepo,
	private val driverLocalRepo: DriverLocalRepo
) : BaseUseCase() {

	fun sendTags() {
		if (appLocalRepo.oneSignalTagStatus) return
		OneSignal.sendTags(JSONObject().put("driverId", driverLocalRepo.id), OneSignalTagUpdateHandler(this))
	}
}
