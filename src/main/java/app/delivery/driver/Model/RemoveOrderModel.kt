package app.delivery.driver.Model

import com.google.gson.annotations.SerializedName

/** Sent when an order is taken from the driver. */
data class RemoveOrderModel(
    @SerializedName("orderId") val orderId: String = ""
)
