/*
 * Lists the server's sort options by their label, while getItem returns the whole
 * FilterSelectionEntity so the caller can send its value. Drawing goes through
 * SingleChoiceAdapter.row, so this list matches the plain-string one.
 */
package com.dalvitro.dalvitro.view.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.garrivan.domain.entity.FilterSelectionEntity;

import java.util.List;

/**
 * The search sort popup: the server's sort options (label shown, value sent), one chosen.
 */
public class SingleChoiceV2Adapter extends BaseAdapter {
    private final List<FilterSelectionEntity> options;
    /**
     * Index of the chosen option, 0 at first; setSelect redraws the list so the check mark moves.
     */
    private int select;

    public SingleChoiceV2Adapter(List<FilterSelectionEntity> options) {
        this.options = options;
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
        return options.size();
    }

    @Override
    public Object getItem(int position) {
        return options.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return SingleChoiceAdapter.row(convertView, parent, options.get(position).label, position == select);
    }
}
