/*
 * Describes one route stop mapped by Gson, with optional order details; a second constructor
 * builds an address-only stop.
 */
package app.delivery.driver.Model

import com.google.gson.annotations.SerializedName

data class StopModel(
    @SerializedName("id")
    val id: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("orderId")
    val orderId: String,
    @SerializedName("position")
    val position: Int,
    @SerializedName("address")
    val address: String,
    @SerializedName("addressDetail")
    val addressDetail: String?,
    @SerializedName("stage")
    var stage: String,
    @SerializedName("coordinates")
    val coordinates: Array<Double>,
    @SerializedName("order")
    val order: StopOrder?
) {
    /**
     * Declared in the body, so equals, hashCode, copy and toString ignore it; constructors start
     * it as Normal.
     */
    var deliveryMode: String = "Normal"

    /**
     * Sets empty id, status, orderId, addressDetail and stage, position -1 and a null order.
     */
    constructor(address: String, coordinates: Array<Double>) : this(
        "",
        "",
        "",
        -1,
        address,
        "",
        "",
        coordinates,
        null
    )
}
