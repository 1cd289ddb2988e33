/*
 * Builds the dependency graph when the process starts and keeps process-wide state in the
 * companion: the application Context, a main-thread Handler, and flags that screens set to tell
 * notification code which alerts to hold back. These fields are plain statics with no locking.
 * updateSound is an extension on any Context and plays the new-order alert.
 */
package app.delivery.driver

import android.app.Application
import android.content.Context
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.RingtoneManager
import android.os.Handler
import android.os.Looper

import app.delivery.driver.core.di.ApplicationComponent
import app.delivery.driver.core.di.ApplicationModule
import app.delivery.driver.core.di.DaggerApplicationComponent

class AndroidApplication : Application() {

    /** The object graph the screens and the location service inject from. */
    var appComponent: ApplicationComponent? = null

    override fun onCreate() {
        // appContext and handler are assigned before the graph is built, so both are already set
        // while the graph is made.
        super.onCreate()
        appContext = this
        // Tying the Handler to the main looper makes posted work run on the UI thread, whatever
        // thread posts it.
        handler = Handler(Looper.getMainLooper())
        appComponent = DaggerApplicationComponent.Builder().apply {
            applicationModule = ApplicationModule(this@AndroidApplication)
        }.build()
    }

    companion object {
        var appContext: Context? = null

        /** Runs work on the main thread (AndroidUtilities.runDelayed). */
        var handler: Handler? = null

        /** The order whose details are open; its notifications are not shown. */
        var activeOrderId: String = ""

        /** The order whose chat is open; its chat notifications are not shown. */
        var activeChatOrderId: String = ""

        /** While set, push notifications of new pending orders are not shown. */
        var suppressNewOrderNotifications: Boolean = false

        /** Set while the driver tries out the alarm settings. */
        var isAlarmPreview: Boolean = false

        /**
         * Plays the new-order alert on the alarm stream, at volumePercent of the stream's range
         * unless the driver keeps the device's own volume.
         */
        fun Context.updateSound(volumePercent: Int, useDeviceVolume: Boolean) {
            if (!useDeviceVolume) {
                val audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
                val maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_ALARM)
                // Integer division rounds down: 50 percent of a range of 7 gives 350 / 100 = 3.
                // Flag 0 changes the volume without showing the system volume panel.
                audioManager.setStreamVolume(AudioManager.STREAM_ALARM, volumePercent * maxVolume / 100, 0)
            }
            // When no ringtone is found, the method ends here with no sound, though the alarm
            // volume may already have been changed above.
            val ringtone = RingtoneManager.getRingtone(this, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                ?: return
            ringtone.audioAttributes = AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_ALARM).build()
            ringtone.play()
        }
    }
}
