package com.dalvitro.dalvitro.view.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvitro.dalvitro.R;
import com.garrivan.domain.entity.BannerEntity;
import com.garrivan.domain.entity.CollectionEntity;
import com.garrivan.domain.entity.ProductEntity;
import com.garrivan.domain.entity.Shopv2Module;

import java.util.ArrayList;
import java.util.List;

/**
 * The module list of a shop page (Home and New tabs), one row per module of the page layout
 * (Shopv2Module.ResultBean.getShopView()). The category module (type 27) shows its categories as
 * a row of names; a tap reports the category through OnButtonListener.setTabSelectId. The product
 * menu module (type 18) is drawn by HomeFragment itself (tabs and grid), so its row is empty, as
 * are the rows of module types whose fields the layout entity doesn't carry. The banners and
 * collections of the page are kept for the modules that show them.
 */
public class ShopFragmentAdapter extends RecyclerView.Adapter<ShopFragmentAdapter.ModuleViewHolder> {
    private static final int TYPE_CATEGORIES = 27;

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
        HorizontalScrollView scrollView = new HorizontalScrollView(parent.getContext());
        scrollView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        scrollView.setHorizontalScrollBarEnabled(false);
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setOrientation(LinearLayout.HORIZONTAL);
        scrollView.addView(row);
        return new ModuleViewHolder(scrollView, row);
    }

    @Override
    public void onBindViewHolder(@NonNull ModuleViewHolder holder, int position) {
        holder.row.removeAllViews();
        Shopv2Module.ResultBean.ShopViewBean bean = shopViewBeans.get(position);
        if (bean.getType() == TYPE_CATEGORIES && bean.categories != null) {
            for (Shopv2Module.ResultBean.ShopViewBean.categoriesModule category : bean.categories) {
                TextView textView = new TextView(holder.row.getContext());
                int padding = (int) holder.row.getResources().getDimension(R.dimen.x20);
                textView.setPadding(padding, padding, padding, padding);
                textView.setTextColor(holder.row.getResources().getColor(R.color.color_222222));
                textView.setText(category.title);
                textView.setOnClickListener(v -> {
                    if (onButtonListener != null) {
                        onButtonListener.setTabSelectId(category.id);
                    }
                });
                holder.row.addView(textView);
            }
        }
        holder.itemView.setVisibility(holder.row.getChildCount() > 0 ? View.VISIBLE : View.GONE);
    }

    static class ModuleViewHolder extends RecyclerView.ViewHolder {
        final LinearLayout row;

        ModuleViewHolder(View itemView, LinearLayout row) {
            super(itemView);
            this.row = row;
        }
    }
}
