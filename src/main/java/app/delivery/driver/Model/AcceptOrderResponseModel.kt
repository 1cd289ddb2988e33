/*
 * Gson-mapped accept-order response, in which the JSON key "id" fills the orderId property.
 */
package app.delivery.driver.Model

import com.google.gson.annotations.SerializedName

data class AcceptOrderResponseModel(
    @SerializedName("id") val orderId:String,
    @SerializedName("driverId") val driverId: String
)
