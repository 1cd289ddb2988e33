/*
 * Extends OrderModel with a pickup address and delivery and proof data, all filled by Gson.
 */
package app.delivery.driver.Model

import app.delivery.driver.core.parents.OrderModel
import com.google.gson.annotations.SerializedName

/** A pickup order: collected at its pickup address. */
class PickupOrderModel : OrderModel() {
    /**
     * lateinit: reading pickup when the JSON had no "pickup" throws
     * UninitializedPropertyAccessException.
     */
    @SerializedName("pickup") lateinit var pickup: AddressModel
    /**
     * This and the two proof fields default to empty instances, so none is null when its key is
     * missing.
     */
    @SerializedName("deliveryInfo") val deliveryInfo: DeliveryInfoModel = DeliveryInfoModel()
    @SerializedName("proofSettings") val proofSettings: ProofSettingsModel = ProofSettingsModel()
    @SerializedName("proofInfo") val proofInfo: ProofInfoModel = ProofInfoModel()
}
