/*
 * Shows the payment name and the shipping method name from an OrderDetailViewModule in the
 * payment-order header. setOrderModule registers the module as observed field 0, stores it and
 * requests a rebind. Later change notifications from the module come back through onFieldChange,
 * which turns them into dirty bits. executeBindings takes the mask under the lock, reads the
 * payment name and the order history's shipping method name, and writes them to the two bound
 * TextViews. It passes null when the module or the history entity is missing.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class IncludePaymentorderHeadBindingImpl extends IncludePaymentorderHeadBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the icon and the order time are found by id (slots 3 and 4); slots 1 and 2 hold the
        // text views tagged for binding.
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.iv_icon, 3);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_order_time, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public IncludePaymentorderHeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root 0, the payment-name TextView 1, tvShiipingname 2, ivIcon 3, tvOrderTime
        // 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private IncludePaymentorderHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observed slot that setOrderModule fills
        // through updateRegistration.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // mboundView1 is reachable only inside this class; executeBindings writes the payment name
        // into it.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvShiipingname.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit; it falls inside the 0x7 masks in executeBindings, so
                // every bound view is rewritten.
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
        // Id 43 is the only id accepted; any other id returns false without touching the binding.
        if (43 == variableId) {
            setOrderModule((com.dalvitro.dalvitro.databinding.viewmodule.OrderDetailViewModule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOrderModule(@Nullable com.dalvitro.dalvitro.databinding.viewmodule.OrderDetailViewModule OrderModule) {
        // Registering first moves the listener from any previous module to the new one, so only
        // changes in the current module reach onFieldChange; passing null drops the old
        // registration.
        updateRegistration(0, OrderModule);
        this.mOrderModule = OrderModule;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks on this binding for property 43, then schedules executeBindings
        // through the base class.
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOrderModule((com.dalvitro.dalvitro.databinding.viewmodule.OrderDetailViewModule) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOrderModule(com.dalvitro.dalvitro.databinding.viewmodule.OrderDetailViewModule OrderModule, int fieldId) {
        // fieldId 0, the all-properties id, sets bit 0x1, and id 21 sets bit 0x2; any other id
        // returns false and does not trigger a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 21) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Consuming the mask inside the lock keeps bits set by a concurrent notification for
            // the next pass.
            mDirtyFlags = 0;
        }
        com.dalvitro.dalvitro.databinding.viewmodule.OrderDetailViewModule orderModule = mOrderModule;
        com.garrivan.domain.entity.OrderHistoryEntity orderModuleOrderHistoryEntity = null;
        java.lang.String orderModuleOrderHistoryEntityShippingMethodName = null;
        java.lang.String orderModulePaymentName = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // 0x7 means the variable bit, the paymentName bit or the full-rebind bit. These bits
            // reread the payment name.
            if ((dirtyFlags & 0x7L) != 0) {
                    if (orderModule != null) {
                        // read orderModule.paymentName
                        orderModulePaymentName = orderModule.getPaymentName();
                    }
            }
                // A null module or a null history entity leaves the shipping method name null,
                // which clears tvShiipingname.
                if (orderModule != null) {
                    // read orderModule.orderHistoryEntity
                    orderModuleOrderHistoryEntity = orderModule.getOrderHistoryEntity();
                }


                if (orderModuleOrderHistoryEntity != null) {
                    // read orderModule.orderHistoryEntity.shippingMethodName
                    orderModuleOrderHistoryEntityShippingMethodName = orderModuleOrderHistoryEntity.shippingMethodName;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: after setOrderModule(module) the mask is 0x1, and 0x1 & 0x7 is nonzero, so
            // both views get fresh text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, orderModulePaymentName);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShiipingname, orderModuleOrderHistoryEntityShippingMethodName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderModule
        flag 1 (0x2L): orderModule.paymentName
        flag 2 (0x4L): null
    flag mapping end*/
}
