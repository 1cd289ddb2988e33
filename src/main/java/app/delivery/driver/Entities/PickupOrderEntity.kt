/*
 * Turns a pickup order from the server into what the screens show: a status label through its
 * OrderStatusMapper, a formatted date, and an assigned-list row with its pickup address.
 */
package app.delivery.driver.Entities

import app.delivery.driver.Model.AssignedPickupOrderListModel
import app.delivery.driver.Model.PickupOrderModel
import app.delivery.driver.core.Date.QCalendar

/** The rules of a pickup order: its status words, its dates and its assigned-list row. */
class PickupOrderEntity {

    /**
     * Here "Done" keeps the word "Done", where delivery and on-demand orders say "Delivered".
     * "Arrived" is not listed, so it shows raw.
     */
    val statusMapper = OrderStatusMapper(
        mapOf(
            "Started" to "On the way to pickup",
            "PickedUp" to "Picked up",
            "Done" to "Done"
        )
    )

    /** Sets the order's date from its createdAt, in place. */
    fun formatDates(dateCalender: QCalendar, pickupOrderModel: PickupOrderModel) {
        pickupOrderModel.date = dateCalender.formatDateTime(pickupOrderModel.createdAt)
    }

    fun toAssignedListModel(pickupOrderModel: PickupOrderModel) =
        AssignedPickupOrderListModel().apply {
            id = pickupOrderModel.orderId
            status = pickupOrderModel.status
            statusText = statusMapper.getDeliveryStatusLabel(pickupOrderModel.status)
            service = pickupOrderModel.service
            hasSchedule = pickupOrderModel.isScheduled
            pickupAddress = pickupOrderModel.pickup
        }
}
