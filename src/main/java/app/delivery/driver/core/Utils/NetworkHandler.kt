/*
 * Checks device connectivity before requests go out.
 */
package app.delivery.driver.core.Utils

import android.content.Context
import android.net.ConnectivityManager

/**
 * Tells RetrofitInstance whether a request is worth sending.
 */
object NetworkHandler {

    /**
     * True when the device has an active network that is connected.
     */
    @Suppress("DEPRECATION")
    fun isNetworkAvailable(context: Context): Boolean {
        // A missing ConnectivityManager counts as offline.
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager? ?: return false
        // With no active network, activeNetworkInfo is null, and the == true comparison turns that
        // into false; the call is deprecated on newer API levels, hence the suppression.
        return connectivityManager.activeNetworkInfo?.isConnected == true
    }
}
