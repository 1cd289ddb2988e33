package app.delivery.driver.Model

import com.google.gson.annotations.SerializedName

/** Sent when a stop is taken off its route. */
data class RemoveStopModel(
    @SerializedName("id") val id: String? = null
)
