/*
 * A point on the income chart; amount is a var so negate can flip its sign in place.
 */
package app.delivery.driver.Model

import com.google.gson.annotations.SerializedName

/** One point of the income chart; label is timestamp as the statistics use case words it. */
data class IncomeChartModel(
    @SerializedName("amount") var amount: Double = 0.0,
    @SerializedName("timestamp") val timestamp: Long = 0
) {
    var label: String = ""

    fun negate() {
        // For example, 12.5 becomes -12.5; a second call restores 12.5.
        amount = -amount
    }
}
