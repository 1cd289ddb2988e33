package app.delivery.driver.GlobalUsecase

import app.delivery.driver.Repository.App.AppLocalRepo
import app.delivery.driver.core.parents.BaseUseCase
import javax.inject.Inject

/**
 * The dialog asking to keep the app out of the system's battery protection.
 * It is shown once: the screen asks isDialogShown and calls markDialogShown when it shows it.
 */
class ProtectedDialogStatusUsecase @Inject constructor(
	private val appLocalRepo: AppLocalRepo)
	: BaseUseCase() {

	val isDialogShown: Boolean
		get() = appLocalRepo.isProtectedDialogShown

	fun markDialogShown() = appLocalRepo.markProtectedDialogShown()
}
