/*
 * Extends OrderModel with a pickup, dropoffs, a vehicle type, a waiting time and delivery and
 * proof data, all filled by Gson.
 */
package app.delivery.driver.Model

import app.delivery.driver.core.parents.OrderModel
import com.google.gson.annotations.SerializedName

/** An on-demand order: one pickup, then its dropoffs in order. */
class OndemandOrderModel : OrderModel() {
    /**
     * lateinit: reading pickup when the JSON had no "pickup" throws
     * UninitializedPropertyAccessException.
     */
    @SerializedName("pickup") lateinit var pickup: AddressModel
    @SerializedName("dropoffs") val dropoffs: ArrayList<AddressModel> = ArrayList()
    @SerializedName("vehicleType") val vehicleType: String = ""
    @SerializedName("waitingTime") val waitingTime: Long = 0
    /**
     * This and the two proof fields default to empty instances, so a missing key never leaves them
     * null.
     */
    @SerializedName("deliveryInfo") val deliveryInfo: DeliveryInfoModel = DeliveryInfoModel()
    @SerializedName("proofSettings") val proofSettings: ProofSettingsModel = ProofSettingsModel()
    @SerializedName("proofInfo") val proofInfo: ProofInfoModel = ProofInfoModel()
}
