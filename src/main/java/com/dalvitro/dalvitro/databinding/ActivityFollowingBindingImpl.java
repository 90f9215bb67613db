/*
 * Concrete binding that finds three id-tagged views and the included toolbar binding in the
 * inflated tree and passes them to the abstract parent. It has no variables, so it keeps one dirty
 * flag and forwards lifecycle calls to the toolbar. invalidateAll dirties both bindings,
 * hasPendingBindings is true if either is dirty, and executeBindings clears its own flag and then
 * runs the toolbar.
 */
package com.dalvitro.dalvitro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dalvitro.dalvitro.R;

public class ActivityFollowingBindingImpl extends ActivityFollowingBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots to match the bindings array. The toolbar include sits inside the root (slot
        // 0) and fills slot 4, after the three plain views in slots 1 to 3.
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] { "view_normal_toolbar" },
            new int[] { 4 },
            new int[] { R.layout.view_normal_toolbar });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rcv_product_list, 1);
        sViewsWithIds.put(R.id.srl, 2);
        sViewsWithIds.put(R.id.tv_more, 3);
    }

    public ActivityFollowingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots = root + 3 mapped views + 1 include; slot 4 is later cast to the toolbar
        // binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityFollowingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dalvitro.dalvitro.databinding.ViewNormalToolbarBinding) bindings[4]
            , (com.dalvitro.dalvitro.view.customview.LoadMoreRecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (android.widget.TextView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Dirties this binding and the toolbar and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeToolbar.hasPendingBindings()) {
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
        executeBindingsOn(includeToolbar);
    }

    /**
     * All bits are set until the constructor's invalidateAll narrows the value to 0x1;
     * executeBindings resets it to 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
