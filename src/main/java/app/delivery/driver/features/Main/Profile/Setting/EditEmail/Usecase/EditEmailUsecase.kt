/*
 * Changes the driver's email. The address is validated locally, then sent to the server for the
 * driver id kept in DriverLocalRepo. On success the server's returned value is cached back into
 * that repo. Local validation failures and repository errors both come back as
 * UsecaseResult.Error.
 */
package app.delivery.driver.features.Main.Profile.Setting.EditEmail.Usecase

import android.content.Context

import app.delivery.driver.Entities.DriverEntity
import app.delivery.driver.Repository.Driver.DriverLocalRepo
import app.delivery.driver.Repository.Driver.DriverRepo
import app.delivery.driver.core.Utils.AndroidUtilities
import app.delivery.driver.core.exception.ValidationError
import app.delivery.driver.core.parents.BaseUseCase
import app.delivery.driver.core.parents.Result.RepoResult
import app.delivery.driver.core.parents.Result.UsecaseResult

import com.snapbox.driver.R

class EditEmailUsecase(

    val driverLocalRepo: DriverLocalRepo,
    private val driverRepo: DriverRepo,
    private val appContext: Context

) : BaseUseCase() {


    suspend fun editEmail(email: String): UsecaseResult<String> {

        // An invalid address returns before any server call, carrying a localized message.
        if (!DriverEntity().isValidEmail(email, true))
            return UsecaseResult.Error(
                ValidationError.EmailInvalid.asException(
                    appContext?.let {
                        AndroidUtilities.getString(it, R.string.emailInvalid)
                    } ?: ""
                )
            )

        val data = driverRepo.updateEmail(driverLocalRepo.id, email)

        return when (data) {

            is RepoResult.Success -> {

                // Stores the server's value rather than the input, so the edit dialog later
                // prefills what the server accepted.
                driverLocalRepo.email = data.data.email

                UsecaseResult.Success(data.data.email)

            }

            is RepoResult.Error -> {

                UsecaseResult.Error(data.error)

            }
        }
    }

}
