package app.delivery.driver.GlobalUsecase

import com.onesignal.OneSignal
import org.json.JSONObject

/**
 * Records whether the driver's tags reached OneSignal: true once they were sent, false when
 * sending failed, so they are sent again.
 */
class OneSignalTagUpdateHandler(
	private val usecase: SendOneSignalTagUsecase
) : OneSignal.ChangeTagsUpdateHandler {
	override fun onSuccess(tags: JSONObject?) {
		usecase.appLocalRepo.oneSignalTagStatus = true
	}
	
	override fun onFailure(error: OneSignal.SendTagsError?) {
		usecase.appLocalRepo.oneSignalTagStatus = false
	}
}
