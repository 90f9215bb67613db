/*
 * Draws the image as usual, then paints a badge circle over the top-right corner with the count
 * centred in it. The count is kept in a field, and each setNotificationNum redraws the view. The
 * paints are set up once in the constructor, so drawing creates nothing new but the count's
 * string.
 */
package com.dalvitro.dalvitro.view.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * A toolbar icon (its android:src) with a red count badge in the top right corner, e.g. the bag or
 * the unread notifications. A count of 0 or less shows no badge.
 */
public class NotificationView extends AppCompatImageView {
    private final Paint badgePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int notificationNum;

    public NotificationView(Context context) {
        this(context, null);
    }

    public NotificationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NotificationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        badgePaint.setColor(Color.parseColor("#E5004F"));
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // The size is 9 scaled pixels, so the badge follows the user's font size; at scaledDensity
        // 2 the text is 18 px.
        textPaint.setTextSize(9 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setNotificationNum(int num) {
        notificationNum = num;
        invalidate();
    }

    /** The count; with animate, the icon pulses once to show the count changed (e.g. an item just added). */
    public void setNotificationNum(int num, boolean animate) {
        setNotificationNum(num);
        if (animate) {
            animate().scaleX(1.2f).scaleY(1.2f).setDuration(150)
                    .withEndAction(() -> animate().scaleX(1f).scaleY(1f).setDuration(150)).start();
        }
    }

    public int getNotificationNum() {
        return notificationNum;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (notificationNum <= 0) {
            return;
        }
        // The radius follows the text size: 18 px text gives radius 14.4, with the circle centred
        // 14.4 px in from the top and right edges.
        float radius = textPaint.getTextSize() * 0.8f;
        float cx = getWidth() - radius;
        float cy = radius;
        canvas.drawCircle(cx, cy, radius, badgePaint);
        // ascent is negative and descent positive, so subtracting their average from cy puts the
        // middle of the digits on the circle's centre.
        canvas.drawText(String.valueOf(notificationNum), cx, cy - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
    }
}
