package app.delivery.driver.Repository.Order

import app.delivery.driver.Model.AssignedOrdersListModel
import app.delivery.driver.Model.ChatMessageModel
import app.delivery.driver.Model.ForYouOrdersListModel
import app.delivery.driver.Model.OrdersHistoryListModel
import app.delivery.driver.Model.PendingOrdersListModel
import app.delivery.driver.Model.QuickMessageModel
import app.delivery.driver.Model.ReceiptModel
import app.delivery.driver.core.parents.OrderModel
import app.delivery.driver.core.parents.Result.RepoResult

/**
 * Orders of every kind: the lists (assigned, pending, for you, history), one order's info and
 * receipt, barcode lookup, and the order's chat. Lists hold the row model of each order's kind;
 * an order found by id or barcode comes as the model of its kind.
 */
interface OrderRepo {
    suspend fun getAssignedOrder(driverId: String, isFiltered: Boolean): RepoResult<ArrayList<AssignedOrdersListModel>>

    suspend fun barcode(driverId: String, barcode: String): RepoResult<OrderModel>

    suspend fun seenMessage(messageId: String, orderId: String, driverId: String)

    suspend fun getChatMessages(orderId: String): RepoResult<ArrayList<ChatMessageModel>>

    suspend fun getQuickMessages(): RepoResult<ArrayList<QuickMessageModel>>

    suspend fun getOrders(driverId: String, status: String, isNew: Boolean): RepoResult<ArrayList<PendingOrdersListModel>>

    suspend fun getOrderReceipt(driverId: String, orderId: String): RepoResult<ArrayList<ReceiptModel>>

    suspend fun getOrderInfo(orderId: String, driverId: String): RepoResult<OrderModel>

    suspend fun receivedNewOrder(driverId: String, orderId: String)

    suspend fun getForYouOrder(driverId: String): RepoResult<ArrayList<ForYouOrdersListModel>>

    suspend fun getOrderHistory(driverId: String, pageIndex: Int, pageSize: Int): RepoResult<ArrayList<OrdersHistoryListModel>>

    suspend fun sendMessageToCustomer(driverId: String, orderId: String, text: String, uid: String, quickMessageId: String): RepoResult<ChatMessageModel>
}
