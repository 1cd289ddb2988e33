/*
 * Holds one routes-list entry as Gson reads it; a missing field becomes empty, 0 or 0.0.
 */
package app.delivery.driver.Model

import com.google.gson.annotations.SerializedName

/** One route of the routes list; statusText is status as RouteEntity words it. */
data class RouteModel(
    @SerializedName("id") val id: String = "",
    @SerializedName("name") val name: String = "",
    @SerializedName("status") val status: String = "",
    @SerializedName("stopCount") val stopCount: Int = 0,
    @SerializedName("distance") val distance: Double = 0.0,
    @SerializedName("duration") val duration: String = ""
) {
    /**
     * It is a body field, so equals and copy() ignore it; it stays empty until set.
     */
    var statusText: String = ""
}
