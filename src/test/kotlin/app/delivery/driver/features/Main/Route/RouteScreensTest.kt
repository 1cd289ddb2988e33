/*
 * WAITING: not compiled yet. These tests drive RouteFragment, StopDetailsFragment and the proof of
 * delivery dialog, which wait for MainActivity (their listeners cast to it; the dialogs' gallery
 * sheet calls it) and core/Hepler/HelperKt (formatDistanceKm, formatTimeWindow). When those are in
 * the build, move this file to src/test/kotlin/... (README, "Out of the build").
 */
package app.delivery.driver.features.Main.Route

import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import app.delivery.driver.AndroidApplication
import app.delivery.driver.Interfaces.IUpdateTabsBadge
import app.delivery.driver.core.Utils.Gallery.CropDialog
import app.delivery.driver.core.Utils.Gallery.GalleryBottomSheet
import app.delivery.driver.core.di.viewmodel.DaggerViewModelFactory
import app.delivery.driver.features.Main.OrderDetails.awaitMain
import app.delivery.driver.features.Main.OrderDetails.shownChild
import app.delivery.driver.features.Main.Route.RouteDetails.StopDetails.FailureReason.View.FailureReasonsBottomSheet
import app.delivery.driver.features.Main.Route.RouteDetails.StopDetails.StopPOD.View.StopPODDialog
import app.delivery.driver.features.Main.Route.RouteDetails.StopDetails.StopPOD.ViewModel.StopPODViewModel
import app.delivery.driver.features.Main.Route.RouteDetails.StopDetails.StopPOD.di.StopPODComponent
import app.delivery.driver.features.Main.Route.RouteDetails.StopDetails.View.StopDetailsFragment
import app.delivery.driver.features.Main.Route.RouteDetails.StopDetails.ViewModel.StopDetailsViewModel
import app.delivery.driver.features.Main.Route.RouteDetails.StopDetails.di.StopDetailsComponent
import app.delivery.driver.features.Main.Route.View.RouteFragment
import app.delivery.driver.features.Main.Route.ViewModel.RouteViewModel
import app.delivery.driver.features.Main.Route.di.RouteComponent
import app.callbacks.CallbackDispatcher
import com.snapbox.driver.R
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkInfo
import stubs.server.StubServer

@RunWith(RobolectricTestRunner::class)
class RouteScreensTest {
    private val server = StubServer.start(0)
    private var serverStopped = false

    @After
    fun stop() {
        if (!serverStopped) server.stop()
    }

    private fun graph(): RouteGraph {
        val graph = RouteGraph(RuntimeEnvironment.getApplication() as AndroidApplication, server)
        graph.components.addAll(listOf(
            object : RouteComponent {
                override fun inject(fragment: RouteFragment) {
                    fragment.viewModelFactory = DaggerViewModelFactory(mapOf(RouteViewModel::class.java to graph.routeViewModels()))
                    fragment.qCalendar = graph.date.get()
                }
            },
            object : StopDetailsComponent {
                override fun inject(Fragment: StopDetailsFragment) {
                    Fragment.viewModelFactory = DaggerViewModelFactory(mapOf(StopDetailsViewModel::class.java to graph.stopDetailsViewModels()))
                    Fragment.qCalendar = graph.date.get()
                }
            },
            object : StopPODComponent {
                override fun inject(dialog: StopPODDialog) {
                    dialog.viewModelFactory = DaggerViewModelFactory(mapOf(StopPODViewModel::class.java to graph.stopPODViewModels()))
                    dialog.qCalendar = graph.date.get()
                }
            }))
        return graph
    }

    @Test
    fun theRoutesListShowsEachFilterWithItsBadgeAndWhyAFetchFailed() {
        graph()
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val badges = ArrayList<Int>()
        val screen = RouteFragment(object : IUpdateTabsBadge {
            override fun updateTabsBadgeA(count: Int) {}
            override fun updateTabsBadgeB(count: Int) {}
            override fun updateTabsBadgeC(count: Int) { badges.add(count) }
        })
        RouteFragment.activeStatus = "Active"
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        val rows = screen.binding.routesRcy
        awaitMain { rows.childCount == 1 }
        assertEquals("Morning route", rows.getChildAt(0).requireViewById<TextView>(R.id.routeNameTextView).text.toString())
        assertEquals(listOf(1), badges)

        RouteFragment.activeStatus = "Done"
        CallbackDispatcher(screen, 11).onRefresh()
        awaitMain { badges.size == 2 }
        awaitMain { rows.getChildAt(0)?.requireViewById<TextView>(R.id.routeNameTextView)?.text.toString() == "Yesterday's route" }

        server.stop()
        serverStopped = true
        screen.fetchRoutes()
        awaitMain { screen.binding.parentError.isShown }
        assertEquals("No internet connection", screen.binding.routeErrorView.errorTitleTextView.text.toString())
        assertEquals(listOf(1, 1, 0), badges)
    }

    @Test
    fun aDeliveryIsLoadedThenDeliveredWithItsRequiredPhotoAndNotesAfterAFailedUploadIsTriedAgain() {
        val graph = graph()
        graph.startRoute("rte-1")
        val app = RuntimeEnvironment.getApplication() as AndroidApplication
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val screen = StopDetailsFragment().apply { arguments = bundleOf("stopId" to "stp-4") }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        val binding = screen.binding!!
        awaitMain { binding.stopDetailsSheet.isShown }
        assertEquals("Confirm load", binding.actionLayout.actionText.text.toString())

        // the load is confirmed in a dialog first
        binding.actionLayout.root.performClick()
        ShadowDialog.getLatestDialog().requireViewById<View>(R.id.binaryPositiveButton).performClick()
        awaitMain { binding.actionLayout.actionText.text.toString() == "Delivered" }
        assertTrue(binding.secondaryActionTextView.isShown)

        // photo and notes are required: save stays blocked until both are there
        binding.actionLayout.root.performClick()
        val pod = screen.shownChild<StopPODDialog>()
        val view = pod.requireView()
        val saveBlocked = view.requireViewById<View>(R.id.stopPODSaveDisableButton)
        assertTrue(saveBlocked.isShown)
        view.requireViewById<EditText>(R.id.notesEditText).setText(" left with the neighbour ")
        assertTrue(saveBlocked.isShown)

        // the photo's upload fails offline; "Try again" sends it once the device is back online
        val connectivity = shadowOf(app.getSystemService(ConnectivityManager::class.java))
        connectivity.setActiveNetworkInfo(null)
        view.requireViewById<View>(R.id.stopPODPhotoParent).performClick()
        val gallery = pod.shownChild<GalleryBottomSheet>()
        gallery.onImageSelected("file:///sdcard/DCIM/door.jpg")
        val crop = gallery.shownChild<CropDialog>()
        crop.binding.cropImageImageView.setImageBitmap(Bitmap.createBitmap(900, 600, Bitmap.Config.ARGB_8888))
        crop.binding.cropImageButton.performClick()
        crop.binding.confirmButton.performClick()
        awaitMain { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.binaryTitleTextView)?.text.toString() == "Upload failed" }
        connectivity.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
            ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
        ShadowDialog.getLatestDialog().requireViewById<View>(R.id.binaryPositiveButton).performClick()
        awaitMain { view.requireViewById<RecyclerView>(R.id.uploadedRcy).adapter?.itemCount == 1 }
        assertFalse(saveBlocked.isShown)

        // not delivered needs a reason as well; back on delivered the save is free again
        view.requireViewById<View>(R.id.notDeliveredTab).performClick()
        assertTrue(saveBlocked.isShown)
        view.requireViewById<View>(R.id.deliveredTab).performClick()
        assertFalse(saveBlocked.isShown)

        view.requireViewById<View>(R.id.stopPODSaveButton).performClick()
        awaitMain { !pod.isAdded }
        awaitMain { !binding.actionLayout.root.isShown }
        val stop = runBlocking { graph.apiService.get().getStop(graph.driverId, "stp-4") }.a()!!.asJsonObject
        assertEquals("Successful", stop["status"].asString)
        assertEquals("left with the neighbour", stop["podNote"].asString)
    }
}
