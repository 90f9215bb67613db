/*
 * Builds the fragment_me binding by mapping the view tree once into an eleven-slot array. It
 * passes nine plain views and the include_wisilist binding to the parent constructor. The layout
 * has no variables or expressions of its own, so the dirty flag only drives the included binding.
 * invalidateAll marks this binding and the child dirty and requests a rebind. hasPendingBindings
 * reports work in either one, and executeBindings clears the flag and then runs the child's
 * pending bindings.
 */
package com.dalvitro.dalvitro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dalvitro.dalvitro.R;

public class FragmentMeBindingImpl extends FragmentMeBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: the root at 0, the nine id-mapped views at 1 to 9, and the
        // include_wisilist binding at 10. setIncludes(0, ...) says the include sits under the root
        // view.
        sIncludes = new IncludedLayouts(11);
        sIncludes.setIncludes(0,
            new String[] { "include_wisilist" },
            new int[] { 10 },
            new int[] { R.layout.include_wisilist });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ib_bag, 1);
        sViewsWithIds.put(R.id.ib_setting, 2);
        sViewsWithIds.put(R.id.iv_zixing, 3);
        sViewsWithIds.put(R.id.notice_like, 4);
        sViewsWithIds.put(R.id.rcv_me, 5);
        sViewsWithIds.put(R.id.rcv_product_list, 6);
        sViewsWithIds.put(R.id.tv_also, 7);
        sViewsWithIds.put(R.id.tv_setting, 8);
        sViewsWithIds.put(R.id.tv_wishlist, 9);
    }

    public FragmentMeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentMeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. Slot 10, the include, is
        // the third argument, between ibSetting from slot 2 and ivZixing from slot 3.
        super(bindingComponent, root, 0
            , (com.dalvitro.dalvitro.view.customview.NotificationView) bindings[1]
            , (android.widget.ImageButton) bindings[2]
            , (com.dalvitro.dalvitro.databinding.IncludeWisilistBinding) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // This must come after the parent constructor, because invalidateAll dereferences
        // includeWishlist, which the parent assigns.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // The child is invalidated too, so its own bindings rerun on the next pass. Without this,
        // only the local flag would change.
        includeWishlist.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here, so a caller polling this
        // binding also waits on the child.
        if (includeWishlist.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings synchronously within this pass, after the local flag
        // has already been cleared.
        executeBindingsOn(includeWishlist);
    }

    /**
     * Starts all ones, so the binding reads as pending before the constructor narrows it to 0x1.
     * It is read and written only under the lock on this object.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
