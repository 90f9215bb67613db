/*
 * One message with a confirm and a cancel button and no title, built once in the constructor. The
 * flag passed to the listener is true for cancel, the reverse of the other dialogs.
 */
package com.dalvitro.dalvitro.view;

import android.app.Dialog;
import android.content.Context;

/**
 * Asks before receipt of an order is confirmed. The listener hears onClick(true) when the user
 * cancels and onClick(false) when the user confirms.
 */
public class MyOrderComfirmDialog extends Dialog {

    public interface OncloseListener {
        void onClick(boolean cancel);
    }

    public MyOrderComfirmDialog(Context context, int themeResId, String content, String cancel, String confirm,
                                OncloseListener listener) {
        super(context, themeResId);
        // listener is called without a null check, and back closes the dialog without calling it.
        DialogViews.setUp(this, null, content, confirm, v -> listener.onClick(false), cancel, v -> listener.onClick(true));
    }
}
