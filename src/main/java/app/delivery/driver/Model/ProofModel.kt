package app.delivery.driver.Model

import com.google.gson.annotations.SerializedName

/**
 * One proof: type "photo", "signature" or "barcode-scan". A scan's barcodeType is "code" or
 * "referenceId".
 */
data class ProofModel(
    @SerializedName("type") val type: String = "",
    @SerializedName("photoUrl") val photoUrl: String = "",
    @SerializedName("imageUrl") val imageUrl: String = "",
    @SerializedName("barcodeType") val barcodeType: String = "",
    @SerializedName("barcodeData") val barcodeData: String = ""
)
