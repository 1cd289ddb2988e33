package app.delivery.driver.Model

import com.google.gson.annotations.SerializedName

/** One message of the driver's message box. */
data class MessagesModel(
    @SerializedName("title") val title: String = "",
    @SerializedName("message") val message: String = ""
)
