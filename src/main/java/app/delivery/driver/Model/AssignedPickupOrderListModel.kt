/*
 * Assigned-list row for pickup orders; its lateinit pickup must be present in the JSON.
 */
package app.delivery.driver.Model

import com.google.gson.annotations.SerializedName

class AssignedPickupOrderListModel : AssignedOrdersListModel() {
    @SerializedName("pickup") lateinit var pickupAddress: AddressModel
}
