/*
 * Title, message and two buttons built once in the constructor, with the button texts taken from
 * the confirm and cancel string resources.
 */
package com.dalvitro.dalvitro.view;

import android.app.Dialog;
import android.content.Context;

import com.dalvitro.dalvitro.R;

/**
 * Asks before an order is cancelled: onClick(true) when confirmed, onClick(false) when not.
 */
public class MyOrderTimeDialog extends Dialog {

    public interface OncloseListener {
        void onClick(boolean confirm);
    }

    public MyOrderTimeDialog(Context context, int themeResId, String title, String content, OncloseListener listener) {
        super(context, themeResId);
        // listener is called without a null check, and back closes the dialog without calling it.
        DialogViews.setUp(this, title, content, context.getString(R.string.confirm), v -> listener.onClick(true),
                context.getString(R.string.cancel), v -> listener.onClick(false));
    }
}
