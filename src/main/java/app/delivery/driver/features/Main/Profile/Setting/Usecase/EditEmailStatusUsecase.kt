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
    /**
     * The result is the receiveEmail value from the server response, not the argument, so the UI
     * shows what the server stored.
     */
    suspend fun editEmailStatus(receiveEmail: Boolean): UsecaseResult<Boolean> {
        val driverId = driverLocalRepo.getId()

        return when(val result = driverRepo.setOnline(driverId, receiveEmail)) {
            is RepoResult.Success -> {
                // Unchecked cast: a success value of any other type throws ClassCastException
                // here.
                val settingInfo = result.value as SettingDriverInfoModel
                // The local store is written from the response before the result is returned.
                driverLocalRepo.setLicense(settingInfo.email)
                driverLocalRepo.setAddress(settingInfo.name)
                driverLocalRepo.setPhone(settingInfo.avatarPhoto)
                driverLocalRepo.setVehicleNumber(settingInfo.bankName)
                driverLocalRepo.setVehicleModel(settingInfo.bankIdentifierCode)
                driverLocalRepo.setId(settingInfo.internationalBankAccountNumber)
                UsecaseResult.Success(settingInfo.receiveEmail)
            }
            is RepoResult.Error -> UsecaseResult.Error(result.operationError)
        }
    }
}
