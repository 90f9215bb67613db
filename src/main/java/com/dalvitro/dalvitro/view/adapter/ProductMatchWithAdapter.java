/*
 * Binds a list of products to item_product_match_with rows that each show the small image and the
 * value of minPrice(). setProductEntities swaps in the list, with null becoming empty, and redraws
 * all rows. onBindViewHolder fills the ViewHolder and wires its buy button to the listener, using
 * the position read at tap time. ProductGiftAdapter also uses the package-private ViewHolder and
 * sets the buy button's visibility itself.
 */
package com.dalvitro.dalvitro.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.mapper.UrlMapper;
import com.garrivan.domain.entity.ProductEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of products to buy with another one: image, price and a buy button that goes to the
 * OnMatchWithClickListener.
 */
public class ProductMatchWithAdapter extends RecyclerView.Adapter<ProductMatchWithAdapter.ViewHolder> {
    private List<ProductEntity> productEntities = new ArrayList<>();
    private OnMatchWithClickListener onMatchWithClickListener;

    public interface OnMatchWithClickListener {
        void onBuy(ProductEntity productEntity, int position);
    }

    public void setProductEntities(List<ProductEntity> productEntities) {
        // A non-null list is kept by reference and not copied, so the caller's later edits show on
        // the next redraw.
        this.productEntities = productEntities == null ? new ArrayList<>() : productEntities;
        notifyDataSetChanged();
    }

    public void setOnMatchWithClickListener(OnMatchWithClickListener onMatchWithClickListener) {
        this.onMatchWithClickListener = onMatchWithClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product_match_with, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ProductEntity product = productEntities.get(position);
        holder.bind(product);
        holder.ivBuy.setOnClickListener(v -> {
            if (onMatchWithClickListener != null) {
                onMatchWithClickListener.onBuy(product, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return productEntities.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView ivProduct;
        final TextView tvPrice;
        /**
         * Held as a plain View; only its click listener and visibility are used.
         */
        final View ivBuy;

        ViewHolder(View itemView) {
            super(itemView);
            ivProduct = itemView.findViewById(R.id.iv_product);
            tvPrice = itemView.findViewById(R.id.tv_price);
            ivBuy = itemView.findViewById(R.id.iv_buy);
        }

        void bind(ProductEntity product) {
            // Loads the small image URL from pcMainImage, unlike the medium URLs used by the
            // product grid cells.
            Glide.with(itemView.getContext()).load(UrlMapper.getSmallImageUrl(product.pcMainImage)).into(ivProduct);
            // A null from minPrice() leaves the price empty.
            tvPrice.setText(product.minPrice() == null ? "" : product.minPrice().toString());
        }
    }
}
