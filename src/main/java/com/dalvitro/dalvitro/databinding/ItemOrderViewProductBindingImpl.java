/*
 * Fills a product row from an OrderItem: SKU, name, colour and size, price text and the visibility
 * of one status label. The constructor maps 11 views and calls invalidateAll, so the first pass
 * clears the row even with no item. setOrderModule stores the item, sets dirty bit 0x1 and
 * requests a rebind, but never registers the item for observation. Changes made inside an
 * OrderItem therefore reach the views only when setOrderModule or invalidateAll is called again.
 * executeBindings takes and clears the dirty bits under lock, then reads the item and writes all
 * five bound views together.
 */
package com.dalvitro.dalvitro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garrivan.domain.entity.OrderItem;
import com.garrivan.domain.entity.PriceEntity;
import com.dalvitro.dalvitro.R;

public class ItemOrderViewProductBindingImpl extends ItemOrderViewProductBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 6 to 10 hold views that have ids but no bound expression; slots 0 to 5 are the
        // root and the five views updated in executeBindings.
        sViewsWithIds.put(R.id.iv_product, 6);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.iv_01, 7);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_titles, 8);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.textView6, 9);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_skuName, 10);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Starts with every bit set, so a pending binding is reported until invalidateAll narrows the
     * flags to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemOrderViewProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemOrderViewProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields: the OrderItem is plain data, and this binding listens to
        // nothing on it.
        super(bindingComponent, root, 0
            , (ImageView) bindings[7]
            , (ImageView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[9]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[10]
            , (TextView) bindings[8]
            );
        // The root layout stays private here because the base class exposes no field for it; its
        // tag is cleared like the bound views.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textSku.setTag(null);
        this.textView3.setTag(null);
        this.textView5.setTag(null);
        this.textView7.setTag(null);
        this.tvPrice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full refresh; together with 0x1 it forms the 0x3 mask checked in
                // executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (43 == variableId) {
            setOrderModule((OrderItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOrderModule(@Nullable OrderItem OrderModule) {
        this.mOrderModule = OrderModule;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 43 changed; the views themselves update
        // only in the rebind requested next.
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change notification can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String textViewGetColorAndSize = null;
        int textView7StatusViewVISIBLEViewGONE = 0;
        java.lang.String orderModuleSku = null;
        OrderItem orderModule = mOrderModule;
        boolean orderModuleStatus = false;
        java.lang.String stringOrderModulePrice = null;
        java.lang.String orderModuleName = null;
        PriceEntity orderModulePrice = null;

        // 0x3 covers both a new item (0x1) and a full refresh (0x2); either one rewrites every
        // bound view.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item all strings stay null and status stays false, so the texts are
                // cleared and textView7 is hidden.
                if (orderModule != null) {
                    // read orderModule.getColorAndSize
                    textViewGetColorAndSize = orderModule.getColorAndSize();
                    // read orderModule.sku
                    orderModuleSku = orderModule.sku;
                    // read orderModule.price
                    orderModulePrice = orderModule.price;
                    // read orderModule.status
                    orderModuleStatus = orderModule.isStatus();
                    // read orderModule.name
                    orderModuleName = orderModule.name;
                }


                if ((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= orderModuleStatus ? 0x8L : 0x4L;
                }



                // Price is checked on its own: an item with a null price still fills the other
                // views, while tvPrice gets null and is cleared.
                if (orderModulePrice != null) {
                    // read orderModule.price.toString()
                    stringOrderModulePrice = orderModulePrice.toString();
                }


                // read orderModule.status ? View.VISIBLE : View.GONE
                textView7StatusViewVISIBLEViewGONE = orderModuleStatus ? View.VISIBLE : View.GONE;
        }

    if ((dirtyFlags & 0x3L) != 0) {

                // All five writes share the 0x3 check, so the row is updated as a whole and never
                // partly from an older item.
                TextViewBindingAdapter.setText(this.textSku, orderModuleSku);

                TextViewBindingAdapter.setText(this.textView3, orderModuleName);

                TextViewBindingAdapter.setText(this.textView5, textViewGetColorAndSize);

                this.textView7.setVisibility(textView7StatusViewVISIBLEViewGONE);

                TextViewBindingAdapter.setText(this.tvPrice, stringOrderModulePrice);
        }
    }
}
