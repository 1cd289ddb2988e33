/*
 * Each order entity builds one mapper with its own labels. The elvis chain makes a kind's label
 * win over a shared label for the same status.
 */
package app.delivery.driver.Entities

/**
 * Words an order's status for the driver: the statuses of one order kind first, then those every
 * kind shares. A status it does not know is shown as the server sent it.
 */
class OrderStatusMapper(private val kindLabels: Map<String, String>) {

    /**
     * With kind labels {"Done" to "Delivered"}, "Done" gives "Delivered", "DriverCanceled" gives
     * "Canceled by driver", and "Lost" comes back as "Lost".
     */
    fun getDeliveryStatusLabel(status: String): String =
        kindLabels[status] ?: sharedLabels[status] ?: status

    /**
     * Built once and used by every instance.
     */
    private companion object {
        val sharedLabels = mapOf(
            "Pending" to "Pending",
            "Unassigned" to "Unassigned",
            "Assigned" to "Assigned",
            "CustomerCanceled" to "Canceled by customer",
            "DriverCanceled" to "Canceled by driver",
            "SupportCanceled" to "Canceled by support"
        )
    }
}
