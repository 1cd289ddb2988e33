package app.delivery.driver.Repository.Order

import android.graphics.Bitmap

/**
 * completePickup requires a non-null signature Bitmap. fetchPickupItems takes userId rather than
 * driverId.
 */
interface PickupOrderRepo {

    /**
     * Suspends and returns Any?. The other calls identify the pickup by orderId.
     */
    suspend fun fetchPickups(): Any?

    suspend fun fetchPickupDetails(orderId: String, driverId: String): Any?

    suspend fun rejectPickup(orderId: String, driverId: String): Any?

    suspend fun acceptPickup(
        orderId: String,
        driverId: String,
        note: String
    ): Any?

    suspend fun fetchPickupHistory(
        orderId: String,
        driverId: String
    ): Any?

    suspend fun updatePickupStatus(
        orderId: String,
        driverId: String,
        status: String,
        paymentMethod: String
    ): Any?

    suspend fun cancelPickup(
        orderId: String,
        driverId: String
    ): Any?

    suspend fun fetchPickupItems(
        orderId: String,
        userId: String
    ): Any?

    suspend fun completePickup(
        orderId: String,
        driverId: String,
        signatureUri: Bitmap,
        comment: String
    ): Any?

    suspend fun updatePickupNotes(
        orderId: String,
        driverId: String,
        note: String
    ): Any?
}
