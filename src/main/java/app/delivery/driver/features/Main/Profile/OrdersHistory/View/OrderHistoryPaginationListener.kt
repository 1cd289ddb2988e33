/*
 * Guards both load-more and pull-to-refresh with the fragment's isLoading flag, so neither starts
 * a request while one is marked in progress. This class sets the flag but never clears it and
 * never advances page.
 */
package app.delivery.driver.features.Main.Profile.OrdersHistory.View

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import ru.alexbykov.nopaginate.callback.OnLoadMoreListener

class OrderHistoryPaginationListener(private val fragment: OrderHistoryFragment) : OnLoadMoreListener,SwipeRefreshLayout.OnRefreshListener {
    override fun onLoadMore() {

        if (!fragment.isLoading) {
            fragment.isLoading = true
            fragment.viewModel?.loadOrders(page =fragment.page)
        }
    }

    override fun onRefresh() {

        if (!fragment.isLoading) {
            // Refresh restarts at page 1 and lets the paginator ask for more items again.
            fragment.page = 1
            fragment.paginate?.setNoMoreItems(false)
            fragment.isLoading = true
            fragment.viewModel?.loadOrders(page =fragment.page)
        }
    }
}
