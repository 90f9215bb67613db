/*
 * Binds a layout whose root is a LinearLayout, locating twenty-one child views by resource id and
 * handing them to the parent class, without binding any variables or expressions. Construction
 * runs mapBindings to fill a 22-slot array, passes each slot to the parent constructor, tags the
 * root, then calls invalidateAll, which marks flag 0x1 and requests a rebind. executeBindings only
 * takes and clears the dirty mask under the object lock, so hasPendingBindings reports true from
 * construction until that first pass and false after it.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalvitro.dalvitro.R;

public class HeadShowVoteBindingImpl extends HeadShowVoteBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_message, 2);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_followed, 3);
        sViewsWithIds.put(R.id.linear_like, 4);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.iv_like, 5);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_like_num, 6);
        sViewsWithIds.put(R.id.linear_comment, 7);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.iv_comment, 8);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_message_num, 9);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.iv_share, 10);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_views, 11);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.relative_head, 12);
        sViewsWithIds.put(R.id.iv_head, 13);
        sViewsWithIds.put(R.id.tv_name, 14);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_sku, 15);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_min, 16);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_max, 17);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.relative_title, 18);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.liner_more, 19);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_sets, 20);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.rcv_pre_order, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HeadShowVoteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 22 must be larger than the highest slot number in sViewsWithIds, or
        // mapBindings has no slot to store that view in.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private HeadShowVoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange always answers
        // false. Slots are passed in the order of the parent constructor's parameters, not by slot
        // number: slot 8, from R.id.iv_comment, goes first as an ImageView, and slot 13, from
        // R.id.iv_head, goes second.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag leaves it free for setRootTag below, which records this binding
        // on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones starting value of mDirtyFlags becomes
                // exactly 0x1 here and the first rebind sees a single flag.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting happen in one synchronized block, so a flag set by another
            // thread after the reset is kept for the next pass instead of being lost between the
            // read and the clear.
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
