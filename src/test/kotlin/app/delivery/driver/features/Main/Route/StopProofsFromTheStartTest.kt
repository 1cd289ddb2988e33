/*
 * Walks a stop's proof-of-pickup and proof-of-delivery dialogs through AppFromStart, then reads
 * app.server's stop record for the status, note, failure reason and proofs stored. Photos,
 * signatures and scanned codes are fed through the sheets' own callbacks. openProof brings each
 * test to its dialog: pickups open straight from the stop, while deliveries first start the route
 * and load their order on the server. Save counts as blocked while the disabled-save view is
 * shown, and uploads are counted from the uploaded list's adapter.
 */
package app.delivery.driver.features.Main.Route

import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.delivery.driver.AppFromStart
import app.delivery.driver.core.Utils.Gallery.GalleryBottomSheet
import app.delivery.driver.features.Main.OrderDetails.ProofDelivery.View.SignatureBottomSheet
import app.delivery.driver.features.Main.Route.RouteDetails.StopDetails.StopScanProof.View.StopScanProofDialog
import com.github.gcacace.signaturepad.views.SignaturePad
import com.snapbox.driver.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The proofs of pickup and of delivery, opened from a stop's action button. Robolectric has no
 * gallery or camera: the photo is handed to the gallery sheet's pick callback (where a tapped
 * picture arrives) and the scanned code to the scan dialog's result callback.
 */
@RunWith(RobolectricTestRunner::class)
class StopProofsFromTheStartTest {
    private val app = AppFromStart()

    @After
    fun stop() = app.stop()

    /** The stop's proof dialog from its main action (pickup, or a delivery whose order is loaded on the server first). */
    private fun openProof(address: String, secondary: Boolean = false) {
        // Only the two delivery stops are mapped, each to its stop id and order id for
        // app.loadOnServer; any other address gives null and opens as a pickup through
        // app.openStop.
        val delivery = mapOf("Zeeburgerdijk 50" to ("stp-3" to "ro-1"), "Javaplein 3" to ("stp-4" to "ro-2"))[address]
        if (delivery == null) app.openStop(address) else {
            // A delivery's action offers the proof only on a started route with its order loaded
            // on the server; the Complete route label confirms the start before loading.
            app.openRoute()
            app.clickText("Start route")
            app.awaitText("Complete route")
            app.loadOnServer(delivery.first, delivery.second)
            app.openStopFromRoute(address)
        }
        // secondary takes the stop's other action, which the tests use to reach not delivered.
        app.click(if (secondary) R.id.secondaryActionTextView else R.id.actionLayout)
    }

    /**
     * The tile opens the gallery sheet, the handed path takes the place of a tapped picture, and
     * the crop must be confirmed before the photo reaches the dialog.
     */
    private fun takePhoto(tile: Int) {
        app.click(tile)
        app.shownFragment<GalleryBottomSheet>().onImageSelected("file:///sdcard/DCIM/door.jpg")
        app.cropAndConfirm()
    }

    /**
     * Zero while the list has no adapter yet, so await can poll this before the dialog binds its
     * list.
     */
    private fun uploaded() = app.view<RecyclerView>(R.id.uploadedRcy).adapter?.itemCount ?: 0

    /**
     * The dialog shows a separate disabled-save view while a required input is missing; finding it
     * among the shown views is the blocked state.
     */
    private fun saveBlocked(id: Int) = app.shown().any { it.id == id }

    /** Scrolled to (as the driver scrolls the dialog to it), the view lies whole within the dialog's window. */
    private fun reachable(id: Int): Boolean {
        val view = app.view<View>(id)
        // With immediate = true the ancestors scroll without animation, and idle lets layout
        // settle before the view is measured.
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
        app.idle()
        val inSight = Rect()
        // getGlobalVisibleRect is false for a view wholly out of sight, and the equal height means
        // none of it is clipped at top or bottom; width is not compared.
        return view.getGlobalVisibleRect(inSight) && inSight.height() == view.height
    }

    /**
     * A pickup needs its photo; the note then lands as popNote, and the photo becomes the first
     * proof in the order's pickup details.
     */
    @Test
    fun proofOfPickupWithItsRequiredPhotoAndANotePicksTheStopUp() {
        openProof("Westerstraat 10")
        assertTrue(saveBlocked(R.id.stopPOPSaveDisableButton))
        // the failure reason is asked on the failed tab only
        assertFalse(app.shown().any { it.id == R.id.failedReasonTextView })
        takePhoto(R.id.stopPOPPhotoImageView)
        app.await("the photo uploaded") { uploaded() == 1 }
        app.type(R.id.notesEditText, "two boxes")
        assertTrue("Save within reach on a 320x470dp screen", reachable(R.id.stopPOPSaveButton))
        app.click(R.id.stopPOPSaveButton)
        app.await("the stop picked up") { app.serverStop("stp-1")["status"].asString == "Successful" }
        assertEquals("two boxes", app.serverStop("stp-1")["popNote"].asString)
        assertEquals("photo", app.serverStop("stp-1")["order"].asJsonObject["pickupDetails"].asJsonObject["proofs"].asJsonArray[0].asJsonObject["type"].asString)
    }

    /**
     * A delivery needs a signature: the pad is drawn on, the signature sheet saved, and the stop
     * marked Successful with the note stored as podNote.
     */
    @Test
    fun proofOfDeliveryWithItsRequiredSignatureDeliversTheStop() {
        openProof("Zeeburgerdijk 50")
        assertTrue(saveBlocked(R.id.stopPODSaveDisableButton))
        app.click(R.id.stopPODSignatureParent)
        app.shownFragment<SignatureBottomSheet>()
        val pad = app.view<SignaturePad>(R.id.signPad)
        // All events share one down time, and each event's time adds its x in milliseconds. y = 40
        // + x/3 gives points (10, 43.3), (60, 60) and (120, 80), ending with an up where the last
        // move was.
        val time = SystemClock.uptimeMillis()
        for ((action, x) in listOf(MotionEvent.ACTION_DOWN to 10f, MotionEvent.ACTION_MOVE to 60f, MotionEvent.ACTION_MOVE to 120f, MotionEvent.ACTION_UP to 120f)) {
            pad.dispatchTouchEvent(MotionEvent.obtain(time, time + x.toLong(), action, x, 40f + x / 3, 0))
        }
        // Saving the signature sheet makes the signature the dialog's one uploaded proof.
        app.click(R.id.saveButton)
        app.await("the signature uploaded") { uploaded() == 1 }
        app.type(R.id.notesEditText, "left at the door")
        app.click(R.id.stopPODSaveButton)
        app.await("the stop delivered") { app.serverStop("stp-3")["status"].asString == "Successful" }
        assertEquals("left at the door", app.serverStop("stp-3")["podNote"].asString)
    }

    /**
     * Not delivered keeps save blocked until a reason is picked from the sheet; the server then
     * marks the stop Failed and stores that reason.
     */
    @Test
    fun notDeliveredTakesAReasonFromTheFailureReasonsSheet() {
        openProof("Zeeburgerdijk 50", secondary = true)
        assertTrue(saveBlocked(R.id.stopPODSaveDisableButton))
        app.click(R.id.failureReasonParent)
        app.clickRow("Recipient refused the parcel")
        app.await("the reason chosen") { app.view<TextView>(R.id.failedReasonTextView).text == "Recipient refused the parcel" }
        assertTrue("Save within reach on a 320x470dp screen", reachable(R.id.stopPODSaveButton))
        app.click(R.id.stopPODSaveButton)
        app.await("the stop failed") { app.serverStop("stp-3")["status"].asString == "Failed" }
        assertEquals("Recipient refused the parcel", app.serverStop("stp-3")["failureReason"].asString)
    }

    /**
     * The failure-reasons sheet is dismissed by a turn, its rows no longer among the shown texts.
     */
    @Test
    fun theFailureReasonsSheetClosesWhenTheDeviceTurns() {
        openProof("Zeeburgerdijk 50", secondary = true)
        app.click(R.id.failureReasonParent)
        app.awaitText("Recipient refused the parcel")
        app.rotate()
        app.await("the sheet closed") { app.texts().none { it == "Recipient refused the parcel" } }
    }

    @Test
    fun aScannedBarcodeIsKeptAsTheStopsProof() {
        openProof("Westerstraat 10")
        app.click(R.id.stopPOPScanImageView)
        // The scan result goes straight to the dialog's barcode callback, since no camera runs
        // here.
        app.shownFragment<StopScanProofDialog>().barcodeCallback!!.barcodeResult(code("REF1001")) // the order's reference id
        app.await("the code kept") { uploaded() == 1 }
        // The kept code is shown with a Reference label and stored as barcodeData in the first
        // pickup proof.
        assertEquals("Reference REF1001", app.view<TextView>(R.id.scannedTextView).text.toString())
        val proof = app.serverStop("stp-1")["order"].asJsonObject["pickupDetails"].asJsonObject["proofs"].asJsonArray[0].asJsonObject
        assertEquals("REF1001", proof["barcodeData"].asString)
    }

    /**
     * The note, blank or filled, never frees save; only the required photo does. The not delivered
     * tab blocks save again until a reason is chosen, and returning to delivered keeps the
     * uploaded photo.
     */
    @Test
    fun saveWaitsForEveryRequiredProofAndNotDeliveredForAReason() {
        openProof("Javaplein 3")
        val blocked = R.id.stopPODSaveDisableButton
        assertTrue(saveBlocked(blocked))
        app.type(R.id.notesEditText, "  ")
        assertTrue(saveBlocked(blocked))
        app.type(R.id.notesEditText, "neighbour")
        assertTrue(saveBlocked(blocked))
        takePhoto(R.id.stopPODPhotoParent)
        // Both are awaited together, since save frees only once the upload is counted.
        app.await("save free") { uploaded() == 1 && !saveBlocked(blocked) }
        app.click(R.id.notDeliveredTab)
        assertTrue(saveBlocked(blocked))
        app.click(R.id.deliveredTab)
        assertFalse(saveBlocked(blocked))
    }

    /**
     * Offline, the photo's upload fails; once online, the failure dialog's positive button retries
     * it and save is no longer blocked.
     */
    @Test
    fun aPhotoWhoseUploadFailedIsSentAgainWithTryAgain() {
        openProof("Westerstraat 10")
        app.online(false)
        takePhoto(R.id.stopPOPPhotoImageView)
        app.awaitText("Upload failed")
        app.online(true)
        app.click(R.id.binaryPositiveButton)
        app.await("the photo uploaded") { uploaded() == 1 }
        assertFalse(saveBlocked(R.id.stopPOPSaveDisableButton))
    }

    /**
     * A save offline shows the connection message and leaves the stop Active on the server. The
     * chosen reason is kept, so a second save once online fails the stop without choosing again.
     */
    @Test
    fun aSaveThatFailsForWantOfNetworkSaysSoAndCanBeSavedAgain() {
        openProof("Zeeburgerdijk 50", secondary = true)
        app.click(R.id.failureReasonParent)
        app.clickRow("Nobody at home")
        app.online(false)
        app.click(R.id.stopPODSaveButton)
        app.awaitText("No connection. Check your internet connection")
        assertEquals("Active", app.serverStop("stp-3")["status"].asString)
        app.online(true)
        app.click(R.id.stopPODSaveButton)
        app.await("the stop failed") { app.serverStop("stp-3")["status"].asString == "Failed" }
    }

    /**
     * start = false leaves the route unstarted, and the server's refusal text appears in the
     * dialog's scan-failure area, which is made visible.
     */
    @Test
    fun aScanProofRefusedByTheServerShowsItsReason() {
        app.openStop("Westerstraat 10", start = false)
        app.click(R.id.actionLayout)
        app.click(R.id.stopPOPScanImageView)
        app.shownFragment<StopScanProofDialog>().barcodeCallback!!.barcodeResult(code("RT1001"))
        app.await("the reason") { app.view<TextView>(R.id.scanProofFailedTextView).text == "Start the route first" }
        assertEquals(View.VISIBLE, app.view<View>(R.id.scanFailedParent).visibility)
    }
}
