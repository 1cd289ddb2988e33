/*
 * Maps order JSON to typed models in two passes: typeOf reads the "type" field, then Gson
 * deserializes the whole text into the class for that type. toOrderModel serves full orders and
 * mapForYouOrder serves rows of the offered list, and both share typeOf. The type strings match
 * case-sensitively, so "pickup" throws like any unknown type.
 */
package app.delivery.driver.core.Utils

import app.delivery.driver.Model.DeliveryOrderModel
import app.delivery.driver.Model.ForYouDeliveryOrderListModel
import app.delivery.driver.Model.ForYouOndemandOrdersListModel
import app.delivery.driver.Model.ForYouOrdersListModel
import app.delivery.driver.Model.ForYouPickupOrderListModel
import app.delivery.driver.Model.OndemandOrderModel
import app.delivery.driver.Model.PickupOrderModel
import app.delivery.driver.core.parents.OrderModel
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.JsonParser

/**
 * Turns an order's JSON into the model of its kind. The order's "type" ("Ondemand", "Pickup" or
 * "Delivery") picks the class; any other type, or none, throws JsonParseException.
 */
object MapOrderHelper {

    /**
     * The JSON is parsed twice, once in typeOf and once by Gson, and a new Gson is built on every
     * call.
     */
    fun toOrderModel(json: String): OrderModel = when (typeOf(json)) {
        "Ondemand" -> Gson().fromJson(json, OndemandOrderModel::class.java)
        "Pickup" -> Gson().fromJson(json, PickupOrderModel::class.java)
        "Delivery" -> Gson().fromJson(json, DeliveryOrderModel::class.java)
        else -> throw JsonParseException("Unknown order type in $json")
    }

    /**
     * One order offered to the driver (the "For You" list), as the row model of its kind.
     */
    fun mapForYouOrder(json: String): ForYouOrdersListModel = when (typeOf(json)) {
        "Ondemand" -> Gson().fromJson(json, ForYouOndemandOrdersListModel::class.java)
        "Pickup" -> Gson().fromJson(json, ForYouPickupOrderListModel::class.java)
        "Delivery" -> Gson().fromJson(json, ForYouDeliveryOrderListModel::class.java)
        else -> throw JsonParseException("Unknown order type in $json")
    }

    private fun typeOf(json: String): String? {
        // parseString throws on malformed text, and asJsonObject throws IllegalStateException when
        // the top-level value is not an object, for example an array.
        val type = JsonParser.parseString(json).asJsonObject.get("type")
        // A missing key and an explicit null both give null, which reaches the else branch and
        // throws; a number such as 1 comes back as the text "1" and also matches no branch.
        return if (type == null || type.isJsonNull) null else type.asString
    }
}
