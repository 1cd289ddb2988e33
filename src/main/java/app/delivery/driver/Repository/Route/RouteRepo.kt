package app.delivery.driver.Repository.Route

/**
 * Every lookup needs both routeId and orderId. Each call suspends and returns Any?.
 */
interface RouteRepo {

    suspend fun fetchRoute(
        routeId: String,
        orderId: String
    ): Any?

    suspend fun fetchRouteStops(
        routeId: String,
        orderId: String
    ): Any?

    suspend fun fetchRouteDistance(
        routeId: String,
        orderId: String
    ): Any?

    suspend fun fetchRouteDuration(
        routeId: String,
        orderId: String
    ): Any?
}
