/*
 * Checks and sends a driver's payment request. paymentRequest first makes sure price parses as a
 * Double. If it does not, it returns a ValidationError.PriceInvalid error with a localized message
 * and never calls the repository. Otherwise it sends the stored driver id, the unchanged price
 * string, the gateway account, the bank number and the fixed value "android". The repository's
 * success or error is turned into the matching UsecaseResult.
 */
package app.delivery.driver.features.Main.AddBalance.Usecase

import android.content.Context

import app.delivery.driver.Repository.Driver.DriverLocalRepo
import app.delivery.driver.Repository.Driver.DriverRepo
import app.delivery.driver.core.Utils.AndroidUtilities
import app.delivery.driver.core.exception.ValidationError
import app.delivery.driver.core.parents.BaseUseCase
import app.delivery.driver.core.parents.Result.RepoResult
import app.delivery.driver.core.parents.Result.UsecaseResult

import com.snapbox.driver.R

class PaymentRequestUsecase(
    val driverLocalRepo: DriverLocalRepo,
    val driverRepo: DriverRepo,
    val appContext: Context
) : BaseUseCase() {

    suspend fun paymentRequest(
        price: String,
        gatewayAccount: String,
        bankNumber: String
    ): UsecaseResult<String> {
        // The parsed number is thrown away, because only whether parsing works matters: "12.5"
        // passes, while "" and "12,5" fail.
        price.toDoubleOrNull() ?: return UsecaseResult.Error(
            createError(
                ValidationError.PriceInvalid,
                appContext?.let { AndroidUtilities.getString(it, R.string.priceInvalid) } ?: ""
            )
        )

        val id = driverLocalRepo.id

        when (val result = driverRepo.paymentRequest(id, price, gatewayAccount, bankNumber, "android")) {
            is RepoResult.Success -> {
                return UsecaseResult.Success(result.data)
            }

            is RepoResult.Error -> {
                // The repository's error is passed on unchanged, without createError, so only a
                // price that fails to parse gets its message built here.
                return UsecaseResult.Error(result.error)
            }
        }
    }

}
