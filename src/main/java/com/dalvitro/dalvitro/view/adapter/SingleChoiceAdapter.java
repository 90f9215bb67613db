/*
 * Supplies the rows of a single-choice list from plain strings and marks the row at select as
 * chosen. The static row helper does the inflating and marking, and SingleChoiceV2Adapter uses it
 * too, so both lists look alike.
 */
package com.dalvitro.dalvitro.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalvitro.dalvitro.R;

import java.util.List;

/**
 * A list of labels of which one is chosen (the sort popup); the chosen row is shown activated.
 */
public class SingleChoiceAdapter extends BaseAdapter {
    private final List<String> labels;
    /**
     * Starts at 0, so the first label is chosen until setSelect says otherwise; a value outside
     * the list marks no row.
     */
    private int select;

    public SingleChoiceAdapter(List<String> labels) {
        this.labels = labels;
    }

    public int getSelect() {
        return select;
    }

    public void setSelect(int select) {
        this.select = select;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return labels.size();
    }

    @Override
    public Object getItem(int position) {
        return labels.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return row(convertView, parent, labels.get(position), position == select);
    }

    /**
     * Every state is set on each call, not only when inflating, because a recycled convertView
     * still carries the previous row's text, activation and check mark.
     */
    static View row(View convertView, ViewGroup parent, String label, boolean chosen) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(parent.getContext()).inflate(R.layout.item_single_choice, parent, false);
        TextView title = view.findViewById(R.id.tv_title);
        title.setText(label);
        title.setActivated(chosen);
        view.findViewById(R.id.iv_check).setVisibility(chosen ? View.VISIBLE : View.INVISIBLE);
        return view;
    }
}
