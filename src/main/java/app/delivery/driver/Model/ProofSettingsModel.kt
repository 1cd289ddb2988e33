/*
 * Holds the proof rules Gson reads for pickup. A missing requirements object, or any missing flag
 * in it, falls back to false, so nothing is asked for.
 */
package app.delivery.driver.Model

import com.google.gson.annotations.SerializedName

/** Which proofs an on-demand or pickup order asks for at pickup. */
data class ProofSettingsModel(
    @SerializedName("requirements") val requirements: Requirements = Requirements()
) {
    /**
     * Gson reads each flag on its own by its JSON name, and a flag that is absent stays false.
     */
    data class Requirements(
        @SerializedName("proofRequired") val proofRequired: Boolean = false,
        @SerializedName("photoRequired") val photoRequired: Boolean = false,
        @SerializedName("signatureRequired") val signatureRequired: Boolean = false,
        @SerializedName("barcodeRequired") val barcodeRequired: Boolean = false,
        @SerializedName("notesRequired") val notesRequired: Boolean = false
    )
}
