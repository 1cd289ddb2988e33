package app.delivery.driver.Model

import com.google.gson.annotations.SerializedName

/** Where an on-demand or pickup order is handed over; coordinates are [lng, lat]. */
data class DeliveryInfoModel(
    @SerializedName("address") val address: String = "",
    @SerializedName("coordinates") val coordinates: Array<Double> = arrayOf(),
    @SerializedName("note") val note: String? = null,
    @SerializedName("customerContact") val customerContact: String = ""
)
