/*
 * Keeps its own copy of the rows plus a footer at index data.size(). setData replaces the copy
 * without notifying, addMoreData appends and announces only the inserted range, and
 * setFooterStatus rebinds only the footer row. Subclasses create and bind plain rows and never
 * receive the footer position.
 */
package com.dalvitro.dalvitro.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvitro.dalvitro.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A paged list (points history, following): the rows and a footer row after them that shows
 * 0 loading more, 1 no more; any other status leaves it empty.
 */
public abstract class PagedListAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * -1, so it cannot clash with the row type 0.
     */
    private static final int TYPE_FOOTER = -1;
    private List<T> data = new ArrayList<>();
    private int footerStatus = 2;

    public void setData(List<T> data) {
        // Copied, so the caller's list and this one can change independently; null becomes empty.
        // Nothing is notified here.
        this.data = data == null ? new ArrayList<>() : new ArrayList<>(data);
    }

    /**
     * more must not be null. E.g. 20 rows plus 10 more announce an insert at 20 of 10 items, and
     * the footer moves from position 20 to 30.
     */
    public void addMoreData(List<T> more) {
        int start = data.size();
        data.addAll(more);
        notifyItemRangeInserted(start, more.size());
    }

    /**
     * Returns the live list, so direct changes to it skip any notification.
     */
    public List<T> getData() {
        return data;
    }

    public void setFooterStatus(int footerStatus) {
        this.footerStatus = footerStatus;
        // The footer sits at data.size(); e.g. with 30 rows it is item 30.
        notifyItemChanged(data.size());
    }

    protected abstract RecyclerView.ViewHolder onCreateRowHolder(LayoutInflater inflater, ViewGroup parent);

    protected abstract void onBindRow(RecyclerView.ViewHolder holder, int position);

    @Override
    public int getItemCount() {
        return data.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position == data.size() ? TYPE_FOOTER : 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_FOOTER) {
            return new RecyclerView.ViewHolder(inflater.inflate(R.layout.item_tab_footer, parent, false)) { };
        }
        return onCreateRowHolder(inflater, parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) != TYPE_FOOTER) {
            onBindRow(holder, position);
            return;
        }
        TextView tvFooter = holder.itemView.findViewById(R.id.tv_footer);
        // Any status other than 0 or 1, including the starting 2, leaves the text empty.
        if (footerStatus == 0) {
            tvFooter.setText(R.string.loading_more);
        } else if (footerStatus == 1) {
            tvFooter.setText(R.string.no_more);
        } else {
            tvFooter.setText("");
        }
    }
}
