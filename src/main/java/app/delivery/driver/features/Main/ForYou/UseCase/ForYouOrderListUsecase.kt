/*
 * Fetches the For You orders for the stored driver id. Only while the driver status is driverOn,
 * it caches them in the list service and fills each order's service list from its options. In any
 * other status the fetched result is discarded and an empty success is returned.
 */
package app.delivery.driver.features.Main.ForYou.UseCase

import app.delivery.driver.Entities.ServiceEntity
import app.delivery.driver.Model.ForYouOrdersListModel
import app.delivery.driver.Repository.Driver.DriverLocalRepo
import app.delivery.driver.Repository.Order.OrderRepo
import app.delivery.driver.core.di.DatabaseModule.ForYouOrderListService
import app.delivery.driver.core.parents.Result.RepoResult
import app.delivery.driver.core.parents.Result.UsecaseResult
import javax.inject.Inject

class ForYouOrderListUsecase @Inject constructor(
    val orderRepo: OrderRepo,
    val driverLocalRepo: DriverLocalRepo,
    val orderListService: ForYouOrderListService
) {


    suspend fun getOrders(): UsecaseResult<ArrayList<ForYouOrdersListModel>> {
        val id = driverLocalRepo.id

        // The request runs before the status check, so it is sent even when its result will be
        // dropped.
        val res = orderRepo.getForYouOrder(id)
        if(driverLocalRepo.status == "driverOn"){
            return when (res) {
                is RepoResult.Success -> {
                    val data = res.data
                    orderListService.setOrders(data)
                    // Each order's serviceList is rebuilt from the aliases in its options,
                    // replacing any earlier value.
                    data.forEach { model -> model.service.serviceList = ServiceEntity.getServicesByAlias(model.service.options) }

                    UsecaseResult.Success(data)
                }
                is RepoResult.Error -> {
                    // Errors pass through with the repo's error and leave the cached list
                    // unchanged.
                    UsecaseResult.Error(res.error)
                }
            }
        }else{
            // Any other status yields success with an empty list, even if the request failed.
            return UsecaseResult.Success(ArrayList<ForYouOrdersListModel>())
        }

    }
}
