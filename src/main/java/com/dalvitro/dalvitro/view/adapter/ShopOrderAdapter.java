/*
 * Binds order items to item_product_order_view rows that show only each item's productImageUrl,
 * loaded with Glide. The list is null until setProductEntities is called, and getItemCount counts
 * null as zero rows, so the strip can be attached before data arrives. An image tap reports the
 * holder's adapter position, read at tap time.
 */
package com.dalvitro.dalvitro.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dalvitro.dalvitro.R;
import com.garrivan.domain.entity.OrderItem;

import java.util.List;

/**
 * The product images of an order, in a horizontal strip. A tap on an image reports its position.
 */
public class ShopOrderAdapter extends RecyclerView.Adapter<ShopOrderAdapter.ViewHolder> {
    private List<OrderItem> productEntities;
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public void setProductEntities(List<OrderItem> productEntities) {
        // Kept by reference; passing null empties the strip because getItemCount then returns 0.
        this.productEntities = productEntities;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product_order_view, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Context context = holder.itemView.getContext();
        // The stored URL goes straight to Glide, with no UrlMapper step.
        Glide.with(context).load(productEntities.get(position).productImageUrl).into(holder.ivProduct);
        holder.ivProduct.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                // Reading the position at tap time keeps the reported index in step with the list
                // after it changes.
                onItemClickListener.onItemClick(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return productEntities == null ? 0 : productEntities.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView ivProduct;

        ViewHolder(View itemView) {
            super(itemView);
            ivProduct = itemView.findViewById(R.id.iv_product);
        }
    }
}
