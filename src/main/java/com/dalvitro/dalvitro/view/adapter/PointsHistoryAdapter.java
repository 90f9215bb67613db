package com.dalvitro.dalvitro.view.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvitro.dalvitro.R;
import com.garrivan.domain.entity.PonitsAllModule;

/**
 * The point records of the selected tab (type: 0 all, 1 received, 2 used, 3 expired), one
 * item_ponits_history row each, with the paging footer.
 */
public class PointsHistoryAdapter extends PagedListAdapter<PonitsAllModule> {
    public int type;

    @Override
    protected RecyclerView.ViewHolder onCreateRowHolder(LayoutInflater inflater, ViewGroup parent) {
        return new RecyclerView.ViewHolder(inflater.inflate(R.layout.item_ponits_history, parent, false)) { };
    }

    @Override
    protected void onBindRow(RecyclerView.ViewHolder holder, int position) {
        // PonitsAllModule carries no fields yet: the row has nothing of the record to show
    }
}
