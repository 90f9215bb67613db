/*
 * Same layout as the order-cancel question: a title, a message, and confirm and cancel buttons
 * labelled from string resources, set up once when constructed.
 */
package com.dalvitro.dalvitro.view;

import android.app.Dialog;
import android.content.Context;

import com.dalvitro.dalvitro.R;

/**
 * Asks before leaving a payment: onClick(true) when confirmed, onClick(false) when not.
 */
public class MyTimeDialog extends Dialog {

    public interface OncloseListener {
        void onClick(boolean confirm);
    }

    public MyTimeDialog(Context context, int themeResId, String title, String content, OncloseListener listener) {
        super(context, themeResId);
        // Each button dismisses first and then calls listener, which must be non-null. Back
        // reports nothing.
        DialogViews.setUp(this, title, content, context.getString(R.string.confirm), v -> listener.onClick(true),
                context.getString(R.string.cancel), v -> listener.onClick(false));
    }
}
