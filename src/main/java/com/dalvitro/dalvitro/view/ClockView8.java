/*
 * Keeps the deadline as a point on the elapsed-realtime clock and redraws the text from it every
 * second, so a changed wall clock or late ticks don't shift the count.
 */
package com.dalvitro.dalvitro.view;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Locale;

/**
 * Countdown to a payment deadline, shown as HH:MM:SS. setTime takes the milliseconds left; the view
 * ticks once a second and stops at 00:00:00.
 */
public class ClockView8 extends AppCompatTextView {
    private long endAt;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            show();
            if (getTime() > 0) {
                postDelayed(this, 1000);
            }
        }
    };

    public ClockView8(Context context) {
        super(context);
    }

    public ClockView8(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ClockView8(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Milliseconds still left. */
    public long getTime() {
        return Math.max(0, endAt - SystemClock.elapsedRealtime());
    }

    public void setTime(long millisLeft) {
        // Negative input counts as 0. Pending ticks are dropped first so that only one tick chain
        // runs.
        endAt = SystemClock.elapsedRealtime() + Math.max(0, millisLeft);
        removeCallbacks(tick);
        tick.run();
    }

    private void show() {
        long s = getTime() / 1000;
        // Hours are not wrapped: 3,725,000 ms gives 3725 s, shown as 01:02:05, and 100 hours shows
        // 100:00:00.
        setText(String.format(Locale.US, "%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60));
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops ticking; only a new setTime starts it again.
        removeCallbacks(tick);
    }
}
