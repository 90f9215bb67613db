/*
 * Binds a ProductListViewModule to the flash item by loading its medium image URL into ivProduct
 * and showing its minimum price in an id-less TextView. Changes are tracked in mDirtyFlags:
 * setProduct sets bit 0x1, invalidateAll sets bit 0x2, and both request a rebind. executeBindings
 * later snapshots and clears the flags under the lock and rewrites both views if either bit is
 * set, so several setProduct calls before one pass collapse into a single update.
 */
package com.dalvitro.dalvitro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dalvitro.dalvitro.R;

public class ItemProductflashViewBindingImpl extends ItemProductflashViewBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array: iv_buy to 1, iv_product to 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_buy, 1);
        sViewsWithIds.put(R.id.iv_product, 2);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemProductflashViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root, 1 and 2 the id-mapped images, and 3 the tagged TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemProductflashViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        // Clearing the tag drops the marker once the view has been captured.
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Forces a full first binding pass even if setProduct is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites the all-ones starting value, leaving only the full-invalidation bit.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 23 is the same id setProduct reports through notifyPropertyChanged; any other id
        // returns false.
        if (23 == variableId) {
            setProduct((com.dalvitro.dalvitro.databinding.viewmodule.ProductListViewModule) variable);
        }
        else {
            return false;
        }
        return true;
    }

    public void setProduct(@Nullable com.dalvitro.dalvitro.databinding.viewmodule.ProductListViewModule Product) {
        this.mProduct = Product;
        synchronized(this) {
            // OR keeps any pending full invalidation: right after construction the flags become
            // 0x2 | 0x1 = 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear about the new model before the rebind is queued.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing together under the lock means a setProduct that arrives during
            // the pass sets fresh bits for the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String productMediumImageUrl = null;
        String productMinPriceToString = null;
        com.dalvitro.dalvitro.databinding.viewmodule.ProductListViewModule product = mProduct;

        // 0x3 means product replaced or full invalidation.
        if ((dirtyFlags & 0x3L) != 0) {

            // A null product leaves both values null, so the image loader receives a null URL and
            // the price text is set to null.
            if (product != null) {
                // read product.mediumImageUrl
                productMediumImageUrl = product.getMediumImageUrl();
                // Guards toString against a missing min price, in which case the text becomes
                // null.
                if (product.getMinPrice() != null) {
                    // read product.getMinPrice().toString()
                    productMinPriceToString = product.getMinPrice().toString();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            com.dalvitro.dalvitro.databinding.component.ImageViewBindingAdapter.loadImageFromUrl(this.ivProduct, productMediumImageUrl, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, productMinPriceToString);
        }
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2 before
     * any binding runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): product
        flag 1 (0x2L): null
    flag mapping end*/
}
