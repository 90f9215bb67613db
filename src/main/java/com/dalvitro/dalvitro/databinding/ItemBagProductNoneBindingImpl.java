/*
 * Binds one bag row to a BagProductNoneViewModule. setProduct stores the module and sets dirty bit
 * 0x1, and invalidateAll sets 0x2. On either bit, executeBindings copies the entity's image URL,
 * name, size/color and price to four untagged views and sets the visibility of tvReset. The flags
 * are always read and written under synchronized(this). The constructor maps the layout into a
 * 15-slot array, keeps slots 11 to 14 as private views and ends with invalidateAll, so the first
 * pass binds even if setProduct is never called.
 */
package com.dalvitro.dalvitro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dalvitro.dalvitro.R;

public class ItemBagProductNoneBindingImpl extends ItemBagProductNoneBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The values are slot indexes in the mapped array, and the private constructor casts slots
        // 1 to 10 in this same order, so both lists must change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cb_product, 1);
        sViewsWithIds.put(R.id.cv_product, 2);
        sViewsWithIds.put(R.id.iv_delete_product, 3);
        sViewsWithIds.put(R.id.iv_icon, 4);
        sViewsWithIds.put(R.id.iv_movewishlist, 5);
        sViewsWithIds.put(R.id.line_clear_all, 6);
        sViewsWithIds.put(R.id.ll_limit_time, 7);
        sViewsWithIds.put(R.id.tv_clearall, 8);
        sViewsWithIds.put(R.id.tv_more_like, 9);
        sViewsWithIds.put(R.id.tv_reset, 10);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;

    public ItemBagProductNoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: slot 0 is the root, slots 1 to 10 are the id-mapped views, and slots 11 to 14
        // are the views that carry expressions but no id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ItemBagProductNoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.dalvitro.dalvitro.view.customview.ClockView5) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]);
        ((View) bindings[0]).setTag(null);
        // Slots 11 to 14 are the image, name, size/color and price targets of executeBindings, and
        // each tag is nulled once the view is held.
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        // Lets this binding be looked up from its root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment drops a pending 0x1 bit, and nothing is lost because
            // executeBindings treats 0x1 and 0x2 alike.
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
        // 23 is the same id setProduct passes to notifyPropertyChanged, and any other id returns
        // false so the caller knows this layout has no such variable.
        if (23 == variableId) {
            setProduct((com.dalvitro.dalvitro.databinding.viewmodule.BagProductNoneViewModule) variable);
        }
        else {
            return false;
        }
        return true;
    }

    public void setProduct(@Nullable com.dalvitro.dalvitro.databinding.viewmodule.BagProductNoneViewModule Product) {
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        // The views change only when the scheduled rebind runs executeBindings, not here.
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
            // Taking and clearing the flags in one locked step means a setProduct that arrives
            // mid-pass sets a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String productBagVariantNoneEntityImageUrl = null;
        String productBagVariantNoneEntityProductName = null;
        String productBagVariantNoneEntitySizeColor = null;
        String productBagVariantNoneEntityRealPriceToString = null;
        int productVariantStateResetVisibility = 0;
        com.dalvitro.dalvitro.databinding.viewmodule.BagProductNoneViewModule product = mProduct;

        // 0x3 means product replaced or full invalidation.
        if ((dirtyFlags & 0x3L) != 0) {

            // If either the module or its entity is null, all four strings stay null.
            if (product != null && product.getBagVariantNoneEntity() != null) {
                // A missing size or color becomes an empty string, so size "M" with color null
                // reads "M / ", and both null read " / ".
                com.garrivan.domain.entity.BagVariantNoneEntity productBagVariantNoneEntity = product.getBagVariantNoneEntity();
                // read product.bagVariantNoneEntity.imageUrl
                productBagVariantNoneEntityImageUrl = productBagVariantNoneEntity.imageUrl;
                // read product.bagVariantNoneEntity.productName
                productBagVariantNoneEntityProductName = productBagVariantNoneEntity.productName;
                // read product.bagVariantNoneEntity.size + " / " + product.bagVariantNoneEntity.color
                productBagVariantNoneEntitySizeColor = (productBagVariantNoneEntity.size != null ? productBagVariantNoneEntity.size : "")
                        + " / " + (productBagVariantNoneEntity.color != null ? productBagVariantNoneEntity.color : "");
                // A null realPrice leaves the price text null instead of calling toString.
                if (productBagVariantNoneEntity.realPrice != null) {
                    // read product.bagVariantNoneEntity.realPrice.toString()
                    productBagVariantNoneEntityRealPriceToString = productBagVariantNoneEntity.realPrice.toString();
                }
                // read product.variantState: only states 2 and 3 have an action on tvReset
                int productVariantState = product.getVariantState();
                // The code uses GONE rather than INVISIBLE, so a hidden tvReset takes no layout
                // space.
                productVariantStateResetVisibility = (productVariantState == product.STATUS_2 || productVariantState == product.STATUS_3) ? View.VISIBLE : View.GONE;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // All five targets are written together on either bit, so replacing the product with
            // null passes nulls to the image and text setters.
            com.dalvitro.dalvitro.databinding.component.ImageViewBindingAdapter.loadImageFromUrl(this.mboundView11, productBagVariantNoneEntityImageUrl, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, productBagVariantNoneEntityProductName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, productBagVariantNoneEntitySizeColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, productBagVariantNoneEntityRealPriceToString);
            this.tvReset.setVisibility(productVariantStateResetVisibility);
        }
    }

    /**
     * The constructor's invalidateAll overwrites this all-ones start value with 0x2 before any
     * pass runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): product
        flag 1 (0x2L): null
    flag mapping end*/
}
