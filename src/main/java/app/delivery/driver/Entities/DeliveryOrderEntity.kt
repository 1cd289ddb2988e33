/*
 * Turns a delivery order from the server into what the screens show: a status label through its
 * OrderStatusMapper, a formatted date, and a row for the assigned-orders list.
 */
package app.delivery.driver.Entities

import app.delivery.driver.Model.AssignedDeliveryOrderListModel
import app.delivery.driver.Model.DeliveryOrderModel
import app.delivery.driver.core.Date.QCalendar

/** The rules of a delivery order: its status words, its dates and its assigned-list row. */
class DeliveryOrderEntity {

    /**
     * These labels are looked up before the shared ones, so "Done" reads "Delivered". A status not
     * listed here or among the shared ones, such as "Arrived", shows as sent.
     */
    val statusMapper = OrderStatusMapper(
        mapOf(
            "Started" to "Out for delivery",
            "Done" to "Delivered"
        )
    )

    /** Sets the order's date from its createdAt, in place. */
    fun formatDates(dateCalender: QCalendar, deliveryOrderModel: DeliveryOrderModel) {
        deliveryOrderModel.date = dateCalender.formatDateTime(deliveryOrderModel.createdAt)
    }

    fun toAssignedListModel(deliveryOrderModel: DeliveryOrderModel) =
        AssignedDeliveryOrderListModel().apply {
            id = deliveryOrderModel.orderId
            status = deliveryOrderModel.status
            // The raw status stays in the row beside its label.
            statusText = statusMapper.getDeliveryStatusLabel(deliveryOrderModel.status)
            service = deliveryOrderModel.service
            hasSchedule = deliveryOrderModel.isScheduled
            dropoffAddress = deliveryOrderModel.dropoff
        }
}
