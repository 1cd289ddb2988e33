/*
 * Stand-in for the OneSignal push SDK (com.onesignal:OneSignal): the notification types the app's
 * handlers receive. There is no push service here; whoever delivers a push builds an
 * OSNotificationReceivedEvent and hands it to the app's OneSignal.OSRemoteNotificationReceivedHandler.
 * complete() with a notification puts it among OneSignal.displayedNotifications (the tray), complete(null)
 * drops it. The README names it.
 */
package com.onesignal

import androidx.core.app.NotificationCompat
import org.json.JSONObject

/** groupKey names the group removeGroupedNotifications clears, e.g. "order:<orderId>". */
open class OSNotification(
    val notificationId: String,
    val additionalData: JSONObject,
    val groupKey: String? = null
) {
    fun mutableCopy() = OSMutableNotification(notificationId, additionalData, groupKey)
}

class OSMutableNotification(notificationId: String, additionalData: JSONObject, groupKey: String?) :
    OSNotification(notificationId, additionalData, groupKey) {

    /** Changes the system notification as it is built (icons, colours). */
    var extender: NotificationCompat.Extender? = null
        private set

    fun setExtender(extender: NotificationCompat.Extender) {
        this.extender = extender
    }
}

class OSNotificationReceivedEvent(val notification: OSNotification) {

    /** The decision: shown (the notification to show) or not (null). */
    fun complete(notification: OSNotification?) {
        // A push that is never completed stays undecided here, where the SDK shows it on its own
        // after a time limit.
        notification?.let { OneSignal.displayedNotifications.add(it) }
    }
}

class OSNotificationOpenedResult(val notification: OSNotification)
