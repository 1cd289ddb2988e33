/*
 * Base fields that every assigned-order row shares, filled by Gson from each row's JSON.
 */
package app.delivery.driver.Model

import com.google.gson.annotations.SerializedName

/**
 * One row of the assigned orders list; the subclass is the order's "type". statusText is status
 * as the order entity words it.
 */
open class AssignedOrdersListModel {
    @SerializedName("id") var id: String = ""
    @SerializedName("status") var status: String = ""
    @SerializedName("statusColor") var statusColor: String = ""
    @SerializedName("service") var service: ServiceModel = ServiceModel()
    /**
     * The JSON key isScheduled lands in hasSchedule.
     */
    @SerializedName("isScheduled") var hasSchedule: Boolean = false

    /**
     * It has no SerializedName, so Gson fills it only from a key named statusText; otherwise it
     * stays empty.
     */
    var statusText: String = ""
}
