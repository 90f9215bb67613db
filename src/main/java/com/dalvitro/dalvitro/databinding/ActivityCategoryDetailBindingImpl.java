/*
 * Concrete binding that resolves eleven id-tagged views and two included layout bindings from the
 * inflated tree, then passes them to the abstract parent. It has no variables, so it keeps one
 * dirty flag of its own and forwards every lifecycle call to both includes. invalidateAll dirties
 * all three bindings, hasPendingBindings is true if any of them is dirty, and executeBindings
 * clears its own flag and then runs the includes.
 */
package com.dalvitro.dalvitro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dalvitro.dalvitro.R;

public class ActivityCategoryDetailBindingImpl extends ActivityCategoryDetailBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the same 14 slots as the bindings array. setIncludes(0, ...) records that both
        // includes sit inside the root, which is slot 0.
        sIncludes = new IncludedLayouts(14);
        // The name, slot and layout arrays are read in parallel: toolbar goes to slot 12 and the
        // filter view to slot 13, so the three arrays must stay in step.
        sIncludes.setIncludes(0,
            new String[] { "view_normal_toolbar", "include_filter_view" },
            new int[] { 12, 13 },
            new int[] { R.layout.view_normal_toolbar, R.layout.include_filter_view });
        // Plain views take slots 1 to 11, which leaves 12 and 13 for the includes; reusing a slot
        // number would overwrite one of them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.liner_search, 1);
        sViewsWithIds.put(R.id.ll_color, 2);
        sViewsWithIds.put(R.id.ll_filter, 3);
        sViewsWithIds.put(R.id.ll_refine, 4);
        sViewsWithIds.put(R.id.ll_sort, 5);
        sViewsWithIds.put(R.id.rcv_product, 6);
        sViewsWithIds.put(R.id.recycler_tags, 7);
        sViewsWithIds.put(R.id.srl, 8);
        sViewsWithIds.put(R.id.tv01, 9);
        sViewsWithIds.put(R.id.tv02, 10);
        sViewsWithIds.put(R.id.tv_more, 11);
    }

    public ActivityCategoryDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots = the root in slot 0 + 11 mapped views + 2 includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ActivityCategoryDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dalvitro.dalvitro.databinding.ViewNormalToolbarBinding) bindings[12]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (com.dalvitro.dalvitro.databinding.IncludeFilterViewBinding) bindings[13]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks this binding and both includes dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        includeToolbar.invalidateAll();
        viewFilter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The includes are checked after the lock is released; only this binding's own flag is
        // read under it.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        if (viewFilter.hasPendingBindings()) {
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
        // The own flag is cleared first, then each include is executed in turn, toolbar before
        // filter.
        executeBindingsOn(includeToolbar);
        executeBindingsOn(viewFilter);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
