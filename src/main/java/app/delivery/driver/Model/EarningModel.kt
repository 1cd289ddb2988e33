package app.delivery.driver.Model

import com.google.gson.annotations.SerializedName

/** The driver's share of an order's price. */
data class EarningModel(
    @SerializedName("amount") val amount: Double = 0.0
)
