// Stand-in for NoPaginate (ru.alexbykov.nopaginate), which no registry serves; named in the README.
package ru.alexbykov.nopaginate.paginate

import androidx.recyclerview.widget.RecyclerView
import ru.alexbykov.nopaginate.callback.OnLoadMoreListener
import ru.alexbykov.nopaginate.item.ErrorItem
import ru.alexbykov.nopaginate.item.LoadingItem

class NoPaginateBuilder {
    private var recyclerView: RecyclerView? = null
    private var listener: OnLoadMoreListener? = null
    private var loadingItem: LoadingItem? = null
    private var threshold = 0

    fun with(recyclerView: RecyclerView) = apply { this.recyclerView = recyclerView }

    fun setOnLoadMoreListener(listener: OnLoadMoreListener) = apply { this.listener = listener }

    fun setCustomLoadingItem(item: LoadingItem) = apply { loadingItem = item }

    /**
     * The item is discarded; the library would draw it as the footer of a failed page.
     */
    fun setCustomErrorItem(item: ErrorItem) = this

    /** How many rows before the end the next page is asked for. */
    fun setLoadingTriggerThreshold(threshold: Int) = apply { this.threshold = threshold }

    fun build(): NoPaginate = NoPaginate(recyclerView!!, listener!!, loadingItem, threshold)
}
