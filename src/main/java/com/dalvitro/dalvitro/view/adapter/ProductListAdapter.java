/*
 * Binds the wish list's products as ProductCollectionAdapter.ProductViewHolder cells, with one
 * FooterViewHolder row after them. Every heart is drawn on and a heart tap always reports like =
 * false; a bag tap reports the product and its current position. The editable flag decides what a
 * cell tap does: outside edit mode it opens the product with the source "wishlist", and in edit
 * mode it toggles product.selected, keeps a LikeEntity per product id in selections and passes
 * that entity to OnItemClickListener. setData copies the list and drops all selections.
 */
package com.dalvitro.dalvitro.view.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvitro.dalvitro.R;
import com.garrivan.domain.entity.LikeEntity;
import com.garrivan.domain.entity.ProductEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The wish list grid: every product is liked. The heart asks to unlike it, the bag button to add it
 * to the bag. In edit mode a tap on a cell selects or deselects it for the bulk delete instead of
 * opening the product.
 */
public class ProductListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_PRODUCT = 0;
    private static final int TYPE_FOOTER = 1;

    public interface OnItemClickListener {
        /** entity.selected tells whether the product was just selected or deselected. */
        void onItemClick(LikeEntity entity, ProductEntity product);
    }

    public interface OnLikeClickListener {
        void onLikeClick(int position, String id, boolean like);
    }

    public interface OnBuyClickListener {
        void onBuyClick(ProductEntity entity, int position);
    }

    /**
     * Read when a cell is tapped, so a mode switch applies to the next tap; the activated look of
     * visible cells follows only after they are rebound.
     */
    public boolean editable;
    private List<ProductEntity> data = new ArrayList<>();
    // One selection entity per product id, so a deselect hands back the instance the select gave.
    private final Map<String, LikeEntity> selections = new HashMap<>();
    private int footerStatus;
    private OnItemClickListener onItemClickListener;
    private OnLikeClickListener onLikeClickListener;
    private OnBuyClickListener onBuyClickListener;

    public boolean isEditable() {
        return editable;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public List<ProductEntity> getData() {
        return data;
    }

    public void setData(List<ProductEntity> data) {
        // The list is copied, so later changes to the caller's list do not change these rows, and
        // the selection entities of the old data are dropped along with it.
        this.data = new ArrayList<>(data);
        selections.clear();
    }

    public void addMoreData(List<ProductEntity> more) {
        // Appends to the internal copy, which moves the footer from the old size to the new size.
        data.addAll(more);
    }

    public void setFooterStatus(int footerStatus) {
        this.footerStatus = footerStatus;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnLikeClickListener(OnLikeClickListener onLikeClickListener) {
        this.onLikeClickListener = onLikeClickListener;
    }

    public void setOnBuyClickListener(OnBuyClickListener onBuyClickListener) {
        this.onBuyClickListener = onBuyClickListener;
    }

    @Override
    public int getItemCount() {
        // Products plus the footer, so with no data the footer is the only row.
        return data.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the row at data.size() is the footer; e.g. with 4 products, rows 0–3 are products
        // and row 4 is the footer.
        return position == data.size() ? TYPE_FOOTER : TYPE_PRODUCT;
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
        ProductCollectionAdapter.ProductViewHolder cell = (ProductCollectionAdapter.ProductViewHolder) holder;
        // Always true: every cell in this list is drawn with a filled heart.
        cell.bind(product, true);
        // A cell is activated only in edit mode and only when its product is selected, so after
        // edit mode ends a rebind clears the highlight while product.selected keeps its value.
        cell.itemView.setActivated(editable && product.selected);
        cell.ivLike.setOnClickListener(v -> {
            if (onLikeClickListener != null) {
                onLikeClickListener.onLikeClick(holder.getAdapterPosition(), product.id, false);
            }
        });
        cell.ivBuy.setOnClickListener(v -> {
            if (onBuyClickListener != null) {
                onBuyClickListener.onBuyClick(product, holder.getAdapterPosition());
            }
        });
        cell.itemView.setOnClickListener(v -> {
            if (!editable) {
                cell.open(product, "wishlist");
                return;
            }
            // The product's own flag holds the selection, so it survives recycling and a rebind
            // redraws it.
            product.selected = !product.selected;
            // The entity is created on the first tap and stores the position at that moment; later
            // taps reuse it and only update selected. Example: tapping A gives selected=true in a
            // new entity, and tapping A again gives selected=false in the same entity with its
            // first position.
            LikeEntity entity = selections.get(product.id);
            if (entity == null) {
                entity = new LikeEntity(holder.getAdapterPosition(), product.id, false, product.selected);
                selections.put(product.id, entity);
            }
            entity.selected = product.selected;
            cell.itemView.setActivated(product.selected);
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(entity, product);
            }
        });
    }
}
