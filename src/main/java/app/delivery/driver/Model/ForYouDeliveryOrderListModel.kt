/*
 * Offer card for delivery orders, built either by Gson or from an order model through the
 * secondary constructor.
 */
package app.delivery.driver.Model

import com.google.gson.annotations.SerializedName

class ForYouDeliveryOrderListModel() : ForYouOrdersListModel() {
    @SerializedName("dropoff") lateinit var address: AddressModel

    /** A card for a delivery order that arrived as an order model. */
    constructor(address: AddressModel) : this() {
        this.address = address
        // Set by hand because no JSON "type" key is read on this path.
        orderType = "Delivery"
    }
}
