/*
 * Sends a message from the driver stored in DriverLocalRepo through OrderRepo with a fresh random
 * UUID, then returns the repository's message model with its timestamp formatted as a date.
 */
package global.pickup.driver.features.Main.OrderDetails.Chat.Usecase

import app.delivery.driver.Model.ChatMessageModel
import app.delivery.driver.Repository.Driver.DriverLocalRepo
import app.delivery.driver.Repository.Order.OrderRepo
import app.delivery.driver.core.Date.QCalendar
import app.delivery.driver.core.parents.BaseUseCase
import app.delivery.driver.core.parents.Result.RepoResult
import app.delivery.driver.core.parents.Result.UsecaseResult

import java.util.UUID

class SendChatMessageUsecase(
    private val driverLocalRepo: DriverLocalRepo,
    private val orderRepo: OrderRepo,
    private val date:QCalendar
) : BaseUseCase() {


    suspend fun sendMessage(receiverId:String, message:String, fromId:String): UsecaseResult<ChatMessageModel> {

        var driverId = driverLocalRepo.id
        // A new UUID is made on each call, so retrying sendMessage sends under a different id.
        var uuid = UUID.randomUUID().toString()


        return when (val result = orderRepo.sendMessageToCustomer(driverId,receiverId,message,uuid,fromId)) {
            is RepoResult.Success -> {
                // This val shadows the message parameter; from here on the name means the returned
                // model.
                val message=result.data as ChatMessageModel
                message.date=date.formatDateTime(message.timestamp)
                UsecaseResult.Success(message)
            }
            is RepoResult.Error -> UsecaseResult.Error(result.error)
        }


    }


}
