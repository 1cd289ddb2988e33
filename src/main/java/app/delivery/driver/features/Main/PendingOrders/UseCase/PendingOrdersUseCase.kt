/*
 * Loads the current driver's pending orders and fills in service lists on on-demand entries before
 * returning them. The repository result is mapped one-to-one. On success the same list object
 * comes back, with its items changed in place. On error the repository's error passes through
 * unchanged.
 */
package app.delivery.driver.features.Main.PendingOrders.UseCase

import app.delivery.driver.Entities.ServiceEntity
import app.delivery.driver.Model.PendingOndemandOrdersListModel
import app.delivery.driver.Model.PendingOrdersListModel
import app.delivery.driver.Repository.Driver.DriverLocalRepo
import app.delivery.driver.Repository.Order.OrderRepo
import app.delivery.driver.core.parents.Result.RepoResult
import app.delivery.driver.core.parents.Result.UsecaseResult

class PendingOrdersUseCase(
    val driverLocalRepo: DriverLocalRepo,
    val orderRepo: OrderRepo
) {
    /**
     * Sends the stored driver id, the fixed status "pending" and isVisible as given to the
     * repository, so it must be called from a coroutine.
     */
    suspend fun getOrders(isVisible: Boolean): UsecaseResult<ArrayList<PendingOrdersListModel>> {
        return when (
            val result = orderRepo.getOrders(
                driverLocalRepo.id,
                "pending", isVisible
            )) {
            is RepoResult.Success -> {
                val pendingOrders = result.data
                // Items are changed in place, so callers get the same objects with serviceList set
                // from service.options; other order types are left as they are.
                pendingOrders.forEach {
                    // On-demand orders carry their services as raw items; convert them
                    if (it is PendingOndemandOrdersListModel) {
                        it.service.serviceList =
                            ServiceEntity.getServicesByAlias(it.service.options)
                    }
                }
                UsecaseResult.Success(pendingOrders)
            }
            is RepoResult.Error -> {
                UsecaseResult.Error(result.error)
            }
        }
    }
}
