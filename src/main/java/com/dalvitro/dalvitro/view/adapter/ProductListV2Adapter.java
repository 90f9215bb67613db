/*
 * Binds new-in products as ProductCollectionAdapter.ProductViewHolder cells, always without the
 * bag button, followed by one footer row. setData copies the list; addMoreData appends and
 * notifies a range insert, so only the new rows are laid out, and setFooterStatus redraws only the
 * footer row. The heart state comes from the session's wish-list ids, both on bind and on tap. A
 * tap redraws the heart in the opposite state at once and does not change the session's ids
 * itself.
 */
package com.dalvitro.dalvitro.view.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.view.BaseApplication;
import com.garrivan.domain.entity.ProductEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The new-in product grid (NewFragment) with a footer row after the last product. A cell opens its
 * product page (or its deep link). A heart tap flips the heart at once and tells the
 * OnLikeClickListener the state asked for; signed out, it opens the login screen instead.
 */
public class ProductListV2Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_PRODUCT = 0;
    private static final int TYPE_FOOTER = 1;

    public interface OnLikeClickListener {
        /** isLiked: the state asked for (true = add to the wish list). */
        void onLikeClick(int position, String productId, boolean isLiked);
    }

    private List<ProductEntity> data = new ArrayList<>();
    private OnLikeClickListener onLikeClickListener;
    private int footerStatus;
    // The list the products belong to; kept for the cells' analytics.
    private String menuId;

    public void setOnLikeClickListener(OnLikeClickListener onLikeClickListener) {
        this.onLikeClickListener = onLikeClickListener;
    }

    public List<ProductEntity> getData() {
        return data;
    }

    public void setData(List<ProductEntity> data) {
        // Copying keeps later changes to the caller's list from showing here; null becomes empty.
        this.data = data == null ? new ArrayList<>() : new ArrayList<>(data);
    }

    public void addMoreData(List<ProductEntity> more) {
        // With nothing to insert, no change is notified.
        if (more == null || more.isEmpty()) {
            return;
        }
        // start is the old size, which was the footer's row; e.g. 20 products plus 10 more inserts
        // rows 20–29 and moves the footer to row 30.
        int start = data.size();
        data.addAll(more);
        notifyItemRangeInserted(start, more.size());
    }

    public void setMenuId(String menuId) {
        this.menuId = menuId;
    }

    /** 0: loading more; 1: no more products; otherwise the footer is empty. */
    public void setFooterStatus(int footerStatus) {
        // An unchanged status is skipped; the footer is always the row at data.size().
        if (this.footerStatus == footerStatus) {
            return;
        }
        this.footerStatus = footerStatus;
        notifyItemChanged(data.size());
    }

    @Override
    public int getItemCount() {
        return data.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position < data.size() ? TYPE_PRODUCT : TYPE_FOOTER;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_FOOTER) {
            return new ProductCollectionAdapter.FooterViewHolder(inflater.inflate(R.layout.item_tab_footer, parent, false));
        }
        return new ProductCollectionAdapter.ProductViewHolder(inflater.inflate(R.layout.item_tab_product, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ProductCollectionAdapter.FooterViewHolder) {
            ((ProductCollectionAdapter.FooterViewHolder) holder).bind(footerStatus);
            return;
        }
        ProductEntity product = data.get(position);
        ProductCollectionAdapter.ProductViewHolder productHolder = (ProductCollectionAdapter.ProductViewHolder) holder;
        productHolder.bind(product, BaseApplication.mSession.allWannalistIds.contains(product.id));
        // Hidden on every bind, because the shared item_tab_product layout contains the button.
        productHolder.ivBuy.setVisibility(View.GONE);
        productHolder.itemView.setOnClickListener(v -> productHolder.open(product, menuId));
        productHolder.ivLike.setOnClickListener(v -> {
            if (!BaseApplication.mSession.hasLogin()) {
                // the login screen, named by class name like NavigatorUtils does
                v.getContext().startActivity(new Intent(v.getContext(), com.dalvitro.dalvitro.view.activity.LoginBtfeelActivity.class));
                return;
            }
            // The requested state is the opposite of the session's state at tap time; e.g. an id
            // missing from the set asks for true and draws the filled heart.
            boolean like = !BaseApplication.mSession.allWannalistIds.contains(product.id);
            // The heart is redrawn before the listener runs, so the tap shows at once.
            productHolder.ivLike.setImageResource(like ? R.drawable.tab_like : R.drawable.tab_like_false);
            if (onLikeClickListener != null) {
                onLikeClickListener.onLikeClick(holder.getAdapterPosition(), product.id, like);
            }
        });
    }
}
