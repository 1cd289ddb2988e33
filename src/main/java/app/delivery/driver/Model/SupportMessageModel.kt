package app.delivery.driver.Model

import com.google.gson.annotations.SerializedName

/** A problem the driver can report to support. */
data class SupportMessageModel(
    @SerializedName("id") val id: String = "",
    @SerializedName("title") val title: String = "",
    @SerializedName("description") val description: String = ""
)
