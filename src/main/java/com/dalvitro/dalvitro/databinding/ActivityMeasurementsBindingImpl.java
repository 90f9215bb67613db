/*
 * Finds every view of the measurements layout in one walk of the inflated tree and hands them to
 * ActivityMeasurementsBinding's constructor. Static tables map each view id to a slot in a
 * 22-element array: slot 0 is the root, slots 1 to 20 are the views with ids, and slot 21 receives
 * the included toolbar's binding. The layout has no variables or observed fields, so a binding
 * pass only clears the dirty flag and runs the toolbar binding. invalidateAll sets the flag, and
 * executeBindings clears it.
 */
package com.dalvitro.dalvitro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dalvitro.dalvitro.R;

public class ActivityMeasurementsBindingImpl extends ActivityMeasurementsBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The capacity 22 must equal the array size passed to mapBindings below, which is slots 0
        // to 21.
        sIncludes = new IncludedLayouts(22);
        // Declares that the root, at slot 0, directly contains one include of view_normal_toolbar,
        // and that its binding goes into slot 21.
        sIncludes.setIncludes(0,
            new String[] { "view_normal_toolbar" },
            new int[] { 21 },
            new int[] { R.layout.view_normal_toolbar });
        // Keys are view ids and values are array slots, and each slot must agree with the index
        // cast in the private constructor. For example, ed_bust maps to slot 3, and slot 3 becomes
        // the edBust field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ed_bar, 1);
        sViewsWithIds.put(R.id.ed_barch, 2);
        sViewsWithIds.put(R.id.ed_bust, 3);
        sViewsWithIds.put(R.id.ed_height, 4);
        sViewsWithIds.put(R.id.ed_hips, 5);
        sViewsWithIds.put(R.id.ed_waist, 6);
        sViewsWithIds.put(R.id.ed_weight, 7);
        sViewsWithIds.put(R.id.linear_bust, 8);
        sViewsWithIds.put(R.id.linear_height, 9);
        sViewsWithIds.put(R.id.linear_hip, 10);
        sViewsWithIds.put(R.id.linear_true, 11);
        sViewsWithIds.put(R.id.linear_waist, 12);
        sViewsWithIds.put(R.id.linear_weight, 13);
        sViewsWithIds.put(R.id.tv_bust, 14);
        sViewsWithIds.put(R.id.tv_height, 15);
        sViewsWithIds.put(R.id.tv_hip, 16);
        sViewsWithIds.put(R.id.tv_save, 17);
        sViewsWithIds.put(R.id.tv_true, 18);
        sViewsWithIds.put(R.id.tv_waist, 19);
        sViewsWithIds.put(R.id.tv_weight, 20);
    }

    public ActivityMeasurementsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs as an argument of this delegating call, so the views are found before
        // the superclass constructor stores them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private ActivityMeasurementsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast assumes the view with that id has the stated widget type. If the layout uses
        // another type, construction throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (com.dalvitro.dalvitro.databinding.ViewNormalToolbarBinding) bindings[21]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]);
        ((View) bindings[0]).setTag(null);
        // Records this binding on the root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Sets the flags to the single bit 0 in place of the all-ones initial value, and schedules
        // the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0 is used, because the layout has no variables. Any nonzero value counts as
            // pending work.
            mDirtyFlags = 0x1L;
        }
        // Invalidates the toolbar as well, so its pass reruns. requestRebind schedules a pass
        // rather than running it at once.
        include01.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if either this binding's flags or the included toolbar binding report work. The
     * lock guards only the flag read.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id is rejected with false and the value is
        // ignored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a change notification never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before the work runs. An invalidation that
            // arrives during the pass therefore sets them again and is not lost.
            mDirtyFlags = 0;
        }
        // Running the toolbar binding's pending bindings is the whole pass.
        executeBindingsOn(include01);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true from field initialisation
     * until the first executeBindings.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
