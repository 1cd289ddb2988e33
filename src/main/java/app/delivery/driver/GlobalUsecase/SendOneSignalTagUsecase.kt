package app.delivery.driver.GlobalUsecase

import app.delivery.driver.Repository.App.AppLocalRepo
import app.delivery.driver.Repository.Driver.DriverLocalRepo
import app.delivery.driver.core.parents.BaseUseCase
import javax.inject.Inject

/**
 * appLocalRepo is public so OneSignalTagUpdateHandler can reach it.
 */
class SendOneSignalTagUsecase @Inject constructor(
	val appLocalRepo: AppLocalRepo,
	private val driverLocalRepo: DriverLocalRepo
) : BaseUseCase() {
}
