/*
 * Shows the product image of each return-order item in a RecyclerView and reports image taps by
 * row position. The list comes from setProductEntities and may be null, which yields zero rows.
 * The Context is taken from the parent in onCreateViewHolder and reused in onBindViewHolder to
 * load images with Glide.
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
import com.garrivan.domain.entity.ReturnOrderItem;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class ReturnShopOrderAdapter extends RecyclerView.Adapter<ReturnShopOrderAdapter.ViewHolder> {
    private List<ReturnOrderItem> productEntities;
    private Context context;

    /**
     * Only replaces the reference; the shown rows change once the adapter is notified.
     */
    public void setProductEntities(List<ReturnOrderItem> productEntities) {
        this.productEntities = productEntities;
    }

    @NonNull
    @Override
    public ReturnShopOrderAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        return new ReturnShopOrderAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_product_order_view, parent, false));
    }

    /**
     * Read at bind time: rows bound before a listener is set get no click handler until they are
     * bound again.
     */
    public ReturnShopOrderAdapter.OnItemClickListener onItemClickListener = null;

    @Override
    public void onBindViewHolder(@NonNull ReturnShopOrderAdapter.ViewHolder holder, final int position) {
        if (holder instanceof ReturnShopOrderAdapter.ViewHolder) {
            if (onItemClickListener != null) {
                holder.iv_product.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        // position is the value captured when this row was bound.
                        onItemClickListener.onItemClick(position);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
            // Each ReturnOrderItem is read through its OrderItem type, and only productImageUrl is
            // used.
            OrderItem bean = productEntities.get(position);
            Glide.with(context).load(bean.productImageUrl).into(holder.iv_product);
        }
    }

    @Override
    public int getItemCount() {
        return productEntities == null ? 0 : productEntities.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_product;

        public ViewHolder(View itemView) {
            super(itemView);
            iv_product = itemView.findViewById(com.dalvitro.dalvitro.R.id.iv_product);
        }
    }

    public void setOnItemClickListener(ReturnShopOrderAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Package-private, so only code in this package can implement it.
     */
    interface OnItemClickListener {
        void onItemClick(int position);
    }
}
