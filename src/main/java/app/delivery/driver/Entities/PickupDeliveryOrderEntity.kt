/*
 * Keeps one process-wide order that only prepare can replace. It stays null until prepare is first
 * called.
 */
package app.delivery.driver.Entities

import app.delivery.driver.Model.PickupDeliveryOrderModel

/** Holds the order behind the stop the driver works on, as the server last returned it. */
object PickupDeliveryOrderEntity {

    var order: PickupDeliveryOrderModel? = null
        private set

    fun prepare(order: PickupDeliveryOrderModel) {
        this.order = order
    }
}
