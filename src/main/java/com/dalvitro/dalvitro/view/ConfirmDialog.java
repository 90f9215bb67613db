/*
 * Holds the title, message, button texts and listeners in fields and turns them into views only in
 * show, through DialogViews, so setters called before show take effect. Confirm calls the
 * OncloseListener with true and then the OnClickListener with the dialog; cancel calls only the
 * OncloseListener with false. Each button closes the dialog before its listener runs.
 */
package com.dalvitro.dalvitro.view;

import android.app.Dialog;
import android.content.Context;

/**
 * A question with a confirm and a cancel button. Either built at once with a listener told
 * onClick(true) for confirm and onClick(false) for cancel, or step by step with the setters, where
 * the click listener runs on confirm.
 */
public class ConfirmDialog extends Dialog {
    private String title;
    private String content;
    private String confirm;
    private String cancel;
    private OncloseListener oncloseListener;
    private OnClickListener onClickListener;

    public interface OncloseListener {
        void onClick(boolean confirm);
    }

    public interface OnClickListener {
        void onClick(ConfirmDialog dialog);
    }

    public ConfirmDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public ConfirmDialog(Context context, int themeResId, String title, String content, String confirm, String cancel,
                         OncloseListener listener) {
        super(context, themeResId);
        this.title = title;
        this.content = content;
        this.confirm = confirm;
        this.cancel = cancel;
        this.oncloseListener = listener;
    }

    /**
     * Returns the dialog for chaining. A String argument picks this overload, which sets the title
     * shown in the content, not the window title.
     */
    public ConfirmDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public ConfirmDialog setContent(String content) {
        this.content = content;
        return this;
    }

    public ConfirmDialog setPositiveButton(String confirm) {
        this.confirm = confirm;
        return this;
    }

    public ConfirmDialog setNegativeButton(String cancel) {
        this.cancel = cancel;
        return this;
    }

    public ConfirmDialog setOnClickListener(OnClickListener listener) {
        this.onClickListener = listener;
        return this;
    }

    @Override
    public void show() {
        // Content is rebuilt on every show, and a null confirm or cancel text leaves that button
        // out. Back closes the dialog without telling either listener.
        DialogViews.setUp(this, title, content, confirm, v -> {
            if (oncloseListener != null) {
                oncloseListener.onClick(true);
            }
            if (onClickListener != null) {
                onClickListener.onClick(this);
            }
        }, cancel, v -> {
            if (oncloseListener != null) {
                oncloseListener.onClick(false);
            }
        });
        super.show();
    }
}
