/*
 * Holds one chat message. Only the JSON fields are constructor parameters, so only they count for
 * equals, hashCode and copy.
 */
package app.delivery.driver.Model

import com.google.gson.annotations.SerializedName

/** senderType is "driver" for the driver's own messages; date is timestamp formatted for display. */
data class ChatMessageModel(
    @SerializedName("id") val id: String = "",
    @SerializedName("orderId") val orderId: String = "",
    @SerializedName("senderType") val senderType: String = "",
    @SerializedName("message") val message: String = "",
    @SerializedName("timestamp") val timestamp: Long = 0,
    @SerializedName("seen") val seen: Boolean = false
) {
    /**
     * Declared in the body, so copy() gives a message whose date is empty again, and date never
     * affects equality.
     */
    var date: String = ""
}
