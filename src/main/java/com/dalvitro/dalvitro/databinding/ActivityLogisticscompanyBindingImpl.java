/*
 * Concrete binding that finds five id-tagged views and the included toolbar binding in the
 * inflated tree and hands them to the abstract parent. It binds no variables, so it keeps one
 * dirty flag and forwards lifecycle calls to the toolbar. invalidateAll dirties both bindings,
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

public class ActivityLogisticscompanyBindingImpl extends ActivityLogisticscompanyBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots to match the bindings array. The toolbar include sits inside the root (slot
        // 0) and takes slot 6, after the five plain views.
        sIncludes = new IncludedLayouts(7);
        sIncludes.setIncludes(0,
            new String[] { "view_normal_toolbar" },
            new int[] { 6 },
            new int[] { R.layout.view_normal_toolbar });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_other_courier, 1);
        sViewsWithIds.put(R.id.iv_select, 2);
        sViewsWithIds.put(R.id.recycler_view_commonly, 3);
        sViewsWithIds.put(R.id.tv_confirm, 4);
        sViewsWithIds.put(R.id.tv_others, 5);
    }

    public ActivityLogisticscompanyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots = root + 5 mapped views + 1 include.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityLogisticscompanyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers do not follow the parent's argument order: the toolbar is the second
        // argument but reads slot 6.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (com.dalvitro.dalvitro.databinding.ViewNormalToolbarBinding) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]);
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
        // This check runs after the lock is released; only this binding's own flag is read under
        // the lock.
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
