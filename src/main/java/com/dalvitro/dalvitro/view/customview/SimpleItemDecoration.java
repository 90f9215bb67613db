/*
 * Computes each cell's offsets from its column alone: the column decides the left and right
 * shares, and the adapter position decides whether the cell is in the first row and gets top
 * spacing.
 */
package com.dalvitro.dalvitro.view.customview;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Even spacing for a grid of spanCount columns (grid or staggered): spacing around and between the
 * cells, the outer edges included. Rows spanning every column (headers, footers) get none.
 */
public class SimpleItemDecoration extends RecyclerView.ItemDecoration {
    protected final int spacing;
    protected final int spanCount;

    public SimpleItemDecoration(int spacing, int spanCount) {
        this.spacing = spacing;
        this.spanCount = spanCount;
    }

    /** The column of a cell, or -1 for a row that spans every column. */
    protected int column(View view) {
        // Staggered full-span items and grid items whose span size equals spanCount give -1; any
        // other layout params, a plain list's among them, count as column 0.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof StaggeredGridLayoutManager.LayoutParams) {
            StaggeredGridLayoutManager.LayoutParams lp = (StaggeredGridLayoutManager.LayoutParams) params;
            return lp.isFullSpan() ? -1 : lp.getSpanIndex();
        }
        if (params instanceof GridLayoutManager.LayoutParams) {
            GridLayoutManager.LayoutParams lp = (GridLayoutManager.LayoutParams) params;
            return lp.getSpanSize() == spanCount ? -1 : lp.getSpanIndex();
        }
        return 0;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int column = column(view);
        if (column < 0) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        // Each column's left plus right is spacing + spacing/spanCount, and neighbours end up
        // spacing apart: spacing 30 over 3 columns gives column 0 30 and 10, column 1 20 and 20,
        // column 2 10 and 30. Integer division can lose a pixel: spacing 10 gives column 1 a left
        // of 7 and a right of 6.
        outRect.left = spacing - column * spacing / spanCount;
        outRect.right = (column + 1) * spacing / spanCount;
        // Only the first spanCount adapter positions get top spacing; every later row is spaced by
        // the bottom of the row above.
        outRect.top = parent.getChildAdapterPosition(view) < spanCount ? spacing : 0;
        outRect.bottom = spacing;
    }
}
