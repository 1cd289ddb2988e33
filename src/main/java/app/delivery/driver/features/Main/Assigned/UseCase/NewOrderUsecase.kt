/*
 * Registers a listener with the order controller that receives pushed orders and forwards a form
 * of each order to the callback for one screen. For each incoming order it first updates the alert
 * sound from the stored volume settings, under a lock. It then formats the order's dates and
 * branches on the order variant and then on the screen key. Non-pending orders go to the assigned
 * list or main screen as list rows, or to order details as the full model when the id matches.
 * Pending orders go only to the "for_you" screen, as a card model built field by field.
 * Registering again for a screen replaces that screen's earlier listener.
 */
package app.delivery.driver.features.Main.Assigned.UseCase

import app.delivery.driver.AndroidApplication
import app.delivery.driver.AndroidApplication.Companion.updateSound
import app.delivery.driver.Controller.OrderController
import app.delivery.driver.Entities.DeliveryOrderEntity
import app.delivery.driver.Entities.OndemandOrderEntity
import app.delivery.driver.Entities.PickupOrderEntity
import app.delivery.driver.Entities.ServiceEntity
import app.delivery.driver.Interfaces.INewOrderListener
import app.delivery.driver.Model.DeliveryOrderModel
import app.delivery.driver.Model.ForYouDeliveryOrderListModel
import app.delivery.driver.Model.ForYouOndemandOrdersListModel
import app.delivery.driver.Model.ForYouOrdersListModel
import app.delivery.driver.Model.ForYouPickupOrderListModel
import app.delivery.driver.Model.OndemandOrderModel
import app.delivery.driver.Model.PickupOrderModel
import app.delivery.driver.Repository.App.AppLocalRepo
import app.delivery.driver.core.Date.QCalendar
import app.delivery.driver.core.parents.BaseUseCase
import app.delivery.driver.core.parents.OrderModel
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

class NewOrderUsecase(
    private val orderController: OrderController,
    private val date: QCalendar,
    private val appLocalRepo: AppLocalRepo
) : BaseUseCase() {

    /**
     * A single lock per use case instance. It serializes only the sound update when orders arrive
     * on different threads; the dispatch to callbacks runs outside it.
     */
    private val lock = ReentrantLock()

    /**
     * screen selects the branch. A screen value that matches no branch means the order is dropped
     * after its dates are formatted. currentOrderId is read only for "order_details". A null
     * callback for the chosen screen likewise means the order is ignored.
     */
    fun listenToNewOrder(
        currentOrderId: String,
        screen: String,
        onAssignedOrder: ((Any?) -> Unit)?,
        onOrderDetails: ((Any?) -> Unit)?,
        onMain: ((Any?) -> Unit)?,
        onForYou: ((Any?) -> Unit)?
    ) {

        val listener = object : INewOrderListener {
            override fun onNewOrder(orderModel: OrderModel) {
                // Runs for every incoming order, before any type or screen check, so the sound
                // settings are applied even for orders that no callback receives.
                lock.withLock {
                    AndroidApplication.appContext?.updateSound(
                        appLocalRepo.alarmVolumePercent,
                        appLocalRepo.useDeviceVoiceSetting
                    )
                }

                // An OrderModel that is none of the three checked types gets the sound update and
                // nothing else.
                if (orderModel is OndemandOrderModel) {

                    // Dates are formatted before the screen switch, whichever screen is selected.
                    // The return value is not kept.
                    OndemandOrderEntity().formatDates(date, orderModel)

                    when (screen) {
                        "assigned_order_list" -> {
                            if (onAssignedOrder != null) {
                                // Only non-pending orders reach the assigned list, and they are
                                // converted to the list row model first. The comparison with
                                // "Pending" is exact and case-sensitive.
                                if (orderModel.status != "Pending") {
                                    onAssignedOrder(OndemandOrderEntity().toAssignedListModel(orderModel))
                                }
                            }
                        }
                        "order_details" -> {
                            // The id check comes first, so an order for a different details page
                            // is dropped even when a callback is set. Unlike the other screens,
                            // this one receives the full order model rather than a list row.
                            if (orderModel.orderId == currentOrderId) {
                                if (onOrderDetails != null) {
                                    if (orderModel.status != "Pending") {
                                        onOrderDetails(orderModel)
                                    }
                                }
                            }
                        }
                        "main" -> {
                            // The main screen receives the same list row model as the assigned
                            // list.
                            if (onMain != null) {
                                if (orderModel.status != "Pending") {
                                    onMain(OndemandOrderEntity().toAssignedListModel(orderModel))
                                }
                            }
                        }
                        "for_you" -> {
                            if (onForYou != null) {
                                // This is the inverse of the other screens. For example, an order
                                // with status "Pending" reaches only "for_you", while any other
                                // status reaches the other three screens but never this one.
                                if (orderModel.status == "Pending") {

                                    OndemandOrderEntity()

                                    // The on-demand card gets the pickup and the dropoffs plus the
                                    // vehicle type. It is also the only variant here that copies
                                    // the waiting time.
                                    val forYouOrdersListModel: ForYouOrdersListModel =
                                        ForYouOndemandOrdersListModel(
                                            orderModel.pickup,
                                            orderModel.dropoffs,
                                            orderModel.vehicleType
                                        )

                                    // Fields shared by every card variant are set after
                                    // construction; each constructor takes only the location data
                                    // for its variant.
                                    forYouOrdersListModel.orderId = orderModel.orderId
                                    forYouOrdersListModel.orderCode = orderModel.orderCode
                                    forYouOrdersListModel.price = orderModel.price
                                    forYouOrdersListModel.paymentMethod = orderModel.paymentMethod
                                    forYouOrdersListModel.service = orderModel.service
                                    forYouOrdersListModel.createdAt = orderModel.createdAt
                                    forYouOrdersListModel.distance = orderModel.distance
                                    forYouOrdersListModel.duration = orderModel.duration
                                    forYouOrdersListModel.waitingTime = orderModel.waitingTime
                                    forYouOrdersListModel.scheduledAt = orderModel.scheduledAt
                                    forYouOrdersListModel.note = orderModel.note
                                    // This is set after service is assigned, so the worded list is
                                    // written onto the service that the card now holds.
                                    forYouOrdersListModel.service.serviceList =
                                        ServiceEntity.getServicesByAlias(orderModel.service.options)

                                    // The card is delivered to the for_you callback.
                                    onForYou(forYouOrdersListModel)
                                }
                            }
                        }
                    }

                } else if (orderModel is PickupOrderModel) {


                    // The pickup branch follows the same screen dispatch as on-demand, using
                    // PickupOrderEntity for date formatting and row conversion.
                    PickupOrderEntity().formatDates(date, orderModel)

                    when (screen) {
                        "assigned_order_list" -> {
                            if (onAssignedOrder != null) {
                                if (orderModel.status != "Pending") {
                                    onAssignedOrder(PickupOrderEntity().toAssignedListModel(orderModel))
                                }
                            }
                        }
                        "order_details" -> {
                            if (orderModel.orderId == currentOrderId) {
                                if (onOrderDetails != null) {
                                    if (orderModel.status != "Pending") {
                                        onOrderDetails(orderModel)
                                    }
                                }
                            }
                        }
                        "main" -> {
                            if (onMain != null) {
                                if (orderModel.status != "Pending") {
                                    onMain(PickupOrderEntity().toAssignedListModel(orderModel))
                                }
                            }
                        }
                        "for_you" -> {
                            if (onForYou != null) {
                                if (orderModel.status == "Pending") {

                                    PickupOrderEntity()

                                    // Pickup cards are built from the single pickup location.
                                    // Unlike on-demand cards, they get no dropoffs, vehicle type
                                    // or waiting time.
                                    val forYouOrdersListModel: ForYouOrdersListModel =
                                        ForYouPickupOrderListModel(orderModel.pickup)

                                    forYouOrdersListModel.orderId = orderModel.orderId
                                    forYouOrdersListModel.orderCode = orderModel.orderCode
                                    forYouOrdersListModel.price = orderModel.price
                                    forYouOrdersListModel.paymentMethod = orderModel.paymentMethod
                                    forYouOrdersListModel.service = orderModel.service
                                    forYouOrdersListModel.createdAt = orderModel.createdAt
                                    forYouOrdersListModel.distance = orderModel.distance
                                    forYouOrdersListModel.duration = orderModel.duration
                                    forYouOrdersListModel.scheduledAt = orderModel.scheduledAt
                                    forYouOrdersListModel.note = orderModel.note
                                    forYouOrdersListModel.service.serviceList =
                                        ServiceEntity.getServicesByAlias(orderModel.service.options)

                                    // The pickup card is delivered to the for_you callback.
                                    onForYou(forYouOrdersListModel)
                                }
                            }
                        }
                    }


                } else if (orderModel is DeliveryOrderModel) {


                    // The delivery branch follows the same screen dispatch again, using
                    // DeliveryOrderEntity for date formatting and row conversion.
                    DeliveryOrderEntity().formatDates(date, orderModel)

                    when (screen) {
                        "assigned_order_list" -> {
                            if (onAssignedOrder != null) {
                                if (orderModel.status != "Pending") {
                                    onAssignedOrder(DeliveryOrderEntity().toAssignedListModel(orderModel))
                                }
                            }
                        }
                        "order_details" -> {
                            if (orderModel.orderId == currentOrderId) {
                                if (onOrderDetails != null) {
                                    if (orderModel.status != "Pending") {
                                        onOrderDetails(orderModel)
                                    }
                                }
                            }
                        }
                        "main" -> {
                            if (onMain != null) {
                                if (orderModel.status != "Pending") {
                                    onMain(DeliveryOrderEntity().toAssignedListModel(orderModel))
                                }
                            }
                        }
                        "for_you" -> {
                            if (onForYou != null) {
                                if (orderModel.status == "Pending") {

                                    DeliveryOrderEntity()

                                    // Delivery cards are built from the single dropoff location,
                                    // and waiting time is not copied.
                                    val forYouOrdersListModel: ForYouOrdersListModel =
                                        ForYouDeliveryOrderListModel(orderModel.dropoff)

                                    forYouOrdersListModel.orderId = orderModel.orderId
                                    forYouOrdersListModel.orderCode = orderModel.orderCode
                                    forYouOrdersListModel.price = orderModel.price
                                    forYouOrdersListModel.paymentMethod = orderModel.paymentMethod
                                    forYouOrdersListModel.service = orderModel.service
                                    forYouOrdersListModel.createdAt = orderModel.createdAt
                                    forYouOrdersListModel.distance = orderModel.distance
                                    forYouOrdersListModel.duration = orderModel.duration
                                    forYouOrdersListModel.scheduledAt = orderModel.scheduledAt
                                    forYouOrdersListModel.note = orderModel.note
                                    forYouOrdersListModel.service.serviceList =
                                        ServiceEntity.getServicesByAlias(orderModel.service.options)

                                    // The delivery card is delivered to the for_you callback.
                                    onForYou(forYouOrdersListModel)
                                }
                            }
                        }
                    }
                }

            }
        }

        // The key is the screen name plus "_new", so screen "main" registers under "main_new". Any
        // listener already stored under that key is removed before the new one is stored, which
        // leaves one listener per screen key.
        if (orderController.orderListeners[screen + "_new"] != null) {
            orderController.orderListeners.remove(screen + "_new")
        }
        // The listener is only stored here. The controller decides when onNewOrder runs and on
        // which thread.
        orderController.orderListeners[screen + "_new"] = listener
    }

}
