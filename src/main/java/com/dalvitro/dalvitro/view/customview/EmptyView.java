/*
 * Lays out a centred column with a fixed note and one button, both made in code with default
 * texts; the screen supplies only what the button does, through setFuncListener.
 */
package com.dalvitro.dalvitro.view.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvitro.dalvitro.R;

/**
 * Shown in place of an empty list: a short note and one button whose action the screen sets with
 * setFuncListener (e.g. go shopping, or log in).
 */
public class EmptyView extends LinearLayout {
    private final Button btFunc;

    public EmptyView(Context context) {
        this(context, null);
    }

    /**
     * The AttributeSet constructor lets the view be placed in XML layouts; the one-argument
     * constructor passes null attributes to it.
     */
    public EmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        TextView tvMessage = new TextView(context);
        tvMessage.setText(R.string.empty_list);
        addView(tvMessage);
        btFunc = new Button(context);
        btFunc.setText(R.string.go_shopping);
        addView(btFunc);
    }

    public void setFuncListener(OnClickListener listener) {
        btFunc.setOnClickListener(listener);
    }
}
