package app.delivery.driver.GlobalUsecase

import app.delivery.driver.Repository.Auth.AuthLocalRepo
import app.delivery.driver.core.parents.BaseUseCase
import javax.inject.Inject

/**
 * Screens read through repository whether the driver's registration is verified, which lets the driver change status.
 */
class DriverRegistrationStatusUsecase @Inject constructor(val repository: AuthLocalRepo) : BaseUseCase()
