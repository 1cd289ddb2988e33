/*
 * Drives further loading for MessagesFragment: load-more requests the current page, and
 * pull-to-refresh restarts from page one; both do nothing while a request is in flight.
 */
package app.delivery.driver.features.Main.Profile.Messages.View

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import ru.alexbykov.nopaginate.callback.OnLoadMoreListener

class MessagesRefreshListener(val fragment: MessagesFragment) :
    SwipeRefreshLayout.OnRefreshListener,
    OnLoadMoreListener {

    override fun onLoadMore() {
        if (!fragment.isLoading) {
            fragment.isLoading = true
            fragment.viewModel?.loadMessages(fragment.page)
        }
    }

    override fun onRefresh() {
        if (!fragment.isLoading) {
            fragment.page = 1
            // Turns pagination back on, which the fragment switches off after a page shorter than
            // ten items.
            fragment.noPaginate?.setNoMoreItems(false)
            fragment.isLoading = true
            fragment.viewModel?.loadMessages(fragment.page)
        }
    }
}
