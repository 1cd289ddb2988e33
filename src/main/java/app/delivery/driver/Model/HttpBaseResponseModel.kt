/*
 * Wraps every server reply; the fields are private and read only through the three accessors.
 */
package app.delivery.driver.Model

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

/**
 * The server's envelope {"code", "message", "data"}; code 0 is success. data() is the payload,
 * null when the server sent none or null.
 */
class HttpBaseResponseModel(
    @SerializedName("data") private val data: JsonElement? = null,
    @SerializedName("code") private val code: Int = 0,
    @SerializedName("message") private val message: String? = null
) {
    /**
     * A JSON null can reach this field as JsonNull rather than null, so isJsonNull is checked too.
     */
    fun data(): JsonElement? = data?.takeUnless { it.isJsonNull }

    /**
     * A reply with no code key also reads as 0, the default.
     */
    fun code(): Int = code

    /**
     * null when the reply carries no message.
     */
    fun message(): String? = message
}
