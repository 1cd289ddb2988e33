/*
 * Checks bulk scanning on a started route. openScanner starts the route, opens the scan menu,
 * picks a mode by its text and returns the ScanStopFragment. scan then hands a code straight to
 * that fragment's barcode callback and lets the queued work run. The tests read the on-screen
 * count, the success and failure panels and the server's stop records to see what each code did. A
 * camera state listener counts restarts of the scanner, since under Robolectric every start ends
 * in a camera error.
 */
package app.delivery.driver.features.Main.Route

import android.os.Looper
import android.view.View
import android.widget.TextView
import app.delivery.driver.AppFromStart
import app.delivery.driver.features.Main.Route.RouteDetails.ScanStop.View.ScanStopFragment
import com.snapbox.driver.R
import com.journeyapps.barcodescanner.CameraPreview
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import java.time.Duration
import java.util.concurrent.atomic.AtomicInteger
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Bulk scanning from a route's details. Robolectric's camera decodes nothing: each code is handed
 * to the scanner's result callback, where a decoded code arrives.
 */
@RunWith(RobolectricTestRunner::class)
class ScanStopFromTheStartTest {
    private val app = AppFromStart()

    @After
    fun stop() = app.stop()

    private fun openScanner(choice: String): ScanStopFragment {
        app.openRoute()
        app.clickText("Start route")
        // Waiting for Complete route confirms that the start was accepted before the scan menu is
        // used.
        app.awaitText("Complete route")
        app.click(R.id.scanImageView)
        app.clickText(choice)
        app.awaitDestination(R.id.scanStopFragment)
        return app.screen()
    }

    private fun ScanStopFragment.scan(code: String) {
        // barcodeCallback is nullable, and the !! fails the test at once if the fragment has not
        // set it. The result reaches the callback the way a decoded code would, and app.idle()
        // follows so its effects have run before the screen is read.
        barcodeCallback!!.barcodeResult(code(code))
        app.idle()
    }

    /** The count as the driver reads it, whatever digits the app's locale writes. */
    private fun latin(id: Int) = text(id).map { if (it.isDigit()) '0' + Character.getNumericValue(it) else it }.joinToString("")

    /**
     * Reads a view's current text as a plain String; latin builds on it.
     */
    private fun text(id: Int) = app.view<TextView>(id).text.toString()

    @Test
    fun bulkLoadingTakesCodeAfterCodeShowingEachLoadAndCountingThem() {
        val scanner = openScanner("Bulk load deliveries")
        // Robolectric has no camera: each start of the scanner ends in a camera error, which counts the starts
        val starts = AtomicInteger()
        app.view<DecoratedBarcodeView>(R.id.scanStopScannerView).barcodeView.addStateListener(object : CameraPreview.StateListener {
            override fun previewSized() {}
            override fun previewStarted() {}
            override fun previewStopped() {}
            override fun cameraError(error: Exception) { starts.incrementAndGet() }
            override fun cameraClosed() {}
        })
        scanner.scan("RT1001")
        app.awaitText("Successfully loaded")
        // The start count is taken once the first success shows, so only a restart after the
        // success panel closes can raise it.
        val startsBefore = starts.get()
        assertEquals("Order code: RT1001", text(R.id.scanStopSuccessStopIdTextView))
        // After latin turns locale digits into 0 to 9, one accepted code out of a total of two
        // reads "1 / 2".
        assertEquals("1 / 2", latin(R.id.scanStopScanCountTextView))
        // Moves the main looper's clock on by two seconds, which is enough for the success panel
        // to hide and for the scanner to be started again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000))
        assertFalse(app.shown().any { it.id == R.id.scanStopSuccessParent })
        app.await("the scanner started again") { starts.get() > startsBefore }

        // A reference code, not only a route code, is accepted and loads the second delivery stop.
        scanner.scan("REF1002")
        app.await("2 / 2") { latin(R.id.scanStopScanCountTextView) == "2 / 2" }
        // Both stops' orders are checked on the server, so each code must have reached its own
        // stop.
        assertTrue(app.serverStop("stp-3")["order"].asJsonObject["loaded"].asBoolean)
        assertTrue(app.serverStop("stp-4")["order"].asJsonObject["loaded"].asBoolean)
    }

    @Test
    fun bulkPickupPicksUpTheStopOfEachCode() {
        val scanner = openScanner("Bulk pickup")
        scanner.scan("RT1002")
        app.awaitText("Successfully picked up")
        // The success panel names the zone of the stop that was picked up.
        assertEquals("West", text(R.id.scanStopSuccessStopZoneTextView))
        // In pickup mode the count is a bare number with no total.
        assertEquals("1", latin(R.id.scanStopScanCountTextView))
        // The server's stop status is checked as well as the screen.
        assertEquals("Successful", app.serverStop("stp-2")["status"].asString)
    }

    @Test
    fun codesTheServerRefusesShowItsReasonAndLeaveTheCount() {
        val scanner = openScanner("Bulk load deliveries")
        // Robolectric has no camera: each start of the scanner ends in a camera error, which counts the starts
        val starts = AtomicInteger()
        app.view<DecoratedBarcodeView>(R.id.scanStopScannerView).barcodeView.addStateListener(object : CameraPreview.StateListener {
            override fun previewSized() {}
            override fun previewStarted() {}
            override fun previewStopped() {}
            override fun cameraError(error: Exception) { starts.incrementAndGet() }
            override fun cameraClosed() {}
        })
        scanner.scan("RT1001")
        app.awaitText("Successfully loaded")
        val startsBefore = starts.get()
        // The pause lets the first scan's success panel hide before the repeat scan, so the
        // failure panel is the one on screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000))
        scanner.scan("RT1001")
        // The repeated code is refused and the refusal's own text is shown.
        app.awaitText("This order is already loaded")
        assertEquals(View.VISIBLE, app.view<View>(R.id.scanStopFailedParent).visibility)
        scanner.scan("XX9999")
        app.awaitText("No delivery stop on this route has this code")
        // After two refused codes the count still reads "1 / 2": only accepted codes move it.
        assertEquals("1 / 2", latin(R.id.scanStopScanCountTextView))
    }
}
