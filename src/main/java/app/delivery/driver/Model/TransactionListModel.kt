/*
 * Holds one wallet turnover as Gson reads it; timestamp is a Long that defaults to 0.
 */
package app.delivery.driver.Model

import com.google.gson.annotations.SerializedName

/** One wallet turnover: type "Creditor" (money in) or "Debtor" (money out). */
data class TransactionListModel(
    @SerializedName("type") val type: String = "",
    @SerializedName("amount") val amount: Double = 0.0,
    @SerializedName("currency") val currency: String = "",
    @SerializedName("description") val description: String = "",
    @SerializedName("timestamp") val timestamp: Long = 0
) {
    /**
     * It is a body field that stays empty until set, and equals and copy() leave it out.
     */
    var formattedDate: String = ""
}
