/*
 * Locates the registration popup's views by id and hands them to the abstract base, then registers
 * itself on the root. The layout binds no variables, so after construction every framework
 * callback does nothing. setVariable rejects any id, hasPendingBindings is always false, and no
 * rebind is scheduled, not even by the constructor.
 */
package com.dalvitro.dalvitro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dalvitro.dalvitro.R;

public class PopwinRegisterBindingImpl extends PopwinRegisterBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to the slot its view occupies in the array mapBindings returns; slot 0 is
        // the root.
        sViewsWithIds.put(R.id.edit_email, 1);
        sViewsWithIds.put(R.id.edit_password, 2);
        sViewsWithIds.put(R.id.linear_coupon, 3);
        sViewsWithIds.put(R.id.linear_register, 4);
        sViewsWithIds.put(R.id.tv_check, 5);
        sViewsWithIds.put(R.id.tv_message, 6);
        sViewsWithIds.put(R.id.tv_off, 7);
        sViewsWithIds.put(R.id.tv_register, 8);
        sViewsWithIds.put(R.id.tv_save, 9);
        sViewsWithIds.put(R.id.tv_thank, 10);
        sViewsWithIds.put(R.id.tv_time, 11);
    }

    public PopwinRegisterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots are allocated for eleven ids plus the root at index 0, and no included
        // layouts are passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private PopwinRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order here must match the order of the base constructor's parameters; a
        // mismatch would cause a ClassCastException or wire the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]);
        ((View) bindings[0]).setTag(null);
        // The root tag is cleared just before this call so the root ends up tagged with this
        // binding.
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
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
    }
}
