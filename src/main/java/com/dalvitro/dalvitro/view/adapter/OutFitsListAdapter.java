/*
 * Shows outfit looks plus a footer at position data.size(); the footer text follows footerStatus,
 * and setFooterStatus rebinds only that row. setOnButtonClickListener builds onButtonClickListener
 * as a closure. The closure opens a bottom sheet with a MainBlockAdapter of two targets carrying
 * the URL, and on a pick it dismisses the sheet and passes the block on. The sheet takes its
 * context from the RecyclerView captured in onAttachedToRecyclerView, so the adapter must be
 * attached before a share runs.
 */
package com.dalvitro.dalvitro.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.mapper.UrlMapper;
import com.garrivan.domain.entity.MainBlockModule;
import com.garrivan.domain.entity.OutfitsProductModle;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The outfits list: one look per row (its picture and a share button) and a footer row. Share opens
 * a sheet of share targets (Facebook, more); the chosen target goes to the listener as a
 * MainBlockModule carrying the look's link.
 */
public class OutFitsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_LOOK = 0;
    private static final int TYPE_FOOTER = 1;

    /** Called with the link of the look whose share button was tapped. */
    public interface OnShareListener {
        void onShare(String url);
    }

    private List<OutfitsProductModle.ResultBean> data = new ArrayList<>();
    /**
     * Starts at 0, so a fresh footer reads loading more.
     */
    private int footerStatus;
    /**
     * Null until the adapter is attached to a RecyclerView.
     */
    private RecyclerView recyclerView;
    /**
     * Package-visible; null until setOnButtonClickListener has run.
     */
    OnShareListener onButtonClickListener;

    public void setOnButtonClickListener(MainBlockAdapter.OnButtonClickListener listener) {
        // Nothing is built at this point; each share call creates its own sheet and target list.
        onButtonClickListener = url -> {
            BottomSheetDialog sheet = new BottomSheetDialog(recyclerView.getContext());
            RecyclerView targets = new RecyclerView(recyclerView.getContext());
            targets.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
            // Both blocks carry the same URL and differ only in id, which MainBlockAdapter turns
            // into the Facebook and more labels.
            targets.setAdapter(new MainBlockAdapter(Arrays.asList(block("Blockfacebook", url), block("Blockmore", url)),
                    (view, block, position) -> {
                        // The sheet closes first, then the outer listener gets the picked block
                        // and its position in the sheet.
                        sheet.dismiss();
                        listener.onClickListener(view, block, position);
                    }));
            sheet.setContentView(targets);
            sheet.show();
        };
    }

    private static MainBlockModule block(String id, String url) {
        MainBlockModule block = new MainBlockModule();
        block.id = id;
        block.url = url;
        return block;
    }

    public List<OutfitsProductModle.ResultBean> getData() {
        return data;
    }

    public void setData(List<OutfitsProductModle.ResultBean> data) {
        // The list is held, not copied, and nothing is redrawn here, so a change shows only after
        // a notify call.
        this.data = data;
    }

    public void setFooterStatus(int footerStatus) {
        this.footerStatus = footerStatus;
        // Position data.size() is the footer, so only that row rebinds; e.g. with 10 looks it is
        // row 10.
        notifyItemChanged(data.size());
    }

    /** True once a page came back short: footer status 1. */
    public boolean getNoMoreData() {
        // Only status 1 counts; 0 or any other value means more may come.
        return footerStatus == 1;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public int getItemCount() {
        return data.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position == data.size() ? TYPE_FOOTER : TYPE_LOOK;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_FOOTER) {
            return new RecyclerView.ViewHolder(inflater.inflate(R.layout.item_tab_footer, parent, false)) { };
        }
        return new RecyclerView.ViewHolder(inflater.inflate(R.layout.item_outfits, parent, false)) { };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The footer layout's root is used as a TextView. Status 0 reads loading more, and any
        // other value, 1 included, reads no more.
        if (getItemViewType(position) == TYPE_FOOTER) {
            ((android.widget.TextView) holder.itemView).setText(footerStatus == 0 ? R.string.loading_more : R.string.no_more);
            return;
        }
        OutfitsProductModle.ResultBean look = data.get(position);
        ImageView image = holder.itemView.findViewById(R.id.iv_img);
        // The look's mainImage goes through UrlMapper.getMediumBitmapUrlColletion before it is
        // loaded.
        Glide.with(image).load(UrlMapper.getMediumBitmapUrlColletion(look.mainImage)).into(image);
        View share = holder.itemView.findViewById(R.id.iv_share);
        // A new listener on each bind, so it carries the look this row shows now.
        share.setOnClickListener(new OutFitsShareClickListener(this, look));
    }
}
