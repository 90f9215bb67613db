/*
 * Binds one text view inside a LinearLayout to the product name reached through a
 * ProductDetailViewModule variable. setProduct registers the module as observed slot 0 and sets
 * flag 0x1; later property changes arrive through onFieldChange and onChangeProduct, which set 0x1
 * or 0x2, and invalidateAll sets 0x4. executeBindings takes the mask under the lock and, if any of
 * those three bits is set, walks from the module to productDetailEntity, then to its product, then
 * to that product's name, stopping at the first null, and writes the result to the text view.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class HeaderProductDetailViewBindingImpl extends HeaderProductDetailViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public HeaderProductDetailViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private HeaderProductDetailViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-object slot, which setProduct fills at index 0 through
        // updateRegistration.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the flag for a full refresh; it is assigned alone, replacing the all-ones
                // initial value.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 23: binding id of the "product" variable
        if (23 == variableId) {
            setProduct((com.dalvitro.dalvitro.databinding.viewmodule.ProductDetailViewModule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduct(@Nullable com.dalvitro.dalvitro.databinding.viewmodule.ProductDetailViewModule Product) {
        // Registering slot 0 moves observation to the new module, so its property changes reach
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Product);
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The 23 matches the product id checked in setVariable.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProduct((com.dalvitro.dalvitro.databinding.viewmodule.ProductDetailViewModule) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProduct(com.dalvitro.dalvitro.databinding.viewmodule.ProductDetailViewModule Product, int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 14: the productDetailEntity property
        else if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Changes to any other property leave the mask untouched, and false tells the caller no
        // rebind is needed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalvitro.dalvitro.databinding.viewmodule.ProductDetailViewModule product = mProduct;
        java.lang.String productEntityProductName = null;
        com.garrivan.domain.entity.ProductDetailEntity productDetailEntity = null;
        com.garrivan.domain.entity.ProductEntity productEntityProduct = null;

        // 0x7 covers all three flags: after setProduct on a fresh binding the mask is 0x4 | 0x1 =
        // 0x5, and 0x5 & 0x7 = 0x5, so the name is read and set.
        if ((dirtyFlags & 0x7L) != 0) {



                // Each step checks for null so that a missing module, entity or nested product
                // leaves the name null instead of throwing.
                if (product != null) {
                    // read product.productDetailEntity
                    productDetailEntity = product.getProductDetailEntity();
                }


                if (productDetailEntity != null) {
                    // read product.productDetailEntity.product
                    productEntityProduct = productDetailEntity.product;
                }


                if (productEntityProduct != null) {
                    // read product.productDetailEntity.product.name
                    productEntityProductName = productEntityProduct.name;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The second test uses the same 0x7 mask, so the text is written whenever the name was
            // recomputed, including when it is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, productEntityProductName);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): product
        flag 1 (0x2L): productDetailEntity
        flag 2 (0x4L): null
    flag mapping end*/
}
