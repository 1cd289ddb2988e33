/*
 * Loads an order's chat history from OrderRepo and converts each message's timestamp into a
 * display date with QCalendar before wrapping the list as a UsecaseResult.
 */
package global.pickup.driver.features.Main.OrderDetails.Chat.Usecase

import app.delivery.driver.Model.ChatMessageModel
import app.delivery.driver.Repository.Order.OrderRepo
import app.delivery.driver.core.Date.QCalendar
import app.delivery.driver.core.parents.BaseUseCase
import app.delivery.driver.core.parents.Result.RepoResult
import app.delivery.driver.core.parents.Result.UsecaseResult

class GetChatMessagesUsecase(
    private val orderRepo: OrderRepo,val date: QCalendar
) : BaseUseCase() {


    /**
     * On success every message gets its date set in place before the list is returned; errors
     * pass through unchanged.
     */
    suspend fun getChatMessage(orderId: String): UsecaseResult<ArrayList<ChatMessageModel>> {

        return when (val result = orderRepo.getChatMessages(orderId)) {
            is RepoResult.Success -> {
                // The cast neither copies nor checks elements; a payload that is not an ArrayList
                // throws ClassCastException.
                val message = result.data as java.util.ArrayList<ChatMessageModel>
                message.forEach {
                    // Mutates the repo's own model objects, so any other holder of them sees the
                    // formatted date too.
                    it.date = date.formatDateTime(it.timestamp)
                }
                UsecaseResult.Success(message)
            }
            is RepoResult.Error -> UsecaseResult.Error(result.error)
        }


    }


}
