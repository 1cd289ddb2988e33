/*
 * Holds the service record Gson reads. Every field has a default, so a missing setting, options or
 * surcharges entry yields an empty object or list rather than null.
 */
package app.delivery.driver.Model

import com.google.gson.annotations.SerializedName

/**
 * The service an order is booked under (also what GET service/{id} returns). serviceList holds
 * the options as ServiceEntity words them for display.
 */
data class ServiceModel(
    @SerializedName("id") val id: String = "",
    @SerializedName("title") val title: String = "",
    @SerializedName("setting") val setting: ServiceSettingModel = ServiceSettingModel(),
    @SerializedName("options") val options: ArrayList<Option> = ArrayList(),
    @SerializedName("surcharges") val surcharges: ArrayList<SurchargeModel> = ArrayList(),
    /** The customer's photo for the service, where there is one. */
    @SerializedName("photoUrl") val photoUrl: String = ""
) {
    /**
     * Each instance starts with its own new empty list. It sits outside the constructor, so copy()
     * and equality leave it out.
     */
    var serviceList: ArrayList<String> = ArrayList()

    /** value is empty for an option that is simply on. */
    data class Option(
        @SerializedName("title") val title: String = "",
        @SerializedName("value") val value: String = ""
    )
}
