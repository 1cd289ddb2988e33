/*
 * Fetches one page of the current driver's wallet transactions and fills in each item's display
 * date before returning them.
 */
package app.delivery.driver.features.Main.Profile.Wallet.Transaction.Usecase

import app.delivery.driver.Model.TransactionListModel
import app.delivery.driver.Repository.Driver.DriverLocalRepo
import app.delivery.driver.Repository.Driver.DriverRepo
import app.delivery.driver.core.Date.QCalendar
import app.delivery.driver.core.parents.BaseUseCase
import app.delivery.driver.core.parents.Result.RepoResult
import app.delivery.driver.core.parents.Result.UsecaseResult

class TransactionListUsecase(
    private val driverRepo: DriverRepo,
    private val driverLocalRepo: DriverLocalRepo,
    private val date: QCalendar
) : BaseUseCase() {

    suspend fun getTransactionList(page: Int): UsecaseResult<ArrayList<TransactionListModel>> {
        // Requests pages of 10 items for the driver id read from the local repo; the page number
        // is passed through unchanged.
        return driverRepo.getTransactionList(
            driverLocalRepo.id,
            page,
            10
        ).let { result ->
            when (result) {
                is RepoResult.Success -> {
                    // Items are updated in place, so the returned list is the one the repository
                    // produced, now with formattedDate set from each timestamp.
                    result.data.apply {
                        this.forEach {
                            it.formattedDate = date.formatDateTime(it.timestamp)
                        }
                    }
                    UsecaseResult.Success(result.data)
                }

                is RepoResult.Error -> UsecaseResult.Error(result.error)
            }
        }
    }
}
