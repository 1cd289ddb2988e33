/*
 * Linear layout manager that divides its available length evenly among all items so they fill the
 * view without scrolling. Each way of creating layout params passes them through sizeChildToFit.
 * That sets the width for horizontal lists and the height for vertical ones. Scrolling is disabled
 * in both directions because the items are sized to fit.
 */
package app.delivery.driver.core.Utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public  class SpanningLinearLayoutManager extends LinearLayoutManager {
    public SpanningLinearLayoutManager(Context context, AttributeSet attrs,
                                       int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }

    @Override
    public boolean canScrollHorizontally() {
        return false;
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(Context c,
                                                          AttributeSet attrs) {
        // Every path that creates layout params resizes them, whether they come from XML
        // attributes, are converted from other params, or are defaults.
        RecyclerView.LayoutParams layoutParams = super.generateLayoutParams(c, attrs);
        sizeChildToFit(layoutParams);
        return layoutParams;
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(
            ViewGroup.LayoutParams lp) {
        lp = super.generateLayoutParams(lp);
        sizeChildToFit((RecyclerView.LayoutParams) lp);
        return (RecyclerView.LayoutParams) lp;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        RecyclerView.LayoutParams layoutParams = super.generateDefaultLayoutParams();
        sizeChildToFit(layoutParams);
        return layoutParams;
    }

    @Override
    public boolean checkLayoutParams(RecyclerView.LayoutParams lp) {
        return super.checkLayoutParams(lp);
    }

    /**
     * Uses the current size and item count at the moment the params are created, so children keep
     * the value computed then.
     */
    public void sizeChildToFit(RecyclerView.LayoutParams lp) {
        if (getOrientation() == HORIZONTAL) {
            // Space minus padding, divided by the item count and rounded. For example, a width of
            // 1000 with 20 padding on each side and 4 items gives round(960 / 4) = 240 per item.
            lp.width = (int) Math.round(((double) this.getWidth() - this.getPaddingRight() - this.getPaddingLeft()) / this.getItemCount());
        } else if (this.getOrientation() == LinearLayoutManager.VERTICAL) {
            // Vertical lists split the height the same way, leaving each item's width as it is.
            lp.height = (int) Math.round(((double) this.getHeight() - this.getPaddingBottom() - this.getPaddingTop()) / this.getItemCount());
        }
    }
}
