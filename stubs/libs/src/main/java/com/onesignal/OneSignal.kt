/*
 * Stand-in for the OneSignal push SDK (com.onesignal:OneSignal), no push service here. It keeps
 * the external user id the SDK would tie this device's push subscription to, with the one call
 * the app makes on it: removeExternalUserId() when the session ends; the subscription's tags
 * (sendTags adds them and answers the handler with them); the notifications shown (the
 * tray), which removeGroupedNotifications clears by group; the handler of opened notifications
 * (setNotificationOpenedHandler), which tapNotification, the user's tap on one in the tray, calls; and
 * the handler types the app implements. The README names it.
 */
package com.onesignal

import android.content.Context
import org.json.JSONObject

object OneSignal {

    /** The id push messages are addressed to; null while none is set. */
    @JvmStatic
    var externalUserId: String? = null
        private set

    /** Unties this device from the signed-in driver, so it gets no more pushes for them. */
    @JvmStatic
    fun removeExternalUserId() {
        // Cleared at once on this device only; the SDK also has to tell its server.
        externalUserId = null
    }

    /** The tags of this device's subscription, which pushes can be addressed by. */
    @JvmStatic
    val tags = JSONObject()

    /** Adds keyValues to the subscription's tags; the handler gets the tags as they now stand. */
    @JvmStatic
    fun sendTags(keyValues: JSONObject, handler: ChangeTagsUpdateHandler?) {
        // Merged at once: onSuccess runs on the caller's thread before sendTags returns, and
        // onFailure is never called; the SDK answers after a round trip to its server.
        keyValues.keys().forEach { tags.put(it, keyValues.get(it)) }
        handler?.onSuccess(JSONObject(tags.toString()))
    }

    /** The notifications shown and not yet cleared, oldest first. */
    @JvmStatic
    val displayedNotifications = ArrayList<OSNotification>()

    /** Clears the shown notifications of the group (their groupKey). */
    @JvmStatic
    fun removeGroupedNotifications(group: String) {
        displayedNotifications.removeAll { it.groupKey == group }
    }

    private var notificationOpenedHandler: OSNotificationOpenedHandler? = null

    /** The handler that gets each notification the user opens. */
    @JvmStatic
    fun setNotificationOpenedHandler(handler: OSNotificationOpenedHandler?) {
        notificationOpenedHandler = handler
    }

    /** The user taps a shown notification: it leaves the tray and the opened handler gets it. */
    @JvmStatic
    fun tapNotification(notification: OSNotification) {
        displayedNotifications.remove(notification)
        notificationOpenedHandler?.notificationOpened(OSNotificationOpenedResult(notification))
    }

    /** Decides whether a received push is shown: the event is completed with it or with null. */
    interface OSRemoteNotificationReceivedHandler {
        fun remoteNotificationReceived(context: Context, notificationReceivedEvent: OSNotificationReceivedEvent)
    }

    interface OSNotificationOpenedHandler {
        fun notificationOpened(result: OSNotificationOpenedResult)
    }

    /** The answer to a sendTags call. */
    interface ChangeTagsUpdateHandler {
        fun onSuccess(tags: JSONObject?)
        fun onFailure(error: SendTagsError?)
    }

    class SendTagsError(val code: Int, val message: String?)
}
