/*
 * Fills a RadioGroup with one button per entry of the delete_user_reasons string array when the
 * dialog is created, and reports the confirm or cancel tap through the listener given to
 * setClickListener.
 */
package com.dalvitro.dalvitro.view.customview;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.dalvitro.dalvitro.R;

/**
 * Asks why the account is being deleted: the chosen reason ("" when none is chosen) goes to
 * doConfirm; the dialog stays open until its caller dismisses it.
 */
public class SelectDelectUserDialog extends Dialog {
    private ClickListenerInterface clickListener;

    public SelectDelectUserDialog(Context context) {
        super(context, R.style.mdialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_delete_user);
        RadioGroup reasons = findViewById(R.id.rg_reason);
        // The buttons get no ids of their own; RadioGroup gives each added child a generated id,
        // which the checked-id lookup on confirm relies on.
        for (String reason : getContext().getResources().getStringArray(R.array.delete_user_reasons)) {
            RadioButton button = new RadioButton(getContext());
            button.setText(reason);
            reasons.addView(button);
        }
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            // With nothing chosen the checked id is -1, findViewById returns null and doConfirm
            // gets an empty string; with no listener set, both taps do nothing.
            RadioButton checked = findViewById(reasons.getCheckedRadioButtonId());
            if (clickListener != null) clickListener.doConfirm(checked == null ? "" : checked.getText().toString());
        });
        findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            if (clickListener != null) clickListener.doCancel();
        });
    }

    public void setClickListener(ClickListenerInterface clickListener) {
        this.clickListener = clickListener;
    }

    public interface ClickListenerInterface {
        void doConfirm(String body);

        void doCancel();
    }
}
