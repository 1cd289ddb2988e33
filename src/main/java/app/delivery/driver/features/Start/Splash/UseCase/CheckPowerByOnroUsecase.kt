/*
 * Reads the flag straight from the app's local repository; isPoweredByShown throws if called
 * before appLocalRepo is set, as any unset lateinit does.
 */
package app.delivery.driver.features.Start.Splash.UseCase

import app.delivery.driver.Repository.App.AppLocalRepo
import app.delivery.driver.core.parents.BaseUseCase

/**
 * Whether the start screen shows the "powered by" mark; its factory sets appLocalRepo after
 * construction.
 */
class CheckPowerByOnroUsecase : BaseUseCase() {

    lateinit var appLocalRepo: AppLocalRepo

    fun isPoweredByShown(): Boolean = appLocalRepo.poweredByStatus
}
