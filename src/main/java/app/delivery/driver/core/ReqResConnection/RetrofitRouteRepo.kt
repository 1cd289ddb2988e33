/*
 * Runs route operations against the HTTP API: it loads one route with its stops, lists a driver's
 * routes in a category, and marks a route as started or done. Each method passes a request tag and
 * a lambda that makes the ApiService call to retrofitInstance.sendRequest, then turns the returned
 * HttpResult into a RepoResult. Success data is parsed with Gson, Error results are split by HTTP
 * code, and Failure results are split by their message. The class keeps no state between calls
 * beyond its three constructor values, so the methods can be called in any order.
 */
package app.delivery.driver.core.ReqResConnection

import android.content.Context
import app.delivery.driver.Model.RouteDetailsModel
import app.delivery.driver.Model.RouteModel
import app.delivery.driver.Model.StopModel
import app.delivery.driver.Repository.Route.RouteRepo
import app.delivery.driver.core.Utils.AndroidUtilities
import app.delivery.driver.core.Utils.Converter
import app.delivery.driver.core.di.NetworkModule.ApiService
import app.delivery.driver.core.exception.Failure
import app.delivery.driver.core.exception.HttpApiError
import app.delivery.driver.core.parents.Result.HttpResult
import app.delivery.driver.core.parents.Result.OperationError
import app.delivery.driver.core.parents.Result.RepoResult
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.snapbox.driver.R

/**
 * context is nullable and is only used to look up localized text for Failure results; when it is
 * null, those error messages are empty strings.
 */
class RetrofitRouteRepo(

    private val retrofitInstance: RetrofitInstance,
    private val apiService: ApiService,
    private val context: Context?

) : RouteRepo {
    override suspend fun getRouteDetails(
        driverId: String,
        routeId: String
    ): RepoResult<Pair<RouteDetailsModel, ArrayList<StopModel>>> {
        // The tag names this request for sendRequest, and the lambda holds the actual API call, so
        // the call runs inside sendRequest rather than here.
        val requestState = retrofitInstance.sendRequest("get-route-details") {
            apiService.getRouteStops(driverId, routeId)
        }

        // Binding requestState to state lets each branch use the smart-cast subtype's fields, such
        // as data, httpCode or message.
        return when (val state = requestState) {
            is HttpResult.Success -> {
                // The route and the stops are read from the response as two separate string fields
                // and parsed one at a time. A body shaped like {"route": {...}, "stops": [...]}
                // gives one RouteDetailsModel and one list.
                val route =
                    Gson().fromJson<RouteDetailsModel>(Converter.getString(
                        state.data,
                        "route"
                    ), object : TypeToken<RouteDetailsModel>() {}.type)
                // The TypeToken keeps the generic element type, so Gson builds StopModel objects
                // rather than generic maps for each entry in the stops array.
                val stops = Gson().fromJson<ArrayList<StopModel>>(
                    Converter.getString(
                        state.data,
                        "stops"
                    ), object : TypeToken<ArrayList<StopModel>>() {}.type
                )
                // The Pair is ordered route first, stops second, and callers read it in that
                // order.
                RepoResult.Success(Pair(route, stops))
            }

            is HttpResult.Error -> {
                // Only HTTP 400 becomes HttpApiError.NoPredicted, and every other HTTP error code
                // is reported as Failure.ServerError. Both keep the message from the HTTP result.
                if (state.httpCode == 400) {
                    RepoResult.Error(
                        OperationError.Builder(
                            error = HttpApiError.NoPredicted,
                            message = state.message
                        ).build()
                    )
                } else {
                    RepoResult.Error(
                        OperationError.Builder(
                            error = Failure.ServerError,
                            message = state.message
                        ).build()
                    )
                }
            }

            is HttpResult.Failure -> {
                // Only the exact message "server_error" counts as a server fault here. Any other
                // Failure message, including an empty one, falls through to the network-connection
                // branch.
                if (state.message == "server_error") {
                    // In this branch the message comes from string resources, not from
                    // state.message, so the text the caller sees depends on the context and not on
                    // the server.
                    RepoResult.Error(
                        OperationError.Builder(
                            error = Failure.ServerError,
                            message = context?.let { AndroidUtilities.getString(it, R.string.serverError1) } ?: ""
                        ).build()
                    )
                } else {
                    // This branch catches every Failure whose message is not "server_error" and
                    // reports it as a connection problem.
                    RepoResult.Error(
                        OperationError.Builder(
                            error = Failure.NetworkConnection,
                            message = context?.let { AndroidUtilities.getString(it, R.string.checkConnection) } ?: ""
                        ).build()
                    )
                }
            }
        }
    }

    override suspend fun getRoutes(
        driverId: String,
        category: String
    ): RepoResult<ArrayList<RouteModel>> {
        // The request is tagged "get-route-list". Like the other methods, it depends on
        // sendRequest to map the call's outcome to an HttpResult.
        val requestState = retrofitInstance.sendRequest("get-route-list") {
            apiService.getRoutes(driverId, category)
        }

        return when (val state = requestState) {
            is HttpResult.Success -> {
                // Unlike getRouteDetails, the whole response data is parsed as a JSON array of
                // routes, with no field lookup through Converter.
                val list =
                    Gson().fromJson<ArrayList<RouteModel>>(
                        state.data, object : TypeToken<ArrayList<RouteModel>>() {}.type
                    )
                RepoResult.Success(list)
            }

            is HttpResult.Error -> {
                // Uses the same 400 versus other-code split as getRouteDetails, so callers can
                // treat the two results alike.
                if (state.httpCode == 400) {
                    RepoResult.Error(
                        OperationError.Builder(
                            error = HttpApiError.NoPredicted,
                            message = state.message
                        ).build()
                    )
                } else {
                    RepoResult.Error(
                        OperationError.Builder(
                            error = Failure.ServerError,
                            message = state.message
                        ).build()
                    )
                }
            }

            is HttpResult.Failure -> {
                // Uses the same "server_error" message test as getRouteDetails to choose between
                // ServerError and NetworkConnection.
                if (state.message == "server_error") {
                    RepoResult.Error(
                        OperationError.Builder(
                            error = Failure.ServerError,
                            message = context?.let { AndroidUtilities.getString(it, R.string.serverError1) } ?: ""
                        ).build()
                    )
                } else {
                    RepoResult.Error(
                        OperationError.Builder(
                            error = Failure.NetworkConnection,
                            message = context?.let { AndroidUtilities.getString(it, R.string.checkConnection) } ?: ""
                        ).build()
                    )
                }
            }
        }
    }

    override suspend fun start(
        driverId: String,
        routeId: String
    ): RepoResult<RouteDetailsModel> {
        // The request body is a JSON object with two string properties. For example, driverId "d1"
        // and routeId "r7" give {"driverId":"d1","routeId":"r7"}.
        val json = JsonObject().apply {
            addProperty("driverId", driverId)
            addProperty("routeId", routeId)
        }

        // The tag "start-route" and the startRoute call differ from done. The result mapping below
        // matches done's exactly.
        val requestState = retrofitInstance.sendRequest("start-route") {
            apiService.startRoute(json)
        }
        return when (val state = requestState) {
            is HttpResult.Success -> {
                // This json is the parsed response and shadows the request body above; the
                // response data is parsed as a single RouteDetailsModel.
                val json =
                    Gson().fromJson<RouteDetailsModel>(state.data, object :
                        TypeToken<RouteDetailsModel>() {}.type)
                RepoResult.Success(json)
            }

            is HttpResult.Error -> {
                // A 400 gives NoPredicted with the server's message. Any other HTTP error code
                // gives ServerError with that same message.
                if (state.httpCode == 400) {
                    RepoResult.Error(
                        OperationError.Builder(
                            error = HttpApiError.NoPredicted,
                            message = state.message
                        ).build()
                    )
                } else {
                    RepoResult.Error(
                        OperationError.Builder(
                            error = Failure.ServerError,
                            message = state.message
                        ).build()
                    )
                }
            }

            is HttpResult.Failure -> {
                // Failures are split by the same "server_error" message test as in the other
                // methods.
                if (state.message == "server_error") {
                    RepoResult.Error(
                        OperationError.Builder(
                            error = Failure.ServerError,
                            message = context?.let { AndroidUtilities.getString(it, R.string.serverError1) } ?: ""
                        ).build()
                    )
                } else {
                    RepoResult.Error(
                        OperationError.Builder(
                            error = Failure.NetworkConnection,
                            message = context?.let { AndroidUtilities.getString(it, R.string.checkConnection) } ?: ""
                        ).build()
                    )
                }
            }
        }
    }


    /**
     * Sends the same driverId and routeId body as start, but through completeRoute with the tag
     * "done-route", and returns the route details that the server sends back.
     */
    override suspend fun done(
        driverId: String,
        routeId: String
    ): RepoResult<RouteDetailsModel> {
        val json = JsonObject().apply {
            addProperty("driverId", driverId)
            addProperty("routeId", routeId)
        }
        val requestState = retrofitInstance.sendRequest("done-route") {
            apiService.completeRoute(json)
        }
        return when (val state = requestState) {
            is HttpResult.Success -> {
                // The response data is parsed directly as a RouteDetailsModel, just as in start.
                val json =
                    Gson().fromJson<RouteDetailsModel>(state.data, object :
                        TypeToken<RouteDetailsModel>() {}.type)
                RepoResult.Success(json)
            }

            is HttpResult.Error -> {
                // Keeps the same HTTP error split as the other three methods: 400 gives
                // NoPredicted, and any other code gives ServerError.
                if (state.httpCode == 400) {
                    RepoResult.Error(
                        OperationError.Builder(
                            error = HttpApiError.NoPredicted,
                            message = state.message
                        ).build()
                    )
                } else {
                    RepoResult.Error(
                        OperationError.Builder(
                            error = Failure.ServerError,
                            message = state.message
                        ).build()
                    )
                }
            }

            is HttpResult.Failure -> {
                // If context is null, either Failure branch below returns an error with an empty
                // message.
                if (state.message == "server_error") {
                    RepoResult.Error(
                        OperationError.Builder(
                            error = Failure.ServerError,
                            message = context?.let { AndroidUtilities.getString(it, R.string.serverError1) } ?: ""
                        ).build()
                    )
                } else {
                    RepoResult.Error(
                        OperationError.Builder(
                            error = Failure.NetworkConnection,
                            message = context?.let { AndroidUtilities.getString(it, R.string.checkConnection) } ?: ""
                        ).build()
                    )
                }
            }
        }
    }

}
