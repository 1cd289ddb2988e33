/*
 * Feeds push payloads to NotificationServiceExtension and reads back
 * OneSignal.displayedNotifications to see which pushes were shown. Three AndroidApplication
 * globals steer the outcome: the open order, the open chat's order, and a switch that silences
 * new-order pushes. The single test builds one growing list of displayed ids, so each assertion
 * depends on every push before it.
 */
package app.delivery.driver.core.Utils

import app.delivery.driver.AndroidApplication
import com.onesignal.OSNotification
import com.onesignal.OSNotificationReceivedEvent
import com.onesignal.OneSignal
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = AndroidApplication::class)
class NotificationServiceExtensionTest {

    /**
     * The globals and the displayed list are static, so they are reset after every test to keep
     * one test's state out of the next.
     */
    @After
    fun reset() {
        OneSignal.displayedNotifications.clear()
        AndroidApplication.activeOrderId = ""
        AndroidApplication.activeChatOrderId = ""
        AndroidApplication.suppressNewOrderNotifications = false
    }

    /** Hands a push to the extension; returns the ids of the notifications shown after it. */
    private fun push(id: String, data: String, group: String? = null): List<String> {
        NotificationServiceExtension().remoteNotificationReceived(
            RuntimeEnvironment.getApplication(), OSNotificationReceivedEvent(OSNotification(id, JSONObject(data), group)))
        // Returns the whole displayed list, not only this push, which is why later assertions
        // repeat earlier ids.
        return OneSignal.displayedNotifications.map { it.notificationId }
    }

    @Test
    fun pushesAboutWhatIsOnScreenAreNotShownAndAWithdrawnOrderTakesItsNotificationsAlong() {
        AndroidApplication.activeOrderId = "ord-1"
        AndroidApplication.activeChatOrderId = "ord-2"
        // ord-9 matches neither open id, so a shows; it stays listed until ord-9 is withdrawn at
        // the end.
        assertEquals(listOf("a"), push("a", """{"eventName":"driver:order:new","orderId":"ord-9","status":"Pending"}""", "order:ord-9"))
        // the open order's own news and the open chat's messages stay quiet
        push("b", """{"eventName":"driver:order:updated","orderId":"ord-1"}""")
        push("c", """{"eventName":"driver:chat:new-message","orderId":"ord-2"}""")
        // a chat message about the open order still shows while its chat is closed
        assertEquals(listOf("a", "d"), push("d", """{"eventName":"driver:chat:new-message","orderId":"ord-1"}""", "chat:ord-1"))

        // Silenced, the new-order push e is dropped, while f, which has no eventName at all, still
        // shows.
        AndroidApplication.suppressNewOrderNotifications = true
        push("e", """{"eventName":"driver:order:new","orderId":"ord-8","status":"Pending"}""")
        assertEquals(listOf("a", "d", "f"), push("f", """{"title":"Welcome"}"""))

        // the withdrawal shows, and clears the withdrawn order's earlier notification
        assertEquals(listOf("d", "f", "g"), push("g", """{"eventName":"driver:order:removed","orderId":"ord-9"}"""))
    }
}
