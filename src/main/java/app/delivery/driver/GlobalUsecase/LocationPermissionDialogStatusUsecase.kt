/*
 * Lets a screen check and record, through AppLocalRepo, whether the background location permission
 * dialog was shown.
 */
package app.delivery.driver.GlobalUsecase

import app.delivery.driver.Repository.App.AppLocalRepo
import app.delivery.driver.core.parents.BaseUseCase
import javax.inject.Inject

/**
 * The dialog asking for the background location permission.
 * It is shown once: the screen asks isDialogShown and calls markDialogShown when it shows it.
 */
class LocationPermissionDialogStatusUsecase @Inject constructor(
    private val appLocalRepo: AppLocalRepo
) : BaseUseCase() {

    /**
     * A getter, not a stored value: each read asks AppLocalRepo again.
     */
    val isDialogShown: Boolean
        get() = appLocalRepo.isBackgroundLocationPermissionDialogShown

    fun markDialogShown() = appLocalRepo.markBackgroundLocationPermissionDialogShown()
}
