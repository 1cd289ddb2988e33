/*
 * Offer card for pickup orders, built by Gson or from an order model's pickup address.
 */
package app.delivery.driver.Model

import com.google.gson.annotations.SerializedName

class ForYouPickupOrderListModel() : ForYouOrdersListModel() {
    @SerializedName("pickup") lateinit var address: AddressModel

    /** A card for a pickup order that arrived as an order model. */
    constructor(address: AddressModel) : this() {
        this.address = address
        // Set by hand because no JSON "type" key is read on this path.
        orderType = "Pickup"
    }
}
