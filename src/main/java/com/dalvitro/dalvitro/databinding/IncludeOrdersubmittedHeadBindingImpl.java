/*
 * Concrete binding for the order-submitted header that finds the root LinearLayout and four
 * TextViews by id and hands the TextViews to the base class. It tracks pending work in a bit mask
 * guarded by synchronized(this). The constructor maps the view tree, clears the root's tag, stores
 * itself on the root and marks a full rebind. setVariable routes the one recognised variable id to
 * setOrderConfirm, and executeBindings takes and resets the mask without writing to any view.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class IncludeOrdersubmittedHeadBindingImpl extends IncludeOrdersubmittedHeadBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 of the bindings array is left for the root view; the id-only TextViews take slots
        // 1 to 4 registered here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_thank, 1);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_message, 2);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_edit, 3);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_vieworder, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public IncludeOrdersubmittedHeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for a five-slot array: the root plus the four TextViews registered by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private IncludeOrdersubmittedHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count; the slots are reordered to fit the base parameters: edit
        // 3, message 2, thank 1, view order 4.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag; setRootTag then stores this binding on the root so it can
        // be found from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with only the full-rebind bit (0x2) before scheduling a
                // rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 35 returns false, which tells the caller that the variable does not
        // belong to this layout.
        if (35 == variableId) {
            setOrderConfirm((com.dalvitro.dalvitro.databinding.viewmodule.OrderConfirmViewModule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOrderConfirm(@Nullable com.dalvitro.dalvitro.databinding.viewmodule.OrderConfirmViewModule OrderConfirm) {

        this.mOrderConfirm = OrderConfirm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is handled; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeOrderConfirm((com.dalvitro.dalvitro.databinding.viewmodule.OrderConfirmViewModule) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOrderConfirm(com.dalvitro.dalvitro.databinding.viewmodule.OrderConfirmViewModule OrderConfirm, int fieldId) {
        // fieldId 0 is data binding's all-properties id; it marks bit 0x1 and returns true, while
        // any other property id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the mask inside the lock means a bit set by another thread after
            // the reset is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderConfirm
        flag 1 (0x2L): null
    flag mapping end*/
}
