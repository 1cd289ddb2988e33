/*
 * Assigned-list row for delivery orders; its lateinit dropoff must be present in the JSON.
 */
package app.delivery.driver.Model

import com.google.gson.annotations.SerializedName

class AssignedDeliveryOrderListModel : AssignedOrdersListModel() {
    @SerializedName("dropoff") lateinit var dropoffAddress: AddressModel
}
