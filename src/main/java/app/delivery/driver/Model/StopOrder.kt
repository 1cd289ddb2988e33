/*
 * Groups a stop's order id, note and code with its StopCustomer customer and StopDeliveryInfo
 * delivery contact.
 */
package app.delivery.driver.Model

import com.google.gson.annotations.SerializedName

data class StopOrder(
    @SerializedName("id")
    val id: String,
    @SerializedName("note")
    val note: String,
    @SerializedName("code")
    val code: String,
    @SerializedName("customer")
    val customer: StopCustomer,
    @SerializedName("delivery")
    val delivery: StopDeliveryInfo
)
