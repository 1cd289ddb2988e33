/*
 * Fetches income statistics for the locally stored driver id and a period string, prepares each
 * entry for display in place, and passes a repository error through unchanged as a use case error.
 */
package app.delivery.driver.features.Main.Profile.Wallet.Statistics.Usecase

import app.delivery.driver.Model.StatisticsModel
import app.delivery.driver.Repository.Driver.DriverLocalRepo
import app.delivery.driver.Repository.Driver.DriverRepo
import app.delivery.driver.core.Date.QCalendar
import app.delivery.driver.core.parents.BaseUseCase
import app.delivery.driver.core.parents.Result.RepoResult
import app.delivery.driver.core.parents.Result.UsecaseResult

class StatisticsUsecase(private val driverRepo: DriverRepo, private val driverLocalRepo: DriverLocalRepo,private val date: QCalendar): BaseUseCase() {

    suspend fun getIncome (period:String):UsecaseResult<StatisticsModel>{
        val getId = driverLocalRepo.id
        val result = driverRepo.getIncome(getId,period)
        return when(result){
            is RepoResult.Success->{
                val returnData = result.data
                // Only the exact string "monthly" gets the month-only label pattern; every other
                // period, including an unknown one, gets the day-and-month pattern. Both branches
                // first call negate() on entries whose amount is below zero and then overwrite
                // each label from its timestamp. The !! makes a null from the formatter end the
                // call with an exception.
                if (period=="monthly"){
                    returnData.statistics.forEach {
                        if (it.amount<0.0)
                            it.negate()
                        it.label=date.formatWithPattern("MMM",it.timestamp)!!
                    }
                }else{
                    returnData.statistics.forEach {
                        if (it.amount<0.0)
                            it.negate()
                        it.label=date.formatWithPattern("dd MMM",it.timestamp)!!
                    }
                }
                return UsecaseResult.Success(returnData)
            }
            is RepoResult.Error->{
                return UsecaseResult.Error(result.error)
            }
        }
    }
}
