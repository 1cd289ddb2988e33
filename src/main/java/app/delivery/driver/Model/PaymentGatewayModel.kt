package app.delivery.driver.Model

import com.google.gson.annotations.SerializedName

/** A payment gateway the driver can top the wallet up through; id is what the payment request sends. */
data class PaymentGatewayModel(
    @SerializedName("id") val id: String = "",
    @SerializedName("name") val name: String = ""
)
