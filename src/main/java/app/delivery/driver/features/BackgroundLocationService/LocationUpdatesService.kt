/*
 * Runs an Android service that tracks the driver's position with the fused location provider and
 * forwards fixes to LocationServicePresenter. onCreate injects the presenter, registers
 * ShiftReceiver for local "driveron" and "driveroff" broadcasts, builds the location request and
 * callback, and asks for updates. onStartCommand then puts the service in the foreground with an
 * ongoing notification, or takes it out and stops updates. Each fix is sent only while the
 * repository status is "driverOn": on every fix when updateMode is "Timer", otherwise once
 * accumulated distance reaches distanceThreshold. The shared coordinates array and
 * accumulatedDistance hold the reference point and running total that each new distance builds on.
 */
package app.delivery.driver.features.BackgroundLocationService

import app.helpers.AppHelpers

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.graphics.BitmapFactory
import android.location.Location
import android.os.Binder
import android.os.Build
import android.os.IBinder
import android.os.Looper

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import app.delivery.driver.AndroidApplication
import app.delivery.driver.core.Utils.AndroidUtilities
import app.delivery.driver.core.Utils.accumulatedDistance
import app.delivery.driver.core.Utils.coordinates
import app.delivery.driver.core.Utils.defaultInterval
import app.delivery.driver.core.Utils.distanceThreshold
import app.delivery.driver.core.Utils.updateMode

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.snapbox.driver.R

import javax.inject.Inject

/**
 * Android creates the service itself, so the injected constructor is not what supplies
 * dependencies; the presenter field is filled in onCreate through appComponent.inject.
 */
class LocationUpdatesService @Inject constructor():
    Service() {

    /**
     * LocalBinder declares no members, so a binding client gets a handle but cannot reach the
     * service through it.
     */
    private val binder = LocalBinder()
    /**
     * Both intervals are read from defaultInterval once, when the service is constructed, and are
     * in milliseconds as LocationRequest.Builder takes them. Because fastestInterval equals
     * updateInterval, the provider is asked not to deliver faster than the regular rate.
     */
    private val updateInterval = defaultInterval.toLong()
    private val fastestInterval = updateInterval
    @Inject
    lateinit var locationServicePresenter: LocationServicePresenter
    /**
     * Takes longitude before latitude for each point, the same order as the coordinates array, and
     * returns the distance in metres from Location.distanceTo.
     */
    fun distanceBetween(startLongitude: Double, startLatitude: Double, endLongitude: Double, endLatitude: Double): Float {
        val startLocation = Location("Old Location").apply {
            longitude = startLongitude
            latitude = startLatitude
        }
        val endLocation = Location("Current Location").apply {
            longitude = endLongitude
            latitude = endLatitude
        }

        return startLocation.distanceTo(endLocation)
    }

    inner class LocalBinder(): Binder()

    /**
     * "driveron" removes and then re-requests updates, so a repeated broadcast does not leave an
     * earlier request in place; "driveroff" only removes them.
     */
    inner class ShiftReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            when (intent?.action) {
                "driveron" -> {
                    // Separate try blocks let the request still run if removal throws.
                    try {
                        removeLocationUpdates()
                    } catch (_: Exception) {
                    }
                    try {
                        requestLocationUpdates()
                    } catch (_: Exception) {
                    }
                }

                "driveroff" -> {
                    try {
                        removeLocationUpdates()
                    } catch (_: Exception) {
                    }
                }
            }
        }
    }
    /**
     * These four fields stay null until onCreate sets them; requestLocationUpdates and
     * removeLocationUpdates check them before use.
     */
    var shiftReceiver: ShiftReceiver?=null
    var fusedClient:FusedLocationProviderClient?=null
    var locationRequest:LocationRequest?=null
    var locationCallback:LocationCallback?=null
    override fun onBind(intent: Intent?): IBinder {
        return binder
    }
    override fun onCreate(){
        super.onCreate()
        var appComponent = (application as AndroidApplication).appComponent
        if(appComponent!=null) {
            appComponent.inject(this)
        }
        try {
            System.gc()
        }catch (_:Exception){}

        val intentFilter = IntentFilter().apply {
            addAction("driveron")
            addAction("driveroff")
            addCategory("android.intent.category.DEFAULT")
        }
        shiftReceiver= ShiftReceiver()
        try {
            LocalBroadcastManager.getInstance(this.applicationContext)
                .unregisterReceiver(shiftReceiver!!)
        } catch (e: Exception) {
        }
        // Registration goes through LocalBroadcastManager, so only intents sent in-process through
        // LocalBroadcastManager reach ShiftReceiver, not system-wide broadcasts.
        try {
            LocalBroadcastManager.getInstance(this.applicationContext)
                .registerReceiver(shiftReceiver!!, intentFilter)
        } catch (e: Exception) {
        }
        fusedClient = LocationServices.getFusedLocationProviderClient(applicationContext)
        // Balanced power accuracy; with waiting for an accurate location turned off, the first fix
        // can arrive before a precise one is available.
        val builder = LocationRequest.Builder(Priority.PRIORITY_BALANCED_POWER_ACCURACY, updateInterval)
        builder.setMinUpdateIntervalMillis(fastestInterval)
        builder.setWaitForAccurateLocation(false)
        locationRequest = builder.build()
        locationCallback = object: LocationCallback() {
            override fun onLocationAvailability(locationAvailability: LocationAvailability) {
                super.onLocationAvailability(locationAvailability)
            }
            override fun onLocationResult(result: LocationResult) {
                // Only the newest location in a batch is used; an empty batch gives null and
                // nothing is sent.
                var location: Location? = if (result.locations.isEmpty()) null else result.locations[result.locations.size - 1]
                // Any status other than "driverOn" removes updates from inside this callback, so
                // tracking stays off until ShiftReceiver or updateForegroundService requests it
                // again.
                if (locationServicePresenter.driverStatusUsecase.repository.status == "driverOn") {
                    // A latitude of exactly 0.0 is skipped just like a missing location.
                    if (location != null && location.latitude != 0.0) {
                        // Timer mode sends every fix with its distance from the stored point; this
                        // branch does not write coordinates itself.
                        if (updateMode=="Timer"){
                            // Fewer or more than two entries means there is no reference point, so
                            // the fix is sent with distance 0.
                            if(coordinates.size==2){
                                val oldLon= coordinates[0]
                                val oldLat=coordinates[1]
                                locationServicePresenter.updateLocation(distanceBetween(oldLon,oldLat ,location.longitude,location.latitude),arrayOf(location.longitude,location.latitude))
                            }else {
                                locationServicePresenter.updateLocation(0F,arrayOf(location.longitude,location.latitude))
                            }
                        }else {
                            if(coordinates.size==2){
                                val oldLon=coordinates[0]
                                val oldLat=coordinates[1]
                                // Distance is accumulated until it reaches the threshold, then sent
                                val currentDistance=accumulatedDistance+distanceBetween(oldLon,oldLat ,location.longitude,location.latitude)
                                // Example: accumulatedDistance 30 m plus a new leg of 25 m gives
                                // 55 m; with a threshold of 50 that total and the new position are
                                // sent, while with a threshold of 60 the 55 m is stored and the
                                // reference point moves to this fix, so the next leg is measured
                                // from here.
                                if(currentDistance >=distanceThreshold){
                                    locationServicePresenter.updateLocation(currentDistance,arrayOf(location.longitude,location.latitude))
                                }else{
                                    accumulatedDistance=currentDistance
                                    coordinates[0]=location.longitude
                                    coordinates[1]=location.latitude
                                }
                            }else {
                                locationServicePresenter.updateLocation(0F,arrayOf(location.longitude,location.latitude))
                            }
                        }
                    }
                } else {
                    removeLocationUpdates()
                }
            }
        }
        // Updates are requested at creation, before any foreground start; without a location
        // permission the call does nothing.
        requestLocationUpdates()
    }
    override fun onLowMemory() {
        super.onLowMemory()
        try {
            System.gc()
        }catch (_:Exception){}
    }
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // START_STICKY lets the system restart the service after killing it, and such a restart
        // delivers a null intent; in that case the foreground is restored only if the status is
        // still "driverOn".
        if (intent!==null){
            super.onStartCommand(intent, flags, startId)
        }
        try {
            if(intent!==null) {
                // Any other action, including no action, takes the service out of the foreground
                // and removes updates.
                if (intent.action == "ACTION_START_FOREGROUND_SERVICE") {
                    updateForegroundService(true)
                } else {
                    updateForegroundService(false)
                }
            }else {
                if (locationServicePresenter.driverStatusUsecase.repository.status == "driverOn") {
                    updateForegroundService(true)
                }
            }
        }catch (_:Exception){return START_STICKY}
        return START_STICKY
    }

    private fun requestLocationUpdates() {
        try {
            // From Android 10, background location is a separate permission that a foreground
            // location service does not need. If neither coarse nor fine location is granted, no
            // request is made and no error is reported.
            val hasLocationPermission =
                ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                        ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED

            // Callbacks are delivered on the main looper, so onLocationResult runs on the main
            // thread.
            if (hasLocationPermission && locationRequest != null && locationCallback != null && fusedClient != null) {
                fusedClient?.requestLocationUpdates(locationRequest!!, locationCallback!!, Looper.getMainLooper())
            }
        } catch (e: Exception) {
        }
    }


    /**
     * With on true, connects through connectRTPUsecase, makes sure the notification channel
     * exists, starts the foreground with notification id 2 and requests updates; with on false,
     * removes the notification and updates.
     */
    private fun updateForegroundService(on: Boolean) {
        if (on) {
            locationServicePresenter.connectRTPUsecase.connect()
            val notificationManager =
                getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // On Android 8 and later the builder's channel id must equal this channelId, or
                // the notification has no channel to post to.
                val channelId = packageName + ".notification.public.ANDROID"
                val notificationChannel = NotificationChannel(
                    channelId,
                    AndroidUtilities.getString(applicationContext, R.string.showing_app_name),
                    NotificationManager.IMPORTANCE_HIGH
                )
                // Creating a channel whose id already exists creates no duplicate, so calling this
                // on every start is harmless.
                notificationManager.createNotificationChannel(notificationChannel)
            }
            val bitmapDecodeResource =
                BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher)
            val builder = NotificationCompat.Builder(
                this,
                AppHelpers.concatPlain(
                    packageName,
                    ".notification.public.ANDROID"
                )
            )
            builder.setSmallIcon(R.drawable.ic_status_bar_notification_shiftclock)
            builder.setColor(
                ContextCompat.getColor(applicationContext, R.color.secondaryColor))
            builder.setLargeIcon(bitmapDecodeResource)
            builder.setContentTitle(
                AndroidUtilities.getString(
                    applicationContext,
                    R.string.showing_app_name
                )
            )
            // The same id 2 is posted on each start; alerting only once keeps repeats silent.
            builder.setOnlyAlertOnce(true)
            builder.setContentText(
                AndroidUtilities.getString(
                    applicationContext,
                    R.string.shiftOn
                )
            )
            val bigTextStyle = NotificationCompat.BigTextStyle()
            bigTextStyle.bigText(AndroidUtilities.getString(applicationContext, R.string.shiftOn))
            builder.setStyle(bigTextStyle)
            builder.priority = NotificationCompat.PRIORITY_MAX
            // the app's launcher activity (MainActivity), as the launcher opens it
            val intent = Intent(Intent.ACTION_MAIN).setPackage(packageName)
            intent.addCategory("android.intent.category.LAUNCHER")
            intent.flags =
                Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP
            // Android 12 and later require a mutability flag on PendingIntent; request code 2
            // identifies this one.
            builder.setContentIntent(PendingIntent.getActivity(
                this, 2, intent, PendingIntent.FLAG_IMMUTABLE
            ))
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // On Android 10 and later the location type is accepted only if the manifest
                // declares it for this service; it lets the service keep receiving locations while
                // the app is in the background.
                startForeground(2, builder.build(), ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION)
            } else {
                startForeground(2, builder.build())
            }
            requestLocationUpdates()
        } else {
            // STOP_FOREGROUND_REMOVE also removes the notification; older versions use the boolean
            // form with the same effect.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                stopForeground(STOP_FOREGROUND_REMOVE)
            } else {
                stopForeground(true)
            }
            removeLocationUpdates()
        }
    }

    /**
     * Asks the provider to deliver any batched locations to the callback before the callback is
     * removed; does nothing while locationCallback is still null.
     */
    private fun removeLocationUpdates() {
        try {
            if (locationCallback != null) {
                fusedClient?.flushLocations()
                fusedClient?.removeLocationUpdates(locationCallback!!)
            }
        } catch (_: Exception) {
        }
    }

    /**
     * Teardown stops updates, unregisters ShiftReceiver and cancels notification 2 before the base
     * class runs.
     */
    override fun onDestroy() {
        removeLocationUpdates()
        try{
            if (shiftReceiver != null) {
                LocalBroadcastManager.getInstance(this.applicationContext)
                    .unregisterReceiver(shiftReceiver!!)
            }
        }catch(_:Exception){}
        try {
            val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.cancel(2)
        } catch (e: Exception) {
        }
        super.onDestroy()
    }

    companion object {
        const val defaultState=0
    }
}
