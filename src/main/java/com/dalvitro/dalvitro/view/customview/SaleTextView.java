/*
 * Adds nothing to AppCompatTextView; its three constructors pass straight to the matching super
 * constructors, so the view can be built in code or inflated from XML, with or without a default
 * style attribute.
 */
package com.dalvitro.dalvitro.view.customview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The discount label of a product (e.g. "-20%"); the bindings set its text and visibility.
 */
public class SaleTextView extends AppCompatTextView {

    public SaleTextView(Context context) {
        super(context);
    }

    public SaleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SaleTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
