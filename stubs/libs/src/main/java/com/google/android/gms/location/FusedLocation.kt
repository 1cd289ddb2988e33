/*
 * Stand-in for the fused location provider (com.google.android.gms:play-services-location), the
 * calls the app makes. The "device" is a setting: the system property "fused.location", given as
 * "latitude,longitude" (e.g. -Dfused.location=52.5200,13.4050). While updates are requested, the
 * client reports that location every interval on the caller's looper, the first time at once; with
 * the property unset the device has no fix and reports nothing. The README names it.
 */
package com.google.android.gms.location

import android.content.Context
import android.location.Location
import android.os.Handler
import android.os.Looper
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

object Priority {
    const val PRIORITY_HIGH_ACCURACY = 100
    const val PRIORITY_BALANCED_POWER_ACCURACY = 102
}

class LocationRequest(val priority: Int, val intervalMillis: Long, val minUpdateIntervalMillis: Long) {

    class Builder(private val priority: Int, private val intervalMillis: Long) {
        private var minUpdateIntervalMillis = intervalMillis

        fun setMinUpdateIntervalMillis(millis: Long): Builder = apply { minUpdateIntervalMillis = millis }

        /** Fixes here are always as accurate as the setting. */
        fun setWaitForAccurateLocation(wait: Boolean): Builder = this

        fun build() = LocationRequest(priority, intervalMillis, minUpdateIntervalMillis)
    }
}

class LocationResult private constructor(val locations: List<Location>) {
    companion object {
        @JvmStatic
        fun create(locations: List<Location>) = LocationResult(locations)
    }
}

class LocationAvailability(val isLocationAvailable: Boolean)

abstract class LocationCallback {
    open fun onLocationResult(result: LocationResult) {}
    open fun onLocationAvailability(locationAvailability: LocationAvailability) {}
}

object LocationServices {
    /**
     * The context is not used.
     */
    @JvmStatic
    fun getFusedLocationProviderClient(context: Context) = FusedLocationProviderClient()
}

class FusedLocationProviderClient internal constructor() {

    private val updates = HashMap<LocationCallback, Pair<Handler, Runnable>>()

    /**
     * Only the interval is used: priority and minUpdateIntervalMillis are ignored.
     * onLocationAvailability is never called. Nothing is returned, where the library's method
     * returns a Task.
     */
    fun requestLocationUpdates(request: LocationRequest, callback: LocationCallback, looper: Looper) {
        removeLocationUpdates(callback)
        val handler = Handler(looper)
        val report = object : Runnable {
            override fun run() {
                currentLocation()?.let { callback.onLocationResult(LocationResult.create(listOf(it))) }
                handler.postDelayed(this, request.intervalMillis)
            }
        }
        updates[callback] = handler to report
        handler.post(report)
    }

    fun removeLocationUpdates(callback: LocationCallback) {
        updates.remove(callback)?.let { (handler, report) -> handler.removeCallbacks(report) }
    }

    /** Fixes are reported as they are read, never batched: nothing is held back to flush. */
    fun flushLocations() {}

    /** The device's current fix as a completed task; its result is null while the device has none. */
    val lastLocation: Task<Location>
        get() = Tasks.forResult(currentLocation())

    private fun currentLocation(): Location? {
        val parts = System.getProperty("fused.location")?.split(",") ?: return null
        if (parts.size != 2) return null
        return Location("fused").apply {
            latitude = parts[0].trim().toDouble()
            longitude = parts[1].trim().toDouble()
            time = System.currentTimeMillis()
        }
    }
}
