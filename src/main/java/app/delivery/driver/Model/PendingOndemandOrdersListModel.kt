/*
 * Pending-list row for on-demand orders: the lateinit pickup must be in the JSON, and dropoffs
 * stays empty if absent.
 */
package app.delivery.driver.Model

import com.google.gson.annotations.SerializedName

class PendingOndemandOrdersListModel : PendingOrdersListModel() {
    @SerializedName("pickup") lateinit var pickupAddress: AddressModel
    @SerializedName("dropoffs") val dropoffAddresses: ArrayList<AddressModel> = ArrayList()
}
