/*
 * Checks the entity helpers that sit between the parsed models and the screens. It covers the
 * driver field rules, how order entities stamp a display date on an order, how they turn an order
 * into an assigned-list row whose status label depends on the order kind, and how service options
 * become text lines. Orders are built by parsing JSON with Gson, so the models come out as the
 * app's parser makes them. A fake QCalendar makes every formatted date predictable.
 */
package app.delivery.driver.Entities

import app.delivery.driver.Model.DeliveryOrderModel
import app.delivery.driver.Model.OndemandOrderModel
import app.delivery.driver.Model.ServiceModel
import app.delivery.driver.core.Date.QCalendar
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class EntitiesTest {

    /**
     * Each method echoes its inputs, so a result such as "at 1000" shows both which timestamp the
     * entity passed and which formatter it used.
     */
    private val calendar = object : QCalendar {
        override fun formatDateTime(timestamp: Long) = "at $timestamp"
        override fun formatWithPattern(pattern: String, timestamp: Long) = "$pattern $timestamp"
        override fun formatRange(start_timestamp: Long, stop_timestamp: Long) = ""
    }

    /**
     * The reified T lets each call name the model type only once, for example
     * order<DeliveryOrderModel>(json).
     */
    private inline fun <reified T> order(json: String): T = Gson().fromJson(json, T::class.java)

    @Test
    fun driverFieldsAreJudgedByTheirRules() {
        DriverEntity().run {
            // The padded name passes, while the blank name and the name with an inner space fail.
            // Surrounding spaces are tolerated, but spaces inside the name are not. The two
            // password cases put the limit between five and six characters.
            assertTrue(isUsernameValid(" driver7 "))
            assertFalse(isUsernameValid("   "))
            assertFalse(isUsernameValid("two words"))
            assertTrue(isPasswordInvalid("12345"))
            assertFalse(isPasswordInvalid("123456"))
            assertTrue(isValidEmail("a.driver@example.com", true))
            assertFalse(isValidEmail("a.driver@", true))
            assertFalse(isValidEmail("", true))
            // When the second argument is false, a blank address counts as valid. When it is true,
            // an empty address fails.
            assertTrue(isValidEmail(" ", false))
            assertFalse(isValidFirstName(" "))
        }
    }

    @Test
    fun orderEntitiesDateTheOrderAndWordItsStatusByKind() {
        val ondemand = order<OndemandOrderModel>(
            """{"id":"o1","status":"Started","createdAt":1000,"scheduledAt":5000,"isScheduled":true,
               "pickup":{"address":"A","coordinates":[13.4,52.5]},"dropoffs":[{"address":"B","coordinates":[13.5,52.6]}]}"""
        )
        // formatDates writes into the model it is given. The expected "at 1000" shows it ran
        // createdAt through formatDateTime and did not use scheduledAt.
        OndemandOrderEntity().formatDates(calendar, ondemand)
        assertEquals("at 1000", ondemand.date)

        val row = OndemandOrderEntity().toAssignedListModel(ondemand)
        assertEquals("o1", row.id)
        // The same "Started" status is worded by kind: an on-demand order reads as heading to
        // pickup, and a delivery order reads as out for delivery.
        assertEquals("On the way to pickup", row.statusText)
        assertTrue(row.hasSchedule)
        assertEquals("B", row.dropoffAddresses[0].address)

        val delivery = order<DeliveryOrderModel>("""{"id":"o3","status":"Started","dropoff":{"address":"C","coordinates":[1.0,2.0]}}""")
        assertEquals("Out for delivery", DeliveryOrderEntity().toAssignedListModel(delivery).statusText)
        DeliveryOrderEntity().statusMapper.run {
            assertEquals("Delivered", getDeliveryStatusLabel("Done"))
            assertEquals("Canceled by customer", getDeliveryStatusLabel("CustomerCanceled"))
            assertEquals("Returned", getDeliveryStatusLabel("Returned"))
        }
        // The pickup entity's mapper passes "Done" through unchanged, while the delivery mapper
        // words it as "Delivered".
        assertEquals("Done", PickupOrderEntity().statusMapper.getDeliveryStatusLabel("Done"))
    }

    @Test
    fun serviceOptionsAreWordedOneLineEach() {
        val options = listOf(ServiceModel.Option("Helmet"), ServiceModel.Option("Helpers", "2"))
        // An option without a value becomes its title alone. An option with a value becomes
        // "title: value", one line per option, in input order.
        assertEquals(listOf("Helmet", "Helpers: 2"), ServiceEntity.getServicesByAlias(options))
    }
}
