/*
 * Gives each row of a vertical list a bottom gap and leaves the last row without one.
 */
package com.dalvitro.dalvitro.view.customview;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Space of the given height between the rows of a vertical list (none after the last).
 */
public class LineDecoration extends RecyclerView.ItemDecoration {
    private final int spacing;

    public LineDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // With 5 items, positions 0 to 3 get spacing below them and position 4 gets 0; the count
        // is the state's item count for this layout pass.
        outRect.set(0, 0, 0, position < state.getItemCount() - 1 ? spacing : 0);
    }
}
