/*
 * Parses sample server JSON into the order models and the response envelope, then checks the
 * members the screens read. Each order in a mixed array is sent to its model class according to
 * its "type" field: the tree is read with JsonParser, then Gson binds each element to the chosen
 * class. A second test checks that HttpBaseResponseModel exposes the code, the message and the raw
 * data JSON. It also checks that data is null whether the server sends null or leaves the member
 * out.
 */
package app.delivery.driver.Model

import app.delivery.driver.core.parents.OrderModel
import com.google.gson.Gson
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The JSON the server sends lands in the members the screens read. */
class ModelParsingTest {

    private val gson = Gson()

    /**
     * One address object is reused for every pickup and dropoff. Its coordinates are in longitude,
     * latitude order.
     */
    private val address = """{"id":"a1","address":"1 Main St","coordinates":[13.4,52.5],"status":"Pending","proofs":[]}"""

    /**
     * Three orders, one of each kind, each carrying the members its own model adds. The delivery
     * order has a customer and a single dropoff instead of a dropoffs array.
     */
    private val orders = """[
        {"type":"Ondemand","id":"o1","status":"Started","createdAt":1000,"pickup":$address,"dropoffs":[$address,$address],
         "service":{"title":"Bike","options":[{"title":"Helmet"}]},"proofSettings":{"requirements":{"photoRequired":true}}},
        {"type":"Pickup","id":"o2","status":"Assigned","pickup":$address},
        {"type":"Delivery","id":"o3","status":"Done","dropoff":$address,"customer":{"id":"c9","coordinates":[13.4,52.5]}}]"""

    /**
     * Maps the "type" discriminator to a model class. getValue throws on a type that is not
     * listed, so a new order kind must be added here.
     */
    private val kinds = mapOf(
        "Ondemand" to OndemandOrderModel::class.java,
        "Pickup" to PickupOrderModel::class.java,
        "Delivery" to DeliveryOrderModel::class.java
    )

    @Test
    fun eachOrderParsesIntoTheModelOfItsTypeWithLngLatCoordinates() {
        // Parsing to a tree first lets the "type" member be read before Gson is told which class
        // to build.
        val parsed: List<OrderModel> = JsonParser.parseString(orders).asJsonArray.map {
            gson.fromJson(it, kinds.getValue(it.asJsonObject["type"].asString))
        }

        val ondemand = parsed[0] as OndemandOrderModel
        assertEquals("o1", ondemand.orderId)
        // Index 0 holds the longitude (13.4) and index 1 the latitude (52.5), the same order as in
        // the JSON array.
        assertEquals(13.4, ondemand.pickup.coordinates[0], 0.0)
        assertEquals(52.5, ondemand.pickup.coordinates[1], 0.0)
        assertEquals(2, ondemand.dropoffs.size)
        assertEquals("Helmet", ondemand.service.options[0].title)
        assertTrue(ondemand.proofSettings.requirements.photoRequired)
        assertEquals("1 Main St", (parsed[1] as PickupOrderModel).pickup.address)
        val delivery = parsed[2] as DeliveryOrderModel
        assertEquals("c9", delivery.customer.id)
        assertEquals(13.4, delivery.dropoff.coordinates[0], 0.0)
        // members the JSON leaves out keep their defaults
        assertEquals("", delivery.url)
        assertEquals(false, delivery.options.proofOfDelivery.isRequired)
    }

    @Test
    fun envelopeHandsOnTheDataTextAndReportsNoDataAsNull() {
        val ok = gson.fromJson("""{"code":0,"message":"done","data":{"id":"o1","list":[1,2]}}""", HttpBaseResponseModel::class.java)
        assertEquals(0, ok.code())
        assertEquals("done", ok.message())
        // data() hands back the JSON element itself, so toString yields compact JSON text rather
        // than a parsed model.
        assertEquals("""{"id":"o1","list":[1,2]}""", ok.data().toString())

        val refused = gson.fromJson("""{"code":-10,"message":"not yours","data":null}""", HttpBaseResponseModel::class.java)
        assertEquals(-10, refused.code())
        assertNull(refused.data())
        // A missing data member gives null, just as an explicit null does.
        assertNull(gson.fromJson("""{"code":-1}""", HttpBaseResponseModel::class.java).data())
    }
}
