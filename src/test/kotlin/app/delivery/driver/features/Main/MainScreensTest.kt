package app.delivery.driver.features.Main

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import androidx.navigation.Navigator
import app.delivery.driver.Model.AssignedDeliveryOrderListModel
import app.delivery.driver.Model.AssignedOndemandOrderListModel
import app.delivery.driver.Model.AssignedPickupOrderListModel
import app.delivery.driver.Model.PaymentGatewayModel
import app.delivery.driver.core.Utils.paymentGateways
import app.delivery.driver.core.di.DatabaseModule.EventBusService
import app.delivery.driver.core.exception.HttpApiError
import app.delivery.driver.core.parents.Result.UsecaseResult
import app.delivery.driver.features.Main.AddBalance.View.AddBalanceDialog
import app.delivery.driver.features.Main.PendingOrders.PendingOrderDetails.View.PendingOrderDetailsFragment
import com.snapbox.driver.R
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer

/**
 * The main screens' jobs against the stand-in server, with the object graph made the way
 * DaggerApplicationComponent makes it. Add balance and pending order details run as screens; the
 * lists and going online run through their view models and use cases as the screens call them
 * (MainFragment and the list fragments wait for MainActivity to enter the build).
 */
@RunWith(RobolectricTestRunner::class)
class MainScreensTest {

    private val server = StubServer.start(0)
    private val graph = MainGraph(server)

    @After
    fun stop() {
        graph.disconnect()
        runCatching { server.stop() }
    }

    @Test
    fun goingOnlineNeedsEnoughBalanceThenShowsTheOffersCountAndGoingOfflineEndsIt() {
        graph.signIn()
        graph.userConfig.status = "driverOff"
        server.setBalance("drv-1", -50.0)
        val online = graph.driverOnline()
        val refused = runBlocking { online.setDriverOnline(52.37, 4.89) } as UsecaseResult.Error
        assertTrue(refused.error.type is HttpApiError.DriverLowBalance)
        assertEquals("driverOff", graph.userConfig.status)

        server.setBalance("drv-1", 120.5)
        assertEquals(UsecaseResult.Success(""), runBlocking { online.setDriverOnline(52.37, 4.89) })
        assertEquals("driverOn", graph.userConfig.status)
        assertEquals(listOf(4.89, 52.37), server.driverLocation("drv-1").toList())
        assertEquals("ACTION_START_FOREGROUND_SERVICE", shadowOf(graph.app).nextStartedService.action)
        awaitTrue { server.realtimeConnections("drv-1") == 1 }

        // the For You tab's badge counts the offers
        graph.forYou().run { refresh(); orders.await() }
        awaitTrue { EventBusService.orderCount.value == 3 }

        assertEquals(UsecaseResult.Success(""), runBlocking { graph.driverOffline().setDriverOffline(52.37, 4.89) })
        assertEquals("driverOff", graph.userConfig.status)
        awaitTrue { server.realtimeConnections("drv-1") == 0 }
    }

    @Test
    fun assignedOrdersListTheDriversAcceptedOrdersWithTheirStatusLabels() {
        val viewModel = graph.signInOnline().assignedOrders()
        viewModel.getAssignedOrders()
        val orders = viewModel.assignedOrdersResult.await()

        assertEquals(setOf("ord-104", "ord-105", "ord-203", "ord-204", "ord-303", "ord-304"), orders.map { it.id }.toSet())
        assertTrue(orders.first { it.id == "ord-104" } is AssignedOndemandOrderListModel)
        assertTrue(orders.first { it.id == "ord-203" } is AssignedPickupOrderListModel)
        assertTrue(orders.first { it.id == "ord-303" } is AssignedDeliveryOrderListModel)
        assertTrue(orders.all { it.statusText.isNotEmpty() })
    }

    @Test
    fun forYouAcceptsOneOfferedOrderAndRejectsAnother() {
        val viewModel = graph.signInOnline().forYou()
        viewModel.refresh()
        assertEquals(setOf("ord-101", "ord-201", "ord-301"), viewModel.orders.await().map { it.orderId }.toSet())

        viewModel.acceptOrder("Ondemand", "ord-101")
        assertEquals("ord-101", viewModel.acceptSuccess.await())
        viewModel.rejectOrder("Pickup", "ord-201")
        assertEquals("ord-201", viewModel.rejectSuccess.await())

        viewModel.orders.value = null
        viewModel.refresh()
        assertEquals(listOf("ord-301"), viewModel.orders.await().map { it.orderId })
        val assigned = graph.assignedOrders()
        assigned.getAssignedOrders()
        assertTrue(assigned.assignedOrdersResult.await().any { it.id == "ord-101" })
    }

    @Test
    fun pendingOrdersListNowOrScheduledAndTheDetailsScreenAcceptsOne() {
        val viewModel = graph.signInOnline().pendingOrders()
        viewModel.getPendingOrders(false)
        assertEquals(setOf("ord-102", "ord-202"), viewModel.pendingOrders.await().map { it.orderId }.toSet())
        viewModel.pendingOrders.value = null
        viewModel.getPendingOrders(true)
        assertEquals(setOf("ord-103", "ord-302"), viewModel.pendingOrders.await().map { it.orderId }.toSet())

        val (fragment, navController) = openDetails("ord-102")
        awaitTrue { fragment.binding!!.bottomSheet.visibility == View.VISIBLE }
        assertEquals(2, fragment.binding!!.content.addressesRcy.adapter!!.itemCount)
        fragment.binding!!.content.acceptButton.performClick()
        awaitTrue { navController.currentDestination?.id == R.id.OrderDetails }
        assertEquals("ord-102", navController.currentBackStackEntry!!.arguments!!.getString("orderId"))
    }

    @Test
    fun detailsReportAnOrderNoLongerOpenAndANetworkFailure() {
        graph.signInOnline()
        val (taken, _) = openDetails("ord-104")
        awaitTrue { taken.binding!!.parentError.visibility == View.VISIBLE }
        assertEquals(taken.getString(R.string.orderRemoved), taken.binding!!.errorView.errorTitleTextView.text.toString())
        assertEquals(View.GONE, taken.binding!!.bottomSheet.visibility)

        server.stop()
        val (offline, _) = openDetails("ord-202")
        awaitTrue { offline.binding!!.parentError.visibility == View.VISIBLE }
        assertEquals(offline.getString(R.string.noInternet), offline.binding!!.errorView.errorTitleTextView.text.toString())
        assertEquals(View.VISIBLE, offline.binding!!.errorView.tryAgainFailureButton.visibility)
    }

    @Test
    fun addBalanceChecksTheAmountThenOpensTheGatewaysPageWhichSaysUnpaid() {
        graph.signInOnline()
        paymentGateways = arrayListOf(PaymentGatewayModel("testpay", "Test gateway"))
        try {
            val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            val dialog = AddBalanceDialog()
            dialog.show(activity.supportFragmentManager, "")
            awaitTrue { dialog.binding?.balanceTextView?.text?.contains("120.5") == true }

            dialog.binding!!.manualPriceEditText.setText("ten")
            dialog.binding!!.payButton.performClick()
            val window = dialog.dialog!!.window!!.decorView
            awaitTrue { texts(window).contains(dialog.getString(R.string.priceInvalid)) }

            dialog.binding!!.manualPriceEditText.setText("25")
            dialog.binding!!.payButton.performClick()
            var opened: Intent? = null
            awaitTrue { opened = shadowOf(activity).nextStartedActivity; opened != null }
            assertEquals(Intent.ACTION_VIEW, opened!!.action)
            val page = OkHttpClient().newCall(Request.Builder().url(opened!!.data.toString()).build()).execute().body!!.string()
            assertTrue(page.contains("unpaid"))
            assertTrue(!dialog.isAdded)
        } finally {
            paymentGateways = ArrayList()
        }
    }

    /** The details screen as the pending list opens it, in a nav graph that only records where it goes. */
    private fun openDetails(orderId: String): Pair<PendingOrderDetailsFragment, NavHostController> {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val navController = NavHostController(activity)
        navController.navigatorProvider.addNavigator(FragmentRecorder())
        navController.navigatorProvider.addNavigator(DialogRecorder())
        navController.setGraph(R.navigation.nav_graph)
        val args = bundleOf("orderId" to orderId, "from" to "pendingFragment")
        navController.navigate(R.id.pendingOrderDetails, args)
        val fragment = PendingOrderDetailsFragment().apply { arguments = args }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        Navigation.setViewNavController(fragment.requireView(), navController)
        return fragment to navController
    }

    private fun texts(view: View): List<String> =
        if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else listOfNotNull((view as? TextView)?.text?.toString())

    /** Stands in for the fragment and dialog navigators: it records the destination and shows nothing. */
    private open class RecordingNavigator : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination(this)
        override fun navigate(destination: NavDestination, args: Bundle?, navOptions: NavOptions?, navigatorExtras: Extras?) = destination
        override fun popBackStack() = true
    }

    @Navigator.Name("fragment")
    private class FragmentRecorder : RecordingNavigator()

    @Navigator.Name("dialog")
    private class DialogRecorder : RecordingNavigator()
}
