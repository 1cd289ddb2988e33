/*
 * Starts, stops and reconnects the realtime connection. None of these calls returns a result.
 */
package app.delivery.driver.Repository.App

interface AppRTPRepo {
    fun startRealtime()
    fun stopRealtime()
    fun reconnectRealtime()
}
