/*
 * Base fields that every history row shares, filled by Gson from each row's JSON.
 */
package app.delivery.driver.Model

import com.google.gson.annotations.SerializedName

/**
 * One row of the order history; the subclass is the order's "type". date and statusText are
 * timestamp and status as the history use case words them.
 */
open class OrdersHistoryListModel {
    @SerializedName("id") val id: String = ""
    @SerializedName("service") val service: ServiceModel = ServiceModel()
    @SerializedName("status") val status: String = ""
    @SerializedName("timestamp") val timestamp: Long = 0
    @SerializedName("isScheduled") val isScheduled: Boolean = false

    /**
     * date and statusText have no SerializedName, so Gson fills them only from keys of those exact
     * names; otherwise they start empty.
     */
    var date: String = ""
    var statusText: String = ""
}
