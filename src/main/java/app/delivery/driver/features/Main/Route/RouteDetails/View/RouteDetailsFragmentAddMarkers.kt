/*
 * Returns a suspend block that draws the route's markers on the main map. For each stop, it
 * inflates a marker view and turns it into a bitmap. It checks for cancellation before each stop,
 * so a cancelled redraw stops part way with some markers already added. A stop is skipped when its
 * mStops entry is missing, null, or shorter than two values.
 */
package app.delivery.driver.features.Main.Route.RouteDetails.View

import android.view.LayoutInflater

import app.delivery.driver.Model.StopModel
import app.delivery.driver.core.Map.mapModel.QMarker
import app.delivery.driver.core.Utils.AndroidUtilities
import app.delivery.driver.databinding.DeliveryFocusedStopMarkerBinding
import app.delivery.driver.databinding.DropoffMarkerBinding
import app.delivery.driver.databinding.PickupFocusedStopMarkerBinding

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

/**
 * The work of drawing the route's markers, for CoroutineScope.launch on the main thread: one
 * marker per stop with coordinates (mStops[i] belongs to stops[i]). The focused stop gets the
 * pickup or delivery marker with its number, the other stops the plain pin with theirs; the start
 * and end locations get the plain pin without a number. A newer redraw cancels this one.
 */
fun RouteDetailsFragmentAddMarkers(
    mStops: ArrayList<Array<Double>?>,
    stops: ArrayList<StopModel>,
    fragment: RouteDetailsFragment
): suspend CoroutineScope.() -> Unit = {
    val inflater = LayoutInflater.from(fragment.requireContext())
    for (i in stops.indices) {
        // Checked only between stops, so a marker already in progress is finished.
        if (!isActive) break
        val coordinates = mStops.getOrNull(i) ?: continue
        if (coordinates.size < 2) continue
        val stop = stops[i]
        // Only Normal stops show their position (position 3 shows "3"); other modes get an empty
        // label. A stop with an empty id uses its deliveryMode as the marker id, and nothing is
        // added while map is null.
        val number = if (stop.deliveryMode == "Normal") stop.position.toString() else ""
        val markerView = when {
            // Pickup is checked first, so a focused stop in any other stage gets the delivery
            // marker.
            stop.status == "Focused" && stop.stage == "Pickup" ->
                PickupFocusedStopMarkerBinding.inflate(inflater).also { it.pickupIndexTextView.text = number }.root
            stop.status == "Focused" ->
                DeliveryFocusedStopMarkerBinding.inflate(inflater).also { it.deliveryFocusedIndexTextView.text = number }.root
            else ->
                DropoffMarkerBinding.inflate(inflater).also { it.dropoffIndexTextView.text = number }.root
        }
        // Stored coordinates are [longitude, latitude].
        fragment.map?.addMarker(
            QMarker(coordinates[1], coordinates[0], stop.id.ifEmpty { stop.deliveryMode }),
            AndroidUtilities.viewToBitmap(markerView)
        )
    }
}
