/*
 * Sends a withdrawal request for the locally stored driver to the driver repository and turns its
 * success or error into a use-case result.
 */
package app.delivery.driver.features.Main.Profile.Wallet.WithdrawHistory.Usecase

import app.delivery.driver.Repository.Driver.DriverLocalRepo
import app.delivery.driver.Repository.Driver.DriverRepo
import app.delivery.driver.core.parents.BaseUseCase
import app.delivery.driver.core.parents.Result.RepoResult
import app.delivery.driver.core.parents.Result.UsecaseResult

class WithdrawUsecase(
    private val driverLocalRepo: DriverLocalRepo,
    private val driverRepo: DriverRepo
) : BaseUseCase()  {

    suspend fun withdraw( requestedAmount : String  , driverNote :String) : UsecaseResult<String> {
        // The driver id is read from local storage; the amount and note pass through unchanged as
        // strings.
        return  when (val result = driverRepo.withdraw(driverLocalRepo.id ,  requestedAmount ,driverNote)){
            is RepoResult.Success -> {
                // The repository's success data is not passed on.
                UsecaseResult.Success("")
            }

            is RepoResult.Error -> {
                UsecaseResult.Error(result.error)
            }
        }
    }

}
