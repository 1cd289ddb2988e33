package app.delivery.driver.Repository.Driver

/**
 * Every call suspends and returns Any?, and all but registerVehicle need a non-null driverId.
 * Coordinates are Doubles here, not Strings. updateStatus takes two separate Ints, status and
 * statusCode.
 */
interface DriverRepo {

    /**
     * Unlike every other call in this interface, all parameters here are nullable, including
     * driverId.
     */
    suspend fun registerVehicle(
        driverId: String?,
        vehicleNumber: String?,
        vehicleModel: String?,
        vehicleType: String?,
        licensePlate: String?
    ): Any?

    suspend fun updateLocation(
        driverId: String,
        latitude: Double,
        longitude: Double
    ): Any?

    suspend fun updateAddress(
        driverId: String,
        address: String,
        city: String,
        country: String
    ): Any?

    suspend fun updateStatus(
        driverId: String,
        status: Int,
        statusCode: Int
    ): Any?

    suspend fun updateCoordinates(
        driverId: String,
        latitude: Double,
        longitude: Double
    ): Any?

    suspend fun updateRoute(
        driverId: String,
        heading: Float,
        latitude: Double,
        longitude: Double
    ): Any?

    suspend fun fetchDriver(
        driverId: String
    ): Any?

    suspend fun deleteDriver(
        driverId: String
    ): Any?

    suspend fun fetchDriverStats(
        driverId: String,
        startDate: String,
        page: Int,
        limit: Int
    ): Any?

    suspend fun createSchedule(
        driverId: String,
        startTime: Int,
        endTime: Int
    ): Any?

    suspend fun changePhone(
        driverId: String,
        phone: String
    ): Any?

    suspend fun setAvailability(
        driverId: String,
        availability: Boolean
    ): Any?

    suspend fun setOnline(
        driverId: String,
        online: Boolean
    ): Any?

    suspend fun updateName(
        driverId: String,
        name: String
    ): Any?

    suspend fun updatePassword(
        driverId: String,
        oldPassword: String,
        newPassword: String
    ): Any?

    suspend fun updateVehicle(
        driverId: String,
        vehicleNumber: String
    ): Any?
}
