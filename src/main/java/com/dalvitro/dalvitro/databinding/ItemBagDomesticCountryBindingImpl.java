/*
 * Binds a CountryDomestic entry to a row of one image view and two text views, none of which has
 * an id. setData stores the entry, raises bit 0x1 and requests a rebind; invalidateAll raises 0x2.
 * executeBindings takes a snapshot of the flags, reads icon, title and price from the entry and
 * writes all three views together when either bit is set. The constructor ends with invalidateAll,
 * so the first pass always runs.
 */
package com.dalvitro.dalvitro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dalvitro.dalvitro.R;

public class ItemBagDomesticCountryBindingImpl extends ItemBagDomesticCountryBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view in this layout is found by id, so no lookup table is needed and null is passed
        // to mapBindings.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemBagDomesticCountryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root in slot 0, the image view in 1 and the two text views in 2 and 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemBagDomesticCountryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        // Each view without an id is kept in a private field and its tag cleared after lookup.
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Must come after the field assignments so the first pass finds all three views set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 marks a full invalidation and falls inside mask 0x3, so the next pass
            // rewrites every view.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // True while any bit remains; executeBindings sets the flags back to 0.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable id 4 is the country entry; other ids return false with no effect.
        if (4 == variableId) {
            setData((com.dalvitro.dalvitro.modules.ShoppingCartWrapper.CountryDomestic) variable);
        }
        else {
            return false;
        }
        return true;
    }

    public void setData(@Nullable com.dalvitro.dalvitro.modules.ShoppingCartWrapper.CountryDomestic Data) {
        this.mData = Data;
        synchronized(this) {
            // Raises bit 0x1 under the lock, then notifies property 4 and schedules the pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags in one locked step, so a setData call made during this pass
        // schedules a new one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String dataIcon = null;
        String dataTitle = null;
        String dataPriceToString = null;
        com.dalvitro.dalvitro.modules.ShoppingCartWrapper.CountryDomestic data = mData;

        // 0x3 means data replaced or full invalidation.
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null entry, icon, title and price all stay null, and all three views are set
            // from those nulls.
            if (data != null) {
                // read data.icon
                dataIcon = data.icon;
                // read data.title
                dataTitle = data.title;
                // Price is converted with toString only when present; a null price leaves the
                // price text null while icon and title are still read.
                if (data.price != null) {
                    // read data.price.toString()
                    dataPriceToString = data.price.toString();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // All three views are written together whenever bit 0x1 or 0x2 was set, since every
            // value comes from the one entry.
            com.dalvitro.dalvitro.databinding.component.ImageViewBindingAdapter.loadImageFromUrl(this.mboundView1, dataIcon, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataPriceToString);
        }
    }

    /**
     * Starts with all bits set, then the constructor's invalidateAll narrows this to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
