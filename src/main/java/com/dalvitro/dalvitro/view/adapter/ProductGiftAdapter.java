/*
 * Shows the gift products using ProductMatchWithAdapter's ViewHolder and its
 * item_product_match_with layout, and shows or hides the buy button on every bind.
 * setProductEntities replaces the list and the canBuyGift flag together and redraws all rows, so
 * the button's visibility always follows the latest flag.
 */
package com.dalvitro.dalvitro.view.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvitro.dalvitro.R;
import com.garrivan.domain.entity.ProductEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The bag's strip of gifts to choose from; the buy button is there only while the bag can take a
 * gift, and hands the product and its position to the listener.
 */
public class ProductGiftAdapter extends RecyclerView.Adapter<ProductMatchWithAdapter.ViewHolder> {

    public interface OnMatchWithClickListener {
        void onBuy(ProductEntity entity, int position);
    }

    private List<ProductEntity> productEntities = new ArrayList<>();
    private boolean canBuyGift;
    private OnMatchWithClickListener onMatchWithClickListener;

    public void setProductEntities(List<ProductEntity> productEntities, boolean canBuyGift) {
        // A null list becomes empty, so getItemCount returns 0; a non-null list is kept by
        // reference and not copied.
        this.productEntities = productEntities == null ? new ArrayList<>() : productEntities;
        this.canBuyGift = canBuyGift;
        notifyDataSetChanged();
    }

    public void setOnMatchWithClickListener(OnMatchWithClickListener onMatchWithClickListener) {
        this.onMatchWithClickListener = onMatchWithClickListener;
    }

    @NonNull
    @Override
    public ProductMatchWithAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ProductMatchWithAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product_match_with, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ProductMatchWithAdapter.ViewHolder holder, int position) {
        ProductEntity product = productEntities.get(position);
        holder.bind(product);
        // Visibility is set on every bind because holders are recycled; GONE also frees the
        // button's space in the row.
        holder.ivBuy.setVisibility(canBuyGift ? android.view.View.VISIBLE : android.view.View.GONE);
        holder.ivBuy.setOnClickListener(v -> {
            // The position is read at tap time, so it matches the current list even after rows
            // move.
            if (onMatchWithClickListener != null) onMatchWithClickListener.onBuy(product, holder.getAdapterPosition());
        });
    }

    @Override
    public int getItemCount() {
        return productEntities.size();
    }
}
