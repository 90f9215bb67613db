/*
 * Draws the image as usual and then a circle outline on top, centred in the view. The outline's
 * colour lives in one Paint that setBorderColor changes before asking for a redraw.
 */
package com.dalvitro.dalvitro.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image with a round border drawn over its edge; the border colour is set with setBorderColor
 * (the collection strip marks its selected entry with it).
 */
public class ImageViewWithStroke extends AppCompatImageView {
    private final Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ImageViewWithStroke(Context context) {
        this(context, null);
    }

    public ImageViewWithStroke(Context context, AttributeSet attrs) {
        super(context, attrs);
        border.setStyle(Paint.Style.STROKE);
        // 2dp stroke; the colour starts as white.
        border.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        border.setColor(0xFFFFFFFF);
    }

    public void setBorderColor(int color) {
        border.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float half = border.getStrokeWidth() / 2;
        // The radius is cut by half the stroke so the line stays inside the view. A 100x80 px view
        // at density 2 gives stroke 4, radius 38 and centre (50, 40).
        float radius = Math.min(getWidth(), getHeight()) / 2f - half;
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, border);
    }
}
