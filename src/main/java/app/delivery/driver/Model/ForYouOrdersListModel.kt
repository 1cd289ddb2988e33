/*
 * Fields that every offer card shares, filled by Gson from the offer JSON through the no-argument
 * constructor; cards built by the subclasses' secondary constructors set only their addresses and
 * type.
 */
package app.delivery.driver.Model

import com.google.gson.annotations.SerializedName

/**
 * One order offered to the driver; the subclass is the order's "type". deadline is when the offer
 * expires (epoch ms, 0 for none); accepting and rejecting mark a request in flight.
 */
open class ForYouOrdersListModel {
    @SerializedName("id") var orderId: String = ""
    @SerializedName("type") var orderType: String = ""
    @SerializedName("code") var orderCode: String = ""
    @SerializedName("price") var price: Double = 0.0
    /**
     * A val with an EarningModel default, so a missing key gives an amount of 0.0 rather than
     * null; cards built from order models always keep that 0.0.
     */
    @SerializedName("earning") val earning: EarningModel = EarningModel()
    /**
     * Also a val, so cards built from order models keep an empty currency.
     */
    @SerializedName("currency") val currency: String = ""
    @SerializedName("paymentMethod") var paymentMethod: String = ""
    @SerializedName("service") var service: ServiceModel = ServiceModel()
    @SerializedName("createdAt") var createdAt: Long = 0
    @SerializedName("scheduledAt") var scheduledAt: Long = 0
    @SerializedName("isScheduled") val isScheduled: Boolean = false
    @SerializedName("distance") var distance: Double = 0.0
    @SerializedName("duration") var duration: Long = 0
    @SerializedName("waitingTime") var waitingTime: Long = 0
    @SerializedName("note") var note: String = ""
    /**
     * Only Gson's reflection sets this val; cards built by the secondary constructors keep 0,
     * which means no deadline.
     */
    @SerializedName("deadline") val deadline: Long = 0

    /**
     * accepting and rejecting have no SerializedName, so Gson fills them only from keys of those
     * exact names; otherwise they start false.
     */
    var accepting: Boolean = false
    var rejecting: Boolean = false
}
