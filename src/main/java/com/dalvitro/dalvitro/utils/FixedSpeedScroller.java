/*
 * Both startScroll overloads are overridden because a caller may use either. Each one passes
 * DURATION in place of any duration it was given.
 */
package com.dalvitro.dalvitro.utils;

import android.content.Context;
import android.widget.Scroller;

/**
 * Scroller for the main ViewPager (swapped in by reflection in MainActivity): every page change
 * takes the same fixed time, whatever distance the pager asks for.
 */
public class FixedSpeedScroller extends Scroller {
    /**
     * Milliseconds, Scroller's unit: a swipe to the next page and a jump of several pages both
     * take 300 ms.
     */
    private static final int DURATION = 300;

    public FixedSpeedScroller(Context context) {
        super(context);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy, DURATION);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        super.startScroll(startX, startY, dx, dy, DURATION);
    }
}
