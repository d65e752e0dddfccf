/*
 * Sets a grid's span count from the space it has: on the first layout with a measured view, the
 * width, or the height when horizontal, minus padding is divided by the fixed column width.
 */
package dev.pankaj.ylan.utils;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class AutoFitGridLayoutManager extends GridLayoutManager {
    public final int columnWidth;
    public boolean autoFitPending;

    public AutoFitGridLayoutManager(Context context, int columnWidth) {
        super(context, 1);
        this.columnWidth = columnWidth;
        autoFitPending = true;
    }

    @Override
    public final void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Runs only once and only for a positive column width and a measured view, so the division
        // below can never be by zero.
        if (autoFitPending && columnWidth > 0 && getWidth() > 0 && getHeight() > 0) {
            int totalSpace;
            if (getOrientation() == RecyclerView.VERTICAL) {
                totalSpace = getWidth() - getPaddingRight() - getPaddingLeft();
            } else {
                totalSpace = getHeight() - getPaddingTop() - getPaddingBottom();
            }
            // Integer division rounds down and never falls below one: 1000 px of space with 300 px
            // columns gives 3 spans, and 200 px gives 1.
            int spanCount = Math.max(1, totalSpace / columnWidth);
            setSpanCount(spanCount);
            // Cleared so that later layouts keep this span count, even after the view is resized.
            autoFitPending = false;
        }
        super.onLayoutChildren(recycler, state);
    }
}
