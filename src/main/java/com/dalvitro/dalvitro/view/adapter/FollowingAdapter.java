/*
 * Builds following rows on top of PagedListAdapter, which supplies the footer and the paging. The
 * follow toggle's listener is set once per holder and reads the position at tap time, so a
 * recycled holder reports the row it shows now. onBindRow only fills the texts.
 */
package com.dalvitro.dalvitro.view.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvitro.dalvitro.R;
import com.garrivan.domain.entity.FollowsListModule;

/**
 * The accounts a customer follows, or its followers when isFLag is true; each row has a
 * follow toggle that reports its position to the OnLikeClickListener.
 */
public class FollowingAdapter extends PagedListAdapter<FollowsListModule> {
    /** true: the followers list; false: the following list. */
    public boolean isFLag;
    private OnLikeClickListener onLikeClickListener;

    public interface OnLikeClickListener {
        void onItemIntentResult(int position);
    }

    public void setOnLikeClickListener(OnLikeClickListener onLikeClickListener) {
        this.onLikeClickListener = onLikeClickListener;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateRowHolder(LayoutInflater inflater, ViewGroup parent) {
        RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(inflater.inflate(R.layout.item_following, parent, false)) { };
        // Attached when the holder is created, not on bind, so scrolling does not create new
        // listeners.
        holder.itemView.findViewById(R.id.tv_follow).setOnClickListener(v -> {
            // This is the current adapter position, not the bind-time one. It is NO_POSITION when
            // the row has no current place, and the check drops such taps.
            int position = holder.getAdapterPosition();
            if (onLikeClickListener != null && position != RecyclerView.NO_POSITION) {
                onLikeClickListener.onItemIntentResult(position);
            }
        });
        return holder;
    }

    @Override
    protected void onBindRow(RecyclerView.ViewHolder holder, int position) {
        // Only non-footer positions reach here, so the index is below getData().size().
        FollowsListModule module = getData().get(position);
        ((TextView) holder.itemView.findViewById(R.id.tv_name)).setText(module.customerId);
        ((TextView) holder.itemView.findViewById(R.id.tv_follow)).setText(module.follow ? R.string.following : R.string.follow);
    }
}
