/*
 * Fetches the driver's assigned orders from the order repository and prepares each one for display
 * before returning it. It reads the driver id from local storage and decides the optimize flag,
 * then makes one repository call. On success it fills in a readable status label and the worded
 * service list on each order, changing the list elements in place. A repository error is passed
 * through unchanged.
 */
package app.delivery.driver.features.Main.Assigned.UseCase

import app.delivery.driver.Entities.DeliveryOrderEntity
import app.delivery.driver.Entities.OndemandOrderEntity
import app.delivery.driver.Entities.PickupOrderEntity
import app.delivery.driver.Entities.ServiceEntity
import app.delivery.driver.Model.AssignedDeliveryOrderListModel
import app.delivery.driver.Model.AssignedOndemandOrderListModel
import app.delivery.driver.Model.AssignedOrdersListModel
import app.delivery.driver.Model.AssignedPickupOrderListModel
import app.delivery.driver.Repository.App.AppLocalRepo
import app.delivery.driver.Repository.Driver.DriverLocalRepo
import app.delivery.driver.Repository.Order.OrderRepo
import app.delivery.driver.core.Utils.isRouteOptimizationActive
import app.delivery.driver.core.parents.BaseUseCase
import app.delivery.driver.core.parents.Result.RepoResult
import app.delivery.driver.core.parents.Result.UsecaseResult

class AssignedOrdersListUsecase(
    private val orderRepo: OrderRepo,
    private val driverLocalRepo: DriverLocalRepo,
    private val appLocalRepo: AppLocalRepo

) : BaseUseCase() {

    /**
     * Suspends while the repository call runs and returns either the same list it received, now
     * decorated, or the repository's error.
     */
    suspend fun getAssignedOrderList(): UsecaseResult<ArrayList<AssignedOrdersListModel>> {

        val driverId = driverLocalRepo.id
        var tutorial = false
        // The optimize flag stays false unless route optimization is active; only then is the
        // driver's stored choice sent.
        if (isRouteOptimizationActive) {
            tutorial = appLocalRepo.routeOptimizationStatus
        }
        return when (val result = orderRepo.getAssignedOrder(driverId, tutorial)) {

            is RepoResult.Success -> {

                // Each order's status text comes from the status mapper of the entity that matches
                // its runtime type, so on-demand, pickup and delivery statuses can be labelled
                // differently. An order of any other subtype keeps whatever status text it already
                // had.
                for (order in result.data as ArrayList<AssignedOrdersListModel>) {

                    if (order is AssignedOndemandOrderListModel) {
                        order.statusText =
                            OndemandOrderEntity().statusMapper.getDeliveryStatusLabel(order.status)
                    } else if (order is AssignedPickupOrderListModel) {
                        order.statusText =
                            PickupOrderEntity().statusMapper.getDeliveryStatusLabel(order.status)
                    } else if (order is AssignedDeliveryOrderListModel) {
                        order.statusText =
                            DeliveryOrderEntity().statusMapper.getDeliveryStatusLabel(order.status)
                    }

                    // Every order gets its service options worded for display.
                    order.service.serviceList =
                        ServiceEntity.getServicesByAlias(order.service.options)

                }

                // The list object returned here is the one the repository produced, with its
                // elements updated in place rather than copied.
                UsecaseResult.Success(result.data)
            }

            is RepoResult.Error -> {

                // The error is handed on as it is; no order is labelled and nothing is stored.
                UsecaseResult.Error(result.error)

            }

        }

    }

}
