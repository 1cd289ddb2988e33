/*
 * Robolectric tests open the wallet through the drawer and follow it to statistics, transactions
 * and withdraw requests. wallet waits until the balance reads 120.5, so every test begins with
 * loaded data, and money formats expected amounts through AndroidUtilities.formatCurrency with
 * currencyCode rather than writing them out. Rows are clicked by climbing from a shown text to its
 * list row, and positions that may be off screen are waited for through the row extension. Server
 * state is read back through withdrawals, and failures come from stopping the test server once the
 * wallet has settled.
 */
package app.delivery.driver.features.Main.Profile

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.delivery.driver.AppFromStart
import app.delivery.driver.core.Utils.AndroidUtilities
import app.delivery.driver.core.Utils.currencyCode
import com.google.gson.JsonArray
import com.snapbox.driver.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import java.time.Duration

/** The wallet, reached through the profile drawer from the app's start, and the pages it leads to. */
@RunWith(RobolectricTestRunner::class)
class WalletFromTheStartTest {
    private val app = AppFromStart()

    @After
    fun stop() = app.stop()

    private fun money(amount: Double) = AndroidUtilities.formatCurrency(amount, currencyCode)

    private fun wallet() {
        app.signIn()
        app.openDrawer()
        app.click(R.id.walletTextView)
        // 120.5 is the starting balance for these tests; the withdraw amounts further down are
        // measured against it.
        app.await("the balance") { app.view<TextView>(R.id.balanceTextView).text.toString() == money(120.5) }
    }

    /** Taps the list row that shows [text]. */
    private fun clickRow(text: String) {
        var row: View = app.awaitText(text)
        // Climbs to the RecyclerView's direct child so the click lands on the row itself, then
        // idles so the page it opens can appear.
        while (row.parent !is RecyclerView) row = row.parent as View
        row.performClick()
        app.idle()
    }

    private fun RecyclerView.row(position: Int): View {
        // A view holder exists only for a position that has been laid out, so this waits until the
        // position is bound; the !! after the wait cannot fail.
        app.await("row $position") { findViewHolderForAdapterPosition(position) != null }
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun text(id: Int) = app.view<TextView>(id).text.toString()

    /** The driver's withdraw requests as the server holds them. */
    private fun withdrawals(): JsonArray {
        val data = app.api("withdraw?driverId=drv-1&page=1&limit=10")!!.get("data")
        // Reads the data field whether it is a bare array or an object holding an items array.
        return if (data.isJsonArray) data.asJsonArray else data.asJsonObject.getAsJsonArray("items")
    }

    @Test
    fun theWalletShowsTheBalanceAndItsItems() {
        wallet()
        // The wallet lists four items, Statistics, Transactions and Withdraw among them.
        assertEquals(4, app.view<RecyclerView>(R.id.itemRcy).adapter!!.itemCount)
    }

    @Test
    fun statisticsShowEachPeriodsTotalsWithOneChart() {
        wallet()
        clickRow("Statistics")
        val chart = app.view<ViewGroup>(R.id.ordersChart)
        // The chart container holds exactly one chart once data has arrived.
        app.await("the chart") { chart.childCount == 1 }
        val units = app.view<RecyclerView>(R.id.chartTitleRcy)
        // Three period units are offered; position 2, the third, is the one chosen below.
        assertEquals(3, units.adapter!!.itemCount)

        units.row(2).performClick()
        // Eleven months back: every income turnover of the driver.
        app.await("the year's total") { text(R.id.totalIncomeTextView) == money(85.4) }
        assertEquals(money(45.8), text(R.id.creditIncomeTextView))
        // Switching the period replaces the chart rather than adding a second one.
        assertEquals(1, chart.childCount)
    }

    @Test
    fun transactionsArriveTenAPageSignedByDirectionAndAfreshOnPull() {
        wallet()
        clickRow("Transactions")
        val rows = app.view<RecyclerView>(R.id.transactionRcy)
        app.await("the first page") { rows.adapter!!.itemCount >= 10 }
        // Amounts on screen carry a minus or a plus sign followed by a space, and at least one of
        // each direction is expected.
        val amounts = app.shown().filter { it.id == R.id.amountTextView }.map { (it as TextView).text.toString() }
        assertTrue(amounts.any { it.startsWith("- ") } && amounts.any { it.startsWith("+ ") })

        // Index 9 is the last of the first ten rows; scrolling to it and advancing 100 ms loads
        // the next page, which brings the total to 12.
        rows.scrollToPosition(9)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        app.await("the second page") { rows.adapter!!.itemCount == 12 }
        val refresh = app.view<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
        // Triggers a pull refresh by calling the listener held in the private mListener field,
        // since SwipeRefreshLayout offers no public call for it.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // After the refresh the list starts again from page one; 10..11 allows one row beyond the
        // ten.
        app.await("the first page again") { rows.adapter!!.itemCount in 10..11 }
    }

    @Test
    fun transactionsThatCannotBeLoadedShowTheErrorView() {
        wallet()
        // Settling first keeps the wallet's own loads successful, so only the transactions page
        // meets the stopped server.
        app.settle()
        app.server.stop()
        clickRow("Transactions")
        app.await("the error view") { app.view<View>(R.id.parentError).visibility == View.VISIBLE }
        app.awaitText(app.app.getString(R.string.noInternet))
    }

    @Test
    fun aDriverWithoutTransactionsSeesTheEmptyState() {
        // Registers a new driver with an empty token, so no session is sent; a null reply fails
        // the test before signing in as that driver.
        assertNotNull(app.api("auth/register",
            """{"phone": "+31611111111", "username": "nia", "password": "secret12", "givenName": "Nia", "familyName": "Nieuw"}""", token = ""))
        app.signIn("nia", "secret12")
        app.openDrawer()
        app.click(R.id.walletTextView)
        clickRow("Transactions")
        // The new driver has no transactions, so the empty-state view appears.
        app.await("the empty state") { app.shown().any { it.id == R.id.noTransactionTextView } }
    }

    @Test
    fun theWithdrawHistoryListsRequestsWithTheirDetailsInTheInfoSheet() {
        wallet()
        clickRow("Withdraw")
        val rows = app.view<RecyclerView>(R.id.requestsRcy)
        app.awaitText("Rejected")
        // Row 1 is the second request; its info icon opens a sheet whose list holds three detail
        // rows.
        rows.row(1).findViewById<View>(R.id.infoImageView)!!.performClick()
        app.idle()
        app.awaitText("More than the balance")
        assertEquals(3, app.view<RecyclerView>(R.id.withdrawInfoRcy).adapter!!.itemCount)
    }

    @Test
    fun aWithdrawIsCheckedAgainstTheWithdrawableAndASecondWhileOneIsActiveRefused() {
        wallet()
        clickRow("Withdraw")
        app.click(R.id.requestWithdrawButton)
        app.await("the withdrawable") { text(R.id.withdrawableTextView) == money(120.5) }
        // 500 is above the 120.5 withdrawable, so the request is refused with the range message.
        app.type(R.id.amountEditText, "500")
        app.type(R.id.accountNumberEditText, "NL91EXBK0417164300")
        app.click(R.id.withdrawButton)
        app.awaitText("The amount must be above 0 and at most your withdrawable balance")

        app.type(R.id.amountEditText, "20")
        app.click(R.id.withdrawButton)
        // After the announcement button is pressed, the request list shows the new request as
        // Pending.
        app.click(R.id.announcementButton)
        app.awaitText("Pending")
        // Exactly one request is Pending on the server; filtering to Pending and comparing with a
        // one-element list catches a duplicate.
        assertEquals(listOf("Pending"), withdrawals().map { it.asJsonObject.get("status").asString }.filter { it == "Pending" })

        app.click(R.id.requestWithdrawButton)
        // The withdrawable drops by the pending 20, since 120.5 - 20 = 100.5; an amount of 10
        // would fit but is refused because a request is still active.
        app.await("the withdrawable") { text(R.id.withdrawableTextView) == money(100.5) }
        app.type(R.id.amountEditText, "10")
        app.click(R.id.withdrawButton)
        app.awaitText("You already have a withdraw request in progress")
    }
}
