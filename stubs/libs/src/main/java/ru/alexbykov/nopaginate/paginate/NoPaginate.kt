// Stand-in for NoPaginate (ru.alexbykov.nopaginate), which no registry serves; named in the README.
package ru.alexbykov.nopaginate.paginate

import android.view.ViewGroup
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.alexbykov.nopaginate.callback.OnLoadMoreListener
import ru.alexbykov.nopaginate.item.LoadingItem

/**
 * Watches the list's scrolling: once the last visible row is within threshold rows of the end it
 * shows the loading footer and asks the listener for the next page, once, until showLoading(false).
 * setNoMoreItems(true) stops asking.
 */
class NoPaginate internal constructor(
    private val recyclerView: RecyclerView,
    private val listener: OnLoadMoreListener,
    loadingItem: LoadingItem?,
    private val threshold: Int
) {
    private var loading = false
    private var noMoreItems = false
    private val footer = Footer(loadingItem)
    private val content: RecyclerView.Adapter<*>? = recyclerView.adapter

    init {
        content?.let { recyclerView.adapter = ConcatAdapter(it, footer) }
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) = check()
        })
    }

    fun showLoading(show: Boolean) {
        loading = show
        footer.shown = show && !noMoreItems
    }

    fun setNoMoreItems(noMoreItems: Boolean) {
        this.noMoreItems = noMoreItems
        if (noMoreItems) footer.shown = false
    }

    private fun check() {
        if (loading || noMoreItems) return
        val manager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        val count = content?.itemCount ?: manager.itemCount
        if (count == 0 || manager.findLastVisibleItemPosition() < count - 1 - threshold) return
        showLoading(true)
        listener.onLoadMore()
    }

    private class Footer(private val item: LoadingItem?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        var shown = false
            set(value) {
                if (field == value || item == null) return
                field = value
                if (value) notifyItemInserted(0) else notifyItemRemoved(0)
            }

        override fun getItemCount() = if (shown) 1 else 0

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(item!!.onCreateView(parent)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
    }
}
