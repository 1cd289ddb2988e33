/*
 * Robolectric tests drive the app from its start through the profile drawer, checking both what
 * each page shows and what the test server holds afterwards. Every test signs in and opens the
 * drawer before touching a drawer item, either directly or through drawer and open, and the shared
 * AppFromStart is stopped after each test. Server state is read back through account, which calls
 * the API with a chosen token, so a session the server no longer accepts comes back as null. Waits
 * go through app.await and awaitText, and time-driven behaviour is forced by moving the main
 * looper's clock forward.
 */
package app.delivery.driver.features.Main.Profile

import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.delivery.driver.AppFromStart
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
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The profile drawer and the pages it leads to, as a driver uses them from the app's start. */
@RunWith(RobolectricTestRunner::class)
class ProfileFromTheStartTest {
    /**
     * JUnit builds a fresh test instance for every test method, so each test gets its own
     * AppFromStart, which stop tears down afterwards.
     */
    private val app = AppFromStart()

    @After
    fun stop() = app.stop()

    /**
     * Sign-in has to come before openDrawer; every test that uses drawer items goes through here
     * or through open.
     */
    private fun drawer() {
        app.signIn()
        app.openDrawer()
    }

    /**
     * Opens the drawer and clicks the item with the resource id item, leaving the page it leads to
     * for the test to check.
     */
    private fun open(item: Int) {
        drawer()
        app.click(item)
    }

    /**
     * Reads the current text of a TextView found through app.view as a plain String, so
     * assertEquals compares strings and not CharSequence objects.
     */
    private fun text(id: Int) = app.view<TextView>(id).text.toString()

    /**
     * Resolves a string resource in the app's own context, so expectations follow the build's
     * resources rather than fixed text.
     */
    private fun string(id: Int) = app.app.getString(id)

    /**
     * The destination id of the navigation host inside the profile host fragment, or null before
     * its graph has a current destination; tests poll it to see which profile page is showing.
     */
    private fun profileDestination() =
        (app.activity.supportFragmentManager.findFragmentById(R.id.profileMainHostFragment) as NavHostFragment)
            .navController.currentDestination?.id

    /** The driver's account as the server holds it, read with [token]; null where the server refuses it. */
    private fun account(token: String = app.userConfig.accessToken): JsonObject? =
        app.api("account/drv-1", token = token)?.getAsJsonObject("data")

    /**
     * Fires the SwipeRefreshLayout's refresh listener the way a pull gesture would, reading the
     * private mListener field by reflection; getDeclaredField throws NoSuchFieldException if the
     * library names that field differently.
     */
    private fun pull(refresh: SwipeRefreshLayout) {
        val field = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (field.get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // Lets the main looper run the work the refresh queued before the caller starts waiting.
        app.idle()
    }

    @Test
    fun theDrawerShowsTheDriversInfoAndStatus() {
        drawer()
        assertEquals("Alex Jansen", text(R.id.nameTextView))
        assertEquals("+31600000001", text(R.id.phoneTextView))
        assertEquals("4.8", text(R.id.rateTextView))
        // Before any status change the driver starts off duty.
        assertEquals(string(R.string.off), text(R.id.driverStatusTextView))
    }

    @Test
    fun theDriverGoesOnDutyAndOffDutyFromTheDrawer() {
        // A location is set before the tap; account then reads the status value back from the
        // server, so the test sees the change was stored there and not only on screen.
        System.setProperty("fused.location", "52.37,4.89")
        drawer()
        app.click(R.id.driverStatusButton)
        app.await("on duty") { text(R.id.driverStatusTextView) == string(R.string.duty) }
        assertEquals("driverOn", account()!!.get("status").asString)

        app.click(R.id.driverStatusButton)
        app.await("off duty") { text(R.id.driverStatusTextView) == string(R.string.off) }
        assertEquals("driverOff", account()!!.get("status").asString)
    }

    @Test
    fun withoutALocationOrWithTooLowABalanceTheDriverStaysOffDuty() {
        drawer()
        app.click(R.id.driverStatusButton)
        // With no fused.location set, the main looper's clock is moved on twelve seconds before
        // the location-not-found text is awaited.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(12))
        app.awaitText(string(R.string.locationNotFound))

        System.setProperty("fused.location", "52.37,4.89")
        // A balance of -50.0 makes the second attempt fail on balance rather than on location, and
        // the server status stays driverOff.
        app.server.setBalance("drv-1", -50.0)
        app.click(R.id.driverStatusButton)
        app.awaitText(string(R.string.notEnoughBalance))
        assertEquals("driverOff", account()!!.get("status").asString)
        // The dialog's way on is the wallet.
        app.click(R.id.binaryPositiveButton)
        app.await("the wallet") { profileDestination() == R.id.walletFragment }
    }

    @Test
    fun signingOutAsksFirstAtItsWidthWithItsTextsNoKeepsTheSessionYesEndsItOnTheServerAndStartsTheAppAgain() {
        drawer()
        val token = app.userConfig.accessToken
        app.click(R.id.signOutTextView)
        val question = app.awaitText(string(R.string.signOutDesc))
        // The question's box is 300 dp wide converted to pixels: at density 1.0 that is 300 px and
        // at 2.0 it is 600 px, with toInt dropping any fraction.
        assertEquals((300 * app.app.resources.displayMetrics.density).toInt(), (question.parent as View).width)
        app.click(R.id.binaryNegativeButton)
        // No keeps the session: the dialog is gone and the user is still logged in.
        assertFalse(app.shown().any { it.id == R.id.binaryNegativeButton })
        assertTrue(app.userConfig.isLoggedIn)
        app.click(R.id.signOutTextView)
        app.click(R.id.binaryPositiveButton)
        // Yes restarts the app, which shows up as a next started activity on the current
        // activity's shadow; the token saved before sign-out is then refused by the server, so
        // account returns null.
        app.await("the restart") { shadowOf(app.activity).peekNextStartedActivity() != null }
        assertFalse(app.userConfig.isLoggedIn)
        assertEquals(null, account(token))
    }

    @Test
    fun aPageOpenedFromTheDrawerStaysInSightOnceTheDrawerHasSettled() {
        open(R.id.walletTextView)
        val drawer = app.activity.findViewById<DrawerLayout>(R.id.drawerLayout)!!
        // frames are drawn until the drawer's animations have ended
        repeat(20) {
            // Twenty rounds of 50 ms give the drawer one second of clock time, and computeScroll
            // runs the DrawerLayout's settle step on each round.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            drawer.computeScroll()
        }
        // After settling, the drawer is still open at the start edge and the wallet is the profile
        // host's current destination.
        assertTrue(drawer.isDrawerOpen(GravityCompat.START))
        assertEquals(R.id.walletFragment, profileDestination())
    }

    @Test
    fun rateTheAppOpensItsStorePage() {
        open(R.id.rateAppTextView)
        // The rate item launches an ACTION_VIEW intent whose data is the store page for this app's
        // own package name.
        val store = shadowOf(app.app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("https://play.google.com/store/apps/details?id=${app.app.packageName}", store.dataString)
    }

    @Test
    fun supportOffersItsContactsAndSendsAProblemReport() {
        open(R.id.supportTextView)
        app.awaitText("Customer problem")
        app.click(R.id.faqTextView)
        // Each contact starts an external activity; nextStartedActivity takes that intent off the
        // queue, so each assertion reads the one the click just started. The phone number arrives
        // URL-encoded, with the plus sign as %2B.
        assertEquals("https://example.com/faq", shadowOf(app.app).nextStartedActivity.dataString)
        app.click(R.id.callTextView)
        assertEquals("tel:%2B31200000000", shadowOf(app.app).nextStartedActivity.dataString)

        app.clickText("Payment problem")
        // Choosing a problem shows its description before the report is sent.
        assertEquals("An order's payment or my earning looks wrong.", text(R.id.problemDEscTextView))
        app.click(R.id.sendButton)
        app.awaitText(string(R.string.requestSent))
    }

    @Test
    fun aProblemReportThatCannotBeSentIsToldAndTheSheetStaysOpen() {
        open(R.id.supportTextView)
        app.clickText("App problem")
        // settle lets the page finish loading while the server is still up, so stopping it
        // afterwards makes only the send fail.
        app.settle()
        app.server.stop()
        app.click(R.id.sendButton)
        app.await("the toast") { ShadowToast.getTextOfLatestToast() != null }
        // After the failing send a toast appears and the send button is still shown, so the sheet
        // has stayed open.
        assertTrue(app.view<View>(R.id.sendButton).isShown)
    }

    @Test
    fun messagesArriveTenAPageTheRestOnScrollingAndAfreshOnPull() {
        open(R.id.messageBoxTextView)
        val rows = app.view<RecyclerView>(R.id.messagesRcy)
        // The first page holds ten messages. Scrolling to index 9, the last of them, and advancing
        // the clock 100 ms loads the next page, which brings the total to 12, two more messages.
        app.await("the first page") { rows.adapter!!.itemCount >= 10 }
        rows.scrollToPosition(9)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        app.await("the second page") { rows.adapter!!.itemCount == 12 }
        pull(app.view(R.id.swipeRefreshLayout))
        // After a pull the list is loaded again from page one; the range 10..11 allows one row
        // beyond the first page of ten.
        app.await("the first page again") { rows.adapter!!.itemCount in 10..11 }
    }

    @Test
    fun theOrdersHistoryListsEachKindAndOpensOne() {
        open(R.id.orderHistoryTextView)
        app.awaitText("On-demand order")
        app.awaitText("Pickup order")
        var row: View = app.awaitText("Leidseplein 12")
        // Climbs from the matched TextView to the RecyclerView's direct child, the row view that
        // takes the click.
        while (row.parent !is RecyclerView) row = row.parent as View
        row.performClick()
        app.awaitDestination(R.id.OrderDetails)
    }

    @Test
    fun aboutUsShowsItsTextLinksAndPrivacyPage() {
        open(R.id.aboutUsTextView)
        app.awaitText("Snapbox connects couriers")
        val social = app.view<RecyclerView>(R.id.socialMediaRcy)
        // Position 4 may lie off screen, so the list is scrolled and the test waits for its view
        // holder before clicking it.
        social.scrollToPosition(4)
        app.await("the social links") { social.findViewHolderForAdapterPosition(4) != null }
        social.findViewHolderForAdapterPosition(4)!!.itemView.performClick()
        assertEquals("mailto:hello@example.com", shadowOf(app.app).nextStartedActivity.dataString)

        app.click(R.id.privacyTextView)
        app.await("the privacy page") { profileDestination() == R.id.privacyFragment }
        // The privacy page loads its address in a WebView, and the shadow records the last URL
        // passed to loadUrl.
        assertEquals("https://example.com/privacy", shadowOf(app.view<WebView>(R.id.webview)).lastLoadedUrl)
    }

    @Test
    fun aPageThatCannotReachTheServerShowsItsErrorView() {
        drawer()
        // Settling before the server stops keeps the drawer's own loads successful, so the failure
        // belongs to the messages page alone.
        app.settle()
        app.server.stop()
        app.click(R.id.messageBoxTextView)
        app.await("the error view") { app.view<View>(R.id.parentError).visibility == View.VISIBLE }
        app.awaitText(string(R.string.noInternet))
    }
}
