package app.delivery.driver.Model

import com.google.gson.annotations.SerializedName

/** Where a newer version of the app can be had, and whether this one must be replaced by it. */
data class UpdateModel(
    @SerializedName("url") val url: String = "",
    @SerializedName("required") val required: Boolean = false
)
