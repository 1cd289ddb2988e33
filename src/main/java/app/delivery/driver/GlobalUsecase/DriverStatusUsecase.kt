package app.delivery.driver.GlobalUsecase

import app.delivery.driver.Repository.Driver.DriverLocalRepo
import app.delivery.driver.core.parents.BaseUseCase
import javax.inject.Inject

/**
 * Screens read the driver's stored status ("driverOn"/"driverOff") through repository.
 */
class DriverStatusUsecase @Inject constructor(val repository: DriverLocalRepo) : BaseUseCase()
