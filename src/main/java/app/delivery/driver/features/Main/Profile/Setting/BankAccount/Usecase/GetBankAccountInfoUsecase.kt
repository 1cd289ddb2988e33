package app.delivery.driver.features.Main.Profile.Setting.BankAccount.Usecase

import app.delivery.driver.Repository.Driver.DriverLocalRepo
import app.delivery.driver.core.parents.BaseUseCase

/**
 * Holds the local driver repository, which keeps the bank account the screen shows.
 */
class GetBankAccountInfoUsecase(
    val driverLocalRepo: DriverLocalRepo
) : BaseUseCase() {
}
