package app.delivery.driver.Repository.FailureReason

interface FailureReasonRepo {
    /**
     * Suspends and returns Any?. The reasons are requested per driverId.
     */
    suspend fun fetchFailureReasons(driverId: String): Any?
}
