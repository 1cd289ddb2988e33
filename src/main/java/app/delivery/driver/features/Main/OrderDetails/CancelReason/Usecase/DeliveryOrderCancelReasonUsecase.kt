/*
 * Fetches the cancel reasons for a delivery order from the repository and maps the repository
 * result to a use-case result. On success, an extra "Other" reason is appended after the fetched
 * reasons, so it is the last entry. An error is passed on unchanged.
 */
package app.delivery.driver.features.Main.OrderDetails.CancelReason.Usecase

import android.content.Context

import app.delivery.driver.AndroidApplication
import app.delivery.driver.Model.CancelReasonModel
import app.delivery.driver.Repository.Order.DeliveryOrderRepo
import app.delivery.driver.core.Utils.AndroidUtilities
import app.delivery.driver.core.parents.BaseUseCase
import app.delivery.driver.core.parents.Result.RepoResult
import app.delivery.driver.core.parents.Result.UsecaseResult

import com.snapbox.driver.R

class DeliveryOrderCancelReasonUsecase(
    val deliveryOrderRepo: DeliveryOrderRepo,
    appContext: Context,
) : BaseUseCase() {
    suspend fun getDeliveryOrderCancelReasonList(): UsecaseResult<ArrayList<CancelReasonModel>> {
        val result = deliveryOrderRepo.getDeliveryOrderCancelReasonList()
        return when (result) {
            is RepoResult.Success -> {
                val cancelReasons = result.data
                // Uses the localized "other" string when the application context is set, and the
                // literal "Other" when it is null, so the entry is added either way.
                cancelReasons.add(
                    CancelReasonModel(
                        AndroidApplication.appContext?.let {
                            AndroidUtilities.getString(
                                it, R.string.other
                            )
                        } ?: "Other")
                )
                UsecaseResult.Success(cancelReasons)
            }

            is RepoResult.Error -> UsecaseResult.Error(result.error)
        }
    }
}
