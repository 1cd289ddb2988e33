package app.delivery.driver.GlobalUsecase

import app.delivery.driver.Repository.App.AppLocalRepo
import app.delivery.driver.core.parents.BaseUseCase
import javax.inject.Inject

/**
 * Declares no members of its own; it only holds the injected AppLocalRepo.
 */
class ProtectedDialogStatusUsecase @Inject constructor(
	private val appLocalRepo: AppLocalRepo)
	: BaseUseCase() {
}
