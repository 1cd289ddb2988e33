package app.delivery.driver.features.Main.Main.View

import app.delivery.driver.Interfaces.IGetLocation

/**
 * Gets the result of the location task that going online starts: a position goes to the server,
 * no position ends the attempt with the button back in place.
 */
class GoOnlineListener(private val fragment: MainFragment) : IGetLocation {

    override fun onLocationRequested() {
        fragment.endGoingOnline()
    }

    override fun onLocationReceived(pair: Pair<Double, Double>) {
        fragment.mainViewModel?.goOnline(pair.first, pair.second)
    }
}
