/*
 * Fetches the signed-in driver's account details from the remote repository and mirrors them into
 * local storage. The driver id read from DriverLocalRepo goes to DriverRepo.getAccountInfo, and on
 * success the profile, rating, points, balance and bank fields are written back to DriverLocalRepo
 * before the same model is wrapped in UsecaseResult.Success. On failure the repository error is
 * passed on unchanged as UsecaseResult.Error, and the session is cleared first only when the error
 * type is DriverNotRegistered.
 */
package app.delivery.driver.features.MainActivity.Usecase

import app.delivery.driver.Model.DriverFullInfoModel
import app.delivery.driver.Repository.App.AppLocalRepo
import app.delivery.driver.Repository.Driver.DriverLocalRepo
import app.delivery.driver.Repository.Driver.DriverRepo
import app.delivery.driver.core.exception.HttpApiError
import app.delivery.driver.core.parents.BaseUseCase
import app.delivery.driver.core.parents.Result.RepoResult
import app.delivery.driver.core.parents.Result.UsecaseResult

class DriverInfoUsecase(
    private val driverLocalRepo: DriverLocalRepo,
    private val driverRepo: DriverRepo,
    private val appLocalRepo: AppLocalRepo
) : BaseUseCase() {
    suspend fun getDriverInfo(): UsecaseResult<DriverFullInfoModel> {

        val driverId = driverLocalRepo.id
        return when (val result = driverRepo.getAccountInfo(driverId)) {
            is RepoResult.Success -> {
                // also returns its receiver, so the object handed to UsecaseResult.Success is the
                // one just cached, and the stored values and the returned model match.
                result.data.also { pData: DriverFullInfoModel ->
                    driverLocalRepo.avatar = pData.avatarUrl
                    driverLocalRepo.name = pData.name
                    driverLocalRepo.phoneNumber = pData.phoneNumber
                    driverLocalRepo.email = pData.email
                    driverLocalRepo.rate = pData.rate
                    driverLocalRepo.point = pData.point
                    driverLocalRepo.balance = result.data.balance
                    driverLocalRepo.bankName = pData.bankName
                    driverLocalRepo.bankIdentifierCode = pData.bankIdentifierCode
                    driverLocalRepo.internationalBankAccountNumber = pData.internationalBankAccountNumber
                }.let { UsecaseResult.Success(it) }
            }

            is RepoResult.Error -> {
                // An unregistered driver must not keep a local session
                if (result.error.type is HttpApiError.DriverNotRegistered) {
                    appLocalRepo.clearSession()
                }
                UsecaseResult.Error(result.error)
            }
        }
    }
}
