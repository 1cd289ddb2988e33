// Stand-in for NoPaginate (ru.alexbykov.nopaginate), which no registry serves; named in the README.
package ru.alexbykov.nopaginate.callback

/** Asked for the next page when the list is scrolled near its end. */
interface OnLoadMoreListener {
    fun onLoadMore()
}
