package app.delivery.driver.features.Main.Profile.Setting.BankAccount.Usecase

import app.delivery.driver.Repository.Driver.DriverLocalRepo
import app.delivery.driver.Repository.Driver.DriverRepo
import app.delivery.driver.core.parents.BaseUseCase
import app.delivery.driver.core.parents.Result.RepoResult
import app.delivery.driver.core.parents.Result.UsecaseResult

class EditBankAccountInfoUsecase(
    private val driverLocalRepo: DriverLocalRepo,
    private val driverRepo: DriverRepo
) : BaseUseCase() {

    suspend fun editAccountInfo(
        accountHolder: String,
        accountNumber: String,
        bankName: String
    ): UsecaseResult<String> {

        // The driver id is read from local storage, so it must already be saved before this call.
        // The bank's name and the account number (IBAN) go to their own fields; the account
        // holder takes the remaining one.
        when (val result =
            driverRepo.updateBankAccount(driverLocalRepo.id, bankName, accountHolder, accountNumber)) {
            is RepoResult.Success -> {
                // Local values are refreshed only after the server accepts the change; on error
                // nothing local is written.
                val newBankAccountInfo = result.data

                driverLocalRepo.bankName = newBankAccountInfo.bankName
                driverLocalRepo.bankIdentifierCode = newBankAccountInfo.bankIdentifierCode
                driverLocalRepo.internationalBankAccountNumber = newBankAccountInfo.internationalBankAccountNumber

                // Success carries an empty string, so callers get no data back.
                return UsecaseResult.Success("")
            }

            is RepoResult.Error -> {
                return UsecaseResult.Error(result.error)
            }
        }
    }
}
