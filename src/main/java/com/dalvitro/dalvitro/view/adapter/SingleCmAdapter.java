/*
 * Shows a short list of unit or fit strings in which at most one is highlighted, through both the
 * selected state and a darker text colour; setSelect changes the choice and redraws.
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
 * The rows of a unit or fit picker (cm/in, kg/lb, fit); the selected entry is highlighted.
 */
public class SingleCmAdapter extends BaseAdapter {
    private final List<String> items;
    /**
     * -1 means nothing is highlighted until setSelect is called, since no position equals it.
     */
    private int select = -1;

    public SingleCmAdapter(List<String> items) {
        this.items = items;
    }

    public void setSelect(int select) {
        this.select = select;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public String getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_single_cm, parent, false);
        }
        TextView tvCm = convertView.findViewById(R.id.tv_cm);
        tvCm.setText(items.get(position));
        // Both the selected state and the colour are written for every row, so a recycled view
        // from a highlighted row goes back to the plain look.
        boolean selected = position == select;
        tvCm.setSelected(selected);
        tvCm.setTextColor(parent.getContext().getResources().getColor(selected ? R.color.color_222222 : R.color.color_666666));
        return convertView;
    }
}
