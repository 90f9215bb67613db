/*
 * Builds its whole view tree in code: a hidden 1 px rule above a row of label, "?" and value.
 * setDisplayText fills the row and shows the "?" only when there is an explanation. A tap on the
 * "?" passes that explanation to the listener through onFacebookShare. Screens create the view
 * with new, since it has only a Context constructor, and style it through the text appearance
 * setters.
 */
package com.dalvitro.dalvitro.view.customview;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvitro.dalvitro.R;

/**
 * One line of an order summary: label on the left, value on the right, an optional "?" after the
 * label that hands the line's explanation (asker) to the listener, and an optional rule above.
 */
public class OrderDisplayView extends LinearLayout {

    public interface OnSelectShareMethod {
        void onFacebookShare(String url);
    }

    private final View line;
    private final TextView tvLabel;
    private final TextView tvAsker;
    private final TextView tvValue;
    private OnSelectShareMethod onSelectShareMethod;

    public OrderDisplayView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        line = new View(context);
        line.setBackgroundColor(0xFFE5E5E5);
        line.setVisibility(GONE);
        addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, 1));
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER_VERTICAL);
        tvLabel = new TextView(context);
        tvLabel.setId(R.id.tv_label);
        tvAsker = new TextView(context);
        tvAsker.setText(" ? ");
        tvAsker.setVisibility(GONE);
        tvValue = new TextView(context);
        tvValue.setId(R.id.tv_value);
        tvValue.setGravity(Gravity.END);
        row.addView(tvLabel);
        row.addView(tvAsker);
        // Width 0 with weight 1 lets the value take all the space left after the label and "?",
        // and END gravity puts its text at the right edge.
        row.addView(tvValue, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setDisplayText(String label, String value, String asker, Context context) {
        // Label and value are read as HTML, and null shows as empty text.
        tvLabel.setText(label == null ? "" : Html.fromHtml(label));
        tvValue.setText(value == null ? "" : Html.fromHtml(value));
        if (TextUtils.isEmpty(asker)) {
            tvAsker.setVisibility(GONE);
            tvAsker.setOnClickListener(null);
        } else {
            tvAsker.setVisibility(VISIBLE);
            tvAsker.setOnClickListener(v -> {
                // The listener is read at tap time, so one set after setDisplayText still receives
                // the asker.
                if (onSelectShareMethod != null) onSelectShareMethod.onFacebookShare(asker);
            });
        }
    }

    public void setLineVisibility(int visibility) {
        line.setVisibility(visibility);
    }

    /**
     * typeface is a style constant for Typeface.defaultFromStyle, such as Typeface.BOLD, and
     * sizePx is taken as raw pixels, not sp.
     */
    public void setLabelTextAppearance(int typeface, int sizePx) {
        tvLabel.setTypeface(Typeface.defaultFromStyle(typeface));
        tvLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizePx);
    }

    public void setValueTextAppearance(int typeface, int sizePx) {
        tvValue.setTypeface(Typeface.defaultFromStyle(typeface));
        tvValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizePx);
    }

    public void setOnSelectShareMethodListener(OnSelectShareMethod onSelectShareMethod) {
        this.onSelectShareMethod = onSelectShareMethod;
    }
}
