package app.delivery.driver.features.Main.Profile.Messages.Usecase

import app.delivery.driver.Repository.Driver.DriverLocalRepo
import app.delivery.driver.Repository.Driver.DriverRepo
import app.delivery.driver.core.parents.BaseUseCase
import app.delivery.driver.core.parents.Result.RepoResult
import app.delivery.driver.core.parents.Result.UsecaseResult

import javax.inject.Inject

class MessagesUsecase @Inject constructor(
    private val driverLocalRepo: DriverLocalRepo,
    private val driverRepo: DriverRepo
) : BaseUseCase() {

    /**
     * Passes the stored driver id, "android", the page and a fixed 10 to getMessages. Success
     * data and errors are rewrapped unchanged.
     */
    suspend fun getMessagesList(page: Int)
    = when (val result =
            driverRepo.getMessages(driverLocalRepo.id, "android", page, 10)) {

        is RepoResult.Success -> UsecaseResult.Success(result.data)

        is RepoResult.Error -> UsecaseResult.Error(result.error)
    }
}
