/*
 * A cancel reason the driver can pick; Gson fills title and id.
 */
package app.delivery.driver.Model

import com.google.gson.annotations.SerializedName

/** A reason with an empty id is the driver's own ("Other"), sent as text. */
data class CancelReasonModel(
    @SerializedName("title") val title: String = "",
    @SerializedName("id") val id: String = ""
) {
    /**
     * It lies outside the constructor, so two reasons with the same title and id are equal
     * whatever their selection.
     */
    var isSelected: Boolean = false
}
