/*
 * Builds a dialog's whole content in code and installs it with setContentView, which replaces any
 * earlier content, so calling setUp again rebuilds it. Every button built here dismisses the
 * dialog before its listener runs.
 */
package com.dalvitro.dalvitro.view;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Builds the plain content of the app's small dialogs: an optional title, a message and one or two
 * buttons. A button whose text is null is left out.
 */
final class DialogViews {
    private DialogViews() {
    }

    static void setUp(Dialog dialog, String title, String content, String positive, View.OnClickListener onPositive,
                      String negative, View.OnClickListener onNegative) {
        LinearLayout root = new LinearLayout(dialog.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);
        // 16dp in pixels; the message gets half of it above and below.
        int pad = (int) (16 * dialog.getContext().getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        // A null or empty title leaves the title out, but the message view is added even when its
        // text is null.
        if (!TextUtils.isEmpty(title)) {
            TextView tvTitle = new TextView(dialog.getContext());
            tvTitle.setText(title);
            tvTitle.setTextSize(17);
            tvTitle.setGravity(Gravity.CENTER);
            root.addView(tvTitle);
        }
        TextView tvContent = new TextView(dialog.getContext());
        tvContent.setText(content);
        tvContent.setPadding(0, pad / 2, 0, pad / 2);
        root.addView(tvContent);
        LinearLayout buttons = new LinearLayout(dialog.getContext());
        buttons.setGravity(Gravity.END);
        // The negative button goes first, so with END gravity the positive one sits rightmost.
        if (negative != null) {
            buttons.addView(button(dialog, negative, onNegative));
        }
        if (positive != null) {
            buttons.addView(button(dialog, positive, onPositive));
        }
        root.addView(buttons);
        dialog.setContentView(root);
    }

    private static Button button(Dialog dialog, String text, View.OnClickListener listener) {
        Button button = new Button(dialog.getContext());
        button.setText(text);
        // The dialog is dismissed before the listener runs. A null listener makes the button only
        // close the dialog.
        button.setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) {
                listener.onClick(v);
            }
        });
        return button;
    }
}
