package app.delivery.driver.features.Main.Route

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import app.delivery.driver.AndroidApplication
import app.delivery.driver.features.Main.OrderDetails.awaitMain
import app.delivery.driver.features.Main.Route.RouteDetails.ScanStop.View.ScanStopFragment
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.CameraPreview
import java.time.Duration
import java.util.concurrent.atomic.AtomicInteger
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer

@RunWith(RobolectricTestRunner::class)
class ScanStopScreenTest {
    private val server = StubServer.start(0)

    @After
    fun stop() = server.stop()

    private fun code(text: String) = BarcodeResult(Result(text, null, null, BarcodeFormat.CODE_128), null)

    @Test
    fun bulkLoadingTakesCodeAfterCodeShowingEachOutcomeAndCountsTheLoadedStops() {
        val graph = RouteGraph(RuntimeEnvironment.getApplication() as AndroidApplication, server)
        graph.startRoute("rte-1")
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val screen = ScanStopFragment().apply {
            arguments = bundleOf("routeId" to "rte-1", "scanStopType" to "delivery", "stopCount" to 2, "routeName" to "Morning route")
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        val binding = screen.binding!!
        assertEquals("0 / 2", binding.scanStopBottomSheet.scanStopScanCountTextView.text.toString())
        // Robolectric has no camera: each start of the scanner ends in a camera error, so counting
        // the errors counts the starts
        val starts = AtomicInteger()
        binding.scanStopScannerView.barcodeView.addStateListener(object : CameraPreview.StateListener {
            override fun previewSized() {}
            override fun previewStarted() {}
            override fun previewStopped() {}
            override fun cameraError(error: Exception) { starts.incrementAndGet() }
            override fun cameraClosed() {}
        })

        screen.barcodeCallback!!.barcodeResult(code("RT1001"))
        assertTrue(binding.scanStopScannerView.barcodeView.isCameraClosed)
        val startsBefore = starts.get()
        awaitMain { binding.scanStopSuccessParent.visibility == View.VISIBLE }
        assertEquals("Successfully loaded", binding.scanStopSuccessScanStatusTextView.text.toString())
        assertEquals("Order code: RT1001", binding.scanStopSuccessStopIdTextView.text.toString())
        assertEquals("East", binding.scanStopSuccessStopZoneTextView.text.toString())
        assertEquals("1 / 2", binding.scanStopBottomSheet.scanStopScanCountTextView.text.toString())
        assertEquals(1, binding.scanStopBottomSheet.stopScanRcy.adapter!!.itemCount)

        // two seconds later the panel goes and the scanner takes the next code
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000))
        assertEquals(View.GONE, binding.scanStopSuccessParent.visibility)
        awaitMain { starts.get() > startsBefore }

        // the same code again is refused by the server, and the count stays
        screen.barcodeCallback!!.barcodeResult(code("RT1001"))
        awaitMain { binding.scanStopFailedParent.visibility == View.VISIBLE }
        assertEquals("This order is already loaded", binding.scanStopFailedScanStatusTextView.text.toString())
        assertEquals("1 / 2", binding.scanStopBottomSheet.scanStopScanCountTextView.text.toString())

        screen.barcodeCallback!!.barcodeResult(code("REF1002"))
        awaitMain { binding.scanStopBottomSheet.scanStopScanCountTextView.text.toString() == "2 / 2" }
    }

    @Test
    fun bulkPickupMarksTheStopPickedUpAndCountsWithoutATotal() {
        val graph = RouteGraph(RuntimeEnvironment.getApplication() as AndroidApplication, server)
        graph.startRoute("rte-1")
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val screen = ScanStopFragment().apply {
            arguments = bundleOf("routeId" to "rte-1", "scanStopType" to "pickup", "stopCount" to 2, "routeName" to "Morning route")
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        val binding = screen.binding!!

        screen.barcodeCallback!!.barcodeResult(code("RT1002"))
        awaitMain { binding.scanStopSuccessParent.visibility == View.VISIBLE }
        assertEquals("Successfully picked up", binding.scanStopSuccessScanStatusTextView.text.toString())
        assertEquals("West", binding.scanStopSuccessStopZoneTextView.text.toString())
        assertEquals("1", binding.scanStopBottomSheet.scanStopScanCountTextView.text.toString())
        val stop = kotlinx.coroutines.runBlocking { graph.stopRepo.get().getStopDetails("stp-2", graph.driverId) }
        assertEquals("Successful", (stop as app.delivery.driver.core.parents.Result.RepoResult.Success).data.status)
    }
}
