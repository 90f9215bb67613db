package com.dalvitro.dalvitro.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.dalvitro.dalvitro.R;

/**
 * A title, a message and two buttons; either button closes the dialog and tells the listener
 * whether it was the confirming one.
 */
public class ConfirmDialog extends Dialog {
    private final String title;
    private final String content;
    private final String confirm;
    private final String cancel;
    private final OncloseListener listener;

    public ConfirmDialog(Context context, int themeResId, String title, String content, String confirm,
            String cancel, OncloseListener listener) {
        super(context, themeResId);
        this.title = title;
        this.content = content;
        this.confirm = confirm;
        this.cancel = cancel;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_confirm);
        ((TextView) findViewById(R.id.tv_dialog_title)).setText(title);
        ((TextView) findViewById(R.id.tv_content)).setText(content);
        TextView tvConfirm = findViewById(R.id.tv_confirm);
        tvConfirm.setText(confirm);
        tvConfirm.setOnClickListener(v -> close(true));
        TextView tvCancel = findViewById(R.id.tv_cancel);
        tvCancel.setText(cancel);
        tvCancel.setOnClickListener(v -> close(false));
    }

    private void close(boolean confirmed) {
        dismiss();
        if (listener != null) listener.onClick(confirmed);
    }

    public interface OncloseListener {
        void onClick(boolean confirm);
    }
}
