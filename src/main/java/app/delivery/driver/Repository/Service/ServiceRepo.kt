package app.delivery.driver.Repository.Service

interface ServiceRepo {
    /**
     * Suspends and returns Any?. The services are requested per driverId.
     */
    suspend fun fetchServices(driverId: String): Any?
}
