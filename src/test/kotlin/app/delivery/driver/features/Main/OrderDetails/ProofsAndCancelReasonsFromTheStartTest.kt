/*
 * Drives the proof-of-pickup, proof-of-delivery, signature, scan and cancel-reason flows end to
 * end. openOrder signs in, goes online at a given position and opens an accepted order by its
 * address; the test then presses the action button or cancels. Camera-bound input is fed in by
 * hand: pickPhoto returns a content URI as the picker's result, scan calls the scan dialog's
 * BarcodeCallback with a CODE_128 result, and sign dispatches one touch stroke. goOffline clears
 * the active network through Robolectric's ConnectivityManager shadow and returns a function that
 * restores it. Outcomes are read from the screen, from toasts and from serverOrder.
 */
package app.delivery.driver.features.Main.OrderDetails

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.delivery.driver.AppFromStart
import app.delivery.driver.features.Main.OrderDetails.ProofDelivery.OrderScanProofDelivery.View.OrderScanProofDeliveryDialog
import app.delivery.driver.features.Main.OrderDetails.ProofPickup.OrderScanProofPickup.View.OrderScanProofPickupDialog
import com.github.gcacace.signaturepad.views.SignaturePad
import com.google.gson.JsonObject
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.snapbox.driver.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * Proofs of pickup and delivery, scans, signatures and cancel reasons, as a driver gives them: signed
 * in and online, an accepted order opened from its tab, its action (or Cancel order) pressed. No
 * camera runs under Robolectric: the picked image comes back as the picker's activity result (the
 * crop view is handed its bitmap, as Glide decodes none here) and codes reach the scan dialogs'
 * decoder callback.
 */
@RunWith(RobolectricTestRunner::class)
class ProofsAndCancelReasonsFromTheStartTest {
    private val app = AppFromStart()

    @After
    fun stop() = app.stop()

    @Test
    @Config(qualifiers = "h720dp") // a phone tall enough for the dialog's list of proofs
    fun aPickupProofWithPhotoScanSignatureAndNoteIsSubmittedAndTheOrderIsPickedUp() {
        openOrder("Ceintuurbaan 150") // pickup order ord-204: signature and scan required
        app.click(R.id.addressActionButton)
        // The disabled Done stays shown until every required proof is in. It is still shown after
        // the photo and after the scan, and hidden only once the signature makes three.
        val doneBlocked = app.view<View>(R.id.proofPickupDoneDisableButton)
        assertTrue(doneBlocked.isShown)

        app.click(R.id.proofPickupPhotoView)
        pickPhoto()
        app.awaitText("Uploaded")
        assertTrue(doneBlocked.isShown)
        app.click(R.id.proofPickupScanBarcodeView)
        scan<OrderScanProofPickupDialog>("PU204") { it.scanCallback!! } // the order's own code
        // An accepted code closes the scan dialog; a refused one leaves it open, as the offline
        // tests show.
        app.await("the scan dialog to close") { app.fragments().none { it is OrderScanProofPickupDialog } }
        assertTrue(doneBlocked.isShown)
        app.click(R.id.proofPickupSignatureView)
        sign(app.view(R.id.signPad))
        app.click(R.id.saveButton)
        // Three proofs are now uploaded, in the order given: photo, scan, signature.
        app.await("three proofs") { app.view<RecyclerView>(R.id.proofPickupUploadedRcy).adapter?.itemCount == 3 }
        assertEquals("Order PU204", app.view<TextView>(R.id.scannedTextView).text.toString())
        assertFalse(doneBlocked.isShown)
        // The note is typed with surrounding spaces, and the server keeps it trimmed as "left at
        // the door".
        app.type(R.id.proofPickupNotesEditText, "  left at the door  ")
        app.click(R.id.proofPickupDoneButton)

        app.await("the finish button") { app.shown().any { it.id == R.id.finishOrderButton } }
        val order = serverOrder("ord-204")
        assertEquals("PickedUp", order["status"].asString)
        assertEquals("left at the door", order["popNote"].asString)
        val proofs = order.getAsJsonObject("proofInfo").getAsJsonArray("proofs").map { it.asJsonObject }
        assertEquals(listOf("photo", "barcode-scan", "signature"), proofs.map { it["type"].asString })
        // Index 1 is the barcode scan, and it carries the scanned code.
        assertEquals("PU204", proofs[1]["barcodeData"].asString)
    }

    @Test
    fun anOndemandOrdersPickupProofIsItsPhotoAndTheOrderIsPickedUp() {
        openOrder("Haarlemmerstraat 60") // on-demand ord-104, assigned: a photo required at pickup
        // Two taps move the button from Start to Arrived and from Arrived to Pick up. Each new
        // label is awaited before the next tap.
        for (next in listOf("Arrived", "Pick up")) {
            app.click(R.id.addressActionButton)
            app.await(next) { app.view<TextView>(R.id.addressActionButton).text.toString() == next }
        }
        // The third tap, on Pick up, opens the proof of pickup.
        app.click(R.id.addressActionButton)
        app.click(R.id.proofPickupPhotoView)
        pickPhoto()
        app.await("the photo") { app.shown().none { it.id == R.id.proofPickupDoneDisableButton } }
        app.click(R.id.proofPickupDoneButton)

        app.await("the picked-up order") { app.shown().none { it.id == R.id.proofPickupDoneButton } }
        val order = serverOrder("ord-104")
        assertEquals("PickedUp", order["status"].asString)
        assertEquals(listOf("photo"), order.getAsJsonObject("proofInfo").getAsJsonArray("proofs").map { it.asJsonObject["type"].asString })
    }

    @Test
    fun anUploadThatFailsForWantOfANetworkIsOfferedAgainAndTryAgainSendsTheSameProof() {
        openOrder("Ceintuurbaan 150")
        app.click(R.id.addressActionButton)
        // The network is taken away before the signature is saved, so its upload fails.
        val online = goOffline()
        app.click(R.id.proofPickupSignatureView)
        sign(app.view(R.id.signPad))
        app.click(R.id.saveButton)
        app.awaitText("Upload failed")
        // Nothing reached the server while offline.
        assertTrue(serverOrder("ord-204").getAsJsonObject("proofInfo").getAsJsonArray("proofs").isEmpty)

        online()
        // The positive button of the failure dialog retries, and the same signature is sent once:
        // exactly one proof, of type signature.
        app.click(R.id.binaryPositiveButton)
        app.await("the uploaded signature") { app.view<RecyclerView>(R.id.proofPickupUploadedRcy).adapter?.itemCount == 1 }
        assertFalse(app.texts().contains("Upload failed"))
        val proofs = serverOrder("ord-204").getAsJsonObject("proofInfo").getAsJsonArray("proofs")
        assertEquals(listOf("signature"), proofs.map { it.asJsonObject["type"].asString })
    }

    @Test
    fun withoutANetworkAScanIsReportedInTheScannerAndThePickupIsRefusedWithItsButtonBack() {
        openOrder("Ceintuurbaan 150")
        app.click(R.id.addressActionButton)
        app.click(R.id.proofPickupSignatureView)
        sign(app.view(R.id.signPad))
        app.click(R.id.saveButton)
        app.await("the signature") { app.view<RecyclerView>(R.id.proofPickupUploadedRcy).adapter?.itemCount == 1 }
        // The signature is already uploaded as proof 1 before the network goes, so the failure
        // affects only the scan.
        val online = goOffline()
        app.click(R.id.proofPickupScanBarcodeView)
        scan<OrderScanProofPickupDialog>("PKG-204-0001") { it.scanCallback!! }
        app.await("the scanner's report") { app.texts().contains(NO_CONNECTION) }
        // The scan dialog reports the failure itself and stays open.
        assertTrue(app.fragments().any { it is OrderScanProofPickupDialog })

        online()
        scan<OrderScanProofPickupDialog>("PKG-204-0001") { it.scanCallback!! }
        app.await("the scan dialog to close") { app.fragments().none { it is OrderScanProofPickupDialog } }
        // Once online, the same code is accepted and closes the dialog, making two proofs.
        app.await("the scan among the proofs") { app.view<RecyclerView>(R.id.proofPickupUploadedRcy).adapter?.itemCount == 2 }
        // The network goes again, so Done itself fails. The restoring function returned here is
        // not needed, as the test ends offline.
        goOffline()
        app.click(R.id.proofPickupDoneButton)
        app.awaitText(NO_CONNECTION)
        // After the refusal the button shows its label "Picked up" again and the server still says
        // Started.
        assertEquals("Picked up", app.view<TextView>(R.id.proofPickupDoneButton).text.toString())
        assertEquals("Started", serverOrder("ord-204")["status"].asString)
    }

    @Test
    fun anOndemandDropoffGetsItsOwnProofOfDeliveryAndIsDone() {
        openOrder("Utrechtsestraat 30") // on-demand ord-105: its second drop-off open, a photo required
        app.click(R.id.pendingAddressActionButton)
        assertTrue(app.view<View>(R.id.doneDisableButton).isShown)
        app.click(R.id.proofPhotoView)
        pickPhoto()
        app.await("the photo") { app.shown().none { it.id == R.id.doneDisableButton } }
        app.click(R.id.doneButton)

        app.await("the finish button") { app.shown().any { it.id == R.id.finishOrderButton } }
        // Destructuring takes the first two drop-offs: only the second, the one opened, has a
        // photo proof and is Done.
        val (first, second) = serverOrder("ord-105").getAsJsonArray("dropoffs").map { it.asJsonObject }
        assertTrue(first.getAsJsonArray("proofs").isEmpty)
        assertEquals("Done", second["status"].asString)
        assertEquals(listOf("photo"), second.getAsJsonArray("proofs").map { it.asJsonObject["type"].asString })
    }

    @Test
    fun aSignatureIsDrawnClearedDrawnAgainAndSavedAsTheDeliveryProof() {
        openOrder("Oosterpark 12") // delivery order ord-304: a signature required
        app.click(R.id.addressActionButton)
        app.click(R.id.proofSignatureView)
        val pad = app.view<SignaturePad>(R.id.signPad)
        // Save with an empty pad is ignored, so the pad stays on screen.
        app.click(R.id.saveButton)
        assertTrue(app.shown().contains(pad)) // nothing drawn: Save does nothing
        sign(pad)
        assertFalse(pad.isEmpty)
        doubleTap(pad) // clears the pad
        assertTrue(pad.isEmpty)
        sign(pad)
        app.click(R.id.saveButton)
        // The saved signature lifts the Done block, which is the only proof this order needs.
        app.await("the saved signature") { app.shown().none { it.id == R.id.doneDisableButton } }
        app.click(R.id.doneButton)

        app.await("the delivered order") { app.shown().none { it.id == R.id.addressActionButton } }
        val order = serverOrder("ord-304")
        assertEquals("Done", order["status"].asString)
        // single() requires exactly one proof, a signature with a non-empty imageUrl.
        val proof = order.getAsJsonObject("dropoff").getAsJsonArray("proofs").single().asJsonObject
        assertEquals("signature", proof["type"].asString)
        assertTrue(proof["imageUrl"].asString.isNotEmpty())
    }

    @Test
    fun aTooShortCodeIsReportedAsInvalidWhileScanningGoesOnAndAValidOneIsKeptAsTheProof() {
        openOrder("Oosterpark 12")
        app.click(R.id.addressActionButton)
        app.click(R.id.proofScanBarcodeView)
        scan<OrderScanProofDeliveryDialog>("12345") { it.barcodeCallback!! }
        // "12345" is refused in the dialog with an error, and nothing is sent to the server.
        assertEquals("Invalid qr code.", app.view<TextView>(R.id.scanProofFailedTextView).text.toString())
        assertTrue(serverOrder("ord-304").getAsJsonObject("dropoff").getAsJsonArray("proofs").isEmpty)

        // Scanning goes on in the same dialog, so a second callback with a valid code is accepted.
        scan<OrderScanProofDeliveryDialog>("PKG-304-7781") { it.barcodeCallback!! }
        app.await("the scanned proof") { app.shown().any { it.id == R.id.uploadedRcy } && app.fragments().none { it is OrderScanProofDeliveryDialog } }
        val proofs = serverOrder("ord-304").getAsJsonObject("dropoff").getAsJsonArray("proofs")
        assertEquals(listOf("PKG-304-7781"), proofs.map { it.asJsonObject["barcodeData"].asString })
    }

    @Test
    fun aCodeThatFailedToSendIsTakenWhenScannedAgain() {
        openOrder("Oosterpark 12")
        app.click(R.id.addressActionButton)
        app.click(R.id.proofScanBarcodeView)
        val online = goOffline()
        // The failed send leaves the dialog open and shows the failure text.
        scan<OrderScanProofDeliveryDialog>("PKG-304-7781") { it.barcodeCallback!! }
        app.await("the failure") { app.shown().any { it.id == R.id.scanProofFailedTextView } }
        online()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) // the scanner goes on after the error
        scan<OrderScanProofDeliveryDialog>("PKG-304-7781") { it.barcodeCallback!! }
        app.await("the scanned proof") { app.fragments().none { it is OrderScanProofDeliveryDialog } }
        // Scanned again once online, the code is kept exactly once.
        assertEquals(1, serverOrder("ord-304").getAsJsonObject("dropoff").getAsJsonArray("proofs").size())
    }

    @Test
    fun aCancelledOrdersReasonIsChosenFromTheListForItsKindAndSent() {
        openOrder("Wibautstraat 80") // delivery order ord-303
        cancelOrder()
        // A delivery order offers these three reasons, in this order.
        assertEquals(listOf("Parcel damaged", "Address not found", "Other"), reasons().map { it.text.toString() })
        // Index 1 is "Address not found"; its row takes the tap, and that text is stored as
        // cancelReason.
        reasons()[1].let(::rowOf).performClick()
        app.click(R.id.saveButton)

        app.await("the reason dialog to close") { app.shown().none { it.id == R.id.reasonRcy } }
        val order = serverOrder("ord-303")
        assertEquals("DriverCanceled", order["status"].asString)
        assertEquals("Address not found", order["cancelReason"].asString)
    }

    @Test
    fun theReasonDialogAsksForAChoiceThenForTextUnderOtherAndSendsTheTypedReason() {
        openOrder("Van Woustraat 99") // pickup order ord-203
        cancelOrder()
        // A pickup order offers a different list than a delivery order.
        assertEquals(listOf("Customer not at home", "Parcel too big", "Other"), reasons().map { it.text.toString() })
        app.click(R.id.saveButton)
        // Save with no choice only shows a toast.
        assertEquals("Select a reason first.", ShadowToast.getTextOfLatestToast())
        reasons()[2].let(::rowOf).performClick()
        app.click(R.id.saveButton)
        // Choosing Other (index 2) requires typed text, and the typed text is what the server
        // stores.
        assertEquals("Write the reason.", ShadowToast.getTextOfLatestToast())
        app.type(R.id.otherReasonEditText, "Gate locked")
        app.click(R.id.saveButton)

        app.await("the reason dialog to close") { app.shown().none { it.id == R.id.reasonRcy } }
        assertEquals("Gate locked", serverOrder("ord-203")["cancelReason"].asString)
    }

    @Test
    fun theServersRefusalOfAReasonIsShownAndTheDialogStaysForAnotherTry() {
        openOrder("Van Woustraat 99")
        cancelOrder()
        server.changeOrderStatus("ord-203", "SupportCanceled") // support's cancel: nothing left for the driver to explain
        reasons()[0].let(::rowOf).performClick()
        app.click(R.id.saveButton)

        app.awaitText("This order has no cancel to explain")
        // After the server refuses, Save shows its normal label again and the reason list stays
        // open for another try.
        assertEquals("Save", app.view<TextView>(R.id.saveButton).text.toString())
        assertTrue(app.shown().any { it.id == R.id.reasonRcy })
        // The refused reason is not stored on the server.
        assertFalse(serverOrder("ord-203").has("cancelReason"))
    }

    /**
     * A shorthand for app.server, used by the cancel-reason tests.
     */
    private val server get() = app.server

    /** Takes the device's network away; the function returned gives it back. */
    private fun goOffline(): () -> Unit {
        val connectivity = app.app.getSystemService(ConnectivityManager::class.java)!!
        // The current NetworkInfo is captured before it is cleared, so the returned function
        // restores that same object.
        val online = connectivity.activeNetworkInfo
        shadowOf(connectivity).setActiveNetworkInfo(null)
        return { shadowOf(connectivity).setActiveNetworkInfo(online) }
    }

    /** Cancel order, confirmed: the reason dialog opens with the reasons for the order's kind. */
    private fun cancelOrder() {
        app.click(R.id.cancelTextView)
        // The confirmation's positive button is tapped without awaiting the dialog's text.
        app.click(R.id.binaryPositiveButton)
        // Waits until reason rows are shown, so callers can index into reasons() straight away.
        app.await("the reasons") { reasons().isNotEmpty() }
    }

    /** The list row a view stands in (rows take the taps). */
    private fun rowOf(view: View): View = if (view.parent is RecyclerView) view else rowOf(view.parent as View)

    /**
     * Lists the shown reason texts in the order app.shown() gives them; the tests index rows by
     * position.
     */
    private fun reasons(): List<TextView> = app.shown().filter { it.id == R.id.reasonTextView }.map { it as TextView }

    /** Signed in and online, the driver opens an accepted order from the accepted-orders tab by its address. */
    private fun openOrder(address: String) {
        app.signIn()
        // Going online here passes a position, "52.3702,4.8952", to goOnline.
        app.goOnline("52.3702,4.8952")
        // Being online is judged by the app's stored status, not by text on the screen.
        app.await("online") { app.userConfig.status == "driverOn" }
        app.click(R.id.assignedTabTextView)
        val list = app.view<RecyclerView>(R.id.ordersRcy)
        app.await("the accepted orders") { (list.adapter?.itemCount ?: 0) > 0 }
        for (i in 0 until list.adapter!!.itemCount) {
            list.scrollToPosition(i)
            app.idle()
            // The scroll stops at the first position where the address is among the shown texts.
            if (app.texts().contains(address)) break
        }
        // awaitText returns the matching view, so the row containing it is found and tapped. If
        // the loop never found the address, this wait is where the test fails.
        rowOf(app.awaitText(address)).performClick()
        app.awaitDestination(R.id.OrderDetails)
        app.awaitText("Order ")
    }

    /** From the open gallery sheet: the picker's cell, the picked image as its activity result, cropped and confirmed. */
    private fun pickPhoto() {
        val cells = app.view<RecyclerView>(R.id.rcy)
        // The cell at adapter position 1 must be bound before it can be tapped; that cell starts
        // the picker.
        app.await("the gallery cells") { cells.findViewHolderForAdapterPosition(1) != null }
        cells.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val picker = shadowOf(app.activity).nextStartedActivityForResult
        // The image comes back as a content URI in RESULT_OK, just as the picker would return it.
        shadowOf(app.activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("content://media/external/images/media/7")))
        app.cropAndConfirm()
    }

    /** A code as the scan dialog's decoder hands it on (no camera decodes under Robolectric). */
    private inline fun <reified T : Fragment> scan(code: String, callback: (T) -> BarcodeCallback) {
        // T is reified so that the dialog can be found by type, and its view must exist before a
        // code is handed in.
        app.await("the scanner") { app.fragments().any { it is T && it.view != null } }
        // single() requires exactly one such dialog. The callback lambda picks its field,
        // scanCallback for pickup and barcodeCallback for delivery. The Result carries the code
        // with no raw bytes or points.
        callback(app.fragments().filterIsInstance<T>().single()).barcodeResult(BarcodeResult(Result(code, null, null, BarcodeFormat.CODE_128), null))
        // Idling runs the work the callback posted, so the result is visible to the asserts that
        // follow.
        app.idle()
    }

    private fun sign(pad: SignaturePad) {
        // The pad must be laid out before touches land, so width must be above 0.
        app.await("the pad laid out") { pad.width > 0 }
        val t = SystemClock.uptimeMillis()
        // One stroke of four events, 30 ms apart: x moves 20, 80, 140, 200 while y moves 40, 50,
        // 60, 70, ending with ACTION_UP.
        listOf(MotionEvent.ACTION_DOWN to 20f, MotionEvent.ACTION_MOVE to 80f, MotionEvent.ACTION_MOVE to 140f, MotionEvent.ACTION_UP to 200f)
            .forEachIndexed { i, (action, x) -> pad.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 30L, action, x, 40f + i * 10, 0)) }
        app.idle()
    }

    /** Two taps within the pad's 200 ms (of the wall clock), well after the last stroke began. */
    private fun doubleTap(pad: SignaturePad) {
        // The real sleep moves the wall clock past the stroke before the taps, since MotionEvent
        // times alone come from SystemClock.
        Thread.sleep(250)
        val t = SystemClock.uptimeMillis()
        // Taps go down at t and at t + 50, each lifted 10 ms later.
        for (down in listOf(t, t + 50)) {
            pad.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 50f, 50f, 0))
            pad.dispatchTouchEvent(MotionEvent.obtain(down, down + 10, MotionEvent.ACTION_UP, 50f, 50f, 0))
        }
        app.idle()
    }

    /** Every fragment added anywhere under the activity (screens, their dialogs and sheets). */
    private fun AppFromStart.fragments(): List<Fragment> {
        // Depth first: each fragment is followed by everything under its child manager, which is
        // where dialogs opened by a screen live.
        fun all(manager: FragmentManager): List<Fragment> = manager.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        return all(activity.supportFragmentManager)
    }

    /** The order as the server keeps it, read as the driver's app reads it. */
    private fun serverOrder(orderId: String): JsonObject {
        // The API path here has no leading slash.
        val body = app.api("order/info?orderId=$orderId")!!
        // Falls back to the whole body when there is no data object.
        return body.getAsJsonObject("data") ?: body
    }

    companion object {
        /**
         * The same notice the other tests expect when a request is made without a network.
         */
        const val NO_CONNECTION = "No connection. Check your internet connection and try again."
    }
}
