package com.dalvitro.dalvitro.view.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * A bag row that slides left to show its delete button. scrollAuto(CLOSE) slides it back (a bound row
 * starts closed), scrollAuto(OPEN) shows the button.
 */
public class SwipeLayout extends HorizontalScrollView {
    public static final int CLOSE = 1;
    public static final int OPEN = 2;

    public SwipeLayout(Context context) {
        super(context);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void scrollAuto(int state) {
        if (state == OPEN && getChildCount() > 0) {
            smoothScrollTo(getChildAt(0).getWidth() - getWidth(), 0);
        } else {
            smoothScrollTo(0, 0);
        }
    }
}
