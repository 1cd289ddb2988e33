/*
 * Decides for each incoming OneSignal notification whether it is shown. Every notification gets
 * its icons through buildNotification, and complete() then receives either the modified copy,
 * which displays it, or null, which drops it. The choice compares the payload's eventName and
 * orderId with the app-wide activeOrderId, activeChatOrderId and suppressNewOrderNotifications
 * values. New or removed orders also clear that order's grouped order and chat notifications.
 */
package app.delivery.driver.core.Utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.annotation.Keep
import androidx.core.app.NotificationCompat
import app.delivery.driver.AndroidApplication
import com.onesignal.OSMutableNotification
import com.onesignal.OSNotification
import com.onesignal.OSNotificationReceivedEvent
import com.onesignal.OneSignal
import com.snapbox.driver.R

@Keep
class NotificationServiceExtension : OneSignal.OSRemoteNotificationReceivedHandler {
    override fun remoteNotificationReceived(
        context: Context,
        notificationReceivedEvent: OSNotificationReceivedEvent
    ) {
        val notificationData: OSNotification = notificationReceivedEvent.notification
        val mutableNotification: OSMutableNotification = notificationData.mutableCopy()
        mutableNotification.setExtender { builder -> buildNotification(context, builder) }
        // Payloads without an eventName are always shown.
        if (notificationData.additionalData.has("eventName")){
            val event = notificationData.additionalData.getString("eventName")
            var orderId=""
            if (notificationData.additionalData.has("orderId"))
                orderId = notificationData.additionalData.getString("orderId")
            if (event=="driver:order:new") {
                OneSignal.removeGroupedNotifications("order:" + orderId)
                OneSignal.removeGroupedNotifications("chat:" + orderId)
                // A pending new order is hidden only while suppressNewOrderNotifications is set; a
                // new order with any other status is hidden when its id equals activeOrderId.
                if (notificationData.additionalData.getString("status") == "Pending") {
                    if (AndroidApplication.suppressNewOrderNotifications)
                        notificationReceivedEvent.complete(null)
                    else
                        notificationReceivedEvent.complete(mutableNotification);
                } else
                    if (AndroidApplication.activeOrderId == orderId) {
                        notificationReceivedEvent.complete(null)
                }
                else
                    notificationReceivedEvent.complete(mutableNotification);
            }
            else {
                if (event=="driver:order:removed"){
                    OneSignal.removeGroupedNotifications("order:" + orderId)
                    OneSignal.removeGroupedNotifications("chat:" + orderId)
                }

                    // A chat message is hidden when its order matches activeChatOrderId, and any
                    // other event when its order matches activeOrderId; everything else is shown.
                    if (orderId == AndroidApplication.activeOrderId&& event!="driver:chat:new-message" ||
                        (event=="driver:chat:new-message"&&orderId == AndroidApplication.activeChatOrderId)) {
                        notificationReceivedEvent.complete(null)
                    } else {
                        notificationReceivedEvent.complete(mutableNotification)
                    }
                }
            }

        else {
            notificationReceivedEvent.complete(mutableNotification)
        }
    }

    companion object{
        fun buildNotification(
            context: Context,
            notificationBuilder: NotificationCompat.Builder
        ): NotificationCompat.Builder {
            val largeIcon: Bitmap? = BitmapFactory.decodeResource(
                context.resources,
                R.mipmap.ic_launcher
            )
            // decodeResource returns null when the resource cannot be decoded as a bitmap, so the
            // large icon is nullable.
            val smallIconId: Int
                smallIconId = R.drawable.ic_stat_onesignal_default
            return notificationBuilder.setSmallIcon(smallIconId).setLargeIcon(largeIcon)
        }
    }
}
