/*
 * Drives the order details screen end to end through AppFromStart and checks the result both on
 * screen and on the server. Each test signs in and goes online, then reaches an order through the
 * assigned tab, a tray intent or a scanner result, and taps its buttons. The open helper chains
 * the steps: it calls signInOnline, runs an optional setUp against the server, then scrolls the
 * assigned list row by row to the address. The serverOrder, serverStatus and chat helpers read
 * back through app.api what the app sent. The init block clears process-wide ids that outlive a
 * test, and @After stops the app.
 */
package app.delivery.driver.features.Main.OrderDetails

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.delivery.driver.AndroidApplication
import app.delivery.driver.AppFromStart
import app.delivery.driver.features.MainActivity.View.MainActivity
import com.google.gson.JsonObject
import com.snapbox.driver.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer

/**
 * The order details jobs as a driver does them: signed in, online, an order opened from the
 * assigned tab (or a notification, or a scanned code), its buttons tapped; the outcome read on
 * the screen and, where the job changes the order, from the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class OrderDetailsFromTheStartTest {
    /**
     * JUnit builds a new instance for each test method, so every test gets its own app and starts
     * again from sign-in.
     */
    private val app = AppFromStart()

    init {
        // the process-wide open order and chat of an earlier test (Robolectric's finish() destroys no views)
        AndroidApplication.activeOrderId = ""
        AndroidApplication.activeChatOrderId = ""
    }

    @After
    fun stop() = app.stop()

    /** Signs in and goes online from the main screen, with the location permission and a position. */
    private fun signInOnline() {
        app.signIn()
        // The text "Online" is awaited before the realtime link, so the screen has switched before
        // the test waits on the connection. Tests that change the order from the server side while
        // the screen is open start only after both steps.
        app.goOnline()
        app.awaitText("Online")
        app.awaitRealtimeLink()
    }

    /** Opens, from the assigned tab, the order whose row shows [address]. */
    private fun open(address: String, setUp: () -> Unit = {}) {
        signInOnline()
        // setUp runs after going online but before the tab is tapped. Server changes it makes,
        // such as a drop-off done or an order picked up, are therefore already in the list and
        // details the app then loads.
        setUp()
        app.click(R.id.assignedTabTextView)
        val list = app.view<RecyclerView>(R.id.ordersRcy)
        // The list fills asynchronously. Without this wait itemCount could still be 0, the loop
        // would not run, and the test would end in the AssertionError below.
        app.await("the assigned orders") { (list.adapter?.itemCount ?: 0) > 0 }
        // Rows are recycled, so only laid-out rows exist as views. Each position is scrolled to
        // and the looper idled before the shown views are searched.
        for (position in 0 until list.adapter!!.itemCount) {
            list.scrollToPosition(position)
            app.idle()
            // The match is exact: a TextView whose whole text equals the address, not one that
            // merely contains it.
            val row = app.shown().firstOrNull { it is TextView && it.text.toString() == address }
            if (row != null) {
                // The matched text view sits inside the row, and rowOf climbs up to the row, which
                // takes the tap that opens the order.
                rowOf(row).performClick()
                app.awaitDestination(R.id.OrderDetails)
                // The destination alone can appear before the order has loaded; a text starting
                // with "Order " shows that the details are filled in.
                app.await("the order shown") { app.texts().any { it.startsWith("Order ") } }
                return
            }
        }
        // Reached only when no position, after scrolling, shows the address.
        throw AssertionError("no assigned order shows $address")
    }

    /**
     * Climbs parent by parent until it reaches a direct child of a RecyclerView. The view passed
     * in must therefore sit inside a RecyclerView.
     */
    private fun rowOf(view: View): View = if (view.parent is RecyclerView) view else rowOf(view.parent as View)

    /**
     * Returns any id as a TextView, so it is used for the price text and the message input as well
     * as for buttons.
     */
    private fun button(id: Int) = app.view<TextView>(id)

    /**
     * Passes only when the view is both shown and carries exactly this label, for example
     * "Arrived" after Start is tapped.
     */
    private fun awaitButton(id: Int, text: String) = app.await("$text on the button") { button(id).isShown && button(id).text == text }

    /**
     * The !! turns a missing response body into an immediate failure at the call.
     */
    private fun request(method: String, path: String, body: String? = null): JsonObject = app.api(path, body, method = method)!!

    /** The order as the server holds it. */
    private fun serverOrder(orderId: String) = request("GET", "/order/info?orderId=$orderId").getAsJsonObject("data")

    /**
     * Values seen in these tests include Assigned, Started, Arrived, Done and DriverCanceled.
     */
    private fun serverStatus(orderId: String) = serverOrder(orderId).get("status").asString

    /** The camera scanner cannot run here: from the assigned tab's scan button, its result is handed back as the scanner gives it. */
    private fun scan(code: String) {
        // The assigned tab is tapped first so that the scan button is on screen.
        app.click(R.id.assignedTabTextView)
        // Camera permission is granted beforehand, so the tap starts the scanner instead of asking
        // for permission.
        shadowOf(app.app).grantPermissions(Manifest.permission.CAMERA)
        app.click(R.id.scanImageView)
        val scanner = shadowOf(app.activity).nextStartedActivityForResult
        // The started intent must carry the ZXing scan action. The code is then handed back as the
        // SCAN_RESULT extra with RESULT_OK, the way the scanner app returns it.
        assertEquals("com.google.zxing.client.android.SCAN", scanner.intent.action)
        shadowOf(app.activity).receiveResult(scanner.intent, Activity.RESULT_OK, Intent().putExtra("SCAN_RESULT", code))
    }

    /** A push opened from the tray: the running activity gets MainActivity's intent with the push's data. */
    private fun openNotification(data: String) {
        val tray = Intent(app.app, MainActivity::class.java).putExtra("data", data)
        // onNewIntent is protected on Activity, so it is reached by reflection with isAccessible
        // set. This delivers the intent to the running activity, not to a new one.
        MainActivity::class.java.getDeclaredMethod("onNewIntent", Intent::class.java).apply { isAccessible = true }
            .invoke(app.activity, tray)
    }

    /**
     * True when any view currently shown has this id.
     */
    private fun shownIds(id: Int) = app.shown().any { it.id == id }

    @Test
    fun anAssignedOrderOpensFromTheListWithItsAddressesContactPriceServiceAndStatus() {
        open("Haarlemmerstraat 60")
        app.awaitText("Order OD104")
        val shown = app.texts()
        // Each expected text only has to be contained in some shown text, so labels with extra
        // wording around them still match.
        for (text in listOf("Haarlemmerstraat 60", "Bakery", "Rozengracht 100", "Sam Carter", "Bike courier", "Fragile", "Bike", "Assigned", "Start")) {
            assertTrue("$text in $shown", shown.any { it.contains(text) })
        }
        assertTrue(button(R.id.priceTextView).text.contains("€"))
        assertTrue("the map above the sheet", app.activity.binding.mapView.isShown)
    }

    @Test
    fun aNotificationOpensItsOrder() {
        signInOnline()
        // An order-updated push for ord-105 leads to its details, checked by code OD105 and a
        // drop-off address.
        openNotification("""{"eventName":"driver:order:updated","type":"Ondemand","orderId":"ord-105"}""")
        app.awaitDestination(R.id.OrderDetails)
        app.awaitText("Order OD105")
        app.awaitText("Linnaeusstraat 70")
    }

    @Test
    fun aChatMessageNotificationOpensTheOrdersChat() {
        signInOnline()
        // A chat message push opens the order details with the chat shown: a customer message and
        // the message input are both checked.
        openNotification("""{"eventName":"driver:chat:new-message","orderId":"ord-105"}""")
        app.awaitDestination(R.id.OrderDetails)
        app.awaitText("Please ring twice")
        assertTrue(shownIds(R.id.messageInput))
    }

    @Test
    fun aScannedCodeOpensItsOrder() {
        signInOnline()
        scan("DL303")
        app.awaitDestination(R.id.OrderDetails)
        app.awaitText("Order DL303")
        app.awaitText("Wibautstraat 80")
    }

    /**
     * The server status is read only after the button has taken its next label. Each check
     * therefore follows the move the app sent: Start gives Started, then Arrived gives Arrived.
     */
    @Test
    fun anOnDemandOrderIsStartedThenArrivedAndItsPickUpAsksForTheProof() {
        open("Haarlemmerstraat 60")
        awaitButton(R.id.addressActionButton, "Start")
        app.click(R.id.addressActionButton)
        awaitButton(R.id.addressActionButton, "Arrived")
        assertEquals("Started", serverStatus("ord-104"))
        app.click(R.id.addressActionButton)
        awaitButton(R.id.addressActionButton, "Pick up")
        assertEquals("Arrived", serverStatus("ord-104"))
        app.click(R.id.addressActionButton)
        app.await("the proof of pickup") { shownIds(R.id.proofPickupDoneButton) }
    }

    @Test
    fun anOnDemandDropOffsCompleteAsksForTheProof() {
        open("Utrechtsestraat 30")
        app.awaitText("Linnaeusstraat 70")
        // This order has a pending drop-off, and its action button leads to the proof of delivery
        // for that drop-off address.
        app.click(R.id.pendingAddressActionButton)
        app.await("the proof of delivery") { shownIds(R.id.doneButton) && app.texts().contains("Linnaeusstraat 70") }
    }

    @Test
    fun anOnDemandOrderWithEveryDropOffDoneIsFinished() {
        open("Utrechtsestraat 30") {
            // The drop-off is marked done before the list loads, so the order opens with Finish
            // order instead of a drop-off action.
            request("POST", "/order/ondemand/done-dropoff", """{"orderId":"ord-105","dropoffId":"dropoff-1052"}""")
        }
        awaitButton(R.id.finishOrderButton, "Finish order")
        app.click(R.id.finishOrderButton)
        // The finish request completes asynchronously, so the server status is polled until it
        // reads Done.
        app.await("the order done on the server") { serverStatus("ord-105") == "Done" }
        app.await("the finish button gone") { !shownIds(R.id.finishOrderButton) }
    }

    @Test
    fun aPickupOrderIsStartedAndItsPickUpAsksForTheProof() {
        open("Van Woustraat 99")
        awaitButton(R.id.addressActionButton, "Start")
        app.click(R.id.addressActionButton)
        awaitButton(R.id.addressActionButton, "Pick up")
        assertEquals("Started", serverStatus("ord-203"))
        app.click(R.id.addressActionButton)
        app.await("the proof of pickup") { shownIds(R.id.proofPickupDoneButton) }
        // The proof of pickup sheet shows the pickup address of the order being picked up.
        assertEquals("Van Woustraat 99", app.view<TextView>(R.id.addressTextView).text.toString())
    }

    @Test
    fun aPickedUpPickupOrderIsFinished() {
        // The pickup is done on the server before opening, so the order loads ready to be
        // finished.
        open("Ceintuurbaan 150") { request("POST", "/order/pickup/pick-up", """{"orderId":"ord-204"}""") }
        awaitButton(R.id.finishOrderButton, "Finish order")
        app.click(R.id.finishOrderButton)
        app.await("the order done on the server") { serverStatus("ord-204") == "Done" }
    }

    @Test
    fun aPickupOrderIsCancelledAfterConfirming() {
        open("Van Woustraat 99")
        app.click(R.id.cancelTextView)
        // Waiting for the dialog's "Yes, cancel" makes sure the confirmation is up before its
        // positive button is tapped.
        app.awaitText("Yes, cancel")
        app.click(R.id.binaryPositiveButton)
        app.await("the order cancelled on the server") { serverStatus("ord-203") == "DriverCanceled" }
        // After a confirmed cancel the reason list follows, asked of every order kind tested here.
        app.await("the cancel reasons") { shownIds(R.id.reasonRcy) }
    }

    @Test
    fun aDeliveryOrderIsStartedAndItsDeliveryAsksForTheProof() {
        open("Wibautstraat 80")
        awaitButton(R.id.addressActionButton, "Start")
        app.click(R.id.addressActionButton)
        awaitButton(R.id.addressActionButton, "Deliver")
        assertEquals("Started", serverStatus("ord-303"))
        app.click(R.id.addressActionButton)
        app.await("the proof of delivery") { shownIds(R.id.doneButton) }
    }

    @Test
    fun aDeliveryOrderIsCancelledAfterConfirming() {
        open("Oosterpark 12")
        app.click(R.id.cancelTextView)
        // Unlike the pickup case, the confirmation is tapped without first awaiting the dialog's
        // text.
        app.click(R.id.binaryPositiveButton)
        app.await("the order cancelled on the server") { serverStatus("ord-304") == "DriverCanceled" }
        app.await("the cancel reasons") { shownIds(R.id.reasonRcy) }
    }

    @Test
    fun anOnDemandOrderIsCancelledAfterConfirmingAndTheReasonIsAsked() {
        open("Haarlemmerstraat 60")
        app.click(R.id.cancelTextView)
        app.awaitText("Cancel order")
        app.click(R.id.binaryPositiveButton)
        app.await("the order cancelled on the server") { serverStatus("ord-104") == "DriverCanceled" }
        app.await("the cancel reasons") { shownIds(R.id.reasonRcy) }
    }

    @Test
    fun theCustomerIsCalledFromTheContactSheet() {
        open("Haarlemmerstraat 60")
        app.click(R.id.callButton)
        // The call button opens a contact sheet first; its call button then starts the dialer.
        app.awaitText("Call the customer")
        app.awaitText("+31600000101")
        app.click(R.id.orderAddressContactCallButton)
        val dial = shadowOf(app.app).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        // The + of the number is percent-encoded as %2B in the tel: URI.
        assertEquals("tel:%2B31600000101", dial.data.toString())
    }

    @Test
    fun thePickupContactIsEmailed() {
        open("Haarlemmerstraat 60")
        // The email button reuses the contact sheet, and the sheet's call button sends the email.
        app.click(R.id.orderAddressEmailButton)
        app.awaitText("bakery@example.com")
        app.click(R.id.orderAddressContactCallButton)
        val email = shadowOf(app.app).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, email.action)
        assertEquals("mailto:bakery@example.com", email.data.toString())
    }

    @Test
    fun navigationAsksForTheOverlayPermissionAndNotNowOpensTheNavigationApp() {
        open("Haarlemmerstraat 60")
        app.click(R.id.navigateButton)
        // The first tap shows a prompt about drawing over other apps. Allow opens the overlay
        // permission settings for this app's package.
        app.click(R.id.allowButton)
        val settings = shadowOf(app.activity).nextStartedActivityForResult.intent
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, settings.action)
        assertEquals("package:" + app.app.packageName, settings.data.toString())

        app.click(R.id.navigateButton)
        // The second tap takes the deny path, which starts navigation directly with a geo: URI for
        // the pickup.
        app.click(R.id.denyButton)
        val navigation = shadowOf(app.app).nextStartedActivity
        assertEquals("geo:52.38,4.889?q=52.38,4.889", navigation.data.toString())
    }

    @Test
    fun theOrdersUrlOpens() {
        open("Utrechtsestraat 30")
        app.click(R.id.orderUrlButton)
        val page = shadowOf(app.app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, page.action)
        // The page opened is the order's tracking URL with the app's language appended as lng.
        assertEquals("https://track.example.com/OD105?lng=en", page.data.toString())
    }

    @Test
    fun theReceiptShowsTheOrdersRows() {
        open("Utrechtsestraat 30")
        app.click(R.id.receiptButton)
        app.awaitText("Order price")
        app.awaitText("Total")
        // The receipt of ord-105 totals 18.00 before any surcharge.
        app.awaitText("18.00")
    }

    @Test
    fun aSurchargeChosenFromTheServicesListIsAddedAndShowsOnTheReceipt() {
        open("Utrechtsestraat 30")
        app.click(R.id.surchargeButton)
        app.clickText("Waiting time")
        app.type(R.id.priceEditText, "4")
        app.click(R.id.saveButton)
        // The server is polled until exactly one surcharge is stored.
        app.await("the surcharge on the server") { serverOrder("ord-105").getAsJsonArray("surcharges")?.size() == 1 }
        // The delta of 0.0 requires the stored price to be exactly 4.0.
        assertEquals(4.0, serverOrder("ord-105").getAsJsonArray("surcharges")[0].asJsonObject.get("price").asDouble, 0.0)
        app.await("the sheets closed") { !shownIds(R.id.saveButton) }
        app.click(R.id.receiptButton)
        app.awaitText("Waiting time")
        // The 4 surcharge shows as its own row and raises the total from 18.00 to 22.00.
        app.awaitText("22.00")
    }

    @Test
    fun aSurchargesInfoOpensFromTheReceiptAndClosesWhenTheDeviceTurns() {
        open("Utrechtsestraat 30")
        // The surcharge and its description are added through the API before the receipt is
        // opened, so the receipt loads with it.
        app.api("order/ondemand/surcharge", """{"orderId":"ord-105","surchargeId":"sc-wait","price":"4","description":"Waited at the door"}""")
        app.click(R.id.receiptButton)
        app.awaitText("Waiting time")
        app.click(R.id.infoImageView)
        app.awaitText("Waited at the door")
        app.rotate()
        // After the configuration change the info text is gone, so the info does not survive
        // recreation.
        app.await("the info closed") { app.texts().none { it == "Waited at the door" } }
    }

    @Test
    fun theCustomersServicePhotoOpensFromTheOrder() {
        // A three-byte photo is attached on the server before the order opens, so the order
        // carries a service photo.
        open("Utrechtsestraat 30") { app.server.attachServicePhoto("ord-105", byteArrayOf(1, 2, 3)) }
        app.click(R.id.servicePhotoButton)
        app.view<View>(R.id.customerServicePhotoImageView)
        // With a photo attached, the no-photo text must not be shown.
        assertFalse(shownIds(R.id.customerServiceNoPhotoTextView))
    }

    @Test
    fun aSurchargeIsAddedWithAPhotoFromTheGallery() {
        open("Utrechtsestraat 30")
        app.click(R.id.surchargeButton)
        app.clickText("Stairs")
        app.click(R.id.takeSurchargePhotoTextView)
        val gallery = app.view<RecyclerView>(R.id.rcy)
        // The gallery must hold at least two cells because the cell at index 1 is tapped. That tap
        // starts the picker activity whose result is handed back below.
        app.await("the gallery's entries") { gallery.childCount >= 2 }
        gallery.getChildAt(1).performClick()
        val picker = shadowOf(app.activity).nextStartedActivityForResult
        shadowOf(app.activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("content://media/external/images/media/7")))
        // The picked content URI goes through the crop step before it becomes the surcharge photo.
        app.cropAndConfirm()
        app.await("the photo on the surcharge") { shownIds(R.id.surchargeImageView) }
        app.type(R.id.priceEditText, "5")
        app.click(R.id.saveButton)
        app.await("the surcharge with its photo on the server") {
            // Passes once the first stored surcharge has a photoUrl, which shows that the photo
            // was uploaded with it.
            serverOrder("ord-105").getAsJsonArray("surcharges")?.firstOrNull()?.asJsonObject?.has("photoUrl") == true
        }
    }

    /**
     * Reads the data.message array of the order's chat on the server.
     */
    private fun chat(orderId: String) = request("GET", "/chat/$orderId/message").getAsJsonObject("data").getAsJsonArray("message")

    @Test
    fun theChatLoadsTheMessagesAndQuickMessagesAndMarksTheCustomersSeen() {
        open("Utrechtsestraat 30")
        app.click(R.id.chatButton)
        app.awaitText("Please ring twice")
        app.awaitText("I'm on my way")
        app.awaitText("I can't find the address, please call me")
        app.await("the customer's message seen on the server") {
            // single() requires exactly one message with id msg-2, and it must be marked seen
            // after the chat opened.
            chat("ord-105").single { it.asJsonObject.get("id").asString == "msg-2" }.asJsonObject.get("seen").asBoolean
        }
    }

    @Test
    fun theChatSendsATypedAndAQuickMessageAndTheCustomersReplyArrives() {
        open("Utrechtsestraat 30")
        app.click(R.id.chatButton)
        app.awaitText("Please ring twice")
        app.type(R.id.messageInput, "Two minutes away")
        app.click(R.id.sendButton)
        app.await("the message on the server") { chat("ord-105").any { it.asJsonObject.get("message").asString == "Two minutes away" } }
        // sent: the input is emptied and the message shows in the list
        app.await("the input emptied") { button(R.id.messageInput).text.isEmpty() }
        app.awaitText("Two minutes away")
        rowOf(app.awaitText("I have arrived")).performClick()
        app.await("the quick message on the server") { chat("ord-105").any { it.asJsonObject.get("message").asString == "I have arrived" } }
        // A customer message pushed from the server must appear in the open chat without a reload.
        app.server.sendCustomerMessage("ord-105", "Coming down")
        app.awaitText("Coming down")
    }

    // ---- what the jobs rest on: removed and unknown orders, refusals, a lost connection ----

    @Test
    fun anOrderTakenBackWhileOpenIsReportedRemoved() {
        open("Haarlemmerstraat 60")
        awaitButton(R.id.addressActionButton, "Start")
        // The order is withdrawn while its details are open, and the screen then reports it
        // removed.
        app.server.withdrawOrder("ord-104")
        app.awaitText("Order removed")
        app.awaitText("This order has been taken off your list.")
    }

    @Test
    fun anUnknownScannedCodeIsReportedWithTheServersReason() {
        signInOnline()
        // XX999 matches no order. The details screen opens anyway, shows the server's reason and
        // offers Try again.
        scan("XX999")
        app.awaitDestination(R.id.OrderDetails)
        app.awaitText("No order has this code")
        assertTrue(shownIds(R.id.tryAgainButton))
    }

    @Test
    fun declinedCancelKeepsTheOrder() {
        open("Haarlemmerstraat 60")
        awaitButton(R.id.addressActionButton, "Start")
        app.click(R.id.cancelTextView)
        // The negative button closes the question without cancelling: the server still says
        // Assigned and the button still says Start.
        app.click(R.id.binaryNegativeButton)
        app.await("the question closed") { !shownIds(R.id.binaryNegativeButton) }
        assertEquals("Assigned", serverStatus("ord-104"))
        assertTrue(button(R.id.addressActionButton).text == "Start")
    }

    @Test
    fun aMoveSentWithoutAConnectionGivesTheButtonBack() {
        open("Haarlemmerstraat 60")
        awaitButton(R.id.addressActionButton, "Start")
        // settle runs before the server stops, so that only the tapped move meets the stopped
        // server.
        app.settle()
        app.server.stop()
        app.click(R.id.addressActionButton)
        // The failed move leaves the label at Start and shows the connection notice.
        awaitButton(R.id.addressActionButton, "Start")
        app.awaitText("No connection. Check your internet connection and try again.")
    }

    @Test
    fun aSurchargeAboveItsMaximumIsRefusedBeforeItIsSentOneTheServerRefusesIsReportedAndSaveWorksAgain() {
        open("Utrechtsestraat 30")
        app.click(R.id.surchargeButton)
        app.clickText("Waiting time")
        app.type(R.id.priceEditText, "12")
        // An amount of 12 is above the maximum of Waiting time. The app refuses it before sending,
        // so the server has no surcharges array at all.
        app.click(R.id.saveButton)
        app.awaitText("Enter an amount no higher than the surcharge allows.")
        assertEquals(null, serverOrder("ord-105").getAsJsonArray("surcharges"))
        app.type(R.id.priceEditText, "0")
        // An amount of 0 passes the app's check but is refused by the server, whose message is
        // shown.
        app.click(R.id.saveButton)
        app.awaitText("Unknown surcharge, or a price that is not between 0 and its maximum")
        app.type(R.id.priceEditText, "4")
        app.click(R.id.saveButton)
        // After both refusals, Save still works: 4 is accepted and stored as the only surcharge.
        app.await("the surcharge on the server") { serverOrder("ord-105").getAsJsonArray("surcharges")?.size() == 1 }
    }

    @Test
    fun theReceiptWithoutAConnectionShowsTheNoInternetNoticeWithoutSupport() {
        open("Utrechtsestraat 30")
        app.settle()
        app.server.stop()
        app.click(R.id.receiptButton)
        app.awaitText("No internet connection")
        // For a lost connection the notice offers Try again but not the support button.
        assertTrue(!shownIds(R.id.supportFailureButton) && shownIds(R.id.tryAgainFailureButton))
    }

    /** The chat cannot load while the server is away; once it is back (a new session), Try again loads it. */
    @Test
    fun theChatLoadsAgainAfterAFailedLoad() {
        open("Utrechtsestraat 30")
        // The port is kept so that the restarted server listens where the app already sends its
        // requests.
        val port = app.server.port()
        app.settle()
        app.server.stop()
        app.click(R.id.chatButton)
        app.awaitText("Try again")
        val back = StubServer.start(port)
        try {
            // The restarted server is a new session, so a fresh login supplies tokens, which are
            // written into the app's userConfig before retrying.
            val session = request("POST", "/auth/login", """{"username":"driver","password":"driver123"}""").getAsJsonObject("data")
            app.userConfig.accessToken = session.get("accessToken").asString
            app.userConfig.refreshToken = session.get("refreshToken").asString
            app.clickText("Try again")
            app.awaitText("Please ring twice")
        } finally {
            // The restarted server is stopped in finally, even when an await fails.
            back.stop()
        }
    }

    @Test
    fun aNotificationOfAnOrderOfferedToOthersReportsItRemoved() {
        signInOnline()
        // ord-101 is offered to other drivers, not assigned to this one, and opening it from a
        // push reports it removed.
        openNotification("""{"eventName":"driver:order:updated","type":"Ondemand","orderId":"ord-101"}""")
        app.awaitDestination(R.id.OrderDetails)
        app.awaitText("Order removed")
    }

    @Test
    fun aMessageForAnOrderFinishedMeanwhileIsRefused() {
        open("Utrechtsestraat 30")
        app.click(R.id.chatButton)
        app.awaitText("Please ring twice")
        // The order is set to Done while its chat is open, so the send that follows is refused.
        app.server.changeOrderStatus("ord-105", "Done")
        app.type(R.id.messageInput, "Still there?")
        app.click(R.id.sendButton)
        app.awaitText("Messages can't be sent for this order now")
        // Nothing of the refused text reaches the server's chat.
        assertTrue(chat("ord-105").none { it.asJsonObject.get("message").asString == "Still there?" })
    }
}
