package app.delivery.driver.Repository.Order

import android.graphics.Bitmap

/**
 * completeOrder requires a non-null signature Bitmap. acceptOrder passes accepted as a String, not
 * a Boolean.
 */
interface DeliveryOrderRepo {

    /**
     * Takes no arguments. The other calls need an orderId and most need a driverId.
     */
    suspend fun fetchOrders(): Any?

    suspend fun fetchOrderDetails(
        orderId: String,
        driverId: String
    ): Any?

    suspend fun acceptOrder(
        orderId: String,
        driverId: String,
        accepted: String
    ): Any?

    suspend fun rejectOrder(
        orderId: String,
        driverId: String,
        status: String
    ): Any?

    suspend fun updateOrderStatus(
        orderId: String,
        driverId: String,
        status: String,
        paymentMethod: String
    ): Any?

    suspend fun cancelOrder(
        orderId: String,
        driverId: String
    ): Any?

    suspend fun fetchOrderHistory(
        orderId: String,
        driverId: String
    ): Any?

    suspend fun fetchOrderItems(
        orderId: String,
        userId: String
    ): Any?

    suspend fun completeOrder(
        orderId: String,
        driverId: String,
        signatureUri: Bitmap,
        comment: String
    ): Any?

}
