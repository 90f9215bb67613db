/*
 * Binds a ShippingAddressEntity to the bag's address block. setAddress records the entity with
 * dirty bit 0x1, and invalidateAll sets 0x2. On either bit, executeBindings copies the name and
 * detail lines into two untagged text views and toggles the two rows. The flags are read and
 * cleared under synchronized(this), so an update during a pass schedules another pass. The layout
 * maps to five slots: the root, rlAddress, rlAddressAdd and the two bound text views.
 */
package com.dalvitro.dalvitro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dalvitro.dalvitro.R;

public class ItemBagShippingAddressBindingImpl extends ItemBagShippingAddressBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_address, 1);
        sViewsWithIds.put(R.id.rl_address_add, 2);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemBagShippingAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot count 5: slot 0 is the root, slots 1 and 2 come from sViewsWithIds, and slots 3 and
        // 4 are the name and detail text views that have no id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemBagShippingAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]);
        ((View) bindings[0]).setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Makes the first pass run even if setAddress is never called, and with a null address
        // that pass shows rlAddressAdd.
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
        // 24 matches the id setAddress sends to notifyPropertyChanged, and any other id returns
        // false.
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
        String addressShippingNameV1Address = null;
        String addressShippingDetailAddress = null;
        boolean addressAddressValid = false;
        int addressAddressValidRlAddressVisibility = 0;
        int addressAddressValidRlAddressAddVisibility = 0;
        com.garrivan.domain.entity.ShippingAddressEntity address = mAddress;

        // 0x3 means address replaced or full invalidation.
        if ((dirtyFlags & 0x3L) != 0) {

            // A null address leaves both texts null and addressAddressValid false.
            if (address != null) {
                // read address.shippingNameV1Address
                addressShippingNameV1Address = address.getShippingNameV1Address();
                // read address.shippingDetailAddress
                addressShippingDetailAddress = address.getShippingDetailAddress();
                // read address.isAddressValid()
                addressAddressValid = address.isAddressValid();
            }
            // A valid address shows its row; otherwise the add row shows.
            addressAddressValidRlAddressVisibility = addressAddressValid ? View.VISIBLE : View.GONE;
            // The two values are always opposite, so exactly one row takes layout space, and a
            // null address falls through with false.
            addressAddressValidRlAddressAddVisibility = addressAddressValid ? View.GONE : View.VISIBLE;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Name and detail go to mboundView3 and mboundView4 on every pass, whether or not
            // rlAddress ends up visible.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, addressShippingNameV1Address);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, addressShippingDetailAddress);
            this.rlAddress.setVisibility(addressAddressValidRlAddressVisibility);
            this.rlAddressAdd.setVisibility(addressAddressValidRlAddressAddVisibility);
        }
    }

    /**
     * The constructor's invalidateAll overwrites this all-ones value with 0x2, so it never reaches
     * executeBindings.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): address
        flag 1 (0x2L): null
    flag mapping end*/
}
