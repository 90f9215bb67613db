// Stand-in for DoubleHeadedDragonBar (cn.bar), a range bar whose library is not served: a track
// from 0 to the max value with two draggable thumbs. The label from the callback's
// getMinMaxString(min, max) is drawn above the track, and when a drag ends onEndTouch gets the
// chosen values (0..max). Drawn in code, no resources.
package cn.bar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class DoubleHeadedDragonBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density = getResources().getDisplayMetrics().density;
    private final float radius = 10 * density;
    private int maxValue = 100;
    /** Thumb positions as fractions of the track. */
    private float minFraction = 0f;
    private float maxFraction = 1f;
    private boolean draggingMin;
    private DhdBarCallBack callBack;

    public DoubleHeadedDragonBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(12 * density);
        setMinimumHeight((int) (48 * density));
    }

    public void setCallBack(DhdBarCallBack callBack) {
        this.callBack = callBack;
        invalidate();
    }

    /** Sets the top of the range and selects the whole range again. */
    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
        minFraction = 0f;
        maxFraction = 1f;
        invalidate();
    }

    private float left() {
        return getPaddingLeft() + radius;
    }

    private float width() {
        return Math.max(1f, getWidth() - getPaddingRight() - radius - left());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // the width it is given; the height of the label and the track (its minimum) plus padding
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(getSuggestedMinimumHeight() + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() - getPaddingBottom() - radius - 2;
        float x1 = left() + minFraction * width();
        float x2 = left() + maxFraction * width();
        paint.setStrokeWidth(4 * density);
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(left(), y, left() + width(), y, paint);
        paint.setColor(Color.DKGRAY);
        canvas.drawLine(x1, y, x2, y, paint);
        canvas.drawCircle(x1, y, radius, paint);
        canvas.drawCircle(x2, y, radius, paint);
        if (callBack != null) {
            String label = callBack.getMinMaxString(Math.round(minFraction * maxValue), Math.round(maxFraction * maxValue));
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(label, (x1 + x2) / 2, y - radius - 6 * density, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float fraction = Math.min(1f, Math.max(0f, (event.getX() - left()) / width()));
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // the nearer thumb is dragged; on a tie the one that can move that way
                draggingMin = Math.abs(fraction - minFraction) < Math.abs(fraction - maxFraction)
                        || (minFraction == maxFraction && fraction < minFraction);
                getParent().requestDisallowInterceptTouchEvent(true);
                // fall through: the thumb jumps to the touch
            case MotionEvent.ACTION_MOVE:
                if (draggingMin) {
                    minFraction = Math.min(fraction, maxFraction);
                } else {
                    maxFraction = Math.max(fraction, minFraction);
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (callBack != null) {
                    callBack.onEndTouch(minFraction * maxValue, maxFraction * maxValue);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    public interface DhdBarCallBack {
        String getMinMaxString(int min, int max);

        void onEndTouch(float min, float max);
    }
}
