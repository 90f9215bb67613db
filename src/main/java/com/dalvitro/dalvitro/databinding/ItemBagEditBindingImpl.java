/*
 * Binds one BagEditVariant to the item_bag_edit views. The constructor maps the layout into slots
 * and forces a first bind. setEditProduct stores the variant and marks it dirty. executeBindings
 * then copies image URL, name, size and color, price and edit quantity into five views. One
 * dirty-flag word, guarded by the object lock, is shared by the setter, invalidateAll,
 * hasPendingBindings and executeBindings. Bits are always set before a rebind is requested, and
 * executeBindings consumes the bits it reads.
 */
package com.dalvitro.dalvitro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dalvitro.dalvitro.R;

public class ItemBagEditBindingImpl extends ItemBagEditBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the checkbox has an id, so it takes slot 1; slot 0 is the root and slots 2 to 6
        // hold the tag-bound views.
        sViewsWithIds.put(R.id.cb_edit_product, 1);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public ItemBagEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: root, checkbox and five bound views; their order must match the casts in
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemBagEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]);
        ((View) bindings[0]).setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Forces a first bind, so the views are written even if setEditProduct is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: 0x2 is the full-invalidation bit, and because the
            // executeBindings mask 0x3 includes it, every view is rewritten on the next pass.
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
        // Only id 15 is accepted, the same id setEditProduct passes to notifyPropertyChanged; any
        // other id returns false, meaning this layout has no such variable.
        if (15 == variableId) {
            setEditProduct((com.dalvitro.dalvitro.modules.BagEditVariant) variable);
        }
        else {
            return false;
        }
        return true;
    }

    public void setEditProduct(@Nullable com.dalvitro.dalvitro.modules.BagEditVariant EditProduct) {
        this.mEditProduct = EditProduct;
        synchronized(this) {
            // The bit is set under the lock before the rebind request, so the pass that follows is
            // sure to see it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are tracked (a local field count of 0 was passed up), so there is
        // no field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen in one locked step. A setter running during the rest of
            // this pass sets fresh bits for another pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String editProductBagVariantEntityImageUrl = null;
        String editProductBagVariantEntityProductName = null;
        String editProductBagVariantEntitySizeAndColor = null;
        String editProductBagVariantEntityRealPriceToString = null;
        String editProductEditQuantityToString = null;
        com.dalvitro.dalvitro.modules.BagEditVariant editProduct = mEditProduct;

        // 0x3 means editProduct replaced or full invalidation.
        if ((dirtyFlags & 0x3L) != 0) {

            // A null variant or a null bagVariantEntity leaves all five strings null, and the
            // views are still written with them. For example, after setEditProduct(null) the flags
            // are 0x1, 0x1 & 0x3 is non-zero, and every view receives null.
            if (editProduct != null && editProduct.bagVariantEntity != null) {
                com.garrivan.domain.entity.BagVariantEntity editProductBagVariantEntity = editProduct.bagVariantEntity;
                // read editProduct.bagVariantEntity.imageUrl
                editProductBagVariantEntityImageUrl = editProductBagVariantEntity.imageUrl;
                // read editProduct.bagVariantEntity.productName
                editProductBagVariantEntityProductName = editProductBagVariantEntity.productName;
                // read editProduct.bagVariantEntity.sizeAndColor
                editProductBagVariantEntitySizeAndColor = editProductBagVariantEntity.getSizeAndColor();
                // A null realPrice blanks only the price; name, size and color and quantity are
                // still filled.
                if (editProductBagVariantEntity.realPrice != null) {
                    // read editProduct.bagVariantEntity.realPrice.toString()
                    editProductBagVariantEntityRealPriceToString = editProductBagVariantEntity.realPrice.toString();
                }
                // read editProduct.editQuantity
                editProductEditQuantityToString = String.valueOf(editProduct.editQuantity);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            com.dalvitro.dalvitro.databinding.component.ImageViewBindingAdapter.loadImageFromUrl(this.mboundView2, editProductBagVariantEntityImageUrl, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, editProductBagVariantEntityProductName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, editProductBagVariantEntitySizeAndColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, editProductBagVariantEntityRealPriceToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, editProductEditQuantityToString);
        }
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x2 before
     * any pass runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): editProduct
        flag 1 (0x2L): null
    flag mapping end*/
}
