/*
 * Sends a driver's reply to a support message. The driver id is read from local storage, and the
 * repository result becomes a use-case result.
 */
package app.delivery.driver.features.Main.Profile.Support.SendProblem.Usecase

import app.delivery.driver.Repository.App.AppRepo
import app.delivery.driver.Repository.Driver.DriverLocalRepo
import app.delivery.driver.core.parents.BaseUseCase
import app.delivery.driver.core.parents.Result.RepoResult
import app.delivery.driver.core.parents.Result.UsecaseResult

class SendProblemUsecase(
    private val appRepo: AppRepo,
    private val driverLocalRepo: DriverLocalRepo
) :
    BaseUseCase() {

    suspend fun sendProblem(messageId: String, replyText: String): UsecaseResult<String> {
        val driverId = driverLocalRepo.id
        // Success carries an empty string, because callers only need to know the send worked; the
        // repository error is passed through unchanged.
        return when (val result = appRepo.sendSupportMessage(driverId, messageId, replyText)) {
            is RepoResult.Success -> UsecaseResult.Success("")
            is RepoResult.Error -> UsecaseResult.Error(result.error)
        }
    }
}
