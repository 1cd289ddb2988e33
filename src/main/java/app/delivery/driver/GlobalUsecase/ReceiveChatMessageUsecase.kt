package app.delivery.driver.GlobalUsecase

import app.delivery.driver.Controller.OrderController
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
	
}
