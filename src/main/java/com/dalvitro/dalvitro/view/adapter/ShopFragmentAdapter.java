/*
 * Turns each module of a shop page layout into one vertical LinearLayout row and uses the module's
 * type as the view type. Banners and collections are held apart from the layout and drawn into the
 * rows of their types on each bind, and each setter replaces its list and redraws every row. Rows
 * left with no children are set to GONE, so layout modules without content take no space.
 */
package com.dalvitro.dalvitro.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.mapper.UrlMapper;
import com.dalvitro.dalvitro.view.activity.CollectionActivity;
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
 * carries no content fields for them yet (only type and categories). Two module types show the
 * page's own lists (set by HomeFragment): TYPE_BANNER (2) the banners (appApi.banner()) and
 * TYPE_COLLECTION (3) the collections (appApi.collections()), each an image and its text, a tap
 * opening that collection. No code of the program names these two numbers; they are chosen here and
 * the stand-in's Home page layout (message M1400) uses them.
 */
public class ShopFragmentAdapter extends RecyclerView.Adapter<ShopFragmentAdapter.ModuleViewHolder> {
    public interface OnButtonListener {
        /** Quick "add to bag" for a product of a module. */
        void onBuy(ProductEntity productEntity, int position);

        /** A category of the category module was chosen. */
        void setTabSelectId(String id);
    }

    /**
     * A layout module must have exactly one of these values from getType() for its row to be
     * filled; any other type draws nothing.
     */
    public static final int TYPE_BANNER = 2;
    public static final int TYPE_COLLECTION = 3;

    public OnButtonListener onButtonListener;
    private List<Shopv2Module.ResultBean.ShopViewBean> shopViewBeans;
    private List<BannerEntity> banners = new ArrayList<>();
    private List<CollectionEntity> collections = new ArrayList<>();

    /**
     * A null layout becomes empty, so getItemCount returns 0 until setData supplies modules.
     */
    public ShopFragmentAdapter(List<Shopv2Module.ResultBean.ShopViewBean> shopViewBeans) {
        this.shopViewBeans = shopViewBeans == null ? new ArrayList<>() : shopViewBeans;
    }

    public void setData(List<Shopv2Module.ResultBean.ShopViewBean> shopViewBeans) {
        this.shopViewBeans = shopViewBeans == null ? new ArrayList<>() : shopViewBeans;
        notifyDataSetChanged();
    }

    public void setBanners(List<BannerEntity> banners) {
        this.banners = banners == null ? new ArrayList<>() : banners;
        // Every row is redrawn, because the adapter does not track which rows have TYPE_BANNER.
        notifyDataSetChanged();
    }

    public void setCollections(List<CollectionEntity> collections) {
        this.collections = collections == null ? new ArrayList<>() : collections;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // One row per layout module; banners and collections add no rows and only fill the rows of
        // their type.
        return shopViewBeans.size();
    }

    @Override
    public int getItemViewType(int position) {
        return shopViewBeans.get(position).getType();
    }

    @NonNull
    @Override
    public ModuleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Rows are built in code, and one empty vertical container serves every view type because
        // its children are replaced on each bind.
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setOrientation(LinearLayout.VERTICAL);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ModuleViewHolder(row);
    }

    @Override
    public void onBindViewHolder(@NonNull ModuleViewHolder holder, int position) {
        LinearLayout row = (LinearLayout) holder.itemView;
        // Clearing first is needed because holders are recycled; otherwise a reused row would keep
        // the previous module's items and add more below them.
        row.removeAllViews();
        int type = getItemViewType(position);
        // Example: a layout of types [18, 2, 3] with 2 banners and 3 collections gives a hidden
        // row 0, a row 1 with 2 banner items and a row 2 with 3 collection items.
        if (type == TYPE_BANNER) {
            for (BannerEntity banner : banners) {
                row.addView(item(row, R.layout.shop_item_banner, R.id.iv_banner, banner.image,
                        R.id.tv_banner_title, banner.title, banner.collectionId));
            }
        } else if (type == TYPE_COLLECTION) {
            for (CollectionEntity collection : collections) {
                row.addView(item(row, R.layout.item_shop_collection, R.id.iv_collection, collection.image,
                        R.id.tv_collection_name, collection.name, collection.id));
            }
        }
        // The other module types have no content to draw yet (see the class comment).
        row.setVisibility(row.getChildCount() > 0 ? View.VISIBLE : View.GONE);
    }

    /** One banner or collection: its image and text; a tap opens the collection. */
    private static View item(ViewGroup row, int layout, int imageId, String image, int textId, String text, String collectionId) {
        Context context = row.getContext();
        // Inflated with the row as parent but not attached, so the layout's own params apply; the
        // caller adds the view to the row.
        View item = LayoutInflater.from(context).inflate(layout, row, false);
        ImageView imageView = item.findViewById(imageId);
        // Banners and collections both get their image URLs from UrlMapper.getMediumBitmapUrl.
        Glide.with(imageView).load(UrlMapper.getMediumBitmapUrl(image)).into(imageView);
        ((TextView) item.findViewById(textId)).setText(text);
        // The collection id is captured per item, so each item opens its own collection.
        item.setOnClickListener(v -> context.startActivity(CollectionActivity.navigator(context, collectionId)));
        return item;
    }

    static class ModuleViewHolder extends RecyclerView.ViewHolder {
        ModuleViewHolder(View itemView) {
            super(itemView);
        }
    }
}
