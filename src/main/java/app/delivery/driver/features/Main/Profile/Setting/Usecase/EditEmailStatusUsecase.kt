/*
 * Sends the driver's email opt-in choice to the server for the locally stored driver id. On
 * success, it copies the profile and bank fields of the returned settings into local storage and
 * returns the receiveEmail value the server reports, not the one requested. Errors pass through
 * unchanged and leave local data untouched.
 */
package app.delivery.driver.features.Main.Profile.Setting.Usecase

import app.delivery.driver.Model.SettingDriverInfoModel
import app.delivery.driver.Repository.Driver.DriverLocalRepo
import app.delivery.driver.Repository.Driver.DriverRepo
import app.delivery.driver.core.parents.BaseUseCase
import app.delivery.driver.core.parents.Result.RepoResult
import app.delivery.driver.core.parents.Result.UsecaseResult

class EditEmailStatusUsecase(
    private val driverLocalRepo: DriverLocalRepo,
    private val driverRepo: DriverRepo
) : BaseUseCase() {
    suspend fun editEmailStatus(receiveEmail: Boolean): UsecaseResult<Boolean> {
        val driverId = driverLocalRepo.id

        return when(val result = driverRepo.setReceiveEmail(driverId, receiveEmail)) {
            is RepoResult.Success -> {
                val settingInfo: SettingDriverInfoModel = result.data
                // The response carries the whole settings record, so name, avatar and bank details
                // are refreshed here too, although only the email flag was changed.
                driverLocalRepo.email = settingInfo.email
                driverLocalRepo.name = settingInfo.name
                driverLocalRepo.avatar = settingInfo.avatarPhoto
                driverLocalRepo.bankName = settingInfo.bankName
                driverLocalRepo.bankIdentifierCode = settingInfo.bankIdentifierCode
                driverLocalRepo.internationalBankAccountNumber = settingInfo.internationalBankAccountNumber
                UsecaseResult.Success(settingInfo.receiveEmail)
            }
            is RepoResult.Error -> UsecaseResult.Error(result.error)
        }
    }
}
