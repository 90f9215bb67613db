package com.dalvitro.dalvitro.view.customview;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Locale;

/**
 * Countdown of a bag product's promotion, shown as HH:MM:SS. setTime takes the milliseconds left and
 * the row's position; it ticks once a second and, when it reaches zero, tells the time-over listener
 * once. stop(position) ends the countdown started for that position.
 */
public class ClockView5 extends AppCompatTextView {

    public interface TimeOverListener {
        void onTimeOver();
    }

    private long endAt;
    private int position = -1;
    private TimeOverListener timeOverListener;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            show();
            if (left() > 0) {
                postDelayed(this, 1000);
            } else if (timeOverListener != null) {
                position = -1;
                timeOverListener.onTimeOver();
            }
        }
    };

    public ClockView5(Context context) {
        super(context);
    }

    public ClockView5(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ClockView5(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTime(long millisLeft, int position) {
        this.position = position;
        endAt = SystemClock.elapsedRealtime() + Math.max(0, millisLeft);
        removeCallbacks(tick);
        show();
        postDelayed(tick, 1000);
    }

    public void stop(int position) {
        if (this.position == position || this.position == -1) {
            removeCallbacks(tick);
            this.position = -1;
        }
    }

    public void setTimeOverListener(TimeOverListener timeOverListener) {
        this.timeOverListener = timeOverListener;
    }

    private long left() {
        return Math.max(0, endAt - SystemClock.elapsedRealtime());
    }

    private void show() {
        long s = left() / 1000;
        setText(String.format(Locale.US, "%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A row re-attached from the list's cache is not bound again: a running countdown goes on.
        if (position != -1) {
            removeCallbacks(tick);
            post(tick);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(tick);
    }
}
