/*
 * Fills point rows for PagedListAdapter, which owns the list, the paging and the footer. Each row
 * shows the record's signed amount and its date.
 */
package com.dalvitro.dalvitro.view.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvitro.dalvitro.R;
import com.garrivan.domain.entity.PonitsAllModule;

import java.text.DateFormat;
import java.util.Date;

/**
 * The point records of the selected tab (type: 0 all, 1 received, 2 used, 3 expired), one
 * item_ponits_history row each, with the paging footer.
 */
public class PointsHistoryAdapter extends PagedListAdapter<PonitsAllModule> {
    public int type;

    @Override
    protected RecyclerView.ViewHolder onCreateRowHolder(LayoutInflater inflater, ViewGroup parent) {
        // A plain holder, so the row's views are looked up on every bind.
        return new RecyclerView.ViewHolder(inflater.inflate(R.layout.item_ponits_history, parent, false)) { };
    }

    /**
     * Any type other than the exact string received, null included, gets a minus; e.g. 50 received
     * shows +50 and 20 expired shows -20. The time is read as milliseconds since the epoch and
     * shown in the default locale's date style.
     */
    @Override
    protected void onBindRow(RecyclerView.ViewHolder holder, int position) {
        // a record adds points when received and takes them when used or expired
        PonitsAllModule record = getData().get(position);
        ((TextView) holder.itemView.findViewById(R.id.tv_points_change)).setText(("received".equals(record.type) ? "+" : "-") + record.points);
        ((TextView) holder.itemView.findViewById(R.id.tv_points_time)).setText(DateFormat.getDateInstance().format(new Date(record.time)));
    }
}
