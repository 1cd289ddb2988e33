package app.delivery.driver.Interfaces

interface IGetLocation {
    fun onLocationRequested()
    /**
     * Both halves of the Pair are typed Any, so implementations must cast each one before use.
     */
    fun onLocationReceived(pair: Pair<Any, Any>)
}
