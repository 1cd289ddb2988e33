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

    suspend fun getWithdrawList( status :Int , token: String) : UsecaseResult<ArrayList<WithdrawHistoryModel>> {
        // The driver id comes from local storage rather than the caller; status and the fixed 10
        // are passed through unchanged.
        return  when (val result = driverRepo.updateStatus(driverLocalRepo.id , status , 10)){
            is RepoResult.Success -> {

                // The cast does not copy, so the dates set below go into the same list that is
                // returned as result.a.
                val model : ArrayList<WithdrawHistoryModel> = result.a as ArrayList<WithdrawHistoryModel>

                model.forEach {
                    it.date = date.formatDateTime(it.timestamp)
                }

                UsecaseResult.Success(result.a)
            }

            is RepoResult.Error -> {
                UsecaseResult.Error(result.a)
            }
        }
    }

}
