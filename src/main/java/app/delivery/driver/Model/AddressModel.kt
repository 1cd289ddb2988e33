/*
 * Gson-mapped address with coordinates, optional contact and building fields, a schedule window
 * held as two Long values, and a list of proofs. The data-class equals and hashCode treat the
 * coordinates array by identity, not by its values.
 */
package app.delivery.driver.Model

import com.google.gson.annotations.SerializedName

data class AddressModel (
    @SerializedName("address") val address: String,
    @SerializedName("coordinates") val coordinates:Array<Double>,
    @SerializedName("buildingBlock") val buildingBlock: String?,
    @SerializedName("floor") val floor:String?,
    @SerializedName("room") val room:String?,
    @SerializedName("placeId") val placeId:String?,
    @SerializedName("fullName") val fullName:String?,
    @SerializedName("phone") val phone:String?,
    @SerializedName("customerDescription") val customerDescription: String?,
    @SerializedName("scheduleDateAfter") val scheduleDateAfter:Long,
    @SerializedName("scheduleDateBefore") val scheduleDateBefore:Long,
    @SerializedName("schedulePickupNow") val schedulePickupNow: Boolean?,
    @SerializedName("email") val email: String?,
    @SerializedName("proofs") val proofs: ArrayList<ProofModel>
) {
    // Filled by Gson; not part of equals, hashCode or toString
    @SerializedName("id") val id:String = ""
    /**
     * Like id, this is filled by Gson from the JSON, since the constructor takes no such
     * parameter.
     */
    @SerializedName("status") val status:String = ""

    /**
     * Mutable local state with no constructor parameter, so copy() resets all three fields to
     * false, 0 and 0, and Gson serializes them under their own names.
     */
    var isSelected: Boolean = false
    var priority: Int = 0
    var sequence: Int = 0
}
