package com.dalvitro.dalvitro.view.customview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import com.dalvitro.dalvitro.R;

/**
 * A small hint bubble (layout guide_pop_win) of the given size; a tap on it calls the listener.
 */
public class GuidePopWin extends PopupWindow {

    public GuidePopWin(Context context, View.OnClickListener onClickListener, int width, int height) {
        super(LayoutInflater.from(context).inflate(R.layout.guide_pop_win, null), width, height);
        getContentView().setOnClickListener(onClickListener);
        setOutsideTouchable(true);
    }
}
