/*
 * Maps the driver app's order and chat calls onto ApiService and turns each HttpResult into a
 * RepoResult for the layer above. Each method follows one path: it builds the request from query
 * arguments or a JsonObject body, runs it inside retrofit.sendRequest, then branches on Success,
 * Error or Failure. On Success, three list methods pick a concrete list model from each element's
 * "type" field, while the single-order methods pass the body to MapOrderHelper. The class keeps no
 * mutable state of its own, so its methods can be called in any order.
 */
package app.delivery.driver.core.ReqResConnection

import android.content.Context
import app.delivery.driver.Model.AssignedDeliveryOrderListModel
import app.delivery.driver.Model.AssignedOndemandOrderListModel
import app.delivery.driver.Model.AssignedOrdersListModel
import app.delivery.driver.Model.AssignedPickupOrderListModel
import app.delivery.driver.Model.ChatMessageModel
import app.delivery.driver.Model.DeliveryOrderHistoryListModel
import app.delivery.driver.Model.ForYouOrdersListModel
import app.delivery.driver.Model.OndemandOrderHistoryListModel
import app.delivery.driver.Model.OrdersHistoryListModel
import app.delivery.driver.Model.PendingDeliveryOrdersListModel
import app.delivery.driver.Model.PendingOndemandOrdersListModel
import app.delivery.driver.Model.PendingOrdersListModel
import app.delivery.driver.Model.PendingPickupOrdersListModel
import app.delivery.driver.Model.PickupOrderHistoryListModel
import app.delivery.driver.Model.QuickMessageModel
import app.delivery.driver.Model.ReceiptModel
import app.delivery.driver.Model.SurchargeModel
import app.delivery.driver.Repository.Order.OrderRepo
import app.delivery.driver.core.Hepler.logDebug
import app.delivery.driver.core.Utils.AndroidUtilities
import app.delivery.driver.core.Utils.Converter
import app.delivery.driver.core.Utils.MapOrderHelper
import app.delivery.driver.core.di.NetworkModule.ApiService
import app.delivery.driver.core.exception.Failure
import app.delivery.driver.core.exception.HttpApiError
import app.delivery.driver.core.parents.OrderModel
import app.delivery.driver.core.parents.Result.HttpResult
import app.delivery.driver.core.parents.Result.OperationError
import app.delivery.driver.core.parents.Result.RepoResult
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.snapbox.driver.R
import io.sentry.Sentry

/**
 * Implements OrderRepo over ApiService. Every request goes through retrofit.sendRequest with a short
 * tag, and every HttpResult is turned into a RepoResult. The context is used only to look up
 * user-facing error text, so it may be null.
 */
class RetrofitOrderRepo(val retrofit: RetrofitInstance,val apiService: ApiService,val context: Context?) :
    OrderRepo {


    /**
     * Returns the driver's accepted orders, each as an AssignedOrdersListModel subtype chosen by
     * the element's "type". A successful response always yields RepoResult.Success, even if
     * parsing stopped partway. An empty list can therefore mean there were no orders, or that the
     * first element failed.
     */
    override suspend fun getAssignedOrder(driverId: String, isFiltered: Boolean): RepoResult<ArrayList<AssignedOrdersListModel>> {


        // The string is the tag given to sendRequest, and the lambda wraps the ApiService call.
        val result = retrofit.sendRequest("get-assigned-orders") {
            // The driver's accepted orders; isFiltered asks the server to optimize their order. The
            // flag goes out as the query value "true" or "false".
            apiService.getOptimizedOrders(driverId, "accepted", isFiltered)
        }

        // This when is the return value and covers Success, Error and Failure with no else branch,
        // so a new HttpResult case needs a branch here and in every other method of the class.
        return when (result) {
            is HttpResult.Success -> {
                // The list is created before the try, so orders added before an exception are
                // still returned.
                val orders = ArrayList<AssignedOrdersListModel>()
                // The body is turned into a JsonArray before the try block, so only exceptions
                // raised inside the loop are caught and reported to Sentry.
                val jsonOrdersArray = Gson().fromJson<JsonArray>(result.data, object : TypeToken<JsonArray>() {}.type)

                // The try wraps the whole loop, not each element, so one bad order stops the
                // parsing of all later ones. Example: with five orders where the third has no
                // "type", get returns null and asString throws. The first two orders are returned
                // and the last three are dropped.
                try {
                    // Each element must be a JSON object with a string "type", because
                    // asJsonObject and asString throw otherwise and that exception ends the loop
                    // through the catch below.
                    for (jsonOrder in jsonOrdersArray) {
                        // Only "Ondemand", "Pickup" and "Delivery" are kept. Any other type string
                        // is skipped without a log. Each branch parses the list model of its kind,
                        // so adding a type means adding another branch here and in getOrders and
                        // getOrderHistory.
                        if (jsonOrder.asJsonObject.get("type").asString == "Ondemand")
                        {
                            // The element is written back to a JSON string and parsed again by
                            // Gson into the Ondemand model. Adding it to orders requires that
                            // model to be a subtype of AssignedOrdersListModel.
                            val order = Gson().fromJson<AssignedOndemandOrderListModel>(jsonOrder.asJsonObject.toString(), object : TypeToken<AssignedOndemandOrderListModel>() {}.type)
                            orders.add(order)
                        }
                        else if (jsonOrder.asJsonObject.get("type").asString == "Pickup")
                        {
                            val order = Gson().fromJson<AssignedPickupOrderListModel>(jsonOrder.asJsonObject.toString(), object : TypeToken<AssignedPickupOrderListModel>() {}.type)
                            orders.add(order)
                        }
                        else if (jsonOrder.asJsonObject.get("type").asString == "Delivery")
                        {
                            val order = Gson().fromJson<AssignedDeliveryOrderListModel>(jsonOrder.asJsonObject.toString(), object : TypeToken<AssignedDeliveryOrderListModel>() {}.type)
                            orders.add(order)
                        }
                    }
                }
                catch (ex: Exception)
                {
                    // The message carries the label of the list being mapped plus the exception
                    // text. captureException then sends the exception itself with its stack trace.
                    Sentry.captureMessage("Exception in MapOrderHelper - mapAssignedOrderList ** " + ex.message)
                    Sentry.captureException(ex)
                }
                // This is reached both after a full loop and after a caught exception, so callers
                // cannot tell a partial list from a complete one.
                RepoResult.Success(orders)
            }

            is HttpResult.Error -> {
                // Only HTTP 400 maps to NoPredicted; any other status, such as 404 or 500, becomes
                // Failure.ServerError. In both cases the server's message is passed on unchanged,
                // and errorCode is not given to the builder.
                if (result.httpCode == 400) {
                    RepoResult.Error(
                        OperationError.Builder(
                            HttpApiError.NoPredicted,
                            message = result.message
                        ).build()
                    )
                } else {
                    RepoResult.Error(
                        OperationError.Builder(
                            Failure.ServerError,
                            message = result.message
                        ).build()
                    )
                }
            }

            is HttpResult.Failure -> {
                // Failure is split only by its message. The exact string "server_error" gives
                // ServerError with the serverError1 text, and any other message is treated as a
                // connection problem. The text is looked up only when context is non-null;
                // otherwise the message is the empty string.
                if (result.message == "server_error")
                    RepoResult.Error(
                        OperationError.Builder(
                            Failure.ServerError,
                            message = context?.let { AndroidUtilities.getString(it,R.string.serverError1) } ?: ""
                        ).build()
                    )
                else
                    RepoResult.Error(
                        OperationError.Builder(
                            Failure.NetworkConnection,
                            message = context?.let { AndroidUtilities.getString(it,R.string.checkConnection) } ?: ""
                        ).build()
                    )
            }
        }

    }
    /**
     * Sends a scanned barcode for the driver and returns the order that
     * MapOrderHelper.toOrderModel builds from the response body.
     */
    override suspend fun barcode(driverId: String, barcode: String): RepoResult<OrderModel> {
        val body = JsonObject()
        body.addProperty("driverId", driverId)
        // The scanned value is sent unchanged under the key "data", not "barcode".
        body.addProperty("data", barcode)
        val result = retrofit.sendRequest("barcode") {
            apiService.scanBarcode(body)
        }

        return when (result) {
            is HttpResult.Success -> RepoResult.Success(MapOrderHelper.toOrderModel(result.data))

            is HttpResult.Error -> {
                // The app-level codes in result.errorCode are checked before the HTTP status. A 400
                // response carrying -400 or -10 therefore maps to OrderNotFound or
                // InvalidDriverAction, never to NoPredicted. Keep this order if more codes are
                // added.
                if (result.errorCode == -400) {
                    RepoResult.Error(
                        OperationError.Builder(
                            HttpApiError.OrderNotFound,
                            result.errorCode,
                            result.message
                        )
                            .build()
                    )
                } else if (result.errorCode == -10) {
                    RepoResult.Error(
                        OperationError.Builder(
                            HttpApiError.InvalidDriverAction,
                            result.errorCode,
                            result.message
                        ).build()
                    )
                } else if (result.httpCode == 400) {
                    // Example: httpCode 400 with errorCode -3 falls past both app-code checks and
                    // ends here as NoPredicted, still carrying -3.
                    RepoResult.Error(
                        OperationError.Builder(
                            HttpApiError.NoPredicted,
                            result.errorCode,
                            result.message
                        )
                            .build()
                    )
                } else {
                    // Any other status with an unlisted code, for example 500 with errorCode 0,
                    // becomes ServerError. A 500 with errorCode -10 would still have become
                    // InvalidDriverAction above.
                    RepoResult.Error(
                        OperationError.Builder(
                            Failure.ServerError,
                            result.errorCode,
                            result.message
                        ).build()
                    )
                }
            }

            is HttpResult.Failure -> {
                if (result.message == "server_error")
                    RepoResult.Error(
                        OperationError.Builder(
                            Failure.ServerError,
                            message = context?.let { AndroidUtilities.getString(it,R.string.serverError1) } ?: ""
                        ).build()
                    )
                else
                    RepoResult.Error(
                        OperationError.Builder(
                            Failure.NetworkConnection,
                            message = context?.let { AndroidUtilities.getString(it,R.string.checkConnection) } ?: ""
                        ).build()
                    )
            }
        }

    }

    /**
     * Fire-and-forget: the sendRequest result is discarded, so a failed "seen" report is never
     * surfaced to the caller or retried here.
     */
    override suspend fun seenMessage(messageId: String, orderId: String, driverId: String) {
        val body = JsonObject()
        body.addProperty("messageId", messageId)
        body.addProperty("orderId", orderId)
        body.addProperty("driverId", driverId)
        // The call suspends until sendRequest returns, and only then is its result ignored.
        retrofit.sendRequest("seen-message") {
            apiService.markMessageSeen(body)
        }
    }

    /**
     * The chat history is read from the "message" field of the response body and parsed as a list
     * of ChatMessageModel.
     */
    override suspend fun getChatMessages(orderId: String): RepoResult<ArrayList<ChatMessageModel>> {
        val result = retrofit.sendRequest("get-chat-message") {
            apiService.getChatMessages(orderId)
        }

        // On Success, ChatMessageListTypeToken().type gives Gson the generic list type, in place
        // of the inline TypeToken objects used elsewhere. The parsing is not inside a try, so an
        // exception from Gson reaches the caller instead of becoming a RepoResult.Error.
        return when (result) {
            is HttpResult.Success -> RepoResult.Success(
                Gson().fromJson<ArrayList<ChatMessageModel>>(
                    Converter.getString(result.data, "message"),
                    ChatMessageListTypeToken().type
                )
            )

            is HttpResult.Error -> {
                // For chat, app code -400 maps to BadRequest, whereas barcode and getOrderInfo map
                // the same code to OrderNotFound.
                if (result.errorCode == -400) {
                    RepoResult.Error(
                        OperationError.Builder(
                            HttpApiError.BadRequest,
                            result.errorCode,
                            result.message
                        ).build()
                    )
                } else if (result.httpCode == 400) {
                    RepoResult.Error(
                        OperationError.Builder(
                            HttpApiError.NoPredicted,
                            result.errorCode,
                            result.message
                        ).build()
                    )
                } else {
                    RepoResult.Error(
                        OperationError.Builder(
                            Failure.ServerError,
                            result.errorCode,
                            result.message
                        ).build()
                    )
                }
            }

            is HttpResult.Failure -> {
                if (result.message == "server_error")
                    RepoResult.Error(
                        OperationError.Builder(
                            Failure.ServerError,
                            message = context?.let { AndroidUtilities.getString(it,R.string.serverError1) } ?: ""
                        ).build()
                    )
                else
                    RepoResult.Error(
                        OperationError.Builder(
                            Failure.NetworkConnection,
                            message = context?.let { AndroidUtilities.getString(it,R.string.checkConnection) } ?: ""
                        ).build()
                    )
            }
        }

    }

    /**
     * The whole body is the list of quick messages the driver can pick from.
     */
    override suspend fun getQuickMessages(): RepoResult<ArrayList<QuickMessageModel>> {
        val result = retrofit.sendRequest("get-quick-message") {
            apiService.getQuickMessages()
        }

        // The whole body is parsed straight into the list, with no "message" field to unwrap,
        // unlike getChatMessages.
        return when (result) {
            is HttpResult.Success -> RepoResult.Success(
                Gson().fromJson<ArrayList<QuickMessageModel>>(result.data, object : TypeToken<ArrayList<QuickMessageModel>>() {}.type)
            )

            is HttpResult.Error -> {
                if (result.httpCode == 400) {
                    RepoResult.Error(
                        OperationError.Builder(
                            HttpApiError.NoPredicted,
                            message = result.message
                        ).build()
                    )
                } else {
                    RepoResult.Error(
                        OperationError.Builder(
                            Failure.ServerError,
                            message = result.message
                        ).build()
                    )
                }
            }

            is HttpResult.Failure -> {
                if (result.message == "server_error")
                    RepoResult.Error(
                        OperationError.Builder(
                            Failure.ServerError,
                            message = context?.let { AndroidUtilities.getString(it,R.string.serverError1) } ?: ""
                        ).build()
                    )
                else
                    RepoResult.Error(
                        OperationError.Builder(
                            Failure.NetworkConnection,
                            message = context?.let { AndroidUtilities.getString(it,R.string.checkConnection) } ?: ""
                        ).build()
                    )
            }
        }

    }
    /**
     * isNew is sent as the isScheduled query value "true" or "false", the same wire format as the filter
     * flag in getAssignedOrder.
     */
    override suspend fun getOrders(driverId: String, status: String, isNew: Boolean): RepoResult<ArrayList<PendingOrdersListModel>> {
        // status is passed through unchanged, so the caller chooses which order state is listed;
        // getAssignedOrder fixes it to "accepted".
        val result = retrofit.sendRequest("get-orders") {
            apiService.getOrders(
                driverId,
                status,
                isNew
            )
        }

        return when (result) {
            is HttpResult.Success -> {
                val orders = ArrayList<PendingOrdersListModel>()
                val jsonOrdersArray = Gson().fromJson<JsonArray>(result.data, object : TypeToken<JsonArray>() {}.type)

                // This uses the same per-element type dispatch and stop-at-first-exception
                // behaviour as getAssignedOrder, but into the Pending list models. Elements of any
                // other type are skipped.
                try {
                    for (jsonOrder in jsonOrdersArray) {
                        if (jsonOrder.asJsonObject.get("type").asString == "Ondemand")
                        {
                            val order = Gson().fromJson<PendingOndemandOrdersListModel>(jsonOrder.asJsonObject.toString(), object : TypeToken<PendingOndemandOrdersListModel>() {}.type)
                            orders.add(order)
                        }
                        else if (jsonOrder.asJsonObject.get("type").asString == "Pickup")
                        {
                            val order = Gson().fromJson<PendingPickupOrdersListModel>(jsonOrder.asJsonObject.toString(), object : TypeToken<PendingPickupOrdersListModel>() {}.type)
                            orders.add(order)
                        }
                        else if (jsonOrder.asJsonObject.get("type").asString == "Delivery")
                        {
                            val order = Gson().fromJson<PendingDeliveryOrdersListModel>(jsonOrder.asJsonObject.toString(), object : TypeToken<PendingDeliveryOrdersListModel>() {}.type)
                            orders.add(order)
                        }
                    }
                }
                catch (ex: Exception)
                {
                    // The label mapPendingOrderList tells these Sentry reports apart from those of
                    // the assigned and history lists.
                    Sentry.captureMessage("Exception in MapOrderHelper - mapPendingOrderList ** " + ex.message)
                    Sentry.captureException(ex)
                }
                RepoResult.Success(orders)
            }

            is HttpResult.Error -> {
                if (result.httpCode == 400) {
                    RepoResult.Error(
                        OperationError.Builder(
                            HttpApiError.NoPredicted,
                            message = result.message
                        ).build()
                    )
                } else {
                    RepoResult.Error(
                        OperationError.Builder(
                            Failure.ServerError,
                            message = result.message
                        ).build()
                    )
                }
            }

            is HttpResult.Failure -> {
                if (result.message == "server_error")
                    RepoResult.Error(
                        OperationError.Builder(
                            Failure.ServerError,
                            message = context?.let { AndroidUtilities.getString(it,R.string.serverError1) } ?: ""
                        ).build()
                    )
                else
                    RepoResult.Error(
                        OperationError.Builder(
                            Failure.NetworkConnection,
                            message = context?.let { AndroidUtilities.getString(it,R.string.checkConnection) } ?: ""
                        ).build()
                    )
            }
        }

    }



    /**
     * Returns the receipt lines of an order. The body is parsed whole into ReceiptModel objects,
     * and entries of type "surcharge" then have their surcharge field rebuilt as a SurchargeModel.
     */
    override suspend fun getOrderReceipt(driverId: String, orderId: String): RepoResult<ArrayList<ReceiptModel>> {
        val result = retrofit.sendRequest("get-order-receipt") {
            apiService.getReceipt(
                driverId,
                orderId
            )
        }

        return when (result) {
            is HttpResult.Success -> {
                // There is no try here, so a body that Gson cannot read as a ReceiptModel list
                // throws out of the method.
                val data = Gson().fromJson<ArrayList<ReceiptModel>>(result.data, ReceiptListTypeToken().type)

                // Parse the raw surcharge data into a SurchargeModel
                for (receipt in data)
                {
                    // The comparison is exact and case-sensitive, so a receipt typed "Surcharge"
                    // keeps its surcharge exactly as Gson first built it.
                    if (receipt.type == "surcharge") {
                        // A surcharge receipt with no surcharge object is left as it is, so
                        // readers of receipt.surcharge must still handle null.
                        if (receipt.surcharge != null) {
                            // The surcharge field is serialised back to JSON and parsed again as
                            // SurchargeModel, and then the new object replaces it in the same
                            // field.
                            val surcharge = Gson().fromJson<SurchargeModel>(
                                Gson().toJson(receipt.surcharge),
                                SurchargeTypeToken().type
                            )
                            // The receipt is changed in place, and data is the same list returned
                            // in the Success result below.
                            receipt.surcharge = surcharge
                        }
                    }
                }
                RepoResult.Success(data)
            }

            is HttpResult.Error -> {
                if (result.httpCode == 400) {
                    RepoResult.Error(
                        OperationError.Builder(
                            HttpApiError.NoPredicted,
                            message = result.message
                        ).build()
                    )
                } else {
                    RepoResult.Error(
                        OperationError.Builder(
                            Failure.ServerError,
                            message = result.message
                        ).build()
                    )
                }
            }

            is HttpResult.Failure -> {
                if (result.message == "server_error")
                    RepoResult.Error(
                        OperationError.Builder(
                            Failure.ServerError,
                            message = context?.let { AndroidUtilities.getString(it,R.string.serverError1) } ?: ""
                        ).build()
                    )
                else
                    RepoResult.Error(
                        OperationError.Builder(
                            Failure.NetworkConnection,
                            message = context?.let { AndroidUtilities.getString(it,R.string.checkConnection) } ?: ""
                        ).build()
                    )
            }
        }

    }


    /**
     * Fetches one order and maps the raw body with MapOrderHelper.toOrderModel. Its errors follow
     * the same code-before-status order as barcode: -400 gives OrderNotFound, -10 gives
     * InvalidDriverAction, then HTTP 400 gives NoPredicted.
     */
    override suspend fun getOrderInfo(orderId: String, driverId: String): RepoResult<OrderModel> {
        val result = retrofit.sendRequest("get-order-info") {
            apiService.getOrderInfo(
                orderId,
                driverId
            )
        }

        return when (result) {
            is HttpResult.Success -> {
                // The full response body is logged through logDebug before it is mapped.
                logDebug(result.data)
                RepoResult.Success(MapOrderHelper.toOrderModel(result.data))
            }

            is HttpResult.Error -> {
                if (result.errorCode == -400) {
                    RepoResult.Error(
                        OperationError.Builder(
                            HttpApiError.OrderNotFound,
                            result.errorCode,
                            result.message
                        )
                            .build()
                    )
                } else if (result.errorCode == -10) {
                    RepoResult.Error(
                        OperationError.Builder(
                            HttpApiError.InvalidDriverAction,
                            result.errorCode,
                            result.message
                        ).build()
                    )
                } else if (result.httpCode == 400) {
                    RepoResult.Error(
                        OperationError.Builder(
                            HttpApiError.NoPredicted,
                            result.errorCode,
                            result.message
                        )
                            .build()
                    )
                } else {
                    RepoResult.Error(
                        OperationError.Builder(
                            Failure.ServerError,
                            result.errorCode,
                            result.message
                        ).build()
                    )
                }
            }

            is HttpResult.Failure -> {
                if (result.message == "server_error")
                    RepoResult.Error(
                        OperationError.Builder(
                            Failure.ServerError,
                            message = context?.let { AndroidUtilities.getString(it,R.string.serverError1) } ?: ""
                        ).build()
                    )
                else
                    RepoResult.Error(
                        OperationError.Builder(
                            Failure.NetworkConnection,
                            message = context?.let { AndroidUtilities.getString(it,R.string.checkConnection) } ?: ""
                        ).build()
                    )
            }
        }

    }

    /**
     * Reports that the driver got a new order. As in seenMessage, the HttpResult is discarded, so
     * the caller sees no error and nothing is retried here.
     */
    override suspend fun receivedNewOrder(driverId: String, orderId: String) {
        val body = JsonObject()
        body.addProperty("driverId", driverId)
        body.addProperty("orderId", orderId)

        retrofit.sendRequest("received-new-order") {
            apiService.markOrderReceived(body)
        }


    }
    /**
     * Returns the orders offered to the driver, requested with the fixed status "notifying". Each
     * element goes through MapOrderHelper.mapForYouOrder, so this method does no "type" check of
     * its own.
     */
    override suspend fun getForYouOrder(driverId: String): RepoResult<ArrayList<ForYouOrdersListModel>> {

        // The tag is spelled "get-foru-orders" and is used only as the sendRequest label. Renaming it
        // changes how the call is identified.
        val result = retrofit.sendRequest("get-foru-orders") {
            apiService.getOrdersByFilter(driverId, "notifying")
        }

        return when (result) {
            is HttpResult.Success -> {
                val orders = ArrayList<ForYouOrdersListModel>()
                val jsonOrdersArray = Gson().fromJson<JsonArray>(result.data, object : TypeToken<JsonArray>() {}.type)

                // A failing element ends the loop, and the orders mapped so far are still returned
                // as Success, as in the other list methods.
                try {
                    for (jsonOrder in jsonOrdersArray) {
                        // jsonOrder.toString() passes the element as JSON text, and this loop
                        // makes no asJsonObject call itself.
                        val order = MapOrderHelper.mapForYouOrder(jsonOrder.toString())
                        orders.add(order)
                    }
                }
                catch (ex: Exception)
                {
                    Sentry.captureMessage("Exception in MapOrderHelper - mapForYouOrderList ** " + ex.message)
                    Sentry.captureException(ex)
                }
                RepoResult.Success(orders)
            }

            is HttpResult.Error -> {
                // Here -400 maps to BadRequest, as in getChatMessages, and HTTP 400 with any other
                // code maps to NoPredicted.
                if (result.errorCode == -400) {
                    RepoResult.Error(
                        OperationError.Builder(
                            HttpApiError.BadRequest,
                            result.errorCode,
                            result.message
                        )
                            .build()
                    )
                } else if (result.httpCode == 400) {
                    RepoResult.Error(
                        OperationError.Builder(
                            HttpApiError.NoPredicted,
                            result.errorCode,
                            result.message
                        ).build()
                    )
                } else {
                    RepoResult.Error(
                        OperationError.Builder(
                            Failure.ServerError,
                            result.errorCode,
                            result.message
                        ).build()
                    )
                }
            }

            is HttpResult.Failure -> {
                if (result.message == "server_error")
                    RepoResult.Error(
                        OperationError.Builder(
                            Failure.ServerError,
                            message = context?.let { AndroidUtilities.getString(it,R.string.serverError1) } ?: ""
                        ).build()
                    )
                else
                    RepoResult.Error(
                        OperationError.Builder(
                            Failure.NetworkConnection,
                            message = context?.let { AndroidUtilities.getString(it,R.string.checkConnection) } ?: ""
                        ).build()
                    )
            }
        }


    }

    /**
     * Returns one page of the driver's finished orders. pageIndex and pageSize go to the API
     * unchanged and without a range check, so this code does not define which index is the first
     * page.
     */
    override suspend fun getOrderHistory(driverId: String, pageIndex: Int, pageSize: Int): RepoResult<ArrayList<OrdersHistoryListModel>> {

        val result = retrofit.sendRequest("get-orders-history") {
            apiService.getOrderHistory(
                driverId,
                pageIndex,
                pageSize
            )
        }

        return when (result) {
            is HttpResult.Success -> {
                val orders: ArrayList<OrdersHistoryListModel> = ArrayList<OrdersHistoryListModel>()

                val jsonOrders = Gson().fromJson<JsonArray>(result.data, object : TypeToken<JsonArray>() {}.type)

                try {
                    for (jsonOrder in jsonOrders) {
                        // The braceless if/else chain adds one history model for each recognised
                        // "type". An element of an unknown type adds nothing and raises no error.
                        if (jsonOrder.asJsonObject.get("type").asString == "Ondemand")
                            orders.add(Gson().fromJson<OndemandOrderHistoryListModel>(jsonOrder.asJsonObject.toString(), object : TypeToken<OndemandOrderHistoryListModel>() {}.type))
                        else if (jsonOrder.asJsonObject.get("type").asString == "Pickup")
                            orders.add(Gson().fromJson<PickupOrderHistoryListModel>(jsonOrder.asJsonObject.toString(), object : TypeToken<PickupOrderHistoryListModel>() {}.type))
                        else if (jsonOrder.asJsonObject.get("type").asString == "Delivery")
                            orders.add(Gson().fromJson<DeliveryOrderHistoryListModel>(jsonOrder.asJsonObject.toString(), object : TypeToken<DeliveryOrderHistoryListModel>() {}.type))
                    }
                }
                catch (ex: Exception)
                {
                    Sentry.captureMessage("Exception in MapOrderHelper - mapOrderHistoryList ** " + ex.message)
                    Sentry.captureException(ex)
                }
                RepoResult.Success(orders)
            }

            is HttpResult.Error -> {
                // History errors keep only the message, because errorCode is not given to the
                // builder, exactly as in getAssignedOrder and getOrders.
                if (result.httpCode == 400) {
                    RepoResult.Error(
                        OperationError.Builder(
                            HttpApiError.NoPredicted,
                            message = result.message
                        ).build()
                    )
                } else {
                    RepoResult.Error(
                        OperationError.Builder(
                            Failure.ServerError,
                            message = result.message
                        ).build()
                    )
                }
            }

            is HttpResult.Failure -> {
                if (result.message == "server_error")
                    RepoResult.Error(
                        OperationError.Builder(
                            Failure.ServerError,
                            message = context?.let { AndroidUtilities.getString(it,R.string.serverError1) } ?: ""
                        ).build()
                    )
                else
                    RepoResult.Error(
                        OperationError.Builder(
                            Failure.NetworkConnection,
                            message = context?.let { AndroidUtilities.getString(it,R.string.checkConnection) } ?: ""
                        ).build()
                    )
            }
        }


    }

    /**
     * Sends a chat message for an order and returns the stored message built from the response.
     * All of driverId, orderId, text and uid are always sent as given.
     */
    override suspend fun sendMessageToCustomer(
        driverId: String,
        orderId: String,
        text: String,
        uid: String,
        quickMessageId:String
    ): RepoResult<ChatMessageModel> {
        val body = JsonObject()
        body.addProperty("driverId", driverId)
        body.addProperty("orderId", orderId)
        body.addProperty("text", text)
        body.addProperty("uid", uid)
        // Example: an empty quickMessageId has length 0, so the body holds only the four
        // properties above. A non-empty id adds a fifth property, "quickMessageId".
        if(quickMessageId.length > 0){
            body.addProperty("quickMessageId", quickMessageId)
        }

        val result = retrofit.sendRequest("send-message-to-customer") {
            apiService.sendChatMessage(body)
        }

        // Success returns the "message" field of the response, parsed as the sent message, not the
        // whole body.
        return when (result) {
            is HttpResult.Success -> RepoResult.Success(
                Gson().fromJson<ChatMessageModel>(
                    Converter.getString(
                        result.data,
                        "message"
                    ),
                    object : TypeToken<ChatMessageModel>() {}.type
                )
            )

            is HttpResult.Error -> {
                if (result.errorCode == -400) {
                    RepoResult.Error(
                        OperationError.Builder(
                            HttpApiError.BadRequest,
                            result.errorCode,
                            result.message
                        ).build()
                    )
                } else if (result.errorCode == -17) {
                    // Example: httpCode 400 with errorCode -17 gives NotAvailableSendingMessage,
                    // not NoPredicted, because the app-code checks run before the status check.
                    RepoResult.Error(
                        OperationError.Builder(
                            HttpApiError.NotAvailableSendingMessage,
                            result.errorCode,
                            result.message
                        ).build()
                    )
                } else if (result.httpCode == 400) {
                    // Status 400 with any other app code, for example -5, ends here as NoPredicted
                    // with the code still attached.
                    RepoResult.Error(
                        OperationError.Builder(
                            HttpApiError.NoPredicted,
                            result.errorCode,
                            result.message
                        ).build()
                    )
                } else {
                    // Unlike the no-code branches in the list methods, these errors keep
                    // result.errorCode in the OperationError, so callers can still inspect the raw app
                    // code.
                    RepoResult.Error(
                        OperationError.Builder(
                            Failure.ServerError,
                            result.errorCode,
                            result.message
                        ).build()
                    )
                }
            }

            is HttpResult.Failure -> {
                // Failure mapping is the same as in the other methods: "server_error" gives
                // ServerError, and anything else gives NetworkConnection, with empty text when
                // context is null.
                if (result.message == "server_error")
                    RepoResult.Error(
                        OperationError.Builder(
                            Failure.ServerError,
                            message = context?.let { AndroidUtilities.getString(it,R.string.serverError1) } ?: ""
                        ).build()
                    )
                else
                    RepoResult.Error(
                        OperationError.Builder(
                            Failure.NetworkConnection,
                            message = context?.let { AndroidUtilities.getString(it,R.string.checkConnection) } ?: ""
                        ).build()
                    )
            }
        }

    }

}
