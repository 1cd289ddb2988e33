/*
 * Base fields that every pending row shares, filled by Gson; isSelected is set only in the client.
 */
package app.delivery.driver.Model

import com.google.gson.annotations.SerializedName

/**
 * One row of the pending orders list; the subclass is the order's "type". isSelected marks the
 * row whose accept is in flight.
 */
open class PendingOrdersListModel {
    @SerializedName("id") val orderId: String = ""
    @SerializedName("type") val orderType: String = ""
    @SerializedName("service") val service: ServiceModel = ServiceModel()
    @SerializedName("isScheduled") val isScheduled: Boolean = false
    @SerializedName("price") val price: Double = 0.0
    /**
     * Nullable here, unlike on offer cards: a row without the key has a null earning, so check it
     * before reading amount.
     */
    @SerializedName("earning") val earning: EarningModel? = null
    @SerializedName("currency") val currency: String = ""

    /**
     * Outside the JSON; it starts false.
     */
    var isSelected: Boolean = false
}
