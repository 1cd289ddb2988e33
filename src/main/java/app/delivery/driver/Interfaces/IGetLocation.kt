package app.delivery.driver.Interfaces

interface IGetLocation {
    fun onLocationRequested()
    /** The location as (latitude, longitude). */
    fun onLocationReceived(pair: Pair<Double, Double>)
}
