/*
 * Holds the stop customer's name as Gson reads it; it is empty when absent.
 */
package app.delivery.driver.Model

import com.google.gson.annotations.SerializedName

data class StopCustomer(
    @SerializedName("fullName") val fullName: String = ""
)
