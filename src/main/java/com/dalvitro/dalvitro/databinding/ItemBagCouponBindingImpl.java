/*
 * Builds the concrete coupon row binding, which finds the container and coupon text view by id and
 * tracks one variable. setCoupon and setVariable store the coupon and schedule a pass;
 * executeBindings only resets the dirty flags, so no view is written from mCoupon here. The flags
 * still show whether a pass is pending.
 */
package com.dalvitro.dalvitro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dalvitro.dalvitro.R;

public class ItemBagCouponBindingImpl extends ItemBagCouponBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // ll_coupon fills slot 1 and tv_coupon slot 2; slot 0 is the root.
        sViewsWithIds.put(R.id.ll_coupon, 1);
        sViewsWithIds.put(R.id.tv_coupon, 2);
    }

    public ItemBagCouponBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemBagCouponBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with the full-invalidation bit and schedules the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 stands for a full invalidation; bit 0x1 is raised by setCoupon.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Stays true from any setter call or invalidateAll until executeBindings resets
                // the flags.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable id 28 is the coupon; any other id returns false without changing state.
        if (28 == variableId) {
            setCoupon((java.lang.Object) variable);
        }
        else {
            return false;
        }
        return true;
    }

    public void setCoupon(@Nullable java.lang.Object Coupon) {
        this.mCoupon = Coupon;
        synchronized(this) {
            // The bit is set under the lock shared with executeBindings, so a pass that is already
            // running cannot clear it unseen.
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding hear of property 28 before the rebind is requested.
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears every pending bit under the lock; after this, hasPendingBindings returns false
        // until the next setter call.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
