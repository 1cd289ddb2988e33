package app.delivery.driver.features.MainActivity.View

import android.location.Location
import app.delivery.driver.core.Utils.CInterval
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

/**
 * Kind 0 (the only one the app uses): first is the MainActivity and second the CInterval that polls
 * the last location, stopped once a location arrives. A wrong pairing fails with
 * ClassCastException only when the callback runs.
 */
class TaggedCallbackAdapter(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?
) : OnCompleteListener<Location> {

    /**
     * first must be the MainActivity and second the CInterval to stop once a location arrives.
     */
    override fun onComplete(task: Task<Location>) = (first as MainActivity).let { self ->
        val item = second as CInterval
        // A failed task or null location leaves the coordinates unchanged and the interval
        // running.
        if (task.isSuccessful && task.result != null)
            try {

                val last = task.result as Location
                self.latitude = last.latitude
                self.longitude = last.longitude

                item.stop()
        } catch (e: Exception) {
        }
    }
}
