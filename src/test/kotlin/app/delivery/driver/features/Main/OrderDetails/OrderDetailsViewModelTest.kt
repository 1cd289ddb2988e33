package app.delivery.driver.features.Main.OrderDetails

import app.delivery.driver.GlobalUsecase.DialogsConfigUsecase_Factory
import app.delivery.driver.GlobalUsecase.DriverStatusUsecase_Factory
import app.delivery.driver.GlobalUsecase.RemoveListenersEventUsecase_Factory
import app.delivery.driver.Model.DeliveryOrderModel
import app.delivery.driver.Model.OndemandOrderModel
import app.delivery.driver.Model.PickupOrderModel
import app.delivery.driver.core.Socket.EventRouter.DefaultEventService_Factory
import app.delivery.driver.core.exception.HttpApiError
import app.delivery.driver.features.Main.Assigned.UseCase.NewOrderUsecase_Factory
import app.delivery.driver.features.Main.OrderDetails.ProofDelivery.Usecase.DoneDropoffs_Factory
import app.delivery.driver.features.Main.OrderDetails.Usecase.BarcodeUsecase_Factory
import app.delivery.driver.features.Main.OrderDetails.Usecase.CancelDeliveryOrderUsecase_Factory
import app.delivery.driver.features.Main.OrderDetails.Usecase.CancelOndemandOrderUsecase_Factory
import app.delivery.driver.features.Main.OrderDetails.Usecase.CancelPickupOrderUsecase_Factory
import app.delivery.driver.features.Main.OrderDetails.Usecase.DoneDeliveryOrderUsecase_Factory
import app.delivery.driver.features.Main.OrderDetails.Usecase.DoneOndemandOrderUsecase_Factory
import app.delivery.driver.features.Main.OrderDetails.Usecase.DonePickupOrderUsecase_Factory
import app.delivery.driver.features.Main.OrderDetails.Usecase.DriverArriveUsecase_Factory
import app.delivery.driver.features.Main.OrderDetails.Usecase.OrderInfoUsecase_Factory
import app.delivery.driver.features.Main.OrderDetails.Usecase.PickupOndemandOrderUsecase_Factory
import app.delivery.driver.features.Main.OrderDetails.Usecase.PickupPickupOrderUsecase_Factory
import app.delivery.driver.features.Main.OrderDetails.Usecase.RemoveOrderUsecase_Factory
import app.delivery.driver.features.Main.OrderDetails.Usecase.StartDeliveryOrderUsecase_Factory
import app.delivery.driver.features.Main.OrderDetails.Usecase.StartOndemadOrderUsecase_Factory
import app.delivery.driver.features.Main.OrderDetails.Usecase.StartPickupOrderUsecase_Factory
import app.delivery.driver.features.Main.OrderDetails.Usecase.UpdatedOrderUsecase_Factory
import app.delivery.driver.features.Main.OrderDetails.ViewModel.OrderDetailsViewModel
import app.delivery.driver.features.Main.OrderDetails.ViewModel.OrderDetailsViewModel_Factory
import app.delivery.driver.features.MainActivity.Usecase.DriverInfoUsecase_Factory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The order details screen's view model, built by its factory as OrderDetailsComponent builds it,
 * called as the screen's buttons call it (the screen itself joins the build with MainActivity).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class OrderDetailsViewModelTest {

    private val graph = OrderDetailsGraph().signIn()

    private val viewModel: OrderDetailsViewModel = with(graph) {
        OrderDetailsViewModel_Factory(
            OrderInfoUsecase_Factory(orderRepo, driverLocal, date, contextProvider),
            StartOndemadOrderUsecase_Factory(ondemandOrderRepo, driverLocal, date),
            StartPickupOrderUsecase_Factory(pickupOrderRepo, driverLocal, date),
            StartDeliveryOrderUsecase_Factory(deliveryOrderRepo, driverLocal, date),
            PickupOndemandOrderUsecase_Factory(ondemandOrderRepo, date, driverLocal),
            DoneOndemandOrderUsecase_Factory(ondemandOrderRepo, date, driverLocal),
            PickupPickupOrderUsecase_Factory(driverLocal, pickupOrderRepo, date),
            DoneDeliveryOrderUsecase_Factory(driverLocal, deliveryOrderRepo, date),
            CancelOndemandOrderUsecase_Factory(ondemandOrderRepo, date, driverLocal),
            CancelPickupOrderUsecase_Factory(pickupOrderRepo, date, driverLocal),
            CancelDeliveryOrderUsecase_Factory(deliveryOrderRepo, date, driverLocal),
            UpdatedOrderUsecase_Factory(orderController),
            DefaultEventService_Factory(defaultEventController, driverLocal),
            DriverArriveUsecase_Factory(ondemandOrderRepo, driverLocal, date),
            DoneDropoffs_Factory(driverLocal, ondemandOrderRepo, date),
            DialogsConfigUsecase_Factory(appLocal),
            DriverInfoUsecase_Factory(driverLocal, customerRepo, appLocal),
            RemoveOrderUsecase_Factory(orderController),
            NewOrderUsecase_Factory(orderController, date, appLocal),
            BarcodeUsecase_Factory(orderRepo, driverLocal, date, contextProvider),
            RemoveListenersEventUsecase_Factory(orderController, defaultEventController, routeController, stopController),
            DonePickupOrderUsecase_Factory(pickupOrderRepo, date, driverLocal),
            DriverStatusUsecase_Factory(driverLocal)
        ).get()
    }

    @After
    fun stop() = graph.stop()

    private fun status() = viewModel.order.value?.status

    @Test
    fun anOrderOfEachKindOpensWithItsDetails() {
        viewModel.loadOrder("ord-104", null)
        graph.await { viewModel.order.value != null }
        val ondemand = viewModel.order.value as OndemandOrderModel
        assertEquals("Haarlemmerstraat 60", ondemand.pickup.address)
        assertEquals(listOf("Rozengracht 100"), ondemand.dropoffs.map { it.address })
        assertEquals("Sam Carter", ondemand.contact.name)
        assertEquals("Bike courier", ondemand.service.title)
        assertTrue(ondemand.date.isNotEmpty())

        viewModel.loadOrder("ord-203", null)
        graph.await { viewModel.order.value is PickupOrderModel }
        assertEquals("Van Woustraat 99", (viewModel.order.value as PickupOrderModel).pickup.address)

        // a scanned code opens its order too
        viewModel.loadOrder("", "DL303")
        graph.await { viewModel.order.value is DeliveryOrderModel }
        assertEquals("Wibautstraat 80", (viewModel.order.value as DeliveryOrderModel).dropoff.address)
    }

    @Test
    fun anOrderOfferedToTheDriverIsReportedRemovedAndAnUnknownOneFails() {
        viewModel.loadOrder("ord-101", null)
        graph.await { viewModel.loadError.value != null }
        assertEquals(HttpApiError.OrderRemoved, viewModel.loadError.value!!.type)

        viewModel.loadError.value = null
        viewModel.loadOrder("ord-999", null)
        graph.await { viewModel.loadError.value != null }
        assertTrue(viewModel.order.value == null)
    }

    @Test
    fun anOnDemandOrderGoesFromStartToFinishAndARefusedMoveIsReported() {
        viewModel.loadOrder("ord-104", null)
        graph.await { status() == "Assigned" }

        // arriving before starting is refused, and the order stays as it was
        viewModel.arriveOrder("ord-104")
        graph.await { viewModel.actionError.value != null }
        assertEquals(HttpApiError.InvalidDriverAction, viewModel.actionError.value!!.type)
        assertEquals("Assigned", status())

        viewModel.startOrder("ord-104")
        graph.await { status() == "Started" }
        viewModel.arriveOrder("ord-104")
        graph.await { status() == "Arrived" }
        viewModel.pickupOrder("ord-104")
        graph.await { status() == "PickedUp" }
        val dropoff = (viewModel.order.value as OndemandOrderModel).dropoffs.single()
        viewModel.doneDropoff("ord-104", dropoff.id)
        graph.await { (viewModel.order.value as OndemandOrderModel).dropoffs.single().status == "Done" }
        viewModel.finishOrder("ord-104")
        graph.await { status() == "Done" }
    }

    @Test
    fun aPickupOrderIsStartedPickedUpAndFinished() {
        viewModel.loadOrder("ord-203", null)
        graph.await { status() == "Assigned" }
        viewModel.startOrder("ord-203")
        graph.await { status() == "Started" }
        viewModel.pickupOrder("ord-203")
        graph.await { status() == "PickedUp" }
        viewModel.finishOrder("ord-203")
        graph.await { status() == "Done" }
    }

    @Test
    fun aDeliveryOrderIsStartedAndDelivered() {
        viewModel.loadOrder("ord-303", null)
        graph.await { status() == "Assigned" }
        viewModel.startOrder("ord-303")
        graph.await { status() == "Started" }
        viewModel.finishOrder("ord-303")
        graph.await { status() == "Done" }
    }

    @Test
    fun aCancelledOrderAsksForItsReason() {
        viewModel.loadOrder("ord-204", null)
        graph.await { status() == "Started" }
        viewModel.cancelOrder("ord-204")
        graph.await { viewModel.cancelledOrder.value != null }
        assertEquals("DriverCanceled", viewModel.cancelledOrder.value!!.status)
    }
}
