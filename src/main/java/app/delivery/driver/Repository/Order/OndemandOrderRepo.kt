/*
 * Declares the on-demand order's suspending steps, with pickup and dropoff kept apart. Pickup,
 * pickup proofs and plain done act on the whole order, while dropoff proofs and dropoff done also
 * take a dropoffId. Most steps return a nullable OndemandOrderModel. The exceptions are accept,
 * which returns a Boolean, reject and setOndemandOrderCancelReason, which return a String, and the
 * cancel-reason list, which returns an ArrayList.
 */
package app.delivery.driver.Repository.Order

import android.graphics.Bitmap
import app.delivery.driver.Model.CancelReasonModel
import app.delivery.driver.Model.OndemandOrderModel
import app.delivery.driver.core.parents.Result.RepoResult

/**
 * The on-demand order's actions: each suspends and hands back a RepoResult, most with the order as
 * it stands after the action. A photo proof's proofType "photo" sends a photo, any other a
 * signature.
 */
interface OndemandOrderRepo {
    /**
     * popNote goes with the pickup, just as podNote goes with a dropoff's done.
     */
    suspend fun pickUpOndemandOrder(orderId: String, driverId: String, popNote: String): RepoResult<OndemandOrderModel?>

    /**
     * Takes no dropoffId, unlike doneOndemandOrderDropoff.
     */
    suspend fun doneOndemandOrder(orderId: String, driverId: String): RepoResult<OndemandOrderModel?>

    suspend fun getOndemandOrderCancelReasonList(): RepoResult<ArrayList<CancelReasonModel>>

    /**
     * price is a Double and the image is optional here. The proof photo calls, by contrast,
     * require a Bitmap.
     */
    suspend fun addOndemandOrderSurcharge(price: Double, imageBmp: Bitmap?, driverId: String, orderId: String, surchargeId: String, description: String): RepoResult<OndemandOrderModel?>

    suspend fun proofBarcodeDropoff(orderId: String, driverId: String, dropoffId: String, data: String): RepoResult<OndemandOrderModel?>

    /**
     * cancellationReasonId comes before text here, the reverse of DeliveryOrderRepo's
     * setDeliveryOrderCancelReason. Since both are Strings, a swap still compiles.
     */
    suspend fun setOndemandOrderCancelReason(driverId: String, orderId: String, cancellationReasonId: String, text: String): RepoResult<String>

    suspend fun proofPhotoDropoff(orderId: String, driverId: String, dropoffId: String, imageBmp: Bitmap, proofType: String): RepoResult<OndemandOrderModel?>

    suspend fun cancelOndemandOrder(orderId: String, driverId: String): RepoResult<OndemandOrderModel?>

    suspend fun arriveOndemandOrder(orderId: String, driverId: String): RepoResult<OndemandOrderModel?>

    suspend fun acceptOndemandOrder(orderId: String, driverId: String): RepoResult<Boolean>

    suspend fun rejectOndemandOrder(orderId: String, driverId: String): RepoResult<String>

    suspend fun startOndemandOrder(orderId: String, driverId: String): RepoResult<OndemandOrderModel?>

    suspend fun proofBarcodePickup(orderId: String, driverId: String, data: String): RepoResult<OndemandOrderModel?>

    suspend fun proofPhotoPickup(orderId: String, driverId: String, imageBmp: Bitmap, proofType: String): RepoResult<OndemandOrderModel?>

    /**
     * Takes driverId first, while most calls here take orderId first. A swapped pair of Strings
     * would still compile.
     */
    suspend fun doneOndemandOrderDropoff(driverId: String, orderId: String, dropoffId: String, podNote: String): RepoResult<OndemandOrderModel?>
}
