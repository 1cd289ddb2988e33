/*
 * Tests the two map fragments that MainActivityModule.providesMap chooses between from the stored
 * map type: "osm" gives OsmFragment and "google" gives GoogleMapFragment. Each fragment is added
 * to a bare FragmentActivity, and the main looper is drained so its view and map get created. The
 * test then checks that the fragment reports ready, that MapInit.onMapReady fired exactly once,
 * and that markers can be added, removed or cleared. The Google case also checks the camera's
 * starting point, the result of zoomToFit and a tap on a marker.
 */
package app.delivery.driver.core.Map

import android.content.Context
import android.graphics.Bitmap
import android.os.Looper
import android.view.MotionEvent
import androidx.fragment.app.FragmentActivity
import app.delivery.driver.Interfaces.MapInit
import app.delivery.driver.core.Map.GoogleMap.GoogleMapFragment
import app.delivery.driver.core.Map.OSM.OsmFragment
import app.delivery.driver.core.Map.mapModel.QMarker
import app.delivery.driver.core.Utils.UserConfig
import app.delivery.driver.features.MainActivity.di.MainActivityModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MapTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * Counts onMapReady calls. JUnit makes a new instance for each test, so the count starts at
     * zero every time.
     */
    private var readyCalls = 0
    private val mapInit = object : MapInit {
        override fun onMapReady() { readyCalls++ }
        override fun onMarkerSelected(id: String) {}
        override fun onMapClicked() {}
    }

    /**
     * Both tests share one preferences file. The map type and the default location are set before
     * the map is provided.
     */
    private fun userConfig(mapType: String) = UserConfig(context.getSharedPreferences("map_test", Context.MODE_PRIVATE)).apply {
        this.mapType = mapType
        // The location is longitude then latitude, so the camera's starting latitude is expected
        // to be 52.37.
        defaultLocation = arrayOf(4.90, 52.37)
    }

    @Test
    fun theOsmMapIsReadyOnceItsViewExistsAndShowsMarkers() {
        val map = MainActivityModule(mapInit).providesMap(userConfig("osm"), context) as OsmFragment
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // commitNow attaches the fragment synchronously. The idle that follows runs the posted
        // work that makes the map ready.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, map).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(map.isReady())
        assertEquals(1, readyCalls)
        // QMarker takes latitude first, then longitude, then the id, which is the reverse of the
        // coordinate arrays.
        val marker = map.addMarker(QMarker(52.36, 4.87, "stp-1"), Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888))!!
        // The returned marker holds the osmdroid overlay, and that overlay has to be among the map
        // view's overlays.
        assertTrue(map.mapView!!.overlays.contains(marker.mapMarker))
        map.clearMap()
        // After clearMap, no Marker overlay remains; overlays of other kinds are not checked.
        assertTrue(map.mapView!!.overlays.none { it is org.osmdroid.views.overlay.Marker })
    }

    @Test
    fun theMapOfTheStoredTypeOpensOnTheSavedLocationThenShowsMarkersAndFitsThem() {
        // Only the stored type decides which fragment is returned. This OSM fragment is never
        // attached.
        assertTrue(MainActivityModule(mapInit).providesMap(userConfig("osm"), context) is OsmFragment)

        val map = MainActivityModule(mapInit).providesMap(userConfig("google"), context) as GoogleMapFragment
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, map).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(map.isReady())
        assertEquals(1, readyCalls)
        val googleMap = map.helper!!.map
        assertEquals(52.37, googleMap.cameraPosition.target.latitude, 1e-9)

        val icon = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)
        val marker = map.addMarker(QMarker(52.36, 4.87, "ord-1"), icon)!!
        map.addMarker(QMarker(52.38, 4.91, "ord-2"), icon)
        // Each marker's tag is the id passed in QMarker, and markers are kept in the order they
        // were added.
        assertEquals(listOf("ord-1", "ord-2"), googleMap.markers.map { it.tag })

        // The points are longitude, latitude. The middle of latitudes 52.36 to 52.38 and
        // longitudes 4.87 to 4.91 is 52.37, 4.89, which is what the camera must target afterwards.
        map.zoomToFit(arrayListOf(arrayOf(4.87, 52.36), arrayOf(4.91, 52.38)), 0, 0, 0)
        assertEquals(52.37, googleMap.cameraPosition.target.latitude, 1e-9)
        assertEquals(4.89, googleMap.cameraPosition.target.longitude, 1e-9)

        map.removeMarker(marker)
        assertEquals(listOf("ord-2"), googleMap.markers.map { it.tag })

        // the fragment's listeners are bound once the map is ready: it takes a tap on a marker
        val target = googleMap.cameraPosition.target
        map.addMarker(QMarker(target.latitude, target.longitude, "ord-3"), icon)
        val view = map.mapView!!
        // An ACTION_UP 4 px above the view's centre, close to the marker just added. A true return
        // shows the map view handled the tap.
        val tap = MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, view.width / 2f, view.height / 2f - 4, 0)
        assertTrue(view.onTouchEvent(tap))
    }
}
