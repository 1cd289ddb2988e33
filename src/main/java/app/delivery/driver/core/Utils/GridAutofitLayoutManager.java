/*
 * Grid layout manager that picks its span count from a target column width and the space
 * available. The span count is recomputed during layout only when the column width changed or the
 * view's size differs from the previous pass. Width is used for vertical grids and height for
 * horizontal ones.
 */
package app.delivery.driver.core.Utils;

import android.content.Context;
import android.util.TypedValue;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class GridAutofitLayoutManager extends GridLayoutManager {
    public int columnWidth;
    public boolean dirty = true;

    public int lastWidth;
    public int lastHeight;


    public GridAutofitLayoutManager(Context context, int columnWidth_) {
        // Starts with one span, vertical and not reversed; the real span count is set on the first
        // layout.
        super(context,1,1,false);

        int columnWidth = columnWidth_;
        // A non-positive width falls back to 48dp in pixels, for example 144px at a display
        // density of 3.
        if(columnWidth <= 0) {
            // set default column width
            columnWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, context.getResources().getDisplayMetrics());
        }
        if (columnWidth > 0 && columnWidth != this.columnWidth) {
            this.columnWidth = columnWidth;
            dirty = true;
        }

    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Recompute the span count when the column width or the size changed;
        // the available space is the width when vertical, the height when horizontal
        int width = getWidth();
        int height = getHeight();
        // Before the view is measured its width or height is 0, so the span count is left alone
        // until a later pass.
        if (columnWidth > 0 && width > 0 && height > 0 &&
                (dirty || lastWidth != width || lastHeight != height)) {

                int totalSpace;
                if (getOrientation() == RecyclerView.VERTICAL) {
                    totalSpace = width - getPaddingRight() - getPaddingLeft();
                } else {
                    totalSpace = height - getPaddingTop() - getPaddingBottom();
                }
                // For example, 1080px of width with no padding and 144px columns gives 7 spans.
                // max keeps at least one span when a single column does not fit.
                int spanCount = Math.max(1, totalSpace / columnWidth);
                setSpanCount(spanCount);
                dirty = false;

        }
        // The size is recorded even when nothing was recomputed, so the next pass only compares
        // against the latest size.
        lastWidth = width;
        lastHeight = height;

        super.onLayoutChildren(recycler, state);
    }
}
