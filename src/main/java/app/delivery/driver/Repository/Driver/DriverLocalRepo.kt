package app.delivery.driver.Repository.Driver

/**
 * Cached driver fields. Text values are nullable. Rating, heading, status code and availability
 * are primitives and always return a value.
 */
interface DriverLocalRepo {

    fun getId(): String?

    fun getName(): String?

    fun getStatus(): String?

    fun saveId(value: String?)

    fun saveName(value: String?)

    fun saveStatus(value: String?)

    fun phone(): String?

    fun savePhone(value: String?)

    fun city(): String?

    fun saveCity(value: String?)

    fun rating(): Double

    fun saveRating(value: Double)

    fun address(): String?

    fun saveAddress(value: String?)

    fun country(): String?

    fun saveCountry(value: String?)

    fun availability(): Boolean

    fun heading(): Float

    fun saveHeading(value: Float)

    fun statusCode(): Int

    fun saveStatusCode(value: Int)

    fun vehicleModel(): String?

    fun saveVehicleModel(value: String?)

    fun license(): String?

    fun saveLicense(value: String?)

    /** Clear driver info cache */
    fun clear()


}
