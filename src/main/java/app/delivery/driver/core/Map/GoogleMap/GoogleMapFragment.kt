/*
 * Hosts a Google Maps MapView inside a Fragment and implements the abstract Map operations on top
 * of it. onInflate or the arguments bundle supply map options, onCreateView builds the MapView,
 * onViewCreated creates it and requests the map asynchronously, and onMapReady wraps the resulting
 * GoogleMap in a GoogleMapHelper, binds camera and marker listeners and notifies mapInit. Every
 * map operation checks helper first, so calls made before onMapReady or after the view is
 * destroyed do nothing or return null. Stored and passed locations are read as [longitude,
 * latitude], with index 1 becoming the latitude.
 */
package app.delivery.driver.core.Map.GoogleMap

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.delivery.driver.Repository.App.AppLocalRepo
import app.delivery.driver.core.Hepler.logDebug
import app.delivery.driver.core.Map.Map
import app.delivery.driver.core.Map.mapModel.QMarker

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.GoogleMap.OnCameraIdleListener
import com.google.android.gms.maps.GoogleMap.OnCameraMoveCanceledListener
import com.google.android.gms.maps.GoogleMap.OnCameraMoveListener
import com.google.android.gms.maps.GoogleMap.OnCameraMoveStartedListener
import com.google.android.gms.maps.GoogleMap.OnMapLoadedCallback
import com.google.android.gms.maps.GoogleMap.OnMarkerClickListener
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions

import java.util.ArrayList

class GoogleMapFragment : Map(), OnCameraMoveStartedListener, OnCameraIdleListener,
    OnCameraMoveCanceledListener, OnCameraMoveListener, OnMapReadyCallback,
    OnMapLoadedCallback, OnMarkerClickListener {

    /**
     * Read for the default location in onMapReady and getMapOptions; when it is null, both fall
     * back to 0.0, 0.0.
     */
    var localRepo: AppLocalRepo? = null


    /**
     * Set only in onMapReady and cleared in onDestroyView and onDestroy; isReady reports whether
     * it is set, and every map operation checks it before touching the GoogleMap.
     */
    var helper: GoogleMapHelper? = null


    override fun onCameraMoveStarted(reason: Int) {

    }


    override fun onCameraMove() {

    }


    override fun onCameraIdle() {

    }


    override fun onCameraMoveCanceled() {

    }


    override fun onMapLoaded() {

    }


    /**
     * Returning true consumes the click, so the SDK neither shows an info window nor moves the
     * camera for the marker; here the click is only logged.
     */
    override fun onMarkerClick(marker: Marker): Boolean {

        logDebug("click on marker")

        logDebug(marker.id)

        logDebug(marker.tag.toString())

        logDebug(marker.position)

        return true
    }


    override fun onMapReady(googleMap: GoogleMap) {

        val resources = resources

        // defaultLocation is indexed as [longitude, latitude]: index 1 is passed as the helper's
        // first coordinate and index 0 as its second, matching the LatLng(point[1], point[0])
        // order used elsewhere.
        val savedPrices = localRepo?.defaultLocation

        val lng = arrayListOf(
            savedPrices?.get(1) ?: 0.0, savedPrices?.get(0) ?: 0.0
        )

        helper = GoogleMapHelper(
            this,
            googleMap,
            resources,
            lng[0],
            lng[1]
        )

        // Must follow the helper assignment, because bindListeners does nothing while helper is
        // null.
        bindListeners()

        // Callers are notified only after helper exists, so isReady already returns true inside
        // their callback.
        mapInit?.let {
            it.onMapReady()
        }

        mapInit?.let {
            it.onMapClicked()
        }


        googleMap.setOnMapLoadedCallback(this@GoogleMapFragment)


    }




    /**
     * The tag is copied onto the SDK marker so onMarkerClick can log it, and the created Marker is
     * stored in the QMarker's mapMarker so removeMarker can find it later; the same QMarker
     * instance is returned, or null when the map is not ready yet.
     */
    override fun addMarker(marker: QMarker, icon: Bitmap): QMarker? {

        if (helper != null) {

            val markerOptions = MarkerOptions()
            markerOptions.position(LatLng( marker.latitude,  marker.longitude))
            markerOptions.icon(BitmapDescriptorFactory.fromBitmap(icon))

            val addedMarker = helper!!.map.addMarker(markerOptions)

            addedMarker?.let {
                it.tag = marker.tag
            }

            return marker.apply {
                mapMarker = addedMarker
            }

        } else {
            return null
        }
    }


    var mapView: MapView? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        super.onCreateView(inflater, container, savedInstanceState)

        // The view is built from the arguments' options, which onInflate fills in when the
        // fragment is declared in XML.
        return try {
            mapView = MapView(requireContext(), getMapOptions(arguments))
            mapView!!
        } catch (e: Exception) {
            mapView = MapView(requireContext(), getMapOptions(arguments))
            mapView!!


        }
    }


    override fun onDestroy() {
        super.onDestroy()

        if (helper != null) {
            helper = null
        }
    }

    override fun onDestroyView() {

        super.onDestroyView()

        // MapView must receive its host's lifecycle calls, which the overrides below forward;
        // destroying it here and nulling both references makes later operations see no helper and
        // do nothing.
        if (mapView != null) {
            mapView!!.onDestroy()
            mapView = null
        }

        if (helper != null) {
            helper = null
        }
    }

    override fun onInflate(
        context: Context,
        attrs: AttributeSet,
        savedInstanceState: Bundle?
    ) {
        super.onInflate(context, attrs, savedInstanceState)
        // Options declared as XML attributes are stored under the "MapOptions" key, which
        // getMapOptions reads back when the view is created.
        val opts = GoogleMapOptions.createFromAttributes(context, attrs)
        val bundle = Bundle()
        bundle.putParcelable("MapOptions", opts)
        arguments = bundle
    }

    override fun onLowMemory() {
        super.onLowMemory()
        if (mapView != null) {
            mapView!!.onLowMemory()
        }
    }

    override fun onPause() {
        super.onPause()
        if (mapView != null) {
            mapView!!.onPause()
        }
    }

    override fun onResume() {
        super.onResume()
        if (mapView != null) {
            mapView!!.onResume()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        mapView?.let {
            // Lets the MapView save its own state, which it receives back through onCreate in
            // onViewCreated.
            it.onSaveInstanceState(outState)
        }

    }

    override fun onStart() {
        super.onStart()
        if (mapView != null) {
            mapView!!.onStart()
        }
    }

    override fun onStop() {
        super.onStop()
        if (mapView != null) {
            mapView!!.onStop()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Any exception during creation or initialization is swallowed; getMapAsync is then not
        // reached and helper stays null.
        try {
            mapView?.let {

                val mapView = it

                if (mapView != null) {

                    mapView.onCreate(savedInstanceState)
                }
            }



            MapsInitializer.initialize(requireContext())

            mapView?.let {
                // onMapReady on this fragment runs once the GoogleMap is available.
                it.getMapAsync(this)
            }

        } catch (e: Exception) {

        }
    }


    /**
     * XML-supplied options take precedence; otherwise the camera starts at the default location
     * (0.0, 0.0 when none is stored) at zoom 9.
     */
    fun getMapOptions(bundle: Bundle?): GoogleMapOptions {
        val mapOptions: GoogleMapOptions?
        if (bundle != null && bundle.containsKey("MapOptions")) {
            mapOptions = bundle.getParcelable("MapOptions")
        } else {
            mapOptions = GoogleMapOptions()


            // Below are default camera properties
            val builder = CameraPosition.Builder()

            val lng = arrayListOf(
                localRepo?.defaultLocation?.get(1) ?: 0.0, localRepo?.defaultLocation?.get(0) ?: 0.0
            )


            val latLng = LatLng(
                lng[0], lng[1]
            )



            builder.target(latLng)

            builder.zoom(9f)

            mapOptions.camera(builder.build()) // Here the camera will hold our default properties if no other value has been set.
        }
        return mapOptions!!
    }


    override fun clearMap() {
        if (helper != null) {
            val map = helper!!.map

            map.clear()
        }
    }


    override fun isReady(): Boolean {
        return helper != null
    }

    override fun removeMarker(marker: QMarker) {


        if (helper != null) {

            // Precondition: the QMarker must have come from addMarker with an SDK marker attached,
            // since mapMarker is cast to Marker without a check.
            val lastMarker = marker.mapMarker as Marker

            lastMarker.remove()


        }
    }

    override fun bindListeners() {

        if (helper != null && helper!!.map != null) {
            val map = helper!!.map

            val fragment = helper!!.fragment

            // Camera and marker events go to the helper's fragment; of these callbacks only the
            // marker click does anything here.
            map.setOnCameraMoveStartedListener(fragment)
            map.setOnCameraIdleListener(fragment)
            map.setOnCameraMoveCanceledListener(fragment)
            map.setOnCameraMoveListener(fragment)
            map.setOnMarkerClickListener(fragment)

        }
    }


    override  fun animateCameraTo(latLng: Array<Double>,  top:Int,left:Int,bottom:Int, right: Int) {


        if (helper != null) {

            // Input is [longitude, latitude], so [13.4, 52.5] becomes LatLng(52.5, 13.4).
            val newPosition = LatLng( latLng[1], latLng[0])


            val map = helper!!.map

            if (map != null) {

                val res = helper!!.resources

                val fragment = helper!!.fragment

                // Padding arguments are in dp and converted to pixels; at density 2.0, 16 dp
                // becomes 32 px, and toInt truncates any fraction.
                val padding_left = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, left.toFloat(), res.displayMetrics
                ).toInt()

                val padding_top = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, top.toFloat(), res.displayMetrics
                ).toInt()

                val padding_right = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, right.toFloat(), res.displayMetrics
                ).toInt()

                val padding_bottom = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, bottom.toFloat(), res.displayMetrics
                ).toInt()

                // The padding stays on the map afterwards and shifts the center used by this and
                // later camera moves.
                map.setPadding(padding_left, padding_top, padding_right, padding_bottom)


                MapsInitializer.initialize(fragment.requireContext())
                // The camera jumps to the point without animation, then animates only the zoom to
                // 15 around it.
                map.moveCamera(CameraUpdateFactory.newLatLng(newPosition))


                // Camera update to zoom level 15
                map.animateCamera(CameraUpdateFactory.zoomTo(15f))
            }
        }
    }

    override fun zoomToFit(
        points: ArrayList<Array<Double>?>,
        top: Int,
        bottom: Int,
        right: Int
    ) {


        if (helper != null) {

            val bounds = LatLngBounds.Builder()

            // Null points are skipped; if none remain, LatLngBounds.Builder.build throws
            // IllegalStateException, so callers need at least one non-null point.
            for (point in points) {

                if (point != null) {

                    val latLng = LatLng(point[1], (point[0]))

                    bounds.include(latLng)
                }
            }

            val bounds_builded = bounds.build()



            val map = helper!!.map

            // Padding changes only when some value is nonzero, so passing all zeros keeps whatever
            // padding an earlier call set; left padding is always 0.
            if (top != 0 || bottom != 0 || right != 0) {

                map.setPadding(0, top, right, bottom)
            }

            val res = helper!!.resources
            val displayMetrics = res.displayMetrics
            val width = displayMetrics.widthPixels
            val height: Int = displayMetrics.heightPixels
            val duration = 700

            // The bounds are fitted into the full display size with no extra edge padding beyond
            // the map's own, and the animation runs for 700 ms.
            val update = CameraUpdateFactory.newLatLngBounds(bounds_builded, width, height, 0)


            map.animateCamera(update, duration, null)
        }


    }
}
