/*
 * Stand-in for Google Maps (com.google.android.gms:play-services-maps): a small renderer with the
 * calls the app makes. MapView becomes ready on the main thread and draws the markers' icons over
 * a plain background with a Web Mercator projection of the camera; GoogleMap keeps the markers and
 * records every camera move (cameraMoves). The README names it.
 */
package com.google.android.gms.maps

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.RectF
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.ln
import kotlin.math.log2
import kotlin.math.max
import kotlin.math.min
import kotlin.math.tan

fun interface OnMapReadyCallback {
    fun onMapReady(googleMap: GoogleMap)
}

/** A change of camera, worked out against the camera it starts from. */
class CameraUpdate internal constructor(internal val move: (CameraPosition) -> CameraPosition)

object CameraUpdateFactory {
    @JvmStatic
    fun newLatLng(latLng: LatLng) = CameraUpdate { CameraPosition(latLng, it.zoom) }

    @JvmStatic
    fun zoomTo(zoom: Float) = CameraUpdate { CameraPosition(it.target, zoom) }

    /** Centres the bounds and takes the largest zoom at which they fit width x height less padding. */
    @JvmStatic
    fun newLatLngBounds(bounds: LatLngBounds, width: Int, height: Int, padding: Int) = CameraUpdate {
        val spanX = max(worldX(bounds.northeast.longitude) - worldX(bounds.southwest.longitude), 1e-9)
        val spanY = max(abs(worldY(bounds.southwest.latitude) - worldY(bounds.northeast.latitude)), 1e-9)
        val scale = min((width - 2 * padding) / spanX, (height - 2 * padding) / spanY)
        CameraPosition(bounds.center, log2(max(scale, 1.0)).toFloat())
    }
}

/** Position in the world at zoom 0 (256 px wide). */
internal fun worldX(longitude: Double) = (longitude + 180) / 360 * TILE
internal fun worldY(latitude: Double): Double {
    val rad = latitude.coerceIn(-85.0, 85.0) * PI / 180
    return (1 - ln(tan(rad) + 1 / kotlin.math.cos(rad)) / PI) / 2 * TILE
}
private const val TILE = 256.0

object MapsInitializer {
    /** Always succeeds (0, as ConnectionResult.SUCCESS): nothing to load. */
    @JvmStatic
    fun initialize(context: Context): Int = 0
}

class GoogleMapOptions() : Parcelable {

    var camera: CameraPosition? = null
        private set

    fun camera(camera: CameraPosition): GoogleMapOptions = apply { this.camera = camera }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeParcelable(camera, flags)

    companion object {
        /** Layout attributes carry no map options here. */
        @JvmStatic
        fun createFromAttributes(context: Context, attrs: AttributeSet?) = GoogleMapOptions()

        @JvmField
        val CREATOR = object : Parcelable.Creator<GoogleMapOptions> {
            override fun createFromParcel(source: Parcel) = GoogleMapOptions().apply {
                source.readParcelable<CameraPosition>(CameraPosition::class.java.classLoader)?.let { camera(it) }
            }

            override fun newArray(size: Int) = arrayOfNulls<GoogleMapOptions>(size)
        }
    }
}

class GoogleMap internal constructor(private val view: MapView, camera: CameraPosition) {

    fun interface OnCameraMoveStartedListener { fun onCameraMoveStarted(reason: Int) }
    fun interface OnCameraMoveListener { fun onCameraMove() }
    fun interface OnCameraMoveCanceledListener { fun onCameraMoveCanceled() }
    fun interface OnCameraIdleListener { fun onCameraIdle() }
    fun interface OnMapLoadedCallback { fun onMapLoaded() }
    fun interface OnMarkerClickListener { fun onMarkerClick(marker: Marker): Boolean }
    interface CancelableCallback {
        fun onFinish()
        fun onCancel()
    }

    var cameraPosition: CameraPosition = camera
        private set
    /** Every camera the map moved to, oldest first. */
    val cameraMoves = ArrayList<CameraPosition>()
    val markers = ArrayList<Marker>()
    /** left, top, right, bottom in px */
    var padding = intArrayOf(0, 0, 0, 0)
        private set

    private var moveStarted: OnCameraMoveStartedListener? = null
    private var moving: OnCameraMoveListener? = null
    private var idle: OnCameraIdleListener? = null
    private var markerClick: OnMarkerClickListener? = null
    private var nextMarkerId = 0

    fun setOnCameraMoveStartedListener(l: OnCameraMoveStartedListener?) { moveStarted = l }
    fun setOnCameraMoveListener(l: OnCameraMoveListener?) { moving = l }
    /**
     * The listener is dropped, so no move is ever reported as cancelled; in the library it is
     * called when a camera move is interrupted.
     */
    fun setOnCameraMoveCanceledListener(l: OnCameraMoveCanceledListener?) {}
    fun setOnCameraIdleListener(l: OnCameraIdleListener?) { idle = l }
    fun setOnMarkerClickListener(l: OnMarkerClickListener?) { markerClick = l }

    /** Nothing to load: the callback runs once the current main-thread work is done. */
    fun setOnMapLoadedCallback(callback: OnMapLoadedCallback?) {
        callback?.let { view.post { it.onMapLoaded() } }
    }

    fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {
        padding = intArrayOf(left, top, right, bottom)
        view.invalidate()
    }

    fun addMarker(options: MarkerOptions): Marker? {
        val position = options.position ?: return null
        val marker = Marker("m" + nextMarkerId++, position, options.icon) { markers.remove(it); view.invalidate() }
        markers.add(marker)
        view.invalidate()
        return marker
    }

    fun clear() {
        markers.clear()
        view.invalidate()
    }

    fun moveCamera(update: CameraUpdate) = move(update)

    /**
     * Moves at once with no animation, like the three-argument form.
     */
    fun animateCamera(update: CameraUpdate) = move(update)

    /** Moves at once; durationMs is not waited for. */
    fun animateCamera(update: CameraUpdate, durationMs: Int, callback: CancelableCallback?) {
        move(update)
        callback?.onFinish()
    }

    internal fun markerClicked(marker: Marker): Boolean = markerClick?.onMarkerClick(marker) ?: false

    /**
     * The listeners run synchronously inside this call, in started, move, idle order. The library
     * delivers camera events later on the main thread.
     */
    private fun move(update: CameraUpdate) {
        moveStarted?.onCameraMoveStarted(REASON_DEVELOPER_ANIMATION)
        cameraPosition = update.move(cameraPosition)
        cameraMoves.add(cameraPosition)
        moving?.onCameraMove()
        view.invalidate()
        idle?.onCameraIdle()
    }

    companion object {
        const val REASON_DEVELOPER_ANIMATION = 3
    }
}

class MapView(context: Context, options: GoogleMapOptions?) : FrameLayout(context) {

    private val map = GoogleMap(this, options?.camera ?: CameraPosition(LatLng(0.0, 0.0), 0f))
    private val handler = Handler(Looper.getMainLooper())

    init {
        setWillNotDraw(false)
        setBackgroundColor(Color.rgb(232, 236, 226))
    }

    /** The map is handed over on the main thread after this call returns, as with the real view. */
    fun getMapAsync(callback: OnMapReadyCallback) {
        handler.post { callback.onMapReady(map) }
    }

    /**
     * These lifecycle calls do nothing here, whereas the library's MapView needs them forwarded to
     * create, show and release the map.
     */
    fun onCreate(savedInstanceState: Bundle?) {}
    fun onStart() {}
    fun onResume() {}
    fun onPause() {}
    fun onStop() {}
    fun onLowMemory() {}
    fun onSaveInstanceState(outState: Bundle) {}
    fun onDestroy() = handler.removeCallbacksAndMessages(null)

    /** Where a marker's icon is drawn: its bottom centre sits on the marker's position. */
    internal fun iconBox(marker: Marker): RectF? {
        // A marker added without an icon is neither drawn nor tappable here, where the library
        // shows its default marker.
        val icon = marker.icon?.bitmap ?: return null
        val camera = map.cameraPosition
        val scale = Math.pow(2.0, camera.zoom.toDouble())
        val (left, top, right, bottom) = map.padding.toList()
        val x = left + (width - left - right) / 2.0 + (worldX(marker.position.longitude) - worldX(camera.target.longitude)) * scale
        val y = top + (height - top - bottom) / 2.0 + (worldY(marker.position.latitude) - worldY(camera.target.latitude)) * scale
        return RectF((x - icon.width / 2).toFloat(), (y - icon.height).toFloat(), (x + icon.width / 2).toFloat(), y.toFloat())
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        for (marker in map.markers) {
            val box = iconBox(marker) ?: continue
            canvas.drawBitmap(marker.icon!!.bitmap, box.left, box.top, null)
        }
    }

    /** A tap on a marker's icon goes to the marker-click listener; the topmost marker wins. */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Only taps on marker icons are handled here: dragging or pinching never moves the camera,
        // unlike the library's map gestures.
        if (event.action != MotionEvent.ACTION_UP) return true
        val marker = map.markers.lastOrNull { iconBox(it)?.contains(event.x, event.y) == true } ?: return false
        return map.markerClicked(marker)
    }
}
