package app.delivery.driver.Model

import com.google.gson.annotations.SerializedName

/** Where a newer version of the app can be had. */
data class UpdateModel(
    @SerializedName("url") val url: String = ""
)
