/*
 * Pending-list row for pickup orders; its lateinit pickup must be in the JSON.
 */
package app.delivery.driver.Model

import com.google.gson.annotations.SerializedName

class PendingPickupOrdersListModel : PendingOrdersListModel() {
    @SerializedName("pickup") lateinit var addressModel: AddressModel
}
