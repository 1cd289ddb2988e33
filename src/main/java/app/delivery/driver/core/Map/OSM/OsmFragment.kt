/*
 * Shows an osmdroid MapView behind the app's Map interface. onCreateView builds the view centred
 * on the saved location, and onViewCreated tells mapInit once the view exists. The marker, camera
 * and fit calls act on that view and return early while it is null. Each QMarker links back to its
 * osmdroid Marker through mapMarker, which removeMarker relies on. The view follows the fragment's
 * resume, pause and view destruction.
 */
package app.delivery.driver.core.Map.OSM

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.delivery.driver.Repository.App.AppLocalRepo
import app.delivery.driver.core.Hepler.logDebug
import app.delivery.driver.core.Map.Map
import app.delivery.driver.core.Map.mapModel.QMarker
import org.osmdroid.config.Configuration
import org.osmdroid.util.BoundingBox
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Marker
import java.util.ArrayList

/**
 * The map on OpenStreetMap tiles (osmdroid), chosen when the app's map type is "osm". Coordinates
 * come in as [longitude, latitude], as on the Google map.
 */
class OsmFragment : Map() {

    /**
     * This must be set before onCreateView for the map to open on the saved location. Otherwise it
     * opens at 0,0.
     */
    var localRepo: AppLocalRepo? = null

    /**
     * It is null before onCreateView and after onDestroyView, and every map call checks it first.
     */
    var mapView: MapView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // the tile servers ask every client to name itself
        Configuration.getInstance().userAgentValue = requireContext().packageName
        val view = MapView(requireContext())
        view.setMultiTouchControls(true)
        // opens on the saved location at zoom 15, as the Google map does
        val location = localRepo?.defaultLocation
        view.controller.setZoom(15.0)
        // defaultLocation is [lng, lat], so index 1 becomes the latitude and index 0 the
        // longitude. A null repo or location gives 0.0, 0.0.
        view.controller.setCenter(GeoPoint(location?.get(1) ?: 0.0, location?.get(0) ?: 0.0))
        mapView = view
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // the map is usable once its view exists; listeners hear of it after this call returns
        view.post { if (mapView != null) mapInit?.onMapReady() }
    }

    override fun onResume() {
        super.onResume()
        // Passes the fragment's resume and pause on to the MapView.
        mapView?.onResume()
    }

    override fun onPause() {
        super.onPause()
        mapView?.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view's resources, then drops the reference so that later map calls do
        // nothing.
        mapView?.onDetach()
        mapView = null
    }

    /**
     * True only between onCreateView and onDestroyView.
     */
    override fun isReady(): Boolean = mapView != null

    override fun addMarker(marker: QMarker, icon: Bitmap): QMarker? {
        // Before the view exists, nothing is drawn and null is returned.
        val map = mapView ?: return null
        val added = Marker(map).apply {
            position = GeoPoint(marker.latitude, marker.longitude)
            setIcon(BitmapDrawable(resources, icon))
            // The anchor is the centre-bottom, so the bottom of the icon sits on the point.
            setAnchor(Marker.ANCHOR_CENTER, Marker.ANCHOR_BOTTOM)
            // The tag becomes the osmdroid marker's id, which the click listener logs.
            id = marker.tag
        }
        map.overlays.add(added)
        // Redraws so the new overlay shows at once.
        map.invalidate()
        // Returns the same QMarker, now holding the osmdroid Marker that removeMarker uses.
        return marker.apply { mapMarker = added }
    }

    override fun removeMarker(marker: QMarker) {
        mapView?.let {
            // Uses the mapMarker that addMarker stored on the QMarker.
            it.overlays.remove(marker.mapMarker as Marker)
            it.invalidate()
        }
    }

    override fun clearMap() {
        mapView?.let {
            // Only Marker overlays are removed; other overlays stay.
            it.overlays.removeAll { overlay -> overlay is Marker }
            it.invalidate()
        }
    }

    override fun bindListeners() {
        // Only markers already on the map get a listener, so this must be called after they are
        // added.
        val map = mapView ?: return
        // as on the Google map: a marker click is logged and consumed
        map.overlays.filterIsInstance<Marker>().forEach {
            it.setOnMarkerClickListener { clicked, _ ->
                logDebug("click on marker")
                logDebug(clicked.id.toString())
                // Returning true consumes the click, so osmdroid's default handling of the marker
                // does not run.
                true
            }
        }
    }

    /**
     * latLng is [lng, lat], so index 1 becomes the latitude.
     */
    override fun animateCameraTo(latLng: Array<Double>, top: Int, left: Int, bottom: Int, right: Int) {
        // osmdroid has no camera padding: the point is centred at zoom 15
        mapView?.controller?.animateTo(GeoPoint(latLng[1], latLng[0]), 15.0, null)
    }

    override fun zoomToFit(points: ArrayList<Array<Double>?>, top: Int, bottom: Int, right: Int) {
        val map = mapView ?: return
        // Null points are skipped, and each [lng, lat] becomes GeoPoint(lat, lng).
        val geoPoints = ArrayList(points.filterNotNull().map { GeoPoint(it[1], it[0]) })
        // With no points the camera does not move, since there is no box to fit.
        if (geoPoints.isEmpty()) return
        // osmdroid takes a single border, so the largest of top, bottom and right is used. For
        // example, 40, 120 and 16 give a border of 120 px on every side.
        map.zoomToBoundingBox(BoundingBox.fromGeoPointsSafe(geoPoints), true, maxOf(top, bottom, right))
    }
}
