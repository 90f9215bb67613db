/*
 * Lists the children of one category for a ListView-style widget, reading parentCategory.children
 * on every call so the count and rows follow that list. Each row view holds two parts, a category
 * line and an image strip. getView shows one and hides the other depending on whether the child
 * carries a module. Category rows navigate through NavigatorUtils with the child's deep link or a
 * built type-15 link and then log an event; image tiles navigate with their own deep link.
 */
package com.dalvitro.dalvitro.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.utils.AmazonEventNameUtils;
import com.dalvitro.dalvitro.utils.NavigatorUtils;
import com.garrivan.domain.entity.CategoryEntity;
import com.garrivan.domain.entity.DeepLinkEntity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The right list of the category tab: the children of the selected top-level category
 * (CategoryFragment has merged its image groups in as children flagged isFlag with a module). A
 * sub-category opens its deep link, or else its product list; an image opens its deep link.
 */
public class MainCategoryV2Adapter extends BaseAdapter {
    private final CategoryEntity parentCategory;
    private final Context context;

    /** parentPosition: the parent's row in the left list. */
    public MainCategoryV2Adapter(CategoryEntity parentCategory, Context context, int parentPosition) {
        this.parentCategory = parentCategory;
        this.context = context;
    }

    /**
     * Read live, not cached; getCount turns a null list into 0.
     */
    private List<CategoryEntity> children() {
        return parentCategory.children;
    }

    @Override
    public int getCount() {
        return children() == null ? 0 : children().size();
    }

    @Override
    public CategoryEntity getItem(int position) {
        return children().get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.item_tab_category_v2, parent, false);
        LinearLayout llCategory = view.findViewById(R.id.ll_category);
        LinearLayout llImages = view.findViewById(R.id.ll_images);
        // Cleared on every bind, because a recycled view may still hold another row's image tiles.
        llImages.removeAllViews();
        CategoryEntity child = children().get(position);
        // A non-null module makes this an image row, whatever its title or name.
        if (child.module != null) {
            llCategory.setVisibility(View.GONE);
            llImages.setVisibility(View.VISIBLE);
            // A null images list leaves the strip visible but empty.
            if (child.module.images != null) {
                for (CategoryEntity.ImageModule image : child.module.images) {
                    llImages.addView(imageView(image));
                }
            }
            // Cleared so a recycled view from a category row does not keep that row's click; taps
            // here go to the image tiles instead.
            view.setOnClickListener(null);
        } else {
            llCategory.setVisibility(View.VISIBLE);
            llImages.setVisibility(View.GONE);
            TextView tvCategory = view.findViewById(R.id.tv_category);
            ImageView ivCategory = view.findViewById(R.id.iv_category);
            // Falls back to name when title is null; the same text is shown and later sent as a
            // deep-link parameter.
            String title = child.title != null ? child.title : child.name;
            tvCategory.setText(title);
            // imageUrl wins over icon when both are set.
            Glide.with(ivCategory).load(child.imageUrl != null ? child.imageUrl : child.icon).into(ivCategory);
            view.setOnClickListener(v -> {
                // Read at tap time from the child captured at bind.
                DeepLinkEntity deepLink = child.deepLink;
                if (deepLink == null) {
                    // a plain sub-category: its product list
                    deepLink = new DeepLinkEntity();
                    // The built link carries the child's id and then its display title, in a fresh
                    // mutable list.
                    deepLink.type = 15;
                    deepLink.params = new ArrayList<>(Arrays.asList(child.id, title));
                }
                NavigatorUtils.Companion.navigate(deepLink, context);
                // Logged after navigating, with the child's id and the fixed labels menu and
                // indexHome.
                AmazonEventNameUtils.EVENTS_ENENT(child.id, "menu", "indexHome");
            });
        }
        return view;
    }

    private View imageView(CategoryEntity.ImageModule image) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Every tile's height is based on half the screen width, whatever width its weight gives
        // it later.
        int width = context.getResources().getDisplayMetrics().widthPixels / 2;
        // Keeps the image's aspect ratio at that half width using integer math, multiplying first.
        // E.g. a 1080 px screen gives 540, and a 300×400 image becomes 540*400/300 = 720 tall. A
        // width of 0 or less gives a square 540.
        int height = image.width > 0 ? width * image.height / image.width : width;
        // Width 0 with a weight makes the tiles share the row by percent, e.g. 30 and 70 give 30%
        // and 70% of the row. A percent of 0 or less counts as weight 1.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, height, image.percent > 0 ? (float) image.percent : 1f);
        imageView.setLayoutParams(params);
        Glide.with(imageView).load(image.url).into(imageView);
        imageView.setOnClickListener(v -> NavigatorUtils.Companion.navigate(image.deepLink, context));
        return imageView;
    }
}
