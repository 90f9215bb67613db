/*
 * Shows the header's cancel button only when the bound module's order history entity is
 * cancelable. setOrderModule and invalidateAll set dirty bits and request a rebind.
 * executeBindings then takes a snapshot of those bits, clears them under the object lock, and
 * writes the visibility. Changes inside the module are not observed, so a new isCanCanceled value
 * takes effect only after setOrderModule or invalidateAll is called again.
 */
package com.dalvitro.dalvitro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dalvitro.dalvitro.R;

public class OrderDetail01HeadviewBindingImpl extends OrderDetail01HeadviewBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root,
        // hence six slots for five ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bt_cancel, 1);
        sViewsWithIds.put(R.id.bt_has_return_label, 2);
        sViewsWithIds.put(R.id.linear_line, 3);
        sViewsWithIds.put(R.id.recycler_head, 4);
        sViewsWithIds.put(R.id.tv_often, 5);
    }

    public OrderDetail01HeadviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private OrderDetail01HeadviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[5]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Setting the full-invalidation bit here ensures the first executeBindings pass sets the
        // visibility even if no module is ever given, in which case the button is hidden.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any other id returns false so callers can tell the variable does not belong to this
        // layout. A value for id 43 that is not an OrderDetailViewModule throws ClassCastException
        // at the cast.
        if (43 == variableId) {
            setOrderModule((com.dalvitro.dalvitro.databinding.viewmodule.OrderDetailViewModule) variable);
        }
        else {
            return false;
        }
        return true;
    }

    public void setOrderModule(@Nullable com.dalvitro.dalvitro.databinding.viewmodule.OrderDetailViewModule OrderModule) {
        this.mOrderModule = OrderModule;
        synchronized(this) {
            // OR-ing keeps any pending full-invalidation bit instead of overwriting it.
            mDirtyFlags |= 0x1L;
        }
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
            // Clearing inside the same lock means a concurrent setter's bit lands either in this
            // snapshot or in the next pass, never lost.
            mDirtyFlags = 0;
        }
        boolean orderModuleOrderHistoryEntityIsCanCanceled = false;
        int orderModuleOrderHistoryEntityIsCanCanceledBtCancelVisibility = 0;
        com.dalvitro.dalvitro.databinding.viewmodule.OrderDetailViewModule orderModule = mOrderModule;

        // 0x3 means orderModule replaced or full invalidation.
        if ((dirtyFlags & 0x3L) != 0) {

            if (orderModule != null && orderModule.getOrderHistoryEntity() != null) {
                // read orderModule.orderHistoryEntity.isCanCanceled
                orderModuleOrderHistoryEntityIsCanCanceled = orderModule.getOrderHistoryEntity().isCanCanceled;
            }
            // A null module or null entity leaves the flag false, so the button becomes GONE; an
            // entity with isCanCanceled true gives VISIBLE.
            orderModuleOrderHistoryEntityIsCanCanceledBtCancelVisibility = orderModuleOrderHistoryEntityIsCanCanceled ? View.VISIBLE : View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            this.btCancel.setVisibility(orderModuleOrderHistoryEntityIsCanCanceledBtCancelVisibility);
        }
    }

    /**
     * Field initializers run before the constructor body, so this all-ones value is replaced by
     * 0x2 in the constructor's invalidateAll call.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderModule
        flag 1 (0x2L): null
    flag mapping end*/
}
