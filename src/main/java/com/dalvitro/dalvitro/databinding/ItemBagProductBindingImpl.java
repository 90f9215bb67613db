/*
 * Binds one BagProductViewModule to a bag product row. setProduct or invalidateAll set a bit in a
 * lock-guarded dirty word and request a rebind. executeBindings snapshots and clears the word,
 * then reads image URL and size and color from the module, and reads name, quantity and price from
 * its BagVariantEntity. From the variant state it works out tvReset's visibility, then writes six
 * views. Views with ids that are not bound are left to other code.
 */
package com.dalvitro.dalvitro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dalvitro.dalvitro.R;

public class ItemBagProductBindingImpl extends ItemBagProductBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cb_product, 1);
        sViewsWithIds.put(R.id.cv_product, 2);
        sViewsWithIds.put(R.id.img_add, 3);
        sViewsWithIds.put(R.id.img_minus, 4);
        sViewsWithIds.put(R.id.iv_icon, 5);
        sViewsWithIds.put(R.id.iv_movewishlist, 6);
        sViewsWithIds.put(R.id.iv_product, 7);
        sViewsWithIds.put(R.id.linear_edit, 8);
        sViewsWithIds.put(R.id.ll_limit_time, 9);
        sViewsWithIds.put(R.id.sll, 10);
        sViewsWithIds.put(R.id.tv_delete, 11);
        sViewsWithIds.put(R.id.tv_price, 12);
        sViewsWithIds.put(R.id.tv_quantity, 13);
        // Ids take slots 1 to 14; slots 15 and 16 are the tag-bound name and size/color texts.
        sViewsWithIds.put(R.id.tv_reset, 14);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;

    public ItemBagProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots: root, fourteen id views and two bound texts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ItemBagProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.dalvitro.dalvitro.view.customview.ClockView5) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (com.dalvitro.dalvitro.view.customview.SwipeItemLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]);
        ((View) bindings[0]).setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        setRootTag(root);
        // Forces the first bind so the row is written even before setProduct.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-invalidation bit, covered by the 0x3 mask in executeBindings.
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
        // Only id 23, the id setProduct notifies, is handled; other ids return false.
        if (23 == variableId) {
            setProduct((com.dalvitro.dalvitro.databinding.viewmodule.BagProductViewModule) variable);
        }
        else {
            return false;
        }
        return true;
    }

    public void setProduct(@Nullable com.dalvitro.dalvitro.databinding.viewmodule.BagProductViewModule Product) {
        this.mProduct = Product;
        synchronized(this) {
            // Set under the lock before the rebind request, so the next pass sees it.
            mDirtyFlags |= 0x1L;
        }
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
            dirtyFlags = mDirtyFlags;
            // Read and cleared together, so a setProduct during the pass causes another pass.
            mDirtyFlags = 0;
        }
        String productImageUrl = null;
        String productSizeAndColor = null;
        String productBagVariantEntityProductName = null;
        String productBagVariantEntityRealPriceToString = null;
        String productBagVariantEntityQuantityToString = null;
        // Starts at 0, which equals View.VISIBLE, so tvReset is shown whenever the product or its
        // BagVariantEntity is null.
        int productVariantStateResetVisibility = 0;
        com.dalvitro.dalvitro.databinding.viewmodule.BagProductViewModule product = mProduct;

        // 0x3 means product replaced or full invalidation.
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null product, all text views get null, the image loader gets a null URL, and
            // tvReset stays visible.
            if (product != null) {
                // read product.imageUrl
                productImageUrl = product.getImageUrl();
                // read product.sizeAndColor
                productSizeAndColor = product.getSizeAndColor();
                com.garrivan.domain.entity.BagVariantEntity productBagVariantEntity = product.getBagVariantEntity();
                // Image URL and size/color were already read from the module, so they are still
                // shown when the entity is null. Name, price and quantity then stay null.
                if (productBagVariantEntity != null) {
                    // read product.bagVariantEntity.productName
                    productBagVariantEntityProductName = productBagVariantEntity.productName;
                    // read product.bagVariantEntity.quantity
                    productBagVariantEntityQuantityToString = String.valueOf(productBagVariantEntity.quantity);
                    if (productBagVariantEntity.realPrice != null) {
                        // read product.bagVariantEntity.realPrice.toString()
                        productBagVariantEntityRealPriceToString = productBagVariantEntity.realPrice.toString();
                    }
                    // read product.variantState: only states 2 and 3 have an action on tvReset
                    int productVariantState = product.getVariantState();
                    // Example: a state equal to STATUS_3 gives View.VISIBLE, and any state
                    // matching neither constant gives View.GONE.
                    productVariantStateResetVisibility = (productVariantState == product.STATUS_2 || productVariantState == product.STATUS_3) ? View.VISIBLE : View.GONE;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Called on every pass with bit 0x1 or 0x2, even when the URL is null.
            com.dalvitro.dalvitro.databinding.component.ImageViewBindingAdapter.loadImageFromUrl(this.ivProduct, productImageUrl, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, productBagVariantEntityProductName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, productSizeAndColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, productBagVariantEntityRealPriceToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuantity, productBagVariantEntityQuantityToString);
            // Visibility is reapplied on every pass, so a state change only takes effect after
            // setProduct or invalidateAll.
            this.tvReset.setVisibility(productVariantStateResetVisibility);
        }
    }

    /**
     * All bits set at first; the constructor's invalidateAll replaces this with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): product
        flag 1 (0x2L): null
    flag mapping end*/
}
