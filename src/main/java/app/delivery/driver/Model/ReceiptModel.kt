/*
 * Holds one receipt row as Gson reads it; price stays as the server's text.
 */
package app.delivery.driver.Model

import com.google.gson.annotations.SerializedName

/** One receipt row: type "surcharge" rows carry their surcharge; style "bold" marks totals. */
data class ReceiptModel(
    @SerializedName("type") val type: String = "",
    @SerializedName("style") val style: String = "",
    @SerializedName("title") val title: String = "",
    @SerializedName("price") val price: String = ""
) {
    /**
     * It is declared in the class body, so equals, hashCode and copy() leave it out. Gson still
     * fills it by name.
     */
    @SerializedName("surcharge") var surcharge: SurchargeModel? = null
}
