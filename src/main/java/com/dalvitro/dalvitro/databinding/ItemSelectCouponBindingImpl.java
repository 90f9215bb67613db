/*
 * Fills coupon views from a UseCouponEntity and the CouponEntity it holds: setUseCoupon and
 * invalidateAll mark mDirtyFlags and request a rebind, and executeBindings takes and clears the
 * flags under the object lock, reads five texts and two visibility flags from the coupon, and
 * applies them. Nested entities are not observed, so in-place edits appear only after setUseCoupon
 * or invalidateAll.
 */
package com.dalvitro.dalvitro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dalvitro.dalvitro.R;

public class ItemSelectCouponBindingImpl extends ItemSelectCouponBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids occupy slots 1 to 7; slot 0 is unlisted and belongs to the view whose tag the
        // constructor clears, hence the size 8 given to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bt_select, 1);
        sViewsWithIds.put(R.id.recycler_view_coupon, 2);
        sViewsWithIds.put(R.id.tv1, 3);
        sViewsWithIds.put(R.id.tv2, 4);
        sViewsWithIds.put(R.id.tv_coupon_name, 5);
        sViewsWithIds.put(R.id.tv_date, 6);
        sViewsWithIds.put(R.id.tv_name, 7);
    }

    public ItemSelectCouponBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemSelectCouponBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type the layout uses for that id, for example slot 2 must
        // be a RecyclerView, or construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Starts with a full invalidation so the text views are set even before any coupon is
        // given.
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
        // Accepts only id 30, the id setUseCoupon passes to notifyPropertyChanged; any other id
        // returns false with no effect.
        if (30 == variableId) {
            setUseCoupon((com.garrivan.domain.entity.UseCouponEntity) variable);
        }
        else {
            return false;
        }
        return true;
    }

    public void setUseCoupon(@Nullable com.garrivan.domain.entity.UseCouponEntity UseCoupon) {
        this.mUseCoupon = UseCoupon;
        synchronized(this) {
            // Set under the lock executeBindings holds while copying and clearing, so this bit
            // reaches the current pass or the next.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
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
            // Copy and clear happen in one locked step, so a setter racing with this pass leaves
            // its bit for another rebind instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String useCouponCouponCouponName = null;
        String useCouponCouponAmount = null;
        String useCouponCouponName = null;
        String useCouponCouponDescription = null;
        String useCouponCouponFormatValidityTime = null;
        // Both visibility defaults equal View.VISIBLE, which is 0, so with no coupon tvName and
        // tvDate are made visible with empty text.
        int useCouponCouponNameCodeVisibility = 0;
        int useCouponCouponFlagVisibility = 0;
        com.garrivan.domain.entity.UseCouponEntity useCoupon = mUseCoupon;

        // 0x3 means useCoupon replaced or full invalidation.
        if ((dirtyFlags & 0x3L) != 0) {

            // If either useCoupon or its coupon is null, every text stays null and the text views
            // are cleared.
            if (useCoupon != null && useCoupon.coupon != null) {
                com.garrivan.domain.entity.CouponEntity useCouponCoupon = useCoupon.coupon;
                // read useCoupon.coupon.couponName
                useCouponCouponCouponName = useCouponCoupon.couponName;
                // read useCoupon.coupon.amount
                useCouponCouponAmount = useCouponCoupon.amount;
                // read useCoupon.coupon.name
                useCouponCouponName = useCouponCoupon.name;
                // read useCoupon.coupon.description
                useCouponCouponDescription = useCouponCoupon.getDescription();
                // read useCoupon.coupon.formatValidityTime
                useCouponCouponFormatValidityTime = useCouponCoupon.getFormatValidityTime();
                // read useCoupon.coupon.isNameCode
                useCouponCouponNameCodeVisibility = useCouponCoupon.isNameCode() ? View.VISIBLE : View.GONE;
                // read useCoupon.coupon.isFlag
                useCouponCouponFlagVisibility = useCouponCoupon.isFlag() ? View.VISIBLE : View.GONE;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCouponName, useCouponCouponCouponName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv2, useCouponCouponAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, useCouponCouponName);
            // Example: a coupon whose isNameCode() is false still gets its name text, but tvName
            // is set to GONE and takes no space.
            this.tvName.setVisibility(useCouponCouponNameCodeVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv1, useCouponCouponDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, useCouponCouponFormatValidityTime);
            // tvDate follows isFlag(), not the date text: a validity time with isFlag() false is
            // still set but hidden.
            this.tvDate.setVisibility(useCouponCouponFlagVisibility);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): useCoupon
        flag 1 (0x2L): null
    flag mapping end*/
}
