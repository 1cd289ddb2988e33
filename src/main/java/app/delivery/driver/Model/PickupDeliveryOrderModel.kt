package app.delivery.driver.Model

import com.google.gson.annotations.SerializedName

/**
 * The order behind a route stop. pickupDetails and deliveryDetails hold the time window (epoch ms)
 * and proofs of each stage the order has.
 */
data class PickupDeliveryOrderModel(
    @SerializedName("orderId") val orderId: String = "",
    @SerializedName("note") val note: String? = null,
    @SerializedName("paymentMessage") val paymentMessage: String = "",
    @SerializedName("url") val url: String = "",
    @SerializedName("contact") val contact: Contact = Contact(),
    @SerializedName("proofSettings") val proofSettings: ProofSettings = ProofSettings(),
    @SerializedName("pickupDetails") val pickupDetails: Details? = null,
    @SerializedName("deliveryDetails") val deliveryDetails: Details? = null
) {
    data class Contact(@SerializedName("phone") val phone: String = "")

    data class ProofSettings(@SerializedName("proofRules") val proofRules: ProofRules = ProofRules())

    data class ProofRules(
        @SerializedName("pickupProofEnabled") val isPickupProofEnabled: Boolean = false,
        @SerializedName("pickupPhotoRequired") val isPickupPhotoRequired: Boolean = false,
        @SerializedName("pickupSignatureRequired") val isPickupSignatureRequired: Boolean = false,
        @SerializedName("pickupNotesRequired") val isPickupNotesRequired: Boolean = false,
        @SerializedName("pickupBarcodeRequired") val isPickupBarcodeRequired: Boolean = false,
        @SerializedName("deliveryProofEnabled") val isDeliveryProofEnabled: Boolean = false,
        @SerializedName("deliveryPhotoRequired") val isDeliveryPhotoRequired: Boolean = false,
        @SerializedName("deliverySignatureRequired") val isDeliverySignatureRequired: Boolean = false,
        @SerializedName("deliveryNotesRequired") val isDeliveryNotesRequired: Boolean = false,
        @SerializedName("deliveryBarcodeRequired") val isDeliveryBarcodeRequired: Boolean = false
    )

    data class Details(
        @SerializedName("startTime") val startTime: Long = 0,
        @SerializedName("endTime") val endTime: Long = 0,
        @SerializedName("proofs") val proofs: ArrayList<ProofModel> = ArrayList()
    )
}
