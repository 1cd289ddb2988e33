/*
 * Extends OrderModel with a dropoff address and per-order options, both filled by Gson from the
 * order JSON.
 */
package app.delivery.driver.Model

import app.delivery.driver.core.parents.OrderModel
import com.google.gson.annotations.SerializedName

/** A delivery order: handed over at its dropoff address. */
class DeliveryOrderModel : OrderModel() {
    /**
     * lateinit: reading dropoff when the JSON had no "dropoff" throws
     * UninitializedPropertyAccessException.
     */
    @SerializedName("dropoff") lateinit var dropoff: AddressModel
    /**
     * Defaults to an Options whose proof of delivery is off, so a missing "options" key means no
     * proof is asked for.
     */
    @SerializedName("options") val options: Options = Options()

    /**
     * Only wraps proofOfDelivery, read as options.proofOfDelivery.
     */
    data class Options(
        @SerializedName("proofOfDelivery") val proofOfDelivery: ProofOfDelivery = ProofOfDelivery()
    )

    /** isRequired switches proof of delivery on; the others say which proofs it asks for. */
    data class ProofOfDelivery(
        @SerializedName("isRequired") val isRequired: Boolean = false,
        @SerializedName("photo") val photo: Boolean = false,
        @SerializedName("signature") val signature: Boolean = false,
        @SerializedName("barcode") val barcode: Boolean = false,
        @SerializedName("note") val note: Boolean = false
    )
}
