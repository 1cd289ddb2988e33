package app.delivery.driver.Model

import com.google.gson.annotations.SerializedName

/**
 * In equals and hashCode, coordinates compares by array reference; order is mutable. status is the
 * stop's state ("Active", "Focused", "Successful", "Failed").
 */
data class StopDetailsModel(
    @SerializedName("id")
    val id: String,
    @SerializedName("address")
    val address: String,
    @SerializedName("addressDetail")
    val addressDetail: String,
    @SerializedName("coordinates")
    val coordinates: Array<Double>,
    @SerializedName("stage")
    val stage: String,
    @SerializedName("position")
    val position: Int,
    @SerializedName("order")
    var order: PickupDeliveryOrderModel,
    @SerializedName("status")
    val status: String = ""
)
