/*
 * Retries the fused provider's last-location read on a fixed interval until one succeeds or the
 * retry count runs out, then writes the result onto the activity.
 */
package app.delivery.driver.features.MainActivity.View

import android.location.Location
import app.delivery.driver.Interfaces.IGetLocation
import app.delivery.driver.core.Utils.CInterval
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import java.util.concurrent.TimeUnit

/**
 * Asks the fused provider for the last location at once and then every second (in unit) until one
 * arrives: the activity keeps it and the listener gets it as (latitude, longitude). Each ask counts
 * in the activity's retryCount; after MAX_RETRIES asks without a location the listener's
 * onLocationRequested reports that none was found.
 */
class LastLocationTask(
    private val activity: MainActivity,
    private val listener: IGetLocation,
    unit: TimeUnit
) : CInterval(0, unit.convert(1, TimeUnit.SECONDS), unit), OnCompleteListener<Location> {

    /**
     * Reads overlap, because a tick can start a new read before the previous one completes. This
     * flag drops any result that arrives after the task has finished.
     */
    private var done = false

    override fun onTick() {
        // Counting starts from the activity's current retryCount. From 0, ticks 1 to 10 each start
        // a read, and the 11th tick reports failure about ten periods after the start. For
        // example, with unit MILLISECONDS the period is 1000.
        if (activity.retryCount >= MAX_RETRIES) {
            finish()
            listener.onLocationRequested()
            return
        }
        // Counted before the read is started, so a read still pending when the limit is reached is
        // ignored through done.
        activity.retryCount++
        LocationServices.getFusedLocationProviderClient(activity).lastLocation.addOnCompleteListener(this)
    }

    override fun onComplete(task: Task<Location>) {
        // task.result is read only on success, because reading it from a failed task throws.
        val location = if (task.isSuccessful) task.result else null
        if (done || location == null) return
        // Stopping before the callbacks keeps later ticks from starting new reads once a location
        // is in hand.
        finish()
        activity.latitude = location.latitude
        activity.longitude = location.longitude
        listener.onLocationReceived(Pair(location.latitude, location.longitude))
    }

    /**
     * Every end, whether success or giving up, goes through here, so done and the stopped interval
     * always change together.
     */
    private fun finish() {
        done = true
        stop()
    }

    companion object {
        const val MAX_RETRIES = 10
    }
}
