/*
 * Wraps the platform Dialog without adding anything, built from a Context only.
 */
package com.dalvitro.dalvitro.view.customview;

import android.app.Dialog;
import android.content.Context;

/**
 * A plain dialog (the card payment page keeps a field of this type).
 */
public class NormalDialog extends Dialog {
    public NormalDialog(Context context) {
        super(context);
    }
}
