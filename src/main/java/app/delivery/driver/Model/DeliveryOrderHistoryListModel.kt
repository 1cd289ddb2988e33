/*
 * History row for delivery orders; its lateinit dropoff must be in the JSON.
 */
package app.delivery.driver.Model

import com.google.gson.annotations.SerializedName

class DeliveryOrderHistoryListModel : OrdersHistoryListModel() {
    @SerializedName("dropoff") lateinit var dropoff: AddressModel
}
