/*
 * Reads the driver status from the private "userData" preferences when the broadcast arrives, and
 * only when it is "driverOn" starts LocationUpdatesService in the foreground with the
 * ACTION_START_FOREGROUND_SERVICE action; otherwise it does nothing.
 */
package app.delivery.driver.core.Utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import app.delivery.driver.features.BackgroundLocationService.LocationUpdatesService

class BootCompletedReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent?) {
        val sharedPref =
            context.getSharedPreferences(
                "userData",
                Context.MODE_PRIVATE
            )

        val userConfig = UserConfig(sharedPref)
        if (userConfig.status == "driverOn"){
            val startServiceIntent = Intent(context, LocationUpdatesService::class.java)
            startServiceIntent.action ="ACTION_START_FOREGROUND_SERVICE"

            // On Android 8 and later, the started service must call startForeground promptly.
            ContextCompat.startForegroundService(context,startServiceIntent)
        }
    }
}
