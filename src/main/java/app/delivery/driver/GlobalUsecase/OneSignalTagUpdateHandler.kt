package app.delivery.driver.GlobalUsecase

import com.onesignal.OneSignal

/**
 * Both ChangeTagsUpdateHandler callbacks write the tutorial-shown flag: a() sets it true, b() sets
 * it false.
 */
class OneSignalTagUpdateHandler(
	private val usecase: SendOneSignalTagUsecase
) : OneSignal.ChangeTagsUpdateHandler {
	override fun a() {
		usecase.appLocalRepo.setTutorialShown(true)
	}
	
	override fun b() {
		usecase.appLocalRepo.setTutorialShown(false)
	}
}
