/*
 * Fetches the quick-message list from OrderRepo and rewraps the outcome as a UsecaseResult; the
 * return type is star-projected, so callers must cast the payload themselves.
 */
package global.pickup.driver.features.Main.OrderDetails.Chat.Usecase

import app.delivery.driver.Repository.Order.OrderRepo
import app.delivery.driver.core.parents.BaseUseCase
import app.delivery.driver.core.parents.Result.RepoResult
import app.delivery.driver.core.parents.Result.UsecaseResult

class GetQuickChatMessagesUsecase(
    private val orderRepo: OrderRepo
) : BaseUseCase() {




    suspend fun getQuickMessage(): UsecaseResult<*> {

        return when (val result = orderRepo.getQuickMessages()) {
            is RepoResult.Success -> {
                // Passes the data on without any cast or change.
                UsecaseResult.Success(result.data )
            }
            is RepoResult.Error -> UsecaseResult.Error(result.error)
        }


    }


}
