package app.delivery.driver.features.Main.OrderDetails.Chat.Usecase

import app.delivery.driver.Repository.Driver.DriverLocalRepo
import app.delivery.driver.Repository.Order.OrderRepo
import app.delivery.driver.core.parents.BaseUseCase

class SeenMessageUsecase(
    private val driverLocalRepo: DriverLocalRepo,
    private val orderRepo: OrderRepo
) : BaseUseCase() {

    /** Tells the server the driver has read the customer's message, as the stored driver. */
    suspend fun seenMessage(messageId: String, orderId: String) {
        orderRepo.seenMessage(messageId, orderId, driverLocalRepo.id)
    }
}
