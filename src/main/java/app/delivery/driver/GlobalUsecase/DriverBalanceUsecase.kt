package app.delivery.driver.GlobalUsecase

import app.delivery.driver.Repository.Driver.DriverLocalRepo
import app.delivery.driver.core.parents.BaseUseCase
import javax.inject.Inject

/**
 * Screens read the driver's stored balance through repository.
 */
class DriverBalanceUsecase @Inject constructor(val repository: DriverLocalRepo) : BaseUseCase()
