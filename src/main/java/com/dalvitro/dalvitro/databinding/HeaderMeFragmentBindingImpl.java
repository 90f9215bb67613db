/*
 * Concrete binding for the header_me_fragment layout: it finds 38 child views by resource id,
 * hands them to HeaderMeFragmentBinding, and binds no variables or expressions. The public
 * constructor maps the view tree into a 39-slot array, and the private one casts each slot into
 * the parent's parameter order, tags the root and marks the binding dirty. Rebinding only takes
 * and clears the dirty mask under the object lock; hasPendingBindings reads that same mask, so it
 * reports true from construction until the first executeBindings pass.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalvitro.dalvitro.R;

public class HeaderMeFragmentBindingImpl extends HeaderMeFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_register, 1);
        sViewsWithIds.put(R.id.marquee_view, 2);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_sign_up, 3);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.iv_head, 4);
        sViewsWithIds.put(R.id.iv_edit, 5);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.linear_all, 6);
        sViewsWithIds.put(R.id.linear_following, 7);
        sViewsWithIds.put(R.id.tv_following, 8);
        sViewsWithIds.put(R.id.linear_followers, 9);
        sViewsWithIds.put(R.id.tv_follower, 10);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.linear_like, 11);
        sViewsWithIds.put(R.id.tv_like, 12);
        sViewsWithIds.put(R.id.tv_edit, 13);
        sViewsWithIds.put(R.id.relative_coupons, 14);
        sViewsWithIds.put(R.id.tv_coupons, 15);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.iv_coupon, 16);
        sViewsWithIds.put(R.id.relative_point, 17);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_point, 18);
        sViewsWithIds.put(R.id.iv_ponits, 19);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.linear_wallet, 20);
        sViewsWithIds.put(R.id.linear_get, 21);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_viewall, 22);
        sViewsWithIds.put(R.id.linear_unpaid, 23);
        sViewsWithIds.put(R.id.iv_unpaid, 24);
        sViewsWithIds.put(R.id.linear_processing, 25);
        sViewsWithIds.put(R.id.iv_processing, 26);
        sViewsWithIds.put(R.id.linear_shipped, 27);
        sViewsWithIds.put(R.id.iv_shipped, 28);
        sViewsWithIds.put(R.id.linear_review, 29);
        sViewsWithIds.put(R.id.iv_review, 30);
        sViewsWithIds.put(R.id.linear_return, 31);
        sViewsWithIds.put(R.id.iv_return, 32);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.linear_support, 33);
        sViewsWithIds.put(R.id.iv_support, 34);
        sViewsWithIds.put(R.id.linear_suggestion, 35);
        sViewsWithIds.put(R.id.iv_suggestion, 36);
        sViewsWithIds.put(R.id.linear_survey, 37);
        sViewsWithIds.put(R.id.iv_survey, 38);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HeaderMeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 39 is one more than the highest slot number, 38 for R.id.iv_survey; mapBindings stores
        // each view it finds in the slot its id maps to.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private HeaderMeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument, 0, says no observable fields are registered. The casts follow the
        // parent's parameter order, so slots appear out of numeric order: slot 16 (R.id.iv_coupon)
        // becomes ivCoupon, slot 4 (R.id.iv_head) becomes the CircleImageView ivHead, and slot 2
        // (R.id.marquee_view) becomes the ViewFlipper marqueeView.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[5]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (android.widget.ImageView) bindings[19]
            , (com.dalvitro.dalvitro.view.customview.NotificationView) bindings[26]
            , (com.dalvitro.dalvitro.view.customview.NotificationView) bindings[32]
            , (com.dalvitro.dalvitro.view.customview.NotificationView) bindings[30]
            , (com.dalvitro.dalvitro.view.customview.NotificationView) bindings[28]
            , (com.dalvitro.dalvitro.view.customview.NotificationView) bindings[36]
            , (com.dalvitro.dalvitro.view.customview.NotificationView) bindings[34]
            , (com.dalvitro.dalvitro.view.customview.NotificationView) bindings[38]
            , (com.dalvitro.dalvitro.view.customview.NotificationView) bindings[24]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.ViewFlipper) bindings[2]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[22]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag records this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the first pending rebind; until it runs, hasPendingBindings returns true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces the all-ones field initializer with the single flag 0x1, the
                // only flag this binding defines.
                mDirtyFlags = 0x1L;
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
        // No variable is stored here; the method returns true whatever id it is given.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a field count of 0 no object is ever registered, so there is no change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the mask together under the lock keeps a concurrent
            // invalidateAll from being dropped; after this block hasPendingBindings returns false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
