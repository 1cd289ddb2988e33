/*
 * Routes three listener callbacks to one screen object by casting target to the type that callback
 * expects. Load-more expects a WithdrawHistoryFragment and notification opens expect a
 * MainActivity. Refresh expects a PendingOrdersListFragment when kind is 7 and a RouteFragment for
 * any other kind. The caller must pair target with the right callback and kind, or the cast throws
 * ClassCastException. Loading flags on the fragments are set here but never cleared here.
 */
package app.callbacks

import android.content.Intent
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.delivery.driver.features.Main.PendingOrders.View.PendingOrdersListFragment
import app.delivery.driver.features.Main.Profile.Wallet.WithdrawHistory.View.WithdrawHistoryFragment
import app.delivery.driver.features.Main.Route.View.RouteFragment
import app.delivery.driver.features.Main.Route.ViewModel.RouteViewModel
import app.delivery.driver.features.MainActivity.View.MainActivity
import com.onesignal.OSNotificationOpenedResult
import com.onesignal.OneSignal
import ru.alexbykov.nopaginate.callback.OnLoadMoreListener

class CallbackDispatcher(
    @JvmField val target: Any,
    @JvmField val kind: Int
) :
    SwipeRefreshLayout.OnRefreshListener,
    OnLoadMoreListener,
    OneSignal.OSNotificationOpenedHandler {

    override fun onLoadMore() {
        val withdrawHistoryFragment: WithdrawHistoryFragment = target as WithdrawHistoryFragment
        // The loading flag is set before the request so that repeated scroll events cannot ask for
        // the same page while one is in flight.
        if (!withdrawHistoryFragment.loading) {
            withdrawHistoryFragment.loading = true
            withdrawHistoryFragment.viewModel?.loadWithdrawList(withdrawHistoryFragment.page)
        }
    }

    /**
     * A non-empty notification id already in openedNotificationIds stops the handler. Otherwise
     * the id is recorded before the Intent is started. A null or empty id is never recorded, so
     * those opens are handled every time.
     */
    override fun notificationOpened(result: OSNotificationOpenedResult) {
        val mainActivity: MainActivity = target as MainActivity
        val notificationId = result.notification.notificationId
        if (notificationId != null && notificationId.length != 0) {
            if (MainActivity.openedNotificationIds.contains(notificationId)) {
                return
            }
            MainActivity.openedNotificationIds.add(notificationId)
        }
        // Any exception while building or starting the Intent is swallowed. By then the id is
        // already recorded, so that notification is not acted on again.
        try {
            val additionalData = result.notification.additionalData
            if (additionalData != null) {
                Intent(mainActivity.applicationContext, MainActivity::class.java).apply {
                    // single top | clear top | exclude from recents
                    setFlags(612368384)
                    // The payload travels as its string form under the "data" extra.
                    putExtra("data", additionalData.toString())
                    mainActivity.startActivity(this)
                }
            }
        } catch (ignored: Exception) {
        }
    }

    override fun onRefresh() {
        when (kind) {
            7 -> {
                val pendingOrdersListFragment: PendingOrdersListFragment =
                    target as PendingOrdersListFragment
                // The autoRefresh value is passed through as is, and this branch has no loading
                // guard.
                pendingOrdersListFragment.viewModel?.getPendingOrders(pendingOrdersListFragment.autoRefresh)
            }

            else -> {
                val routeFragment: RouteFragment = target as RouteFragment
                val routeViewModel: RouteViewModel? = routeFragment.viewModel
                // With no view model or a load already running, the spinner is stopped at once so
                // it does not spin with no request behind it.
                if (routeViewModel != null && !routeFragment.isLoading) {
                    routeFragment.isLoading = true
                    routeViewModel.getRoutes(RouteFragment.activeStatus)
                } else {
                    routeFragment.binding.swipeRefreshLayout.isRefreshing = false
                }
            }
        }
    }
}
