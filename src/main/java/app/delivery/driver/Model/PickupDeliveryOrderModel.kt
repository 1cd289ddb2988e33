/*
 * Holds one order of a route stop as Gson parses it. Every parameter has a default, so a missing
 * key keeps it: strings become empty, loaded becomes false, and contact and proofSettings become
 * empty instances. referenceId, note, pickupDetails and deliveryDetails stay null when absent. The
 * proof flags sit two levels down in proofSettings.proofRules, while each stage's recorded proofs
 * sit in that stage's Details.
 */
package app.delivery.driver.Model

import com.google.gson.annotations.SerializedName

/**
 * The order behind a route stop: its code and reference id (what a scan reads), whether it is
 * loaded into the vehicle (confirmed before its delivery), and in
 * pickupDetails and deliveryDetails the time window (epoch ms), proofs and zone of each stage it has.
 */
data class PickupDeliveryOrderModel(
    @SerializedName("orderId") val orderId: String = "",
    @SerializedName("code") val code: String = "",
    @SerializedName("referenceId") val referenceId: String? = null,
    @SerializedName("note") val note: String? = null,
    @SerializedName("paymentMessage") val paymentMessage: String = "",
    @SerializedName("url") val url: String = "",
    @SerializedName("loaded") val loaded: Boolean = false,
    @SerializedName("contact") val contact: Contact = Contact(),
    @SerializedName("proofSettings") val proofSettings: ProofSettings = ProofSettings(),
    @SerializedName("pickupDetails") val pickupDetails: Details? = null,
    @SerializedName("deliveryDetails") val deliveryDetails: Details? = null
) {
    /**
     * Only a phone, empty when the key is absent.
     */
    data class Contact(@SerializedName("phone") val phone: String = "")

    /**
     * Just wraps proofRules, so a missing proofSettings still yields every rule false.
     */
    data class ProofSettings(@SerializedName("proofRules") val proofRules: ProofRules = ProofRules())

    /**
     * Each stage has one enabled flag and four required flags, for photo, signature, notes and
     * barcode; all start false.
     */
    data class ProofRules(
        @SerializedName("isPickupProofEnabled") val isPickupProofEnabled: Boolean = false,
        @SerializedName("isPickupPhotoRequired") val isPickupPhotoRequired: Boolean = false,
        @SerializedName("isPickupSignatureRequired") val isPickupSignatureRequired: Boolean = false,
        @SerializedName("isPickupNotesRequired") val isPickupNotesRequired: Boolean = false,
        @SerializedName("isPickupBarcodeRequired") val isPickupBarcodeRequired: Boolean = false,
        @SerializedName("isDeliveryProofEnabled") val isDeliveryProofEnabled: Boolean = false,
        @SerializedName("isDeliveryPhotoRequired") val isDeliveryPhotoRequired: Boolean = false,
        @SerializedName("isDeliverySignatureRequired") val isDeliverySignatureRequired: Boolean = false,
        @SerializedName("isDeliveryNotesRequired") val isDeliveryNotesRequired: Boolean = false,
        @SerializedName("isDeliveryBarcodeRequired") val isDeliveryBarcodeRequired: Boolean = false
    )

    /**
     * startTime and endTime are 0 when absent; proofs start empty and zone gets an empty name.
     */
    data class Details(
        @SerializedName("startTime") val startTime: Long = 0,
        @SerializedName("endTime") val endTime: Long = 0,
        @SerializedName("proofs") val proofs: ArrayList<ProofModel> = ArrayList(),
        @SerializedName("zone") val zone: Zone = Zone()
    )

    data class Zone(@SerializedName("name") val name: String = "")
}
