/*
 * WAITING: not compiled yet. These tests drive the order details screen, its chat, receipt,
 * surcharge sheets and contact sheet; the screens wait for MainActivity (README, "Out of the
 * build"). When they are in the build, move this file under src/test/kotlin/...: it needs
 * ApplicationComponent's five order-details accessors. OrderDetailsViewModelTest, ChatViewModelTest
 * and ReceiptAndSurchargesTest drive the same jobs through the view models meanwhile.
 */
package app.delivery.driver.features.Main.OrderDetails

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import app.delivery.driver.AndroidApplication
import app.delivery.driver.GlobalUsecase.DialogsConfigUsecase_Factory
import app.delivery.driver.GlobalUsecase.DriverStatusUsecase_Factory
import app.delivery.driver.GlobalUsecase.ReceiveChatMessageUsecase_Factory
import app.delivery.driver.GlobalUsecase.RemoveListenersEventUsecase_Factory
import app.delivery.driver.core.Socket.EventRouter.DefaultEventService_Factory
import app.delivery.driver.core.di.ApplicationComponent
import app.delivery.driver.core.di.viewmodel.DaggerViewModelFactory
import app.delivery.driver.features.Main.Assigned.UseCase.NewOrderUsecase_Factory
import app.delivery.driver.features.Main.OrderDetails.CancelReason.Usecase.DeliveryOrderCancelReasonUsecase_Factory
import app.delivery.driver.features.Main.OrderDetails.CancelReason.Usecase.OndemandOrderCancelReasonUsecase_Factory
import app.delivery.driver.features.Main.OrderDetails.CancelReason.Usecase.PickupOrderCancelReasonUsecase_Factory
import app.delivery.driver.features.Main.OrderDetails.CancelReason.Usecase.SetDeliveryOrderCancelReasonUsecase_Factory
import app.delivery.driver.features.Main.OrderDetails.CancelReason.Usecase.SetOndemandOrderCancelReasonUsecase_Factory
import app.delivery.driver.features.Main.OrderDetails.CancelReason.Usecase.SetPickupOrderCancelReasonUsecase_Factory
import app.delivery.driver.features.Main.OrderDetails.CancelReason.View.CancelReasonDialog
import app.delivery.driver.features.Main.OrderDetails.CancelReason.ViewModel.CancelReasonViewModel
import app.delivery.driver.features.Main.OrderDetails.CancelReason.ViewModel.CancelReasonViewModel_Factory
import app.delivery.driver.features.Main.OrderDetails.CancelReason.di.CancelReasonComponent
import app.delivery.driver.features.Main.OrderDetails.Chat.Usecase.NotifySeenChatMessageUsecase_Factory
import app.delivery.driver.features.Main.OrderDetails.Chat.Usecase.SeenMessageUsecase_Factory
import app.delivery.driver.features.Main.OrderDetails.Chat.View.ChatFragment
import app.delivery.driver.features.Main.OrderDetails.Chat.ViewModel.ChatViewModel
import app.delivery.driver.features.Main.OrderDetails.Chat.ViewModel.ChatViewModel_Factory
import app.delivery.driver.features.Main.OrderDetails.Chat.di.ChatComponent
import app.delivery.driver.features.Main.OrderDetails.ProofDelivery.Usecase.DoneDropoffs_Factory
import app.delivery.driver.features.Main.OrderDetails.Receipt.Usecase.OrderReceiptUsecase_Factory
import app.delivery.driver.features.Main.OrderDetails.Receipt.View.ReceiptDialog
import app.delivery.driver.features.Main.OrderDetails.Receipt.ViewModel.ReceiptViewModel
import app.delivery.driver.features.Main.OrderDetails.Receipt.ViewModel.ReceiptViewModel_Factory
import app.delivery.driver.features.Main.OrderDetails.Receipt.di.ReceiptComponent
import app.delivery.driver.features.Main.OrderDetails.Surcharge.AddSurcharge.Usecase.AddSurchargeUsecase_Factory
import app.delivery.driver.features.Main.OrderDetails.Surcharge.AddSurcharge.View.AddSurchargeDialog
import app.delivery.driver.features.Main.OrderDetails.Surcharge.AddSurcharge.ViewModel.AddSurchargeViewModel
import app.delivery.driver.features.Main.OrderDetails.Surcharge.AddSurcharge.ViewModel.AddSurchargeViewModel_Factory
import app.delivery.driver.features.Main.OrderDetails.Surcharge.AddSurcharge.di.AddSurchargeComponent
import app.delivery.driver.features.Main.OrderDetails.Surcharge.SurchargeList.Usecase.GetSurchargesUsecase_Factory
import app.delivery.driver.features.Main.OrderDetails.Surcharge.SurchargeList.View.SurchargeListBottomSheet
import app.delivery.driver.features.Main.OrderDetails.Surcharge.SurchargeList.ViewModel.SurchargeListViewModel
import app.delivery.driver.features.Main.OrderDetails.Surcharge.SurchargeList.ViewModel.SurchargeListViewModel_Factory
import app.delivery.driver.features.Main.OrderDetails.Surcharge.SurchargeList.di.SurchargeListComponent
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
import app.delivery.driver.features.Main.OrderDetails.ProofPickup.Usecase.OndemandOrderPickupProofPhotoUsecase_Factory
import app.delivery.driver.features.Main.OrderDetails.ProofPickup.Usecase.PickupOrderProofPhotoUsecase_Factory
import app.delivery.driver.features.Main.OrderDetails.ProofPickup.View.ProofPickupDialog
import app.delivery.driver.features.Main.OrderDetails.ProofPickup.ViewModel.ProofPickupViewModel
import app.delivery.driver.features.Main.OrderDetails.ProofPickup.ViewModel.ProofPickupViewModel_Factory
import app.delivery.driver.features.Main.OrderDetails.ProofPickup.di.ProofPickupComponent
import app.delivery.driver.features.Main.OrderDetails.Usecase.RemoveOrderUsecase_Factory
import app.delivery.driver.features.Main.OrderDetails.Usecase.StartDeliveryOrderUsecase_Factory
import app.delivery.driver.features.Main.OrderDetails.Usecase.StartOndemadOrderUsecase_Factory
import app.delivery.driver.features.Main.OrderDetails.Usecase.StartPickupOrderUsecase_Factory
import app.delivery.driver.features.Main.OrderDetails.Usecase.UpdatedOrderUsecase_Factory
import app.delivery.driver.features.Main.OrderDetails.View.OndemandOrderDetailsFragment
import app.delivery.driver.features.Main.OrderDetails.ViewModel.OrderDetailsViewModel
import app.delivery.driver.features.Main.OrderDetails.ViewModel.OrderDetailsViewModel_Factory
import app.delivery.driver.features.Main.OrderDetails.di.OrderDetailsComponent
import app.delivery.driver.features.MainActivity.Usecase.DriverInfoUsecase_Factory
import com.snapbox.driver.R
import global.pickup.driver.features.Main.OrderDetails.Chat.Usecase.GetChatMessagesUsecase_Factory
import global.pickup.driver.features.Main.OrderDetails.Chat.Usecase.GetQuickChatMessagesUsecase_Factory
import global.pickup.driver.features.Main.OrderDetails.Chat.Usecase.SendChatMessageUsecase_Factory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.lang.reflect.Proxy
import javax.inject.Provider

@RunWith(RobolectricTestRunner::class)
class OrderDetailsScreensTest {

    private val graph = OrderDetailsGraph().signIn()

    @After
    fun stop() = graph.stop()

    private fun factory(type: Class<out ViewModel>, provider: Provider<out ViewModel>) = DaggerViewModelFactory(mapOf(type to provider))

    /** The order details components as DaggerApplicationComponent's *ComponentImpl inject, behind the application's appComponent. */
    private val components: List<Any> = with(graph) {
        listOf(
            object : OrderDetailsComponent {
                override fun inject(fragment: OndemandOrderDetailsFragment) {
                    fragment.viewModelFactory = factory(OrderDetailsViewModel::class.java, OrderDetailsViewModel_Factory(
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
                        DriverStatusUsecase_Factory(driverLocal)))
                    fragment.qCalendar = date.get()
                }
            },
            object : ChatComponent {
                override fun inject(fragment: ChatFragment) {
                    fragment.viewModelFactory = factory(ChatViewModel::class.java, ChatViewModel_Factory(
                        GetChatMessagesUsecase_Factory(orderRepo, date), GetQuickChatMessagesUsecase_Factory(orderRepo),
                        SendChatMessageUsecase_Factory(orderRepo, date, driverLocal),
                        DefaultEventService_Factory(defaultEventController, driverLocal),
                        ReceiveChatMessageUsecase_Factory(orderController, date),
                        NotifySeenChatMessageUsecase_Factory(orderController), SeenMessageUsecase_Factory(driverLocal, orderRepo),
                        RemoveListenersEventUsecase_Factory(orderController, defaultEventController, routeController, stopController)))
                    fragment.qCalendar = date.get()
                }
            },
            object : ReceiptComponent {
                override fun inject(target: ReceiptDialog) {
                    target.viewModelFactory = factory(ReceiptViewModel::class.java, ReceiptViewModel_Factory(OrderReceiptUsecase_Factory(driverLocal, orderRepo)))
                    target.qCalendar = date.get()
                }
            },
            object : SurchargeListComponent {
                override fun inject(surchargeListBottomSheet: SurchargeListBottomSheet) {
                    surchargeListBottomSheet.viewModelFactory = factory(SurchargeListViewModel::class.java, SurchargeListViewModel_Factory(GetSurchargesUsecase_Factory(serviceRepo)))
                    surchargeListBottomSheet.qCalendar = date.get()
                }
            },
            object : CancelReasonComponent {
                override fun inject(cancelReasonDialog: CancelReasonDialog) {
                    cancelReasonDialog.viewModelFactory = factory(CancelReasonViewModel::class.java, CancelReasonViewModel_Factory(
                        OndemandOrderCancelReasonUsecase_Factory(ondemandOrderRepo, contextProvider),
                        PickupOrderCancelReasonUsecase_Factory(pickupOrderRepo, contextProvider),
                        DeliveryOrderCancelReasonUsecase_Factory(deliveryOrderRepo, contextProvider),
                        SetOndemandOrderCancelReasonUsecase_Factory(ondemandOrderRepo, driverLocal),
                        SetPickupOrderCancelReasonUsecase_Factory(pickupOrderRepo, driverLocal),
                        SetDeliveryOrderCancelReasonUsecase_Factory(deliveryOrderRepo, driverLocal)))
                    cancelReasonDialog.qCalendar = date.get()
                }
            },
            object : AddSurchargeComponent {
                override fun inject(addSurchargeDialog: AddSurchargeDialog) {
                    addSurchargeDialog.viewModelFactory = factory(AddSurchargeViewModel::class.java,
                        AddSurchargeViewModel_Factory(AddSurchargeUsecase_Factory(ondemandOrderRepo, driverLocal, date, contextProvider)))
                    addSurchargeDialog.qCalendar = date.get()
                }
            },
            object : ProofPickupComponent {
                override fun inject(proofPickupDialog: ProofPickupDialog) {
                    proofPickupDialog.viewModelFactory = factory(ProofPickupViewModel::class.java, ProofPickupViewModel_Factory(
                        PickupOndemandOrderUsecase_Factory(ondemandOrderRepo, date, driverLocal), PickupPickupOrderUsecase_Factory(driverLocal, pickupOrderRepo, date),
                        OndemandOrderPickupProofPhotoUsecase_Factory(driverLocal, ondemandOrderRepo, date), PickupOrderProofPhotoUsecase_Factory(driverLocal, pickupOrderRepo, date)))
                    proofPickupDialog.qCalendar = date.get()
                }
            })
    }

    /** Opens the screen for the order as the assigned list does (args orderId and from). */
    private fun open(orderId: String): OndemandOrderDetailsFragment {
        val app = RuntimeEnvironment.getApplication() as AndroidApplication
        app.appComponent = Proxy.newProxyInstance(app.classLoader, arrayOf(ApplicationComponent::class.java)) { _, method, _ ->
            components.firstOrNull { method.returnType.isInstance(it) } ?: throw UnsupportedOperationException(method.name)
        } as ApplicationComponent
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = OndemandOrderDetailsFragment()
        fragment.arguments = Bundle().apply { putString("orderId", orderId); putString("from", "acceptedFragment") }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text.toString().takeIf { it.isNotEmpty() })
        view is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun RecyclerView.laidOut() = apply {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0)
        layout(0, 0, 1080, 4000)
    }

    @Test
    fun anOnDemandOrderIsShownStartedArrivedAndItsPickupAsksForTheProof() {
        val fragment = open("ord-104")
        val content = fragment.binding!!.orderDetailsContent
        graph.await { content.addressActionButton.text == "Start" }
        content.addressRcy.laidOut()
        val shown = texts(fragment.requireView())
        for (text in listOf("Order OD104", "Haarlemmerstraat 60", "Bakery", "Rozengracht 100", "Sam Carter", "Bike courier", "Fragile", "Bike")) {
            assertTrue(text, text in shown)
        }

        content.addressActionButton.performClick()
        assertEquals("", content.addressActionButton.text.toString())
        graph.await { content.addressActionButton.text == "Arrived" }
        content.addressActionButton.performClick()
        graph.await { content.addressActionButton.text == "Pick up" }
        // the service asks for a photo at pickup: the proof dialog takes over
        content.addressActionButton.performClick()
        graph.await { fragment.proofDialog?.isAdded == true }
    }

    @Test
    fun aRefusedMoveShowsTheOrderAsItStands() {
        val fragment = open("ord-303")
        val content = fragment.binding!!.orderDetailsContent
        graph.await { content.addressActionButton.text == "Start" }
        graph.server.changeOrderStatus("ord-303", "Started")
        content.addressActionButton.performClick()
        graph.await { !fragment.callClicked }
        assertEquals("Start", content.addressActionButton.text.toString())
        assertTrue(content.addressActionProgressBar.visibility != View.VISIBLE)
    }

    @Test
    fun cancellingAsksFirstThenForTheReason() {
        val fragment = open("ord-203")
        val content = fragment.binding!!.orderDetailsContent
        graph.await { content.cancelTextView.isShown }
        content.cancelTextView.performClick()
        ShadowDialog.getLatestDialog().requireViewById<TextView>(R.id.binaryPositiveButton).performClick()
        graph.await { fragment.childFragmentManager.fragments.any { it is CancelReasonDialog } }
        assertEquals("DriverCanceled", fragment.orderDetailsViewModel!!.order.value!!.status)
    }

    @Test
    fun aSurchargeIsAddedFromTheServicesListAndShowsOnTheReceipt() {
        val fragment = open("ord-105")
        val content = fragment.binding!!.orderDetailsContent
        graph.await { content.surchargeButton.isShown }
        content.surchargeButton.performClick()
        graph.await { fragment.surchargeListSheet?.view?.findViewById<RecyclerView>(R.id.surchargeRcy)?.adapter?.itemCount == 2 }
        val list = fragment.surchargeListSheet!!.requireView().requireViewById<RecyclerView>(R.id.surchargeRcy).laidOut()
        list.getChildAt(0).requireViewById<TextView>(R.id.surchargeTitleTextView).performClick()
        graph.await { fragment.surchargeListSheet!!.childFragmentManager.fragments.any { it is AddSurchargeDialog && it.view != null } }
        val add = fragment.surchargeListSheet!!.childFragmentManager.fragments.filterIsInstance<AddSurchargeDialog>().single()
        add.requireView().requireViewById<EditText>(R.id.priceEditText).setText("4")
        add.requireView().requireViewById<TextView>(R.id.saveButton).performClick()
        graph.await { fragment.surchargeListSheet?.isAdded != true }

        content.receiptButton.performClick()
        graph.await { fragment.receiptDialog?.view?.findViewById<RecyclerView>(R.id.priceRcy)?.isShown == true }
        val rows = texts(fragment.receiptDialog!!.requireView().requireViewById<RecyclerView>(R.id.priceRcy).laidOut())
        assertTrue(rows.toString(), "Waiting time" in rows && "4.00" in rows && "22.00" in rows)
    }

    @Test
    fun theChatSendsAMessageAndShowsTheCustomersReply() {
        graph.connect()
        val fragment = open("ord-105")
        val content = fragment.binding!!.orderDetailsContent
        graph.await { content.chatButton.isShown }
        content.chatButton.performClick()
        graph.await { fragment.childFragmentManager.fragments.any { it is ChatFragment && it.view != null && !it.isLoading } }
        val chat = fragment.childFragmentManager.fragments.filterIsInstance<ChatFragment>().single()
        assertEquals(listOf("I'm on my way", "Please ring twice"), chat.messages.map { it.message })
        chat.binding!!.messageInput.setText("Two minutes away")
        chat.binding!!.sendButton.performClick()
        graph.await { chat.messages.any { it.message == "Two minutes away" } }
        graph.server.sendCustomerMessage("ord-105", "Coming down")
        graph.await { chat.messages.any { it.message == "Coming down" } }
        assertEquals("ord-105", AndroidApplication.activeChatOrderId)
    }

    @Test
    fun theContactsAndTheNavigationToTheNextStop() {
        val fragment = open("ord-104")
        val content = fragment.binding!!.orderDetailsContent
        graph.await { content.callButton.isShown }
        content.callButton.performClick()
        graph.await { fragment.contactDialog?.view != null }
        assertTrue(texts(fragment.contactDialog!!.requireView()).containsAll(listOf("Call the customer", "+31600000101")))
        fragment.contactDialog!!.dismiss()

        // the overlay question first; "Not now" hands the next stop (the pickup) to a navigation app
        content.navigateButton.performClick()
        ShadowDialog.getLatestDialog().requireViewById<View>(R.id.denyButton).performClick()
        val intent: Intent = shadowOf(fragment.requireActivity()).nextStartedActivity
        assertEquals("geo:52.38,4.889?q=52.38,4.889", intent.data.toString())
    }
}
