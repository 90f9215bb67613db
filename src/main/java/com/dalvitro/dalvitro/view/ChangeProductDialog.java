/*
 * Builds in code a small window with a title, a number field filled with the entity's current
 * quantity, and cancel and confirm buttons. Confirm parses the field, stores the result in the
 * same entity object it was given and passes that object on. Cancel only tells the listener.
 */
package com.dalvitro.dalvitro.view;

import android.app.Dialog;
import android.content.Context;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvitro.dalvitro.R;
import com.garrivan.domain.entity.BagVariantEntity;

/**
 * Types a new quantity for a bag product. Confirm writes the typed quantity (at least 1) into the
 * entity and hands it to the listener; the listener closes the dialog.
 */
public class ChangeProductDialog extends Dialog {

    public interface ClickListener {
        void confirm(BagVariantEntity entity);

        void cancel();
    }

    private final BagVariantEntity entity;
    private final EditText etQuantity;
    private ClickListener clickListener;

    public ChangeProductDialog(Context context, BagVariantEntity entity) {
        super(context, R.style.mdialog);
        this.entity = entity;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);
        // 16dp in pixels, e.g. 32 px at density 2.
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        TextView title = new TextView(context);
        title.setText(R.string.bag_quantity);
        title.setGravity(Gravity.CENTER);
        root.addView(title);
        etQuantity = new EditText(context);
        // The ids let code that holds the dialog find the field and the button by id.
        etQuantity.setId(R.id.et_quantity);
        etQuantity.setInputType(InputType.TYPE_CLASS_NUMBER);
        etQuantity.setText(String.valueOf(entity.quantity));
        root.addView(etQuantity);
        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END);
        Button cancel = new Button(context);
        cancel.setText(R.string.cancel);
        cancel.setOnClickListener(v -> {
            // Nothing happens without a listener, and the dialog stays open.
            if (clickListener != null) clickListener.cancel();
        });
        Button confirm = new Button(context);
        confirm.setId(R.id.bt_confirm);
        confirm.setText(R.string.confirm);
        confirm.setOnClickListener(v -> {
            String typed = etQuantity.getText().toString().trim();
            // isDigitsOnly is true for "", hence the empty check. Keeping it under six digits
            // holds the value at most 99999, well inside int. "12" gives 12; "" or "123456" give
            // 1.
            int quantity = TextUtils.isDigitsOnly(typed) && !typed.isEmpty() && typed.length() < 6 ? Integer.parseInt(typed) : 1;
            // max turns a typed 0 into 1. The entity is changed in place before the listener runs.
            this.entity.quantity = Math.max(1, quantity);
            if (clickListener != null) clickListener.confirm(this.entity);
        });
        buttons.addView(cancel);
        buttons.addView(confirm);
        root.addView(buttons);
        setContentView(root);
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
