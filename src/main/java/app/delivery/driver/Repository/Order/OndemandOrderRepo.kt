package app.delivery.driver.Repository.Order

import android.graphics.Bitmap

/**
 * Here the completion signature is a nullable Bitmap, unlike the delivery and pickup flows.
 * submitOndemandSignature sends the image as a base64 String instead.
 */
interface OndemandOrderRepo {

    /**
     * collectOndemandPayment takes amount as a Double, while updateOndemandPrice passes cash
     * values as Strings. timerDuration is always a String.
     */
    suspend fun fetchOndemandOrders(): Any?

    suspend fun fetchOndemandDetails(orderId: String, driverId: String): Any?

    suspend fun rejectOndemandOrder(orderId: String, driverId: String): Any?

    suspend fun acceptOndemandOrder(
        orderId: String,
        driverId: String,
        timerDuration: String
    ): Any?

    suspend fun fetchOndemandHistory(
        orderId: String,
        driverId: String,
        paymentMethod: String,
        status: String
    ): Any?

    suspend fun startOndemandOrder(orderId: String, driverId: String): Any?

    suspend fun pauseOndemandOrder(orderId: String, driverId: String): Any?

    suspend fun resumeOndemandOrder(orderId: String, driverId: String): Any?

    suspend fun completeOndemandOrder(
        orderId: String,
        driverId: String,
        signatureUri: Bitmap?,
        timerDuration: String
    ): Any?

    suspend fun collectOndemandPayment(
        amount: Double,
        receiptBitmap: Bitmap,
        orderId: String,
        driverId: String,
        paymentMethod: String,
        note: String
    ): Any?

    suspend fun cancelOndemandOrder(orderId: String, driverId: String): Any?

    suspend fun uploadOndemandProof(
        orderId: String,
        driverId: String,
        itemId: String,
        proofImageBitmap: Bitmap,
        status: String
    ): Any?

    suspend fun submitOndemandSignature(
        orderId: String,
        driverId: String,
        imageBase64: String
    ): Any?

    suspend fun updateOndemandNotes(
        orderId: String,
        driverId: String,
        note: String,
        timerDuration: String
    ): Any?

    suspend fun updateOndemandPrice(
        orderId: String,
        driverId: String,
        cash: String,
        cashCollected: String
    ): Any?
}
