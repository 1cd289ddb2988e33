/*
 * Adapts a Kotlin lambda to the Play services OnSuccessListener, passing the possibly null
 * location straight through.
 */
package app.delivery.driver.features.Main.Route.RouteDetails.StopDetails.View

import android.location.Location

import com.google.android.gms.tasks.OnSuccessListener

class SuccessCallbackListener(private val callback: (Location?) -> Unit) : OnSuccessListener<Location?> {
    override fun onSuccess(location: Location?) {
        callback(location)
    }
}
