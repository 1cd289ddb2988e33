package app.delivery.driver.features.Main.OrderDetails.Chat.Usecase

import app.delivery.driver.Controller.OrderController
import app.delivery.driver.core.parents.BaseUseCase

class NotifySeenChatMessageUsecase(private val orderController: OrderController) : BaseUseCase() {


}
