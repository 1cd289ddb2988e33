/*
 * Holds cash, credit and total income, a successful order count, and a list of IncomeChartModel
 * entries read from the statistics key.
 */
package app.delivery.driver.Model

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class StatisticsModel(
    @SerializedName("cashIncome")
    val cashIncome: Double,
    @SerializedName("creditIncome")
    val creditIncome: Double,
    @SerializedName("totalIncome")
    val totalIncome: Double,
    @SerializedName("successfulOrdersCount")
    val successfulOrdersCount: Int,
    @SerializedName("statistics")
    val statistics: ArrayList<IncomeChartModel>
)
