// Stand-in for the bottom navigation library's NavMenuLayout (com.git.navmenu), which is not
// served: a row of equal-width items (icon over text), each with a red dot that can be shown. A tap
// selects the item and reports it; a tap on the selected item reports a reselection. setSelected(int)
// only changes what is shown. Its item views are built in code.
package com.git.navmenu;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class NavMenuLayout extends LinearLayout {
    private int[] iconRes = new int[0];
    private int[] iconResSelected = new int[0];
    private String[] textRes = new String[0];
    private int iconWidth = LayoutParams.WRAP_CONTENT;
    private int iconHeight = LayoutParams.WRAP_CONTENT;
    private int textColor = Color.GRAY;
    private int textColorSelected = Color.BLACK;
    private int selected;
    private OnItemSelectedListener onItemSelectedListener;
    private OnItemReSelectedListener onItemReSelectedListener;

    public NavMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public NavMenuLayout setIconRes(int[] iconRes) {
        this.iconRes = iconRes;
        return refresh();
    }

    public NavMenuLayout setIconResSelected(int[] iconResSelected) {
        this.iconResSelected = iconResSelected;
        return refresh();
    }

    public NavMenuLayout setTextRes(String[] textRes) {
        this.textRes = textRes;
        return refresh();
    }

    public NavMenuLayout setIconSize(int width, int height) {
        iconWidth = width;
        iconHeight = height;
        return refresh();
    }

    public NavMenuLayout setTextColor(int color) {
        textColor = color;
        return refresh();
    }

    public NavMenuLayout setTextColorSelected(int color) {
        textColorSelected = color;
        return refresh();
    }

    public NavMenuLayout setSelected(int position) {
        selected = position;
        return refresh();
    }

    public void showRedPoint(int position) {
        item(position).getChildAt(0).findViewWithTag("dot").setVisibility(VISIBLE);
    }

    public void hideRedPoint(int position) {
        item(position).getChildAt(0).findViewWithTag("dot").setVisibility(GONE);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }

    public void setOnItemReSelectedListener(OnItemReSelectedListener listener) {
        onItemReSelectedListener = listener;
    }

    private LinearLayout item(int position) {
        return (LinearLayout) getChildAt(position);
    }

    /** Adds item views up to the number of entries, then shows every item in its state. */
    private NavMenuLayout refresh() {
        int count = Math.max(textRes.length, Math.max(iconRes.length, iconResSelected.length));
        while (getChildCount() < count) {
            addView(newItem(getChildCount()), new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        for (int i = 0; i < getChildCount(); i++) {
            boolean on = i == selected;
            FrameLayout frame = (FrameLayout) item(i).getChildAt(0);
            ImageView icon = (ImageView) frame.getChildAt(0);
            int[] icons = on ? iconResSelected : iconRes;
            if (i < icons.length) {
                icon.setImageResource(icons[i]);
            }
            icon.setLayoutParams(new FrameLayout.LayoutParams(iconWidth, iconHeight));
            TextView text = (TextView) item(i).getChildAt(1);
            text.setText(i < textRes.length ? textRes[i] : null);
            text.setTextColor(on ? textColorSelected : textColor);
        }
        return this;
    }

    private LinearLayout newItem(int position) {
        Context context = getContext();
        LinearLayout item = new LinearLayout(context);
        item.setOrientation(VERTICAL);
        item.setGravity(Gravity.CENTER);
        FrameLayout frame = new FrameLayout(context);
        frame.addView(new ImageView(context));
        View dot = new View(context);
        GradientDrawable red = new GradientDrawable();
        red.setShape(GradientDrawable.OVAL);
        red.setColor(Color.RED);
        dot.setBackground(red);
        dot.setTag("dot");
        dot.setVisibility(GONE);
        int size = PixelUtil.dpToPx(context, 8);
        frame.addView(dot, new FrameLayout.LayoutParams(size, size, Gravity.TOP | Gravity.END));
        item.addView(frame, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        TextView text = new TextView(context);
        text.setGravity(Gravity.CENTER);
        item.addView(text);
        item.setOnClickListener(v -> {
            if (position == selected) {
                if (onItemReSelectedListener != null) {
                    onItemReSelectedListener.onItemReSelected(position);
                }
            } else {
                setSelected(position);
                if (onItemSelectedListener != null) {
                    onItemSelectedListener.onItemSelected(position);
                }
            }
        });
        return item;
    }

    public interface OnItemSelectedListener {
        void onItemSelected(int position);
    }

    public interface OnItemReSelectedListener {
        void onItemReSelected(int position);
    }
}
