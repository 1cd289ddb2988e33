package app.delivery.driver.core.Map.GoogleMap

import android.content.res.Resources
import com.google.android.gms.maps.GoogleMap

/**
 * The ready map with what GoogleMapFragment needs beside it: the fragment (its listeners), its
 * resources (dp to px) and the saved location the map opened on.
 */
class GoogleMapHelper(
    val fragment: GoogleMapFragment,
    val map: GoogleMap,
    val resources: Resources,
    val latitude: Double,
    val longitude: Double
)
