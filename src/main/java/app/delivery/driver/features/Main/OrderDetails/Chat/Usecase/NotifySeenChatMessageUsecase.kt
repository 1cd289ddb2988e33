package app.delivery.driver.features.Main.OrderDetails.Chat.Usecase

import app.delivery.driver.Controller.OrderController
import app.delivery.driver.core.parents.BaseUseCase
import java.util.HashMap

class NotifySeenChatMessageUsecase(private val orderController: OrderController) : BaseUseCase() {

    /**
     * One listener per screen (key screen + "_chatMessageSeen"), told when the customer has seen
     * the driver's messages of orderId.
     */
    fun listenToChatMessageSeen(orderId: String, screen: String, callback: (HashMap<*, *>) -> Unit) {
        orderController.orderListeners[screen + "_chatMessageSeen"] = OrderSeenChatMessageListener(orderId, callback)
    }
}
