/*
 * Reads and sets one stored flag in AppLocalRepo and keeps no state of its own.
 */
package app.delivery.driver.GlobalUsecase

import app.delivery.driver.Repository.App.AppLocalRepo
import app.delivery.driver.core.parents.BaseUseCase
import javax.inject.Inject

/**
 * The dialog asking for the overlay permission before navigating; "remember my choice" marks it shown.
 * It is shown once: the screen asks isDialogShown and calls markDialogShown when it shows it.
 */
class DialogsConfigUsecase @Inject constructor(
    private val appLocalRepo: AppLocalRepo
) : BaseUseCase() {

    /**
     * A getter, so every read goes to the repository and nothing is cached here.
     */
    val isDialogShown: Boolean
        get() = appLocalRepo.isOverlayPermissionDialogShown

    fun markDialogShown() = appLocalRepo.markOverlayPermissionDialogShown()
}
