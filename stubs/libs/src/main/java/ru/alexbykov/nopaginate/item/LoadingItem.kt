// Stand-in for NoPaginate (ru.alexbykov.nopaginate), which no registry serves; named in the README.
package ru.alexbykov.nopaginate.item

import android.view.View
import android.view.ViewGroup

/** The footer row shown while the next page loads. */
interface LoadingItem {
    fun onCreateView(parent: ViewGroup): View
}
