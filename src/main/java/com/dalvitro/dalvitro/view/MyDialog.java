/*
 * Builds its content once, in the constructor, through DialogViews; the short form has no title
 * and no "no" button.
 */
package com.dalvitro.dalvitro.view;

import android.app.Dialog;
import android.content.Context;

/**
 * A message with a yes button (and, in the long form, a title and a no button). The listener hears
 * onClick(true) for yes and onClick(false) for no or when the dialog is dismissed with back.
 */
public class MyDialog extends Dialog {

    public interface OncloseListener {
        void onClick(boolean confirm);
    }

    public MyDialog(Context context, int themeResId, String content, String yes, OncloseListener listener) {
        this(context, themeResId, null, content, yes, null, listener);
    }

    public MyDialog(Context context, int themeResId, String title, String content, String yes, String no,
                    OncloseListener listener) {
        super(context, themeResId);
        DialogViews.setUp(this, title, content, yes, v -> listener.onClick(true), no, v -> listener.onClick(false));
        // Cancelling, e.g. with back, reports false. A button click dismisses without cancelling,
        // so each close reports once. listener must not be null.
        setOnCancelListener(d -> listener.onClick(false));
    }
}
