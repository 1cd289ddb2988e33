package app.delivery.driver.Model

import com.google.gson.annotations.SerializedName

/** A surcharge a service allows; price is its most the driver may ask. */
data class SurchargeModel(
    @SerializedName("id") val id: String = "",
    @SerializedName("title") val title: String = "",
    @SerializedName("price") val price: Double = 0.0,
    @SerializedName("description") val description: String = "",
    @SerializedName("detail") val detail: String? = null,
    @SerializedName("photoUrl") val photoUrl: String = ""
)
