package app.delivery.driver.Repository.Order

import android.graphics.Bitmap
import app.delivery.driver.Model.AcceptOrderResponseModel
import app.delivery.driver.Model.CancelReasonModel
import app.delivery.driver.Model.PickupOrderModel
import app.delivery.driver.core.parents.Result.RepoResult

/**
 * The pickup order's actions: each suspends and hands back a RepoResult, most with the order as it
 * stands after the action. proofPhoto's proofType "photo" sends a photo, any other a signature.
 */
interface PickupOrderRepo {
    suspend fun proofBarcode(driverId: String, orderId: String, data: String): RepoResult<PickupOrderModel>

    suspend fun proofPhoto(driverId: String, orderId: String, bitmap: Bitmap, proofType: String): RepoResult<PickupOrderModel>

    suspend fun getPickupOrderCancelReasonList(): RepoResult<ArrayList<CancelReasonModel>>

    suspend fun acceptPickupOrder(orderId: String, driverId: String): RepoResult<AcceptOrderResponseModel>

    suspend fun pickupPickupOrder(driverId: String, orderId: String, popNote: String): RepoResult<PickupOrderModel>

    suspend fun startPickupOrder(orderId: String, driverId: String): RepoResult<PickupOrderModel>

    suspend fun rejectPickupOrder(orderId: String, driverId: String): RepoResult<String>

    suspend fun donePickupOrder(orderId: String, driverId: String): RepoResult<PickupOrderModel>

    suspend fun setPickupOrderCancelReason(driverId: String, orderId: String, cancellationReasonId: String, text: String): RepoResult<String>

    suspend fun cancelPickupOrder(orderId: String, driverId: String): RepoResult<PickupOrderModel>
}
