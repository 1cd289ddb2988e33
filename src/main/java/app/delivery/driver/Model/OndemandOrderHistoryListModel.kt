/*
 * History row for on-demand orders: the lateinit pickup must be in the JSON, and dropoffs stays
 * empty if absent.
 */
package app.delivery.driver.Model

import com.google.gson.annotations.SerializedName

class OndemandOrderHistoryListModel : OrdersHistoryListModel() {
    @SerializedName("pickup") lateinit var pickup: AddressModel
    @SerializedName("dropoffs") val dropoffs: ArrayList<AddressModel> = ArrayList()
}
