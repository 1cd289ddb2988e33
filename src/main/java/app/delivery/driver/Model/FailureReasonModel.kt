/*
 * A failure reason the driver can pick; selected lies outside equals and copy.
 */
package app.delivery.driver.Model

import com.google.gson.annotations.SerializedName

data class FailureReasonModel(
    @SerializedName("id") val id: String = "",
    @SerializedName("text") val text: String = ""
) {
    var selected: Boolean = false
}
