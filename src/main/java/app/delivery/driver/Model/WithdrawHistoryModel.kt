/*
 * Holds one withdraw request as Gson reads it. notes is the only nullable field, and amount is
 * kept beside requestedAmount.
 */
package app.delivery.driver.Model

import com.google.gson.annotations.SerializedName

/** One withdraw request: status "Pending", "Completed" or "Rejected". */
data class WithdrawHistoryModel(
    @SerializedName("status") val status: String = "",
    @SerializedName("statusText") val statusText: String = "",
    @SerializedName("amount") val amount: Double = 0.0,
    @SerializedName("requestedAmount") val requestedAmount: Double = 0.0,
    @SerializedName("currency") val currency: String = "",
    @SerializedName("description") val description: String = "",
    @SerializedName("notes") val notes: String? = null,
    @SerializedName("timestamp") val timestamp: Long = 0
) {
    /**
     * It is a body field, so it is not part of equals or copy(); it stays empty until set.
     */
    var date: String = ""
}
