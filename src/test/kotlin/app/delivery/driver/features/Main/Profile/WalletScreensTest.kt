package app.delivery.driver.features.Main.Profile

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.delivery.driver.Interfaces.IShowWithdrawRequestDescription
import app.delivery.driver.Interfaces.IUpdateWithdrawHistoryList
import app.delivery.driver.Model.WithdrawInfoModel
import app.delivery.driver.core.Utils.AndroidUtilities
import app.delivery.driver.core.Utils.currencyCode
import app.delivery.driver.features.Main.Profile.Wallet.Statistics.View.StatisticsFragment
import app.delivery.driver.features.Main.Profile.Wallet.Transaction.View.TransactionFragment
import app.delivery.driver.features.Main.Profile.Wallet.Transaction.View.TransactionFragmentListener
import app.delivery.driver.features.Main.Profile.Wallet.View.WalletFragment
import app.delivery.driver.features.Main.Profile.Wallet.WithdrawHistory.Adapter.WithdrawHistoryAdapter
import app.delivery.driver.features.Main.Profile.Wallet.WithdrawHistory.Usecase.WithdrawHistoryUsecase_Factory
import app.delivery.driver.features.Main.Profile.Wallet.WithdrawHistory.View.WithdrawInfoBottomsheet
import app.delivery.driver.features.Main.Profile.Wallet.WithdrawHistory.ViewModel.WithdrawHistoryViewModel_Factory
import app.delivery.driver.features.Main.Profile.Wallet.WithdrawHistory.Withdraw.view.WithdrawDialog
import app.delivery.driver.features.Start.await
import com.snapbox.driver.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The wallet's screens driven as a driver uses them, made and injected as the app does, talking to
 * stubs.server; the withdraw history through its view model, adapter and info sheet (its screen waits).
 */
@RunWith(RobolectricTestRunner::class)
class WalletScreensTest {

    private lateinit var s: ProfileServer
    private lateinit var activity: FragmentActivity

    @Before
    fun start() {
        s = ProfileServer()
        s.signIn()
        s.installScreens()
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    }

    @After
    fun stop() = s.stop()

    private fun money(amount: Double) = AndroidUtilities.formatCurrency(amount, currencyCode)

    private fun RecyclerView.row(position: Int): View {
        awaitMain { findViewHolderForAdapterPosition(position) != null }
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun theWalletShowsTheBalanceAndItsFourItems() {
        val screen = activity.open(WalletFragment())
        val balance = screen.requireView().findViewById<TextView>(R.id.balanceTextView)!!
        awaitMain { balance.text.toString() == money(120.5) }
        assertEquals(4, screen.requireView().findViewById<RecyclerView>(R.id.itemRcy)!!.adapter!!.itemCount)
    }

    @Test
    fun statisticsShowEachPeriodsTotalsWithOneChart() {
        val screen = activity.open(StatisticsFragment())
        val view = screen.requireView()
        val chart = view.findViewById<android.view.ViewGroup>(R.id.ordersChart)!!
        awaitMain { chart.childCount == 1 }
        val units = view.findViewById<RecyclerView>(R.id.chartTitleRcy)!!
        assertEquals(3, units.adapter!!.itemCount)

        units.row(2).performClick()
        val total = view.findViewById<TextView>(R.id.totalIncomeTextView)!!
        // Eleven months back: every income turnover of the driver.
        awaitMain { total.text.toString() == money(85.4) }
        assertEquals(1, chart.childCount)
        assertEquals(money(45.8), view.findViewById<TextView>(R.id.creditIncomeTextView)!!.text.toString())
    }

    @Test
    fun transactionsArriveTenAPageSignedByDirectionAndAfreshOnPull() {
        val screen = activity.open(TransactionFragment())
        awaitMain { screen.transactions.size == 10 }
        val rows = screen.binding!!.transactionRcy
        val debtor = screen.transactions.indexOfFirst { it.type == "Debtor" }
        assertTrue(rows.row(debtor).findViewById<TextView>(R.id.amountTextView)!!.text.startsWith("- "))
        val creditor = screen.transactions.indexOfFirst { it.type == "Creditor" }
        assertTrue(rows.row(creditor).findViewById<TextView>(R.id.amountTextView)!!.text.startsWith("+ "))

        rows.scrollToPosition(9)
        awaitMain { screen.transactions.size == 12 }

        TransactionFragmentListener(screen).onRefresh()
        awaitMain { screen.transactions.size == 10 && screen.page == 2 }
    }

    @Test
    fun aFirstPageThatFailsShowsTheErrorView() {
        s.stop()
        val screen = activity.open(TransactionFragment())
        awaitMain { screen.binding!!.parentError.visibility == View.VISIBLE }
        assertEquals(activity.getString(R.string.noInternet), screen.binding!!.transactionErrorView.errorTitleTextView.text.toString())
    }

    @Test
    fun aWithdrawIsCheckedAgainstTheWithdrawableAndASecondWhileOneIsActiveRefused() {
        val updated = mutableListOf<Boolean>()
        val dialog = WithdrawDialog().also {
            it.updateListener = object : IUpdateWithdrawHistoryList {
                override fun updateWithdrawHistoryList() { updated += true }
            }
            it.show(activity.supportFragmentManager, "")
        }
        shadowOf(Looper.getMainLooper()).idle()
        val binding = dialog.binding!!
        awaitMain { binding.withdrawableTextView.text.toString() == money(120.5) }

        fun request(amount: String) {
            binding.amountEditText.setText(amount)
            binding.accountNumberEditText.setText("NL91EXBK0417164300")
            binding.withdrawButton.performClick()
        }
        request("500")
        awaitMain { dialog.viewModel!!.withdrawError.value == "The amount must be above 0 and at most your withdrawable balance" }

        request("20")
        awaitMain { dialog.announcementDialog?.isShowing == true }
        dialog.announcementDialog!!.findViewById<View>(R.id.announcementButton)!!.performClick()
        assertEquals(listOf(true), updated)

        val again = WithdrawDialog().also { it.show(activity.supportFragmentManager, "") }
        shadowOf(Looper.getMainLooper()).idle()
        awaitMain { again.binding!!.withdrawableTextView.text.toString() == money(100.5) }
        again.binding!!.amountEditText.setText("10")
        again.binding!!.withdrawButton.performClick()
        awaitMain { again.viewModel!!.withdrawError.value == "You already have a withdraw request in progress" }
    }

    @Test
    fun theWithdrawHistoryListsRequestsWithTheirDetailsInTheInfoSheet() {
        val vm = WithdrawHistoryViewModel_Factory(WithdrawHistoryUsecase_Factory(s.driverRepo, s.driverLocal, s.calendar)).get()
        vm.loadWithdrawList(1)
        val requests = vm.withdrawList.await()
        assertEquals(listOf("Completed", "Rejected"), requests.map { it.status })
        assertTrue(requests.all { it.date.isNotEmpty() })

        val shown = mutableListOf<ArrayList<WithdrawInfoModel>>()
        val list = RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = WithdrawHistoryAdapter(requests, object : IShowWithdrawRequestDescription {
                override fun showWithdrawRequestDescription(messages: ArrayList<WithdrawInfoModel>) { shown += ArrayList(messages) }
            }, activity)
        }
        activity.setContentView(list)
        list.row(1).findViewById<View>(R.id.infoImageView)!!.performClick()
        val details = shown.single()
        val euros = { amount: Double -> AndroidUtilities.formatCurrency(amount, "EUR") }
        assertEquals(listOf(activity.getString(R.string.withdrawn, euros(0.0)), euros(500.0), "More than the balance"),
            details.map { it.value })

        val sheet = WithdrawInfoBottomsheet().apply { items = details }
        sheet.show(activity.supportFragmentManager, "")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(3, sheet.requireView().findViewById<RecyclerView>(R.id.withdrawInfoRcy)!!.adapter!!.itemCount)
    }
}
