/*
 * Turns an on-demand order from the server into what the screens show: a status label through its
 * OrderStatusMapper, a formatted date, and an assigned-list row with one pickup and every
 * drop-off.
 */
package app.delivery.driver.Entities

import app.delivery.driver.Model.AssignedOndemandOrderListModel
import app.delivery.driver.Model.OndemandOrderModel
import app.delivery.driver.core.Date.QCalendar

/** The rules of an on-demand order: its status words, its dates and its assigned-list row. */
class OndemandOrderEntity {

    /**
     * Covers four stages from start to done. Of the shown order kinds, only this one words
     * "Arrived"; the delivery and pickup mappers show it raw.
     */
    val statusMapper = OrderStatusMapper(
        mapOf(
            "Started" to "On the way to pickup",
            "Arrived" to "Arrived at pickup",
            "PickedUp" to "Picked up",
            "Done" to "Delivered"
        )
    )

    /** Sets the order's date from its createdAt, in place. */
    fun formatDates(dateCalender: QCalendar, ondemandOrderModel: OndemandOrderModel) {
        ondemandOrderModel.date = dateCalender.formatDateTime(ondemandOrderModel.createdAt)
    }

    fun toAssignedListModel(ondemandOrderModel: OndemandOrderModel) =
        AssignedOndemandOrderListModel().apply {
            id = ondemandOrderModel.orderId
            status = ondemandOrderModel.status
            statusText = statusMapper.getDeliveryStatusLabel(ondemandOrderModel.status)
            service = ondemandOrderModel.service
            hasSchedule = ondemandOrderModel.isScheduled
            pickupAddress = ondemandOrderModel.pickup
            // The row takes every drop-off, where the delivery row takes a single dropoff.
            dropoffAddresses = ondemandOrderModel.dropoffs
        }
}
