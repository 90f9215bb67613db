/*
 * Fills the shipping-address header from two ShippingAddressEntity values, each shown as a name
 * line and a detail line. Setters record which value changed in mDirtyFlags and ask for a rebind;
 * executeBindings then takes a snapshot of the flags and rewrites only the text views whose source
 * changed. Flag 0x1 covers the address, 0x2 the billing address and 0x4 a full invalidation, so
 * the masks 0x5 and 0x6 pick out each pair of views. The constructor calls invalidateAll last, so
 * the first pass always fills all four views.
 */
package com.dalvitro.dalvitro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dalvitro.dalvitro.R;

public class IncludeShippingaddressHeadBindingImpl extends IncludeShippingaddressHeadBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 hold the views that have ids and become public fields in the parent; the
        // text views without ids take slots 4 to 7.
        sViewsWithIds.put(R.id.iv_billing, 1);
        sViewsWithIds.put(R.id.iv_shipping, 2);
        sViewsWithIds.put(R.id.linear_billing, 3);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    public IncludeShippingaddressHeadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 8 slots: the root in slot 0, three id views in slots 1 to 3, and four bound
        // text views in slots 4 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private IncludeShippingaddressHeadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]);
        ((View) bindings[0]).setTag(null);
        // Each bound text view is kept in a field and its tag is cleared once it has been located.
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, so the first scheduled pass can safely write to all
        // four text views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces any earlier flags with the full-invalidation bit alone; both masks 0x5 and
            // 0x6 contain it, so the next pass rewrites all four views.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any flag still set means a pass is scheduled but has not run yet; executeBindings
            // resets the field to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable id 24 selects the address and 16 the billing address; any other id is rejected
        // with false so the caller knows it did not apply.
        if (24 == variableId) {
            setAddress((com.garrivan.domain.entity.ShippingAddressEntity) variable);
        }
        else if (16 == variableId) {
            setBillingaddress((com.garrivan.domain.entity.ShippingAddressEntity) variable);
        }
        else {
            return false;
        }
        return true;
    }

    public void setAddress(@Nullable com.garrivan.domain.entity.ShippingAddressEntity Address) {
        this.mAddress = Address;
        synchronized(this) {
            // Sets bit 0x1 under the lock, then calls requestRebind. Example: with only this bit
            // set, 0x1 & 0x5 is nonzero but 0x1 & 0x6 is 0, so only the address pair of views is
            // rewritten.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered on this binding that property 24 changed, then requests
        // the rebind.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    public void setBillingaddress(@Nullable com.garrivan.domain.entity.ShippingAddressEntity Billingaddress) {
        this.mBillingaddress = Billingaddress;
        synchronized(this) {
            // Bit 0x2 falls only inside mask 0x6, so a billing change rewrites just the billing
            // pair of views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags under the same lock the setters use, so a setter that runs
        // during this pass sets a fresh bit and gets a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String addressShippingNameV1Address = null;
        String addressShippingDetailAddress = null;
        String billingaddressShippingNameV1Address = null;
        String billingaddressShippingDetailAddress = null;
        // Reads both fields once into locals so each half of the pass uses a single value even if
        // a setter runs meanwhile.
        com.garrivan.domain.entity.ShippingAddressEntity address = mAddress;
        com.garrivan.domain.entity.ShippingAddressEntity billingaddress = mBillingaddress;

        // 0x5 means address replaced or full invalidation.
        if ((dirtyFlags & 0x5L) != 0) {

            // A null address leaves both strings null, and the text views below are then set to
            // null.
            if (address != null) {
                // read address.shippingNameV1Address
                addressShippingNameV1Address = address.getShippingNameV1Address();
                // read address.shippingDetailAddress
                addressShippingDetailAddress = address.getShippingDetailAddress();
            }
        }
        // 0x6 means billingaddress replaced or full invalidation.
        if ((dirtyFlags & 0x6L) != 0) {

            if (billingaddress != null) {
                // read billingaddress.shippingNameV1Address
                billingaddressShippingNameV1Address = billingaddress.getShippingNameV1Address();
                // read billingaddress.shippingDetailAddress
                billingaddressShippingDetailAddress = billingaddress.getShippingDetailAddress();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // Checks the same masks again so a view is written only when its source changed; a
            // pass with flags 0x2 leaves views 4 and 5 untouched.
            if ((dirtyFlags & 0x5L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, addressShippingNameV1Address);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, addressShippingDetailAddress);
            }
            if ((dirtyFlags & 0x6L) != 0) {
                // Views 6 and 7 show the billing address's name and detail text, read from the
                // same getters used for the address.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, billingaddressShippingNameV1Address);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, billingaddressShippingDetailAddress);
            }
        }
    }

    /**
     * Starts with all bits set, and the constructor's invalidateAll then replaces this with 0x4,
     * so the value is already nonzero before the first pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): address
        flag 1 (0x2L): billingaddress
        flag 2 (0x4L): null
    flag mapping end*/
}
