/*
 * Replaces the grid's smooth scroll with a LinearSmoothScroller whose speed and snapping are set
 * here; scrollToPosition jumps keep the base behaviour.
 */
package com.dalvitro.dalvitro.utils;

import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * A staggered grid whose smoothScrollToPosition glides at an even, unhurried speed and stops with
 * the target row at the top.
 */
public class SmoothScrollLayoutManager extends StaggeredGridLayoutManager {
    /**
     * This is the time to scroll one inch. Speed per pixel is 50 / densityDpi, so at 480 dpi it is
     * about 0.104 ms, and 1000 px take about 104 ms.
     */
    private static final float MILLISECONDS_PER_INCH = 50f;

    public SmoothScrollLayoutManager(int spanCount, int orientation) {
        super(spanCount, orientation);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            protected int getVerticalSnapPreference() {
                // Only the vertical preference is set, so a vertical grid lands the target at the
                // top, while a horizontal grid keeps the default snapping.
                return SNAP_TO_START;
            }

            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                return MILLISECONDS_PER_INCH / displayMetrics.densityDpi;
            }
        };
        // The target must be set before startSmoothScroll, which runs the scroller.
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }
}
