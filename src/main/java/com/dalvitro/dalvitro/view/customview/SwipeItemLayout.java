/*
 * Slides by scrolling: the row's content is the first child, wider than the view, and opening
 * scrolls to its right end.
 */
package com.dalvitro.dalvitro.view.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * A bag row that slides left to show its actions. scrollAuto(0) opens it, scrollAuto(1) closes it.
 */
public class SwipeItemLayout extends HorizontalScrollView {
    public static final int OPEN = 0;
    public static final int CLOSE = 1;

    public SwipeItemLayout(Context context) {
        super(context);
        setHorizontalScrollBarEnabled(false);
    }

    public SwipeItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
    }

    public void scrollAuto(int state) {
        if (state == OPEN && getChildCount() > 0) {
            // Open scrolls to the child's width minus the view's width: a 1200 px child in a 1000
            // px view scrolls to 200. Any other state, or no child at all, scrolls back to 0.
            smoothScrollTo(getChildAt(0).getWidth() - getWidth(), 0);
        } else {
            smoothScrollTo(0, 0);
        }
    }
}
