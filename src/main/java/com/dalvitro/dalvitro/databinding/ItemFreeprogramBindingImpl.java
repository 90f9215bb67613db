/*
 * Connects eight identified child views of an item layout to the typed fields of its base binding,
 * with no data variables to bind. The static table gives each view id an array slot, mapBindings
 * fills that array from the root, and the private constructor casts the slots in order and passes
 * them up. Since nothing is bound, the update hooks are empty and never report pending work.
 */
package com.dalvitro.dalvitro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dalvitro.dalvitro.R;

public class ItemFreeprogramBindingImpl extends ItemFreeprogramBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers start at 1 because slot 0 holds the root view, whose tag the constructor
        // clears. The array size of 9 in the public constructor must exceed the highest slot, 8.
        sViewsWithIds.put(R.id.iv_freev1, 1);
        sViewsWithIds.put(R.id.iv_select, 2);
        sViewsWithIds.put(R.id.iv_selectv1, 3);
        sViewsWithIds.put(R.id.iv_ship_arrow, 4);
        sViewsWithIds.put(R.id.linear01, 5);
        sViewsWithIds.put(R.id.linear02, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.tv_titlev1, 8);
    }

    public ItemFreeprogramBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ItemFreeprogramBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the table: slots 1 to 4 are images, 5 and 6 are linear layouts, and
        // 7 and 8 are text views. Reordering either side makes a cast fail.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]);
        ((View) bindings[0]).setTag(null);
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
