/*
 * Loads one page of the driver's order history and prepares each row for display. getOrders asks
 * OrderRepo for the page, using the id held by DriverLocalRepo and a fixed page size of 10. A
 * repository error is passed through unchanged. Otherwise it fills in each row's date and
 * statusText and returns the same list. The date always comes from QCalendar.formatDateTime on the
 * row's timestamp, and the status label comes from the mapper of the entity type that matches the
 * row's subtype.
 */
package app.delivery.driver.features.Main.Profile.OrdersHistory.Usecase

import app.delivery.driver.Entities.DeliveryOrderEntity
import app.delivery.driver.Entities.OndemandOrderEntity
import app.delivery.driver.Entities.PickupOrderEntity
import app.delivery.driver.Model.DeliveryOrderHistoryListModel
import app.delivery.driver.Model.OndemandOrderHistoryListModel
import app.delivery.driver.Model.OrdersHistoryListModel
import app.delivery.driver.Model.PickupOrderHistoryListModel
import app.delivery.driver.Repository.Driver.DriverLocalRepo
import app.delivery.driver.Repository.Order.OrderRepo
import app.delivery.driver.core.Date.QCalendar
import app.delivery.driver.core.parents.BaseUseCase
import app.delivery.driver.core.parents.Result.RepoResult
import app.delivery.driver.core.parents.Result.UsecaseResult

class OrdersHistoryUsecase(
    private val driverLocalRepo: DriverLocalRepo,
    private val orderRepo:OrderRepo ,
    private val calendar: QCalendar
    ) :BaseUseCase() {

    suspend fun getOrders(page:Int):UsecaseResult<ArrayList<OrdersHistoryListModel>> {

        // 10 items per page
        return when(val result = orderRepo.getOrderHistory(driverLocalRepo.id,page, 10)){
            is RepoResult.Error-> return UsecaseResult.Error(result.error)
            is RepoResult.Success->{

                // Rows are changed in place, so the list returned is the same list the repository
                // gave back. A row of any subtype not matched below keeps whatever date and
                // statusText it already had.
                result.data.forEach { orderModel ->
                  when(orderModel) {
                      is OndemandOrderHistoryListModel->{
                          // All three row types format the date the same way. Only the status
                          // mapper is chosen by type.
                          orderModel.date = calendar.formatDateTime(orderModel.timestamp)
                          // A new entity is built for each row only to reach its statusMapper.
                          orderModel.statusText = OndemandOrderEntity().statusMapper.getDeliveryStatusLabel(orderModel.status)
                      }
                      is PickupOrderHistoryListModel->{
                          orderModel.date = calendar.formatDateTime(orderModel.timestamp)
                          orderModel.statusText = PickupOrderEntity().statusMapper.getDeliveryStatusLabel(orderModel.status)
                      }
                      is DeliveryOrderHistoryListModel->{
                          orderModel.date = calendar.formatDateTime(orderModel.timestamp)
                          orderModel.statusText = DeliveryOrderEntity().statusMapper.getDeliveryStatusLabel(orderModel.status)
                      }
                  }
                }
                return UsecaseResult.Success(result.data)
            }
        }
    }
}
