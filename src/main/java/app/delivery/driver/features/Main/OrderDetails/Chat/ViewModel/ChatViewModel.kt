/*
 * Works for one order at a time and posts every outcome to LiveData that the fragment observes.
 * loadMessages is the entry point: the first call for an order registers three listeners under the
 * screen key, and every call re-reads the history. A new message, a seen notice and a reconnect
 * each lead back into loadMessages or into markSeen. Typed and quick messages both go through the
 * private send, differing only in the quick-message id.
 */
package app.delivery.driver.features.Main.OrderDetails.Chat.ViewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import app.delivery.driver.GlobalUsecase.ReceiveChatMessageUsecase
import app.delivery.driver.GlobalUsecase.RemoveListenersEventUsecase
import app.delivery.driver.Model.ChatMessageModel
import app.delivery.driver.Model.QuickMessageModel
import app.delivery.driver.core.Socket.EventRouter.DefaultEventService
import app.delivery.driver.core.parents.BaseViewModel
import app.delivery.driver.core.parents.Result.OperationError
import app.delivery.driver.core.parents.Result.UsecaseResult
import app.delivery.driver.features.Main.OrderDetails.Chat.Usecase.NotifySeenChatMessageUsecase
import app.delivery.driver.features.Main.OrderDetails.Chat.Usecase.SeenMessageUsecase
import global.pickup.driver.features.Main.OrderDetails.Chat.Usecase.GetChatMessagesUsecase
import global.pickup.driver.features.Main.OrderDetails.Chat.Usecase.GetQuickChatMessagesUsecase
import global.pickup.driver.features.Main.OrderDetails.Chat.Usecase.SendChatMessageUsecase

import kotlinx.coroutines.launch

/**
 * The chat with the customer of one order: its messages, the quick messages, what the driver
 * sends and what the customer writes while the chat is open. Messages the customer wrote are
 * marked seen as the driver gets them; when the customer has seen the driver's, the messages are
 * read again with their seen marks.
 */
class ChatViewModel(
    private val getChatMessagesUsecase: GetChatMessagesUsecase,
    private val getQuickChatMessagesUsecase: GetQuickChatMessagesUsecase,
    private val sendChatMessageUsecase: SendChatMessageUsecase,
    private val defaultEventService: DefaultEventService,
    private val receiveChatMessageUsecase: ReceiveChatMessageUsecase,
    private val notifySeenChatMessageUsecase: NotifySeenChatMessageUsecase,
    private val seenMessageUsecase: SeenMessageUsecase,
    private val removeListenersEventUsecase: RemoveListenersEventUsecase
) : BaseViewModel() {

    val messages = MutableLiveData<ArrayList<ChatMessageModel>>()
    val quickMessages = MutableLiveData<ArrayList<QuickMessageModel>>()
    val loadError = MutableLiveData<OperationError>()
    val sentMessage = MutableLiveData<ChatMessageModel>()
    val sendError = MutableLiveData<OperationError>()
    val receivedMessage = MutableLiveData<ChatMessageModel>()

    /**
     * The key every listener is registered under. Removal in onCleared uses the same key, so the
     * two must match.
     */
    private val screen = "chat"
    /**
     * Tracks the order the listeners were registered for. A repeat call for the same order skips
     * registration, so listeners are not added twice.
     */
    private var orderId = ""

    fun loadMessages(orderId: String) {
        if (this.orderId != orderId) {
            this.orderId = orderId
            receiveChatMessageUsecase.listenToChatMessage(orderId, screen) {
                receivedMessage.value = it
                // The message is posted to the fragment first, then reported as seen if the
                // customer wrote it and it is not yet seen.
                markSeen(it)
            }
            // A seen notice re-reads the whole history with its new seen marks. Because orderId
            // already matches, this nested call registers nothing again.
            notifySeenChatMessageUsecase.listenToChatMessageSeen(orderId, screen) { loadMessages(orderId) }
            // After a reconnect the history is read again, so messages that arrived while the
            // connection was down still appear.
            defaultEventService.listenToReconnect(screen, false) { loadMessages(orderId) }
        }
        viewModelScope.launch {
            when (val result = getChatMessagesUsecase.getChatMessage(orderId)) {
                is UsecaseResult.Success -> {
                    messages.value = result.data
                    // Only the newest message is checked. With two unseen customer messages m1 and
                    // m2, only m2 is reported as seen.
                    result.data.lastOrNull()?.let { markSeen(it) }
                }
                is UsecaseResult.Error -> loadError.value = result.error
                else -> {}
            }
        }
    }

    /** Reads the quick messages again. */
    @Suppress("UNCHECKED_CAST")
    fun refresh() {
        viewModelScope.launch {
            // The cast checks only that the data is an ArrayList, not its element type. Errors
            // share loadError with the history, so one retry dialog covers both.
            when (val result = getQuickChatMessagesUsecase.getQuickMessage()) {
                is UsecaseResult.Success -> quickMessages.value = result.data as ArrayList<QuickMessageModel>
                is UsecaseResult.Error -> loadError.value = result.error
                else -> {}
            }
        }
    }

    /**
     * A typed message is sent with an empty quick-message id, while sendQuickMessage passes the
     * quick message's own text and id.
     */
    fun sendMessage(orderId: String, text: String) = send(orderId, text, "")

    fun sendQuickMessage(orderId: String, quickMessage: QuickMessageModel) = send(orderId, quickMessage.message, quickMessage.id)

    private fun send(orderId: String, text: String, quickMessageId: String) {
        viewModelScope.launch {
            // Each send runs in its own coroutine. Results are posted as each request finishes,
            // and the fragment re-enables sending on either outcome.
            when (val result = sendChatMessageUsecase.sendMessage(orderId, text, quickMessageId)) {
                is UsecaseResult.Success -> sentMessage.value = result.data
                is UsecaseResult.Error -> sendError.value = result.error
                else -> {}
            }
        }
    }

    private fun markSeen(message: ChatMessageModel) {
        // Skips the driver's own messages and ones already seen. For example, a message with
        // senderType "customer" and seen false is reported.
        if (message.senderType == "driver" || message.seen) return
        // The result is not examined, so a failed seen report changes nothing on screen.
        viewModelScope.launch { seenMessageUsecase.seenMessage(message.id, message.orderId) }
    }

    override fun onCleared() {
        // Clearing also cancels viewModelScope, so any request still running is dropped and its
        // LiveData is not set.
        removeListenersEventUsecase.removeReconnectListener(screen)
        super.onCleared()
    }
}
