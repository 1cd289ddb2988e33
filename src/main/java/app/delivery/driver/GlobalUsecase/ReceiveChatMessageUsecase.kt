package app.delivery.driver.GlobalUsecase

import app.delivery.driver.Controller.OrderController
import app.delivery.driver.Model.ChatMessageModel
import app.delivery.driver.core.Date.QCalendar
import app.delivery.driver.core.parents.BaseUseCase
import javax.inject.Inject

/**
 * date is public so ReceiveChatMessageListener can format message timestamps with it.
 */
class ReceiveChatMessageUsecase @Inject constructor(
		private val orderController: OrderController,
		val date: QCalendar
	) : BaseUseCase() {

	/**
	 * One listener per screen (key screen + "_receiveChatMessage"): a later call for the same screen
	 * replaces the earlier one. An empty orderId passes on messages of every order.
	 */
	fun listenToChatMessage(orderId: String, screen: String, callback: (chatMessage: ChatMessageModel) -> Unit) {
		orderController.orderListeners[screen + "_receiveChatMessage"] = ReceiveChatMessageListener(orderId, this, callback)
	}
}
