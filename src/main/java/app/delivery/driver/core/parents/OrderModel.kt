/*
 * Holds the fields every order shares, which Gson reads from JSON through the @SerializedName
 * keys. Because of those keys, the Kotlin names can differ from the JSON keys: id fills orderId
 * and code fills orderCode. Only date is a var, so code outside parsing can set it, while the rest
 * are vals.
 */
package app.delivery.driver.core.parents

import app.delivery.driver.Model.ServiceModel
import com.google.gson.annotations.SerializedName

/**
 * What every order carries, whatever its kind. The order JSON's "type" ("Ondemand", "Pickup" or
 * "Delivery") picks the subclass Gson fills. Times are epoch milliseconds; date is createdAt as the
 * order entities format it.
 */
abstract class OrderModel {
    @SerializedName("id") val orderId: String = ""
    @SerializedName("code") val orderCode: String = ""
    @SerializedName("status") val status: String = ""
    @SerializedName("statusMessage") val statusMessage: String = ""
    @SerializedName("price") val price: Double = 0.0
    @SerializedName("paymentMethod") val paymentMethod: String = ""
    @SerializedName("service") val service: ServiceModel = ServiceModel()
    @SerializedName("createdAt") val createdAt: Long = 0
    @SerializedName("scheduledAt") val scheduledAt: Long = 0
    @SerializedName("isScheduled") val isScheduled: Boolean = false
    @SerializedName("distance") val distance: Double = 0.0
    @SerializedName("duration") val duration: Long = 0
    @SerializedName("note") val note: String = ""
    @SerializedName("url") val url: String = ""
    @SerializedName("contact") val contact: Contact = Contact()
    /**
     * Customer keeps coordinates as an Array, so its data-class equals and hashCode compare that
     * array by reference. Two customers with the same coordinates are therefore not equal.
     */
    @SerializedName("customer") val customer: Customer = Customer()

    var date: String = ""

    data class Contact(
        @SerializedName("name") val name: String = "",
        @SerializedName("phone") val phone: String = ""
    )

    /** coordinates are [lng, lat]. */
    data class Customer(
        @SerializedName("id") val id: String = "",
        @SerializedName("name") val name: String = "",
        @SerializedName("phone") val phone: String = "",
        @SerializedName("coordinates") val coordinates: Array<Double> = arrayOf()
    )
}
