/*
 * Builds the fragment_new binding by mapping the view tree once into a six-slot array and passing
 * four views plus the toolbar_home binding to the parent. There are no local variables or
 * expressions, so one dirty bit only coordinates the included toolbar. invalidateAll marks both
 * and requests a rebind, hasPendingBindings checks both, and executeBindings clears the bit and
 * then flushes the toolbar.
 */
package com.dalvitro.dalvitro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dalvitro.dalvitro.R;

public class FragmentNewBindingImpl extends FragmentNewBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: the root at 0, four id-mapped views at 1 to 4, and the toolbar_home binding
        // at 5, which hangs under the root view.
        sIncludes = new IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] { "toolbar_home" },
            new int[] { 5 },
            new int[] { R.layout.toolbar_home });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rcv_product_list, 1);
        sViewsWithIds.put(R.id.rcv_shop, 2);
        sViewsWithIds.put(R.id.srl, 3);
        sViewsWithIds.put(R.id.tab_product, 4);
    }

    public FragmentNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The toolbar from slot 5 is passed first because the parent lists includeToolbar first.
        // The other slots follow in order 1 to 4.
        super(bindingComponent, root, 0
            , (com.dalvitro.dalvitro.databinding.ToolbarHomeBinding) bindings[5]
            , (com.dalvitro.dalvitro.view.customview.LoadMoreRecyclerView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[4]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Called after super so includeToolbar is already assigned when invalidateAll forwards to
        // it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Invalidating the toolbar too makes its own bindings rerun on the next pass.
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
        // Work still pending in the toolbar makes this binding report pending as well.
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
        // Flushes the toolbar's pending bindings synchronously, after the local flag is cleared
        // under the lock.
        executeBindingsOn(includeToolbar);
    }

    /**
     * All bits set at start, so the binding reads as pending until the first executeBindings. The
     * constructor narrows it to 0x1 first.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
