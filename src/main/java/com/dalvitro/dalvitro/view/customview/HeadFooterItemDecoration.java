/*
 * Applies the parent's grid spacing to every cell except those whose adapter position is in
 * noSpacing, which get zero offsets; the list is checked on every layout pass.
 */
package com.dalvitro.dalvitro.view.customview;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Grid spacing as SimpleItemDecoration, except for the rows at the positions in noSpacing
 * (a list's head and foot rows), which get none.
 */
public class HeadFooterItemDecoration extends SimpleItemDecoration {
    private final ArrayList<Integer> noSpacing;

    public HeadFooterItemDecoration(int spacing, int spanCount, ArrayList<Integer> noSpacing) {
        super(spacing, spanCount);
        // A null list counts as empty. With noSpacing of [0, 21], for example, the rows at 0 and
        // 21 touch their neighbours and all others are spaced.
        this.noSpacing = noSpacing == null ? new ArrayList<>() : noSpacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (noSpacing.contains(parent.getChildAdapterPosition(view))) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        super.getItemOffsets(outRect, view, parent, state);
    }
}
