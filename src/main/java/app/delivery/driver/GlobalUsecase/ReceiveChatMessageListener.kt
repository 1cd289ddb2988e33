package app.delivery.driver.GlobalUsecase

import app.delivery.driver.Interfaces.IReceiveChatMessage
import app.delivery.driver.Model.ChatMessageModel

/**
 * An empty orderId means messages of every order are passed on.
 */
class ReceiveChatMessageListener(
	private val orderId: String,
	private val	usecase: ReceiveChatMessageUsecase,
	private val callback: (chatMessage: ChatMessageModel) -> Unit
): IReceiveChatMessage {
	override fun receive(model: ChatMessageModel) {
		// With an order id set, messages of other orders are ignored
		if (orderId.isNotEmpty()) {
			if (model.orderId != orderId) return
		}
		
		// The model is changed in place: its date is set to the formatted timestamp
		// before the callback runs.
		model.date = usecase.date.formatDateTime(model.timestamp)
		callback(model)
	}
}
