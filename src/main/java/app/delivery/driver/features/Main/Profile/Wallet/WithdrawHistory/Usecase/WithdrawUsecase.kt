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

    suspend fun withdraw( address : String  , detail :String) : UsecaseResult<String> {
        // The driver id comes from local storage, not from the caller.
        return  when (val result = driverRepo.updateAddress(driverLocalRepo.id ,  address ,detail)){
            is RepoResult.Success -> {
                // The repository's success payload is dropped; callers get an empty string, so
                // only the Success type signals success.
                UsecaseResult.Success("")
            }

            is RepoResult.Error -> {
                UsecaseResult.Error(result.a)
            }
        }
    }

}
