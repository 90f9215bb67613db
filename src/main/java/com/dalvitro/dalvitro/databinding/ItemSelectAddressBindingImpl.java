/*
 * Keeps the address views in step with a ShippingAddressEntity: setAddress and invalidateAll set
 * bits in mDirtyFlags and request a rebind, and executeBindings later takes and clears those bits
 * under the object lock and writes one address string into two views. Only the variable is
 * tracked, so editing the entity in place shows nothing until setAddress or invalidateAll runs
 * again.
 */
package com.dalvitro.dalvitro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dalvitro.dalvitro.R;

public class ItemSelectAddressBindingImpl extends ItemSelectAddressBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to array slots 1 to 6; slot 0 is unlisted and reserved for the view whose
        // tag the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bt_delete, 1);
        sViewsWithIds.put(R.id.bt_edit, 2);
        sViewsWithIds.put(R.id.ctv_address, 3);
        sViewsWithIds.put(R.id.ctv_addressv1, 4);
        sViewsWithIds.put(R.id.iv_right, 5);
        sViewsWithIds.put(R.id.tv_default, 6);
    }

    public ItemSelectAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 must stay one above the highest slot in sViewsWithIds, or the casts in the private
        // constructor read past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemSelectAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with the full-invalidation bit 0x2 and requests the
        // first bind, so both views are set even if setAddress is never called.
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
        // Only id 24, the one setAddress reports to notifyPropertyChanged, is handled; any other
        // id returns false and changes nothing.
        if (24 == variableId) {
            setAddress((com.garrivan.domain.entity.ShippingAddressEntity) variable);
        }
        else {
            return false;
        }
        return true;
    }

    public void setAddress(@Nullable com.garrivan.domain.entity.ShippingAddressEntity Address) {
        this.mAddress = Address;
        synchronized(this) {
            // Set under the same lock executeBindings uses to copy and clear the flags, so the bit
            // is seen by the current pass or left for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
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
            mDirtyFlags = 0;
        }
        String addressShippingNameV1AddressShippingDetailAddress = null;
        // Read once so both views get text from the same entity even if setAddress runs meanwhile.
        com.garrivan.domain.entity.ShippingAddressEntity address = mAddress;

        // 0x3 means address replaced or full invalidation.
        if ((dirtyFlags & 0x3L) != 0) {

            // A null address leaves the text null, so both views show no text; otherwise parts "X"
            // and "Y" become "X\nY", shown on two lines.
            if (address != null) {
                // read address.shippingNameV1Address + "\n" + address.shippingDetailAddress
                addressShippingNameV1AddressShippingDetailAddress = address.getShippingNameV1Address() + "\n" + address.getShippingDetailAddress();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // The same address goes to the select layout's check box and the manage layout's text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ctvAddress, addressShippingNameV1AddressShippingDetailAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ctvAddressv1, addressShippingNameV1AddressShippingDetailAddress);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): address
        flag 1 (0x2L): null
    flag mapping end*/
}
