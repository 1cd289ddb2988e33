/*
 * Supplies the loading footer row that nopaginate shows while the next page loads.
 */
package app.delivery.driver.core.Utils.AdapterUtils

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.snapbox.driver.R
import ru.alexbykov.nopaginate.item.LoadingItem

/** The paged lists' "loading more" footer: a spinner row. */
class CustomLoadingItem : LoadingItem {
    /**
     * Inflated with the parent for its layout params but not attached, since RecyclerView adds the
     * row itself.
     */
    override fun onCreateView(parent: ViewGroup): View =
        LayoutInflater.from(parent.context).inflate(R.layout.row_loading, parent, false)
}
