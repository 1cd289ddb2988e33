/*
 * Sends the driver's notification opt-in choice for the locally stored driver id and returns the
 * receiveNotification value from the server's settings response. Unlike the email setting, nothing
 * from the response is written to local storage, and errors pass through unchanged.
 */
package app.delivery.driver.features.Main.Profile.Setting.Usecase

import app.delivery.driver.Model.SettingDriverInfoModel
import app.delivery.driver.Repository.Driver.DriverLocalRepo
import app.delivery.driver.Repository.Driver.DriverRepo
import app.delivery.driver.core.parents.BaseUseCase
import app.delivery.driver.core.parents.Result.RepoResult
import app.delivery.driver.core.parents.Result.UsecaseResult

class EditNotificationStatusUsecase(
    private val driverLocalRepo: DriverLocalRepo,
    private val driverRepo: DriverRepo
) : BaseUseCase() {
    suspend fun editNotificationStatus(receiveNotification: Boolean): UsecaseResult<Boolean> {
        val driverId = driverLocalRepo.id
        return when(val result = driverRepo.setReceiveNotification(driverId, receiveNotification)) {
            is RepoResult.Success -> {
                val settingInfo: SettingDriverInfoModel = result.data
                // For example, requesting false yields Success(false) only if the server's
                // response also says false.
                UsecaseResult.Success(settingInfo.receiveNotification)
            }
            is RepoResult.Error -> UsecaseResult.Error(result.error)
        }
    }
}
