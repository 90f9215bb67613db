/*
 * Fills ActivityPointshistoryBinding from a layout whose root holds one included toolbar and five
 * views with ids: a LoadMoreRecyclerView and four text views. It binds no data of its own. The
 * public constructor collects every view once through mapBindings, and the private one casts each
 * slot into the superclass fields and then marks the binding dirty. invalidateAll,
 * hasPendingBindings and executeBindings each pass on to the included toolbar binding, so the
 * toolbar refreshes in the same pass as this binding. mDirtyFlags, read and written under the
 * instance lock, is the only state; nonzero means a pass is still due.
 */
package com.dalvitro.dalvitro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dalvitro.dalvitro.R;

public class ActivityPointshistoryBindingImpl extends ActivityPointshistoryBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root, 1 to 5 are the views with ids, and 6 is the toolbar binding
        // included inside the view at slot 0.
        sIncludes = new IncludedLayouts(7);
        sIncludes.setIncludes(0,
            new String[] { "view_normal_toolbar" },
            new int[] { 6 },
            new int[] { R.layout.view_normal_toolbar });
        sViewsWithIds = new SparseIntArray();
        // Each id names the slot mapBindings fills. For example tv_all lands in slot 2 and reaches
        // the superclass as the third bound argument, after the toolbar and the list.
        sViewsWithIds.put(R.id.recycler_ponits, 1);
        sViewsWithIds.put(R.id.tv_all, 2);
        sViewsWithIds.put(R.id.tv_expired, 3);
        sViewsWithIds.put(R.id.tv_recived, 4);
        sViewsWithIds.put(R.id.tv_used, 5);
    }

    public ActivityPointshistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 must match the slots used in the tables above, because the private
        // constructor casts each slot to the type it expects there.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityPointshistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dalvitro.dalvitro.databinding.ViewNormalToolbarBinding) bindings[6]
            , (com.dalvitro.dalvitro.view.customview.LoadMoreRecyclerView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigned rather than OR-ed, since a full rebind covers any flag already pending; 0x1
            // is the only bit this class sets.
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
        // A toolbar with work left also makes this binding count as pending, even after its own
        // flag has been cleared.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id is rejected and the caller sees false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag is cleared before the toolbar runs, so an invalidation arriving during that
            // call sets it again and leads to another pass.
            mDirtyFlags = 0;
        }
        // Makes the included toolbar execute its own pending bindings as part of this pass.
        executeBindingsOn(includeToolbar);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
