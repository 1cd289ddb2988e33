/*
 * Holds a delivery contact's phone and full name mapped from JSON.
 */
package app.delivery.driver.Model

import com.google.gson.annotations.SerializedName

data class StopDeliveryInfo(
    @SerializedName("phone")
    val phone: String,
    @SerializedName("fullName")
    val fullName: String
)
