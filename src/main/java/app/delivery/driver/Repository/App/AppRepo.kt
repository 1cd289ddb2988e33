package app.delivery.driver.Repository.App

/**
 * Every call suspends and returns Any?, so callers cast the result themselves.
 */
interface AppRepo {
    suspend fun syncData(): Any?

    suspend fun fetchSettings(): Any?

    suspend fun logout(): Any?

    suspend fun registerDevice(phone: String, deviceId: String, deviceType: Int): Any?

    suspend fun updateProfile(name: String, phone: String, email: String): Any?


    suspend fun fetchNotifications(): Any?
}
