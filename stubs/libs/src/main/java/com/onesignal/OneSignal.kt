/*
 * Stand-in for the OneSignal push SDK (com.onesignal:OneSignal), no push service here. It keeps
 * the external user id the SDK would tie this device's push subscription to, with the one call
 * the app makes on it: removeExternalUserId() when the session ends. The README names it.
 */
package com.onesignal

object OneSignal {

    /** The id push messages are addressed to; null while none is set. */
    @JvmStatic
    var externalUserId: String? = null
        private set

    /** Unties this device from the signed-in driver, so it gets no more pushes for them. */
    @JvmStatic
    fun removeExternalUserId() {
        externalUserId = null
    }
}
