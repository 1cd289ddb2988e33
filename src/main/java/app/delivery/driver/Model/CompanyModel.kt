package app.delivery.driver.Model

import com.google.gson.annotations.SerializedName

/** A company the driver may sign in under (non-branded sign in). */
data class CompanyModel(
    @SerializedName("driverCompanyId") val driverCompanyId: String = "",
    @SerializedName("driverCompanyCode") val driverCompanyCode: String = "",
    @SerializedName("driverCompanyName") val driverCompanyName: String = ""
)
