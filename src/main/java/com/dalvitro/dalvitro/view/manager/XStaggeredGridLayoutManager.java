/*
 * Behaves as StaggeredGridLayoutManager except that onLayoutChildren swallows an
 * IndexOutOfBoundsException instead of letting it crash the app.
 */
package com.dalvitro.dalvitro.view.manager;

import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * A staggered grid that survives a layout pass racing a change of the adapter's data (the
 * RecyclerView "inconsistency detected" IndexOutOfBoundsException): that pass is skipped, and the
 * next one lays out the new data.
 */
public class XStaggeredGridLayoutManager extends StaggeredGridLayoutManager {

    public XStaggeredGridLayoutManager(int spanCount, int orientation) {
        super(spanCount, orientation);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            // The exception is logged with its stack trace as a warning and is not rethrown; any
            // other exception still propagates.
            Log.w("XStaggeredGrid", "layout skipped", e);
        }
    }
}
