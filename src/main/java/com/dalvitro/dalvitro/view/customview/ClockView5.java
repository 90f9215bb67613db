package com.dalvitro.dalvitro.view.customview;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Locale;

/**
 * Countdown of a bag row's promotion, shown as HH:MM:SS. setTime takes the milliseconds left and the row's
 * position; the view ticks once a second and tells its listener once when the time is over. stop halts it
 * (a recycled row's clock is stopped whatever position it was started for).
 */
public class ClockView5 extends AppCompatTextView {
    private long endAt;
    private OnTimeOverListener timeOverListener;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            long left = Math.max(0, endAt - SystemClock.elapsedRealtime());
            long s = left / 1000;
            setText(String.format(Locale.US, "%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60));
            if (left > 0) {
                postDelayed(this, 1000);
            } else if (timeOverListener != null) {
                timeOverListener.onTimeOver();
            }
        }
    };

    public interface OnTimeOverListener {
        void onTimeOver();
    }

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
        endAt = SystemClock.elapsedRealtime() + Math.max(0, millisLeft);
        removeCallbacks(tick);
        tick.run();
    }

    public void setTimeOverListener(OnTimeOverListener listener) {
        this.timeOverListener = listener;
    }

    public void stop(int position) {
        removeCallbacks(tick);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(tick);
    }
}
