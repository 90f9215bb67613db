/*
 * Builds STARS TextView children once in the constructor and redraws them through setRate, which a
 * tap also calls before notifying, so the drawn row always matches getRate. setRate finds the
 * stars by child index, so they must stay the first STARS children.
 */
package com.dalvitro.dalvitro.view.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Five stars in a row; tapping the n-th star sets the rate to n (1 to 5) and tells the listener.
 * setRate shows a rate without telling the listener.
 */
public class RateView extends LinearLayout {
    private static final int STARS = 5;
    private int rate;
    private OnRateSelectListener onRateSelectListener;

    public interface OnRateSelectListener {
        void onRateSelect(int rate);
    }

    public RateView(Context context) {
        this(context, null);
    }

    public RateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 1; i <= STARS; i++) {
            TextView star = new TextView(context);
            star.setTextSize(22);
            star.setGravity(Gravity.CENTER);
            final int value = i;
            // Each star's listener captures its own value, 1 to STARS; the row is redrawn first,
            // then the listener, if set, hears the same value.
            star.setOnClickListener(v -> {
                setRate(value);
                if (onRateSelectListener != null) {
                    onRateSelectListener.onRateSelect(value);
                }
            });
            addView(star);
        }
        setRate(0);
    }

    public void setOnRateSelectListener(OnRateSelectListener listener) {
        this.onRateSelectListener = listener;
    }

    public int getRate() {
        return rate;
    }

    public void setRate(int rate) {
        this.rate = rate;
        // Child i gets the first glyph when i < rate, else the second: rate 3 marks children 0 to
        // 2 and leaves 3 and 4, and 0 marks none.
        for (int i = 0; i < STARS; i++) {
            ((TextView) getChildAt(i)).setText(i < rate ? "\u2605" : "\u2606");
        }
    }
}
