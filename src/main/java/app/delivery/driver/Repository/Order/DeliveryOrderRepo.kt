package app.delivery.driver.Repository.Order

import android.graphics.Bitmap
import app.delivery.driver.Model.AcceptOrderResponseModel
import app.delivery.driver.Model.CancelReasonModel
import app.delivery.driver.Model.DeliveryOrderModel
import app.delivery.driver.core.parents.Result.RepoResult

/**
 * The delivery order's actions: each suspends and hands back a RepoResult, most with the order as
 * it stands after the action. proofPhoto's proofType "photo" sends a photo, any other a signature.
 */
interface DeliveryOrderRepo {
    suspend fun getDeliveryOrderCancelReasonList(): RepoResult<ArrayList<CancelReasonModel>>

    suspend fun setDeliveryOrderCancelReason(driverId: String, orderId: String, text: String, cancellationReasonId: String): RepoResult<String>

    suspend fun startDeliveryOrder(orderId: String, driverId: String): RepoResult<DeliveryOrderModel>

    suspend fun cancelDeliveryOrder(orderId: String, driverId: String): RepoResult<DeliveryOrderModel>

    suspend fun rejectDeliveryOrder(orderId: String, driverId: String): RepoResult<String>

    suspend fun proofBarcode(driverId: String, orderId: String, data: String): RepoResult<DeliveryOrderModel>

    suspend fun doneDeliveryOrder(driverId: String, orderId: String, podNote: String): RepoResult<DeliveryOrderModel>

    suspend fun acceptDeliveryOrder(orderId: String, driverId: String): RepoResult<AcceptOrderResponseModel>

    suspend fun proofPhoto(driverId: String, orderId: String, bitmap: Bitmap, proofType: String): RepoResult<DeliveryOrderModel>
}
