package app.delivery.driver.GlobalUsecase

import android.app.NotificationManager
import android.content.Context

import app.delivery.driver.AndroidApplication
import javax.inject.Inject

/** The order's push notifications, grouped as "order:<orderId>" (NotificationServiceExtension). */
class NotificationService @Inject constructor() {

    fun removeNotification(orderId: String) {
        val manager = AndroidApplication.appContext
            ?.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager ?: return
        for (shown in manager.activeNotifications) {
            if (shown.notification.group == "order:$orderId") manager.cancel(shown.tag, shown.id)
        }
    }
}
