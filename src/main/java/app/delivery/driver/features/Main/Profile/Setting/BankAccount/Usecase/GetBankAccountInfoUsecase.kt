package app.delivery.driver.features.Main.Profile.Setting.BankAccount.Usecase

import app.delivery.driver.Repository.Driver.DriverLocalRepo
import app.delivery.driver.core.parents.BaseUseCase

/**
 * Holds the local driver repository and declares no operations.
 */
class GetBankAccountInfoUsecase(
    private val driverLocalRepo: DriverLocalRepo
) : BaseUseCase() {
}
