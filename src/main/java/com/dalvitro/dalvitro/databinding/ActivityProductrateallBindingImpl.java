/*
 * Fills ActivityProductrateallBinding from a layout whose root holds four views with ids plus an
 * included toolbar, and binds no variables. The public constructor gathers the views into six
 * slots through mapBindings; the private one casts them into the superclass fields and marks
 * everything dirty. The refresh hooks keep one dirty flag under the instance lock and always
 * forward to the toolbar binding. Invalidating here invalidates the toolbar, a pending toolbar
 * makes this binding pending, and executing here executes the toolbar.
 */
package com.dalvitro.dalvitro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dalvitro.dalvitro.R;

public class ActivityProductrateallBindingImpl extends ActivityProductrateallBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root, 1 to 4 are the views with ids, and 5 is the toolbar included
        // in the root.
        sIncludes = new IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] { "view_normal_toolbar" },
            new int[] { 5 },
            new int[] { R.layout.view_normal_toolbar });
        sViewsWithIds = new SparseIntArray();
        // For example bt_save sits in slot 1 and is passed first, while the toolbar from slot 5 is
        // passed second, so the argument order differs from the slot order.
        sViewsWithIds.put(R.id.bt_save, 1);
        sViewsWithIds.put(R.id.pb_collecion, 2);
        sViewsWithIds.put(R.id.recycler_rate, 3);
        sViewsWithIds.put(R.id.tv_point, 4);
    }

    public ActivityProductrateallBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 must cover every slot named in the tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityProductrateallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (com.dalvitro.dalvitro.databinding.ViewNormalToolbarBinding) bindings[5]
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigned, not OR-ed: a full rebind covers any flag already pending.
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
        // The toolbar is checked after this binding's own flag, so either source of work keeps the
        // binding pending.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Reset before the toolbar runs, so a request made meanwhile sets the flag again for a
            // later pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeToolbar);
    }

    /**
     * All bits are set at first; the constructor's invalidateAll replaces this with 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
