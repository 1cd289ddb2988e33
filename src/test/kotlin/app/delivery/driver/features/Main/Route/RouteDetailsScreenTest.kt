package app.delivery.driver.features.Main.Route

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import app.delivery.driver.AndroidApplication
import app.delivery.driver.Interfaces.MapInit
import app.delivery.driver.core.Map.GoogleMap.GoogleMapFragment
import app.delivery.driver.features.Main.OrderDetails.awaitMain
import app.delivery.driver.features.Main.OrderDetails.shownChild
import app.delivery.driver.features.Main.Route.RouteDetails.View.MoreRouteActionBottomSheet
import app.delivery.driver.features.Main.Route.RouteDetails.View.RouteDetailsFragment
import app.delivery.driver.features.MainActivity.di.MainActivityModule
import app.delivery.driver.core.parents.Result.RepoResult
import com.google.android.material.snackbar.SnackbarContentLayout
import com.snapbox.driver.R
import kotlin.math.abs
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import stubs.server.StubServer

/** RouteDetailsFragment over the map the activity hosts (in R.id.mapView, as MainActivity does). */
@RunWith(RobolectricTestRunner::class)
class RouteDetailsScreenTest {
    private val server = StubServer.start(0)

    @After
    fun stop() {
        System.clearProperty("fused.location")
        server.stop()
    }

    @Test
    fun theRouteShowsItsStopsAndMarkersStartsAndMovesTheCameraAndACompletionRefusedIsShown() {
        val app = RuntimeEnvironment.getApplication() as AndroidApplication
        val graph = RouteGraph(app, server)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val screenId = View.generateViewId()
        activity.setContentView(FrameLayout(activity).apply {
            addView(FrameLayout(activity).apply { id = R.id.mapView })
            addView(FrameLayout(activity).apply { id = screenId })
        })
        val map = MainActivityModule(object : MapInit {
            override fun onMapReady() {}
            override fun onMarkerSelected(id: String) {}
            override fun onMapClicked() {}
        }).providesMap(graph.userConfig, app) as GoogleMapFragment
        activity.supportFragmentManager.beginTransaction().add(R.id.mapView, map).commitNow()
        val screen = RouteDetailsFragment().apply { arguments = bundleOf("routeId" to "rte-1") }
        activity.supportFragmentManager.beginTransaction().add(screenId, screen).commitNow()
        val binding = screen.binding!!
        val stops = binding.bottomSheetContent.stopsRcy

        // the hub first and last around the four stops, one marker each
        awaitMain { stops.adapter?.itemCount == 6 && map.helper!!.map.markers.size == 6 }
        assertEquals("Morning route", binding.bottomSheetContent.routeNameTextView.text.toString())
        assertEquals("4 stops", binding.bottomSheetContent.routeStopCountTextView.text.toString())
        assertEquals("Start route", binding.f.p.text.toString())

        // started, the first open stop is the focused one, shown in full
        binding.f.p.performClick()
        awaitMain { screen.routeDetails?.status == "Started" && stops.adapter?.getItemViewType(1) == 0 }
        assertEquals("Complete route", binding.f.p.text.toString())

        // the map button: the focused stop and the driver, then the focused stop alone
        val camera = { map.helper!!.map.cameraPosition.target }
        System.setProperty("fused.location", "52.39,4.85")
        binding.d.performClick()
        awaitMain { abs(camera().latitude - 52.384) < 1e-9 }
        assertEquals(4.8655, camera().longitude, 1e-9)
        binding.d.performClick()
        awaitMain { abs(camera().latitude - 52.378) < 1e-9 }
        assertEquals(4.881, camera().longitude, 1e-9)
        binding.d.performClick()
        assertEquals(1, screen.viewMode)

        // complete from the more sheet: asked first, then refused while stops are open
        binding.moreImageView.performClick()
        val sheet = screen.shownChild<MoreRouteActionBottomSheet>()
        sheet.requireView().requireViewById<View>(R.id.completeRoutTextView).performClick()
        ShadowDialog.getLatestDialog().requireViewById<View>(R.id.binaryPositiveButton).performClick()
        awaitMain { !screen.isCompleting }
        val snackbar = (activity.window.decorView as android.view.ViewGroup).let { findSnackbarText(it) }
        assertEquals("Finish every stop first", snackbar)
        assertEquals("Started", (runBlocking { graph.routeRepo.get().getRouteDetails(graph.driverId, "rte-1") } as RepoResult.Success).data.first.status)
    }

    private fun findSnackbarText(view: View): String? = when (view) {
        is SnackbarContentLayout -> view.messageView.text.toString()
        is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findSnackbarText(view.getChildAt(it)) }
        else -> null
    }
}
