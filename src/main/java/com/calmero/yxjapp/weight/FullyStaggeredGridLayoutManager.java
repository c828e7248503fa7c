/*
 * Turns on RecyclerView auto-measure in the constructor, so a wrap_content list takes its size
 * from its laid-out children rather than from its parent.
 */
package com.calmero.yxjapp.weight;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Waterfall grid that measures to the full height of its rows when the list is wrap_content (as
 * inside the home and personal pages' scrolling headers).
 */
public class FullyStaggeredGridLayoutManager extends StaggeredGridLayoutManager {

    public FullyStaggeredGridLayoutManager(int spanCount, int orientation) {
        super(spanCount, orientation);
        setAutoMeasureEnabled(true);
    }
}
