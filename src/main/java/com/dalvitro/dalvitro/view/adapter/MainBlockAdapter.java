/*
 * Lists MainBlockModule entries, labels each one by its id, and reports taps through
 * OnButtonClickListener with the block and its current position. The blocks are copied in the
 * constructor, so the rows stay fixed even if the caller's list changes afterwards.
 */
package com.dalvitro.dalvitro.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvitro.dalvitro.R;
import com.garrivan.domain.entity.MainBlockModule;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of blocks (share targets): a tap hands the block to the listener.
 */
public class MainBlockAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnButtonClickListener {
        /**
         * data is the tapped MainBlockModule, passed as Object.
         */
        void onClickListener(View view, Object data, int position);
    }

    private final List<MainBlockModule> blocks = new ArrayList<>();
    private OnButtonClickListener onButtonClickListener;

    public MainBlockAdapter(List<MainBlockModule> blocks, OnButtonClickListener onButtonClickListener) {
        // Copied, so later changes to the passed list do not reach the adapter; a null list throws
        // here.
        this.blocks.addAll(blocks);
        this.onButtonClickListener = onButtonClickListener;
    }

    @Override
    public int getItemCount() {
        return blocks.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_main_block, parent, false);
        return new RecyclerView.ViewHolder(view) { };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MainBlockModule block = blocks.get(position);
        TextView title = holder.itemView.findViewById(R.id.tv_title);
        // Only the exact id Blockfacebook gets the Facebook label; any other id, null included,
        // gets the more label.
        title.setText("Blockfacebook".equals(block.id) ? R.string.share_facebook : R.string.share_more);
        // Set on each bind so the lambda captures the block shown now. The position is read at tap
        // time and is passed on unchecked, so it can be NO_POSITION (-1).
        holder.itemView.setOnClickListener(v -> {
            if (onButtonClickListener != null) {
                onButtonClickListener.onClickListener(v, block, holder.getAdapterPosition());
            }
        });
    }
}
