/*
 * Binds an order number and a payment time into two unnamed TextViews. setOrdernomodule stores the
 * module and sets dirty bit 0x1, and invalidateAll sets 0x2; both request a rebind.
 * executeBindings takes and clears the flags under the lock. If either bit is set, it formats
 * R.string.order_no with the module's id, reads getPaymentTime(), and writes both strings, using
 * nulls when there is no module. Named views sit in slots 1 to 3, and the unnamed text views take
 * slots 4 and 5.
 */
package com.dalvitro.dalvitro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dalvitro.dalvitro.R;

public class IncludeOrdernumberHeadBindingImpl extends IncludeOrdernumberHeadBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_copy, 1);
        sViewsWithIds.put(R.id.linear_parcel, 2);
        // Slots 1 to 3 must match the casts in the private constructor: ivCopy, then linearParcel,
        // then tvPacked.
        sViewsWithIds.put(R.id.tv_packed, 3);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public IncludeOrdernumberHeadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 6 covers the root at 0, the three named views at 1 to 3, and the two unnamed text
        // views at 4 and 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private IncludeOrdernumberHeadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        // Slots 4 and 5 have no public fields, so these private references are the only way
        // executeBindings can reach them.
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Forces the first bind. After this call mDirtyFlags is 0x2, so hasPendingBindings reports
        // true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment replaces any pending 0x1. The 0x3 mask in executeBindings handles both
            // bits the same way, so nothing is skipped.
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
        // 36 is the id this binding accepts, the same one passed to notifyPropertyChanged below.
        // Any other id returns false.
        if (36 == variableId) {
            // A wrong-typed value throws ClassCastException; null passes and clears both texts on
            // the next pass.
            setOrdernomodule((com.garrivan.domain.entity.OrderNoModule) variable);
        }
        else {
            return false;
        }
        return true;
    }

    public void setOrdernomodule(@Nullable com.garrivan.domain.entity.OrderNoModule Ordernomodule) {
        this.mOrdernomodule = Ordernomodule;
        synchronized(this) {
            // OR keeps earlier pending bits. For example, right after construction the flags go
            // from 0x2 to 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Listeners of property 36 are notified before the rebind is requested.
        notifyPropertyChanged(36);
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
            // Snapshot-and-clear under the lock, so a concurrent setter marks bits for the next
            // pass instead of being lost.
            mDirtyFlags = 0;
        }
        String ordernomoduleIdOrderNo = null;
        String ordernomodulePaymentTime = null;
        com.garrivan.domain.entity.OrderNoModule ordernomodule = mOrdernomodule;

        // 0x3 means ordernomodule replaced or full invalidation.
        if ((dirtyFlags & 0x3L) != 0) {

            // Without a module, both strings stay null and both text views are cleared. With a
            // module, the order number is formatted through mboundView4's resources, and the time
            // comes from getPaymentTime().
            if (ordernomodule != null) {
                // read @string/order_no(ordernomodule.id)
                ordernomoduleIdOrderNo = this.mboundView4.getResources().getString(com.dalvitro.dalvitro.R.string.order_no, ordernomodule.id);
                // read ordernomodule.paymentTime
                ordernomodulePaymentTime = ordernomodule.getPaymentTime();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Both views are written together under one mask check, so they always show values
            // read from the same module.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, ordernomoduleIdOrderNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, ordernomodulePaymentTime);
        }
    }

    /**
     * The initial all-ones value is overwritten to 0x2 by invalidateAll at the end of the
     * constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ordernomodule
        flag 1 (0x2L): null
    flag mapping end*/
}
