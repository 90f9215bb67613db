package com.dalvitro.dalvitro.view.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garrivan.domain.entity.BannerEntity;
import com.garrivan.domain.entity.CollectionEntity;
import com.garrivan.domain.entity.ProductEntity;
import com.garrivan.domain.entity.Shopv2Module;

import java.util.ArrayList;
import java.util.List;

/**
 * The module list of a shop page (Home and New tabs), one row per module of the page layout
 * (Shopv2Module.ResultBean.getShopView()). The product menu module (type 18, Home) and the
 * category module (type 27, New) are drawn by the fragments themselves as tabs and a product grid,
 * so their rows stay empty here, as do the rows of the other module types: the layout entity
 * carries no content fields for them yet (only type and categories). The page's banners and
 * collections are kept for the modules that will show them.
 */
public class ShopFragmentAdapter extends RecyclerView.Adapter<ShopFragmentAdapter.ModuleViewHolder> {
    public interface OnButtonListener {
        /** Quick "add to bag" for a product of a module. */
        void onBuy(ProductEntity productEntity, int position);

        /** A category of the category module was chosen. */
        void setTabSelectId(String id);
    }

    public OnButtonListener onButtonListener;
    private List<Shopv2Module.ResultBean.ShopViewBean> shopViewBeans;
    private List<BannerEntity> banners = new ArrayList<>();
    private List<CollectionEntity> collections = new ArrayList<>();

    public ShopFragmentAdapter(List<Shopv2Module.ResultBean.ShopViewBean> shopViewBeans) {
        this.shopViewBeans = shopViewBeans == null ? new ArrayList<>() : shopViewBeans;
    }

    public void setData(List<Shopv2Module.ResultBean.ShopViewBean> shopViewBeans) {
        this.shopViewBeans = shopViewBeans == null ? new ArrayList<>() : shopViewBeans;
        notifyDataSetChanged();
    }

    public void setBanners(List<BannerEntity> banners) {
        this.banners = banners == null ? new ArrayList<>() : banners;
        notifyDataSetChanged();
    }

    public void setCollections(List<CollectionEntity> collections) {
        this.collections = collections == null ? new ArrayList<>() : collections;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return shopViewBeans.size();
    }

    @Override
    public int getItemViewType(int position) {
        return shopViewBeans.get(position).getType();
    }

    @NonNull
    @Override
    public ModuleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        FrameLayout row = new FrameLayout(parent.getContext());
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ModuleViewHolder(row);
    }

    @Override
    public void onBindViewHolder(@NonNull ModuleViewHolder holder, int position) {
        // No module type has content to draw yet (see the class comment).
        holder.itemView.setVisibility(View.GONE);
    }

    static class ModuleViewHolder extends RecyclerView.ViewHolder {
        ModuleViewHolder(View itemView) {
            super(itemView);
        }
    }
}
