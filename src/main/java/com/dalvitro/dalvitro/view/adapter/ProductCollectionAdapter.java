/*
 * Binds a list of ProductEntity rows to a RecyclerView as product cells, with an optional points
 * head at row 0 and one footer row after the last product. getItemCount always adds one row for
 * the footer, getItemViewType picks head, product or footer by position, and onCreateViewHolder
 * and onBindViewHolder build and fill the matching holder. Clicks are wired at bind time: heart
 * and bag taps go to OnButtonClickListener with the holder's position read at tap time, and a cell
 * tap goes through ProductViewHolder.open. Each bind reads the heart state from the shared
 * session's wish-list ids, so a rebind picks up changes made there. The static ProductViewHolder
 * and FooterViewHolder are also used by the other adapters of this package.
 */
package com.dalvitro.dalvitro.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.Glide;
import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.mapper.UrlMapper;
import com.dalvitro.dalvitro.utils.NavigatorUtils;
import com.dalvitro.dalvitro.view.BaseApplication;
import com.dalvitro.dalvitro.view.activity.PointsHistoryActivity;
import com.dalvitro.dalvitro.view.activity.PonitsRuleActivity;
import com.dalvitro.dalvitro.view.activity.ProductActivity;
import com.garrivan.domain.entity.FilterEntity;
import com.garrivan.domain.entity.CreditsModule;
import com.garrivan.domain.entity.ProductEntity;

import java.util.ArrayList;

/**
 * A product grid (home menu products, category and search results, the Me tab's lists) with a
 * footer row after the last product. A cell opens its product page (or its deep link); its like
 * heart (the session's wish-list ids) and quick "add to bag" button go to the OnButtonClickListener.
 */
public class ProductCollectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View types returned by getItemViewType; the head is checked first, so it wins row 0 even
     * though row 0 is also below products.size().
     */
    private static final int TYPE_PRODUCT = 0;
    private static final int TYPE_FOOTER = 1;
    private static final int TYPE_HEAD = 2;

    public interface OnButtonClickListener {
        void onBuy(ProductEntity productEntity, int position);

        /** isLike: the state asked for (true = add to the wish list). */
        void onLike(int position, String productId, boolean isLike);

        /** A like was tapped while signed out. */
        void onLogin();
    }

    /** The head's "go shopping" button was tapped. */
    public interface OnFinishClickListener {
        void onFinish();
    }

    /**
     * Never null, because setProducts swaps null for an empty list, so getItemCount and the footer
     * index stay valid; the list is stored by reference, so the caller's later edits show on the
     * next bind.
     */
    private ArrayList<ProductEntity> products = new ArrayList<>();
    private OnButtonClickListener onButtonClickListener;
    /**
     * Read by FooterViewHolder.bind; it starts at 0, so a new adapter shows the loading text until
     * setFooterStatus sets another value.
     */
    private int footerStatus;
    private boolean wishList;
    private boolean isInsertion;
    private ProductEntity insertionProductEntity;
    // Where the list comes from (menu, collection, filter, page); kept for the cells' analytics.
    private String menuId;
    private String collectionID;
    private String collectionString;
    private String fromPage;
    private String pageContent;
    private FilterEntity filter;
    // With a head, products[0] is a placeholder and row 0 shows the user's points (CreditsModule).
    private boolean head;
    private CreditsModule creditsModule;
    private OnFinishClickListener onFinishClickListener;

    public void setHead(boolean head) {
        this.head = head;
    }

    public void setCreditsModule(CreditsModule creditsModule) {
        this.creditsModule = creditsModule;
    }

    public void setOnfinishClickListener(OnFinishClickListener onFinishClickListener) {
        this.onFinishClickListener = onFinishClickListener;
    }

    public ArrayList<ProductEntity> getProducts() {
        return products;
    }

    public void setProducts(ArrayList<ProductEntity> products) {
        this.products = products == null ? new ArrayList<>() : products;
    }

    public void setOnButtonClickListener(OnButtonClickListener onButtonClickListener) {
        this.onButtonClickListener = onButtonClickListener;
    }

    /** 0: loading more; 1: no more products; otherwise the footer is empty. */
    public void setFooterStatus(int footerStatus) {
        // An unchanged status is skipped so the footer is not redrawn on every page load; the
        // footer is always the row at products.size(), e.g. row 10 with 10 products.
        if (this.footerStatus == footerStatus) {
            return;
        }
        this.footerStatus = footerStatus;
        notifyItemChanged(products.size());
    }

    public int getFooterStatus() {
        return footerStatus;
    }

    /** In a wish list every heart is on and a tap asks to remove the product. */
    public void setWishList(boolean wishList) {
        this.wishList = wishList;
    }

    public boolean getisInsertion() {
        return isInsertion;
    }

    public void setInsertion(boolean insertion) {
        isInsertion = insertion;
    }

    public ProductEntity getInsertionProductEntity() {
        return insertionProductEntity;
    }

    public void setMenuId(String menuId) {
        this.menuId = menuId;
    }

    public String getCollectionID() {
        return collectionID;
    }

    public void setCollectionID(String collectionID) {
        this.collectionID = collectionID;
    }

    public String getCollectionString() {
        return collectionString;
    }

    public void setCollectionString(String collectionString) {
        this.collectionString = collectionString;
    }

    public void setFromPage(String fromPage) {
        this.fromPage = fromPage;
    }

    public void setPage_content(String pageContent) {
        this.pageContent = pageContent;
    }

    public void setFilter(FilterEntity filter) {
        this.filter = filter;
    }

    @Override
    public int getItemCount() {
        // One row per entry plus the footer, so an empty list still yields 1 row, the footer
        // alone; with a head, the head takes the placeholder entry at index 0 and adds no row.
        return products.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Example with a head and 3 entries (the placeholder plus 2 products): row 0 is the head,
        // rows 1 and 2 are products, and row 3 is the footer.
        if (head && position == 0) return TYPE_HEAD;
        return position < products.size() ? TYPE_PRODUCT : TYPE_FOOTER;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_FOOTER) {
            // FooterViewHolder sets its own full-span layout params in its constructor, so nothing
            // more is needed here.
            return new FooterViewHolder(inflater.inflate(R.layout.item_tab_footer, parent, false));
        }
        if (viewType == TYPE_HEAD) {
            // The head has no fields of its own, so an anonymous holder wraps the inflated view,
            // and onBindViewHolder looks its views up on each bind.
            return new RecyclerView.ViewHolder(inflater.inflate(R.layout.item_points_head, parent, false)) {
            };
        }
        return new ProductViewHolder(inflater.inflate(R.layout.item_tab_product, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The footer is recognised by its holder class rather than by view type, and it is filled
        // from footerStatus alone.
        if (holder instanceof FooterViewHolder) {
            ((FooterViewHolder) holder).bind(footerStatus);
            return;
        }
        if (getItemViewType(position) == TYPE_HEAD) {
            TextView tvPoints = holder.itemView.findViewById(R.id.tv_points);
            // A missing CreditsModule shows 0 points instead of failing.
            tvPoints.setText(tvPoints.getContext().getString(R.string.num_points, String.valueOf(creditsModule == null ? 0 : creditsModule.points)));
            holder.itemView.findViewById(R.id.tv_go_shopping).setOnClickListener(v -> {
                if (onFinishClickListener != null) onFinishClickListener.onFinish();
            });
            // points: the history and the ways to earn points open from the balance
            holder.itemView.findViewById(R.id.tv_points_history).setOnClickListener(v ->
                    v.getContext().startActivity(new Intent(v.getContext(), PointsHistoryActivity.class)));
            holder.itemView.findViewById(R.id.tv_points_rule).setOnClickListener(v ->
                    v.getContext().startActivity(new Intent(v.getContext(), PonitsRuleActivity.class)));
            return;
        }
        // The position indexes products directly, which is why a head needs the placeholder at
        // index 0.
        ProductEntity product = products.get(position);
        // In wish-list mode every heart is on; otherwise a heart is on when the session's
        // wish-list ids contain the product id. liked is captured here, so a tap asks for the
        // opposite of what this bind drew.
        boolean liked = wishList || BaseApplication.mSession.allWannalistIds.contains(product.id);
        ProductViewHolder productHolder = (ProductViewHolder) holder;
        productHolder.bind(product, liked);
        productHolder.ivLike.setOnClickListener(v -> {
            if (onButtonClickListener == null) return;
            // While signed out, onLogin runs instead of onLike.
            if (!BaseApplication.mSession.hasLogin()) {
                onButtonClickListener.onLogin();
            } else {
                // The position is read at tap time, because the bind position can be out of date
                // after inserts or removals. The listener gets !liked, so a filled heart asks for
                // removal.
                onButtonClickListener.onLike(holder.getAdapterPosition(), product.id, !liked);
            }
        });
        productHolder.ivBuy.setOnClickListener(v -> {
            if (onButtonClickListener != null) {
                onButtonClickListener.onBuy(product, holder.getAdapterPosition());
            }
        });
        // For analytics the source is the collection string when it is set, otherwise the menu id.
        productHolder.itemView.setOnClickListener(v -> productHolder.open(product, collectionString != null ? collectionString : menuId));
    }

    /** A product cell (item_tab_product): image, name, price, like heart, add-to-bag button. */
    public static class ProductViewHolder extends RecyclerView.ViewHolder {
        final ImageView ivProduct;
        final TextView tvName;
        final TextView tvPrice;
        final ImageView ivLike;
        final ImageView ivBuy;

        public ProductViewHolder(View itemView) {
            super(itemView);
            ivProduct = itemView.findViewById(R.id.iv_product);
            tvName = itemView.findViewById(R.id.tv_name);
            tvPrice = itemView.findViewById(R.id.tv_price);
            ivLike = itemView.findViewById(R.id.iv_like);
            ivBuy = itemView.findViewById(R.id.iv_buy);
        }

        /** Opens the cell: a deep-linked cell its link, a product its page. */
        void open(ProductEntity product, String source) {
            Context context = itemView.getContext();
            // A deep link takes precedence even when the product also has an id.
            if (product.deepLink != null) {
                NavigatorUtils.Companion.navigate(product.deepLink, context);
            } else {
                // The product page gets the same image URL that the cell shows, built by imageUrl.
                context.startActivity(ProductActivity.Companion.navigator(context, product.id, imageUrl(product), source));
            }
        }

        static String imageUrl(ProductEntity product) {
            // Collections and deep-linked cells carry mainImage, plain products pcMainImage.
            return product.deepLink != null || product.isCollection
                    ? UrlMapper.getMediumBitmapUrlColletion(product.mainImage)
                    : UrlMapper.getMediumBitmapUrl(product.pcMainImage);
        }

        void bind(ProductEntity product, boolean liked) {
            tvName.setText(product.name);
            // A null price leaves the text empty rather than showing "null".
            tvPrice.setText(product.price == null ? "" : product.price.toString());
            ivLike.setImageResource(liked ? R.drawable.tab_like : R.drawable.tab_like_false);
            // Glide loads into this view on every bind, so a recycled cell's new image request
            // targets the same ImageView.
            Glide.with(ivProduct).load(imageUrl(product)).into(ivProduct);
        }
    }

    /** The footer row; it spans every column of a staggered grid. */
    public static class FooterViewHolder extends RecyclerView.ViewHolder {
        final TextView tvFooter;

        public FooterViewHolder(View itemView) {
            super(itemView);
            tvFooter = itemView.findViewById(R.id.tv_footer);
            // These params replace the inflated view's own, with match-parent width and
            // wrap-content height, and they are set once per holder, so every reuse keeps them.
            StaggeredGridLayoutManager.LayoutParams params = new StaggeredGridLayoutManager.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setFullSpan(true);
            itemView.setLayoutParams(params);
        }

        void bind(int footerStatus) {
            // Any status other than 0 or 1 only clears the text, and the footer row itself stays
            // in the list.
            if (footerStatus == 0) {
                tvFooter.setText(R.string.loading_more);
            } else if (footerStatus == 1) {
                tvFooter.setText(R.string.no_more);
            } else {
                tvFooter.setText("");
            }
        }
    }
}
