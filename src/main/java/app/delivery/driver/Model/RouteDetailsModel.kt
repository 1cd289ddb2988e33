/*
 * Gson fills the route head from JSON, and every constructor field falls back to an empty, zero or
 * null default when it is missing. The three text fields live in the class body, so equals,
 * hashCode, copy() and toString ignore them.
 */
package app.delivery.driver.Model

import com.google.gson.annotations.SerializedName

/**
 * A route's head: its day (date) and start time (time) in epoch ms, distance in km, and where it
 * starts and, if anywhere, ends. The *Text fields are those values as RouteEntity words them.
 */
data class RouteDetailsModel(
    @SerializedName("id") val id: String = "",
    @SerializedName("name") val name: String = "",
    @SerializedName("status") val status: String = "",
    @SerializedName("date") val date: Long = 0,
    @SerializedName("time") val time: Long = 0,
    @SerializedName("distance") val distance: Double = 0.0,
    @SerializedName("startLocation") val startLocation: Location = Location(),
    @SerializedName("endLocation") val endLocation: Location? = null
) {
    /**
     * Starts empty until set, like timeText and distanceText below it. A copy() of this object
     * starts with all three empty again.
     */
    var dateText: String = ""
    var timeText: String = ""
    var distanceText: String = ""

    /** coordinates are [lng, lat]. */
    data class Location(
        @SerializedName("address") val address: String = "",
        @SerializedName("coordinates") val coordinates: Array<Double> = arrayOf()
    )
}
