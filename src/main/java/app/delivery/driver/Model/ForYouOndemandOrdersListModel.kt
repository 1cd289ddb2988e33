/*
 * Offer card for on-demand orders, built by Gson from the offer JSON or from an order model's
 * pickup, dropoffs and vehicle type.
 */
package app.delivery.driver.Model

import com.google.gson.annotations.SerializedName

class ForYouOndemandOrdersListModel() : ForYouOrdersListModel() {
    @SerializedName("pickup") lateinit var pickupAddress: AddressModel
    @SerializedName("dropoffs") var dropoffs: ArrayList<AddressModel> = ArrayList()
    @SerializedName("vehicleType") var vehicleType: String = ""

    /** A card for an on-demand order that arrived as an order model. */
    constructor(pickupAddress: AddressModel, dropoffs: ArrayList<AddressModel>, vehicleType: String) : this() {
        this.pickupAddress = pickupAddress
        // Stores the caller's list itself, not a copy, so later changes to that list show on the
        // card.
        this.dropoffs = dropoffs
        this.vehicleType = vehicleType
        // Set by hand because no JSON "type" key is read on this path.
        orderType = "Ondemand"
    }
}
