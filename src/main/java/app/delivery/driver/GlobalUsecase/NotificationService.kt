/*
 * Clears an order's grouped push notifications through the OneSignal SDK.
 */
package app.delivery.driver.GlobalUsecase

import com.onesignal.OneSignal
import javax.inject.Inject

/** The order's push notifications, grouped as "order:<orderId>" (NotificationServiceExtension). */
class NotificationService @Inject constructor() {

    fun removeNotification(orderId: String) {
        // For example, orderId "42" clears the group "order:42".
        OneSignal.removeGroupedNotifications("order:$orderId")
    }
}
