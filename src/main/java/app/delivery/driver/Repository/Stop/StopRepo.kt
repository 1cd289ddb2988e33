package app.delivery.driver.Repository.Stop

import android.graphics.Bitmap

/**
 * Coordinates and the departed, arrived and discarded times are all passed as Strings, so callers
 * must format them. completeStop requires a non-null signature Bitmap.
 */
interface StopRepo {

    /**
     * Every call is keyed by orderId. All calls except createStop also need the stopId.
     */
    suspend fun fetchStop(
        orderId: String,
        stopId: String
    ): Any?

    suspend fun createStop(
        orderId: String,
        latitude: String,
        longitude: String,
        name: String,
        comment: String,
        address: String
    ): Any?

    suspend fun updateStopDetails(
        orderId: String,
        stopId: String,
        latitude: String,
        longitude: String,
        comment: String,
        address: String
    ): Any?

    suspend fun cancelStop(
        orderId: String,
        stopId: String,
        status: String,
        reason: String
    ): Any?

    suspend fun startStop(
        orderId: String,
        stopId: String,
        discardedAt: String
    ): Any?

    suspend fun fetchStopStatus(
        orderId: String,
        stopId: String,
        status: String,
        date: String
    ): Any?

    suspend fun arriveAtStop(
        orderId: String,
        stopId: String,
        arrivedAt: String
    ): Any?

    suspend fun completeStop(
        orderId: String,
        stopId: String,
        status: String,
        signatureUri: Bitmap,
        comment: String
    ): Any?

    suspend fun skipStop(
        orderId: String,
        stopId: String,
        cancelStopId: String,
        reason: String
    ): Any?

    suspend fun departFromStop(
        orderId: String,
        stopId: String,
        departedAt: String
    ): Any?
}
