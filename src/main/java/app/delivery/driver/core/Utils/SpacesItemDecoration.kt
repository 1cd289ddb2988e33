/*
 * Gives every RecyclerView item equal padding on all four sides.
 */
package app.delivery.driver.core.Utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Puts space (px) around every item, so neighbours are 2 × space apart. */
class SpacesItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // RecyclerView calls this once per item. With space = 8, each item gets 8 px on every
        // side, so neighbours sit 16 px apart and the outer edges get 8 px.
        outRect.set(space, space, space, space)
    }
}
