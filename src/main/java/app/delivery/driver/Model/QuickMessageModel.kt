/*
 * Holds one quick message and its id as Gson reads them; a missing field becomes an empty string.
 */
package app.delivery.driver.Model

import com.google.gson.annotations.SerializedName

data class QuickMessageModel(
    @SerializedName("id") val id: String = "",
    @SerializedName("message") val message: String = ""
)
