/*
 * Turns NoPaginate load-more events and pull-to-refresh gestures into view-model page requests,
 * and uses the fragment's loading flag to skip events while a request is outstanding.
 */
package app.delivery.driver.features.Main.Profile.Wallet.Transaction.View

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import ru.alexbykov.nopaginate.callback.OnLoadMoreListener

class TransactionFragmentListener(private val fragment: TransactionFragment) :
    SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener {

    override fun onLoadMore() {
        // Continues from fragment.page, which the observer advanced after the previous result.
        if (!fragment.loading) {
            fragment.loading = true
            with(fragment) {
                viewModel?.getTransactionList(page)
            }
        }
    }

    override fun onRefresh() {
        if (!fragment.loading) {
            // Restarts at page 1 and re-enables load-more, so the observer's page-1 branch
            // replaces the list.
            fragment.page = 1
            fragment.paginator?.setNoMoreItems(false)
            fragment.loading = true
            with(fragment) {
                viewModel?.getTransactionList(page)
            }
        }
    }
}
