package app.delivery.driver.Repository.Order

/**
 * createOrder passes coordinates as Strings, unlike the Double coordinates in the driver calls.
 */
interface OrderRepo {

    /**
     * fetchOrderPage pages with page and limit. updateOrderVisibility takes flag as a String,
     * while setOrderFlag takes a Boolean.
     */
    suspend fun fetchActiveOrders(): Any?

    suspend fun fetchOrderPage(
        driverId: String,
        page: Int,
        limit: Int
    ): Any?

    suspend fun createOrder(
        pickupLat: String,
        pickupLng: String,
        dropoffLat: String,
        dropoffLng: String,
        itemName: String
    ): Any?

    suspend fun fetchOrder(
        orderId: String
    ): Any?

    suspend fun fetchOrderSummary(
        orderId: String
    ): Any?

    suspend fun startOrder(
        orderId: String,
        driverArrivedStatus: String
    ): Any?

    suspend fun finishOrder(
        orderId: String,
        status: String
    ): Any?

    suspend fun setOrderFlag(
        orderId: String,
        flag: Boolean
    ): Any?

    suspend fun reportOrderIssue(
        orderId: String,
        reason: String
    ): Any?

    suspend fun updateOrderNotes(
        orderId: String,
        driverId: String,
        driverNotes: String
    ): Any?

    suspend fun updateOrderVisibility(
        orderId: String,
        flag: String,
        hideFromRecipient: Boolean
    ): Any?

    suspend fun cancelOrderById(
        orderId: String,
        freeUser: String
    ): Any?
}
