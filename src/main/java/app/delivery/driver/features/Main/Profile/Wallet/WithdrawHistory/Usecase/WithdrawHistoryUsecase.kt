package app.delivery.driver.features.Main.Profile.Wallet.WithdrawHistory.Usecase

import app.delivery.driver.Model.WithdrawHistoryModel
import app.delivery.driver.Repository.Driver.DriverLocalRepo
import app.delivery.driver.Repository.Driver.DriverRepo
import app.delivery.driver.core.Date.QCalendar
import app.delivery.driver.core.parents.BaseUseCase
import app.delivery.driver.core.parents.Result.RepoResult
import app.delivery.driver.core.parents.Result.UsecaseResult

class WithdrawHistoryUsecase(
    private val driverRepo: DriverRepo,
    private val driverLocalRepo: DriverLocalRepo,
    private val date : QCalendar
) : BaseUseCase() {

    suspend fun getWithdrawList( page :Int) : UsecaseResult<ArrayList<WithdrawHistoryModel>> {
        // The driver id comes from local storage rather than the caller; the page and the fixed
        // 10 are passed through unchanged.
        return  when (val result = driverRepo.getWithdrawList(driverLocalRepo.id , page , 10)){
            is RepoResult.Success -> {

                // The dates set below go into the same list that is returned as result.data.
                val model : ArrayList<WithdrawHistoryModel> = result.data

                model.forEach {
                    it.date = date.formatDateTime(it.timestamp)
                }

                UsecaseResult.Success(result.data)
            }

            is RepoResult.Error -> {
                UsecaseResult.Error(result.error)
            }
        }
    }

}
