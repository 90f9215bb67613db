/*
 * Binds a product smart card layout to a ProductSmartCardModule: one title text, four image and
 * price pairs, and a row whose visibility follows the module's color flag. Setting the product, or
 * a change notice from it, sets a bit in mDirtyFlags and asks for a rebind. executeBindings later
 * takes and clears those bits under the instance lock, reads only the module values the bits call
 * for, and writes them into the views. Bit 0x1 stands for the whole product, 0x2 for its
 * productEntity and 0x4 for the full refresh set by invalidateAll. The constructor ends with
 * invalidateAll, so the first pass writes every bound view.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.databinding.component.ImageViewBindingAdapter;
import com.dalvitro.dalvitro.databinding.viewmodule.ProductSmartCardModule;
import com.garrivan.domain.entity.ProductEntity;

public class ItemProductSmartcardBindingImpl extends ItemProductSmartcardBinding  {

    /**
     * sIncludes is null because no included layouts are mapped. sViewsWithIds lists views that
     * have ids but no binding expression, so mapBindings can place iv_back and liner_collecion at
     * slots 11 and 12.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 11);
        sViewsWithIds.put(R.id.liner_collecion, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    /**
     * Pending-update bits, always read and written under synchronized(this). The starting value of
     * -1 marks everything pending until the constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;
    public ItemProductSmartcardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 13-slot array (0 to 12), one slot
        // per bound or id-listed view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemProductSmartcardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observable, the product, which setProduct registers
        // at slot 0. The casts must follow the superclass constructor's parameter order, or views
        // land in the wrong fields.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            );
        // mapBindings has already used these tags to fill the array, so they are cleared here.
        this.iv01.setTag(null);
        this.iv02.setTag(null);
        this.iv03.setTag(null);
        this.iv04.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.tv01.setTag(null);
        this.tv02.setTag(null);
        this.tv03.setTag(null);
        this.tv04.setTag(null);
        // setRootTag ties the root view to this binding, so a later DataBindingUtil lookup on that
        // view returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: 0x4 lies in both the 0x7 and the 0x5 mask of
                // executeBindings, so the next pass rewrites every view whatever else was pending.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, including the full-refresh bit, because executeBindings clears the
            // field only when it runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // product
        if (8 == variableId) {
            setProduct((com.dalvitro.dalvitro.databinding.viewmodule.ProductSmartCardModule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduct(@Nullable com.dalvitro.dalvitro.databinding.viewmodule.ProductSmartCardModule Product) {
        // updateRegistration moves the change listener from the old module to the new one, or
        // drops it on null, so later change notices reach onFieldChange as local id 0.
        updateRegistration(0, Product);
        this.mProduct = Product;
        synchronized(this) {
            // 0x1 is in both masks, so a new product rereads the title, images, prices and color
            // flag.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProduct((com.dalvitro.dalvitro.databinding.viewmodule.ProductSmartCardModule) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProduct(com.dalvitro.dalvitro.databinding.viewmodule.ProductSmartCardModule Product, int fieldId) {
        // Field id 0 means the whole object changed and 11 means productEntity. Returning true
        // makes the base class schedule a rebind, and false ignores the notice.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // product.productEntity
        else if (fieldId == 11) {
            synchronized(this) {
                    // 0x2 lies only in the 0x7 mask, so a productEntity change refreshes the title
                    // alone.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared inside the lock, so a change arriving during this pass
        // sets bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String productProductEntityTitle = null;
        java.lang.String productPriceV1 = null;
        java.lang.String productPriceV2 = null;
        java.lang.String productPriceV3 = null;
        java.lang.String productPriceV4 = null;
        java.lang.String productMediumImageUrlV3 = null;
        java.lang.String productMediumImageUrlV4 = null;
        int productColorVisibilityViewVISIBLEViewGONE = 0;
        java.lang.String productMediumImageUrlV2 = null;
        java.lang.String productMediumImageUrlV1 = null;
        ProductSmartCardModule product = mProduct;
        ProductEntity productProductEntity = null;
        boolean productColorVisibility = false;

        // Example: after only a productEntity change, dirtyFlags is 0x2; 0x2 & 0x7 is nonzero but
        // 0x2 & 0x5 is zero, so only the title is read and written.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x5L) != 0) {
                if (product != null) {
                    // read product.mediumImageUrlV2
                    productMediumImageUrlV2 = product.getMediumImageUrlV2();
                    // read product.mediumImageUrlV4
                    productMediumImageUrlV4 = product.getMediumImageUrlV4();
                    // read product.mediumImageUrlV1
                    productMediumImageUrlV1 = product.getMediumImageUrlV1();
                    // read product.colorVisibility
                    productColorVisibility = product.isColorVisibility();
                    // read product.priceV2
                    productPriceV2 = product.getPriceV2();
                    // read product.priceV4
                    productPriceV4 = product.getPriceV4();
                    // read product.mediumImageUrlV3
                    productMediumImageUrlV3 = product.getMediumImageUrlV3();
                    // read product.priceV1
                    productPriceV1 = product.getPriceV1();
                    // read product.priceV3
                    productPriceV3 = product.getPriceV3();
                }

                // Bits 0x10 and 0x8 only record which branch was taken, and nothing later in this
                // method tests them.
                if(productColorVisibility) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }

                // With a null product the flag stays false, so the color row becomes GONE and the
                // images and prices below receive null.
                productColorVisibilityViewVISIBLEViewGONE = ((productColorVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // The entity is reread on any bit in 0x7. A null product or entity leaves the title
            // null, which clears the text.
            if (product != null) {
                // read product.productEntity
                productProductEntity = product.getProductEntity();
            }

            if (productProductEntity != null) {
                // read product.productEntity.title
                productProductEntityTitle = productProductEntity.title;
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, productProductEntityTitle);
        }
        // Image and price writes depend on the product bit or the full-refresh bit, never on the
        // entity bit alone.
        if ((dirtyFlags & 0x5L) != 0) {
            ImageViewBindingAdapter.loadImageFromUrl(this.iv01, productMediumImageUrlV1, 0);
            this.mboundView10.setVisibility(productColorVisibilityViewVISIBLEViewGONE);
            ImageViewBindingAdapter.loadImageFromUrl(this.iv02, productMediumImageUrlV2, 0);
            ImageViewBindingAdapter.loadImageFromUrl(this.iv03, productMediumImageUrlV3, 0);
            ImageViewBindingAdapter.loadImageFromUrl(this.iv04, productMediumImageUrlV4, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv01, productPriceV1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv02, productPriceV2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv03, productPriceV3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv04, productPriceV4);
        }
    }
}
