/*
 * Binds each rule row through BaseQuickAdapter, which inflates the layout passed to the
 * constructor. convert maps the rule's type to a task label from TASKS.
 */
package com.dalvitro.dalvitro.view.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalvitro.dalvitro.R;
import com.garrivan.domain.entity.PonitsRuleModule;

/**
 * The ways to earn points; a row's type is its task: 0 notifications, 1 measurements,
 * 2 preferences, 3 e-mail verification.
 */
public class PonitsRuleAdapter extends BaseQuickAdapter<PonitsRuleModule, BaseViewHolder> {
    /**
     * Indexed by the rule type, so the order of entries must match types 0 to 3.
     */
    private static final int[] TASKS = {R.string.notifications, R.string.my_measure, R.string.my_preference, R.string.verify_email};

    public PonitsRuleAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, PonitsRuleModule item) {
        TextView tvRule = helper.itemView.findViewById(R.id.tv_rule);
        // A negative type, or one of 4 or more, shows no text instead of throwing; e.g. type 2
        // gives my_preference and type 7 gives a blank.
        if (item.type >= 0 && item.type < TASKS.length) {
            tvRule.setText(TASKS[item.type]);
        } else {
            // Cleared explicitly, because a recycled row may still show an old label.
            tvRule.setText(null);
        }
    }
}
