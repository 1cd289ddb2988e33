package app.delivery.driver.features.Main.OrderDetails

import app.delivery.driver.GlobalUsecase.ReceiveChatMessageUsecase_Factory
import app.delivery.driver.GlobalUsecase.RemoveListenersEventUsecase_Factory
import app.delivery.driver.core.Socket.EventRouter.DefaultEventService_Factory
import app.delivery.driver.core.exception.HttpApiError
import app.delivery.driver.features.Main.OrderDetails.Chat.Usecase.NotifySeenChatMessageUsecase_Factory
import app.delivery.driver.features.Main.OrderDetails.Chat.Usecase.SeenMessageUsecase_Factory
import app.delivery.driver.features.Main.OrderDetails.Chat.ViewModel.ChatViewModel
import app.delivery.driver.features.Main.OrderDetails.Chat.ViewModel.ChatViewModel_Factory
import global.pickup.driver.features.Main.OrderDetails.Chat.Usecase.GetChatMessagesUsecase_Factory
import global.pickup.driver.features.Main.OrderDetails.Chat.Usecase.GetQuickChatMessagesUsecase_Factory
import global.pickup.driver.features.Main.OrderDetails.Chat.Usecase.SendChatMessageUsecase_Factory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The chat's view model, built by its factory as ChatComponent builds it, called as the chat
 * screen calls it; the customer's side is the stub server's.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ChatViewModelTest {

    private val graph = OrderDetailsGraph().signIn()

    private val viewModel: ChatViewModel = with(graph) {
        ChatViewModel_Factory(
            GetChatMessagesUsecase_Factory(orderRepo, date),
            GetQuickChatMessagesUsecase_Factory(orderRepo),
            SendChatMessageUsecase_Factory(orderRepo, date, driverLocal),
            DefaultEventService_Factory(defaultEventController, driverLocal),
            ReceiveChatMessageUsecase_Factory(orderController, date),
            NotifySeenChatMessageUsecase_Factory(orderController),
            SeenMessageUsecase_Factory(driverLocal, orderRepo),
            RemoveListenersEventUsecase_Factory(orderController, defaultEventController, routeController, stopController)
        ).get()
    }

    @After
    fun stop() = graph.stop()

    @Test
    fun theDriverSendsTypedAndQuickMessagesAndTheCustomersReplyArrives() {
        graph.connect()
        viewModel.loadMessages("ord-105")
        viewModel.refresh()
        graph.await { viewModel.messages.value != null && viewModel.quickMessages.value != null }
        assertEquals(listOf("I'm on my way", "Please ring twice"), viewModel.messages.value!!.map { it.message })
        assertTrue(viewModel.messages.value!!.all { it.date.isNotEmpty() })

        viewModel.sendMessage("ord-105", "Two minutes away")
        graph.await { viewModel.sentMessage.value != null }
        assertEquals("Two minutes away", viewModel.sentMessage.value!!.message)
        assertEquals("driver", viewModel.sentMessage.value!!.senderType)

        val quick = viewModel.quickMessages.value!!.first { it.id == "qm-2" }
        viewModel.sendQuickMessage("ord-105", quick)
        graph.await { viewModel.sentMessage.value!!.message == "I have arrived" }

        graph.server.sendCustomerMessage("ord-105", "Coming down")
        graph.await { viewModel.receivedMessage.value != null }
        assertEquals("Coming down", viewModel.receivedMessage.value!!.message)
        // the customer has seen the driver's messages: they are read again with their seen marks
        graph.await { viewModel.messages.value!!.filter { it.senderType == "driver" }.all { it.seen } }
    }

    @Test
    fun aMessageForAFinishedOrderIsRefused() {
        viewModel.sendMessage("ord-106", "Hello")
        graph.await { viewModel.sendError.value != null }
        assertEquals(HttpApiError.NotAvailableSendingMessage, viewModel.sendError.value!!.type)
    }
}
