package app.delivery.driver.GlobalUsecase

import app.delivery.driver.Repository.App.AppLocalRepo
import app.delivery.driver.core.parents.BaseUseCase
import javax.inject.Inject

/**
 * The dialog asking for the permission to open the app from the background.
 * It is shown once: the screen asks isDialogShown and calls markDialogShown when it shows it.
 */
class OpenAppPermissionDialogStatusUsecase @Inject constructor(
	private val appLocalRepo: AppLocalRepo)
	: BaseUseCase() {

	val isDialogShown: Boolean
		get() = appLocalRepo.isOpenAppPermissionDialogShown

	fun markDialogShown() = appLocalRepo.markOpenAppPermissionDialogShown()
}
