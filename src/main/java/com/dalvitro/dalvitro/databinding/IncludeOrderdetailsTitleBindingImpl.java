/*
 * Binds the order module's name into an unnamed TextView. setOrderModule stores the module and
 * sets dirty bit 0x1, and invalidateAll sets bit 0x2; both then request a rebind. executeBindings
 * swaps the flags out under the lock. If either bit is set, it reads orderModule.name, or null
 * when there is no module, and writes it with TextViewBindingAdapter.setText. The constructor ends
 * with invalidateAll, so the first pass always runs even if no module is ever set.
 */
package com.dalvitro.dalvitro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dalvitro.dalvitro.R;

public class IncludeOrderdetailsTitleBindingImpl extends IncludeOrderdetailsTitleBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only tv_status_view has a fixed slot. Slot 2 is filled by mapBindings even though it is
        // not listed here.
        sViewsWithIds.put(R.id.tv_status_view, 1);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;

    public IncludeOrderdetailsTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 3 covers the root at 0, tvStatusView at 1 and the unnamed text view at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private IncludeOrderdetailsTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        // Slot 2 has no public field, so this private reference is the only path by which
        // executeBindings can update it.
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Forces an initial bind. After this call mDirtyFlags is 0x2, so hasPendingBindings is
        // true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The flags are assigned rather than OR-ed, which can drop a pending 0x1. The 0x3 mask
            // treats both bits alike, so the next pass still rereads the module.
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
        // 43 is the id this binding answers to; notifyPropertyChanged below uses the same number.
        // Any other id returns false, signalling that the variable is unknown.
        if (43 == variableId) {
            // A value of the wrong type throws ClassCastException here; null passes the cast and
            // clears the module.
            setOrderModule((com.garrivan.domain.entity.OrderItemsModule) variable);
        }
        else {
            return false;
        }
        return true;
    }

    public void setOrderModule(@Nullable com.garrivan.domain.entity.OrderItemsModule OrderModule) {
        this.mOrderModule = OrderModule;
        synchronized(this) {
            // OR keeps any bit already pending. For example, after construction the flags are 0x2,
            // and this call makes them 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Listeners are told property 43 changed before the rebind is scheduled.
        notifyPropertyChanged(43);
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
            // Reading and clearing under one lock means a setter that runs during the pass marks
            // fresh bits for the next pass instead of losing them.
            mDirtyFlags = 0;
        }
        String orderModuleName = null;
        com.garrivan.domain.entity.OrderItemsModule orderModule = mOrderModule;

        // 0x3 means orderModule replaced or full invalidation.
        if ((dirtyFlags & 0x3L) != 0) {

            // With no module, the name stays null and setText clears the text view.
            if (orderModule != null) {
                // read orderModule.name
                orderModuleName = orderModule.name;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // The second check on the same mask keeps the view write apart from the value reads
            // above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, orderModuleName);
        }
    }

    /**
     * Starts as all ones, but the constructor's invalidateAll overwrites it with 0x2 before any
     * bind can run.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderModule
        flag 1 (0x2L): null
    flag mapping end*/
}
