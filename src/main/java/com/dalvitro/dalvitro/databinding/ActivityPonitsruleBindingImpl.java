/*
 * Fills ActivityPonitsruleBinding from a layout whose root holds an included toolbar and one list
 * view, and binds no variables. mapBindings collects the views into a three-slot array in the
 * public constructor. The private constructor casts the slots into the superclass fields, and
 * invalidateAll then marks the binding dirty. Every refresh hook defers to the toolbar binding: a
 * pending toolbar counts as pending here, and executeBindings runs the toolbar's bindings after
 * clearing its own flag.
 */
package com.dalvitro.dalvitro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dalvitro.dalvitro.R;

public class ActivityPonitsruleBindingImpl extends ActivityPonitsruleBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slot 1 the list view with id recycler_ponits, and slot 2 the
        // included toolbar binding.
        sIncludes = new IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] { "view_normal_toolbar" },
            new int[] { 2 },
            new int[] { R.layout.view_normal_toolbar });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_ponits, 1);
    }

    public ActivityPonitsruleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 must match the highest slot used above plus one, or the casts below read the
        // wrong entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityPonitsruleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dalvitro.dalvitro.databinding.ViewNormalToolbarBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        // Attaches this binding to the root view so that it can be found from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0x1 is ever used here; any nonzero value means a pass is due.
            mDirtyFlags = 0x1L;
        }
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The own flag is checked first, then the toolbar; either one with work left makes the
            // whole binding pending.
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
        // No variables exist in this layout, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the toolbar runs, so an invalidation during that call leaves the flag
            // set for another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeToolbar);
    }

    /**
     * All bits are set at first; the constructor's invalidateAll replaces this with 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
