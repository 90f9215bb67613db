/*
 * Splits the gap among each row's cells so they keep equal widths while the edge cells touch the
 * sides; a cell whose column is negative gets no offsets.
 */
package com.dalvitro.dalvitro.view.customview;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing for a product grid inside a page (e.g. under a product's details): only between the
 * cells, none on the outer left and right edges.
 */
public class ProductDetailItemDecoration extends SimpleItemDecoration {

    public ProductDetailItemDecoration(int spacing, int spanCount) {
        super(spacing, spanCount);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int column = column(view);
        if (column < 0) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        outRect.left = column * spacing / spanCount;
        // With spacing 12 and 2 columns, column 0 gets left 0 and right 6 and column 1 gets left 6
        // and right 0, so each cell gives up 6.
        outRect.right = spacing - (column + 1) * spacing / spanCount;
        outRect.top = 0;
        outRect.bottom = spacing;
    }
}
