/*
 * Concrete binding for the filter layout. The static block assigns each of the thirteen view ids a
 * slot from 1 to 13. mapBindings walks the view tree once into a fourteen-slot array with the root
 * at slot 0. The private constructor casts every slot to the type of the matching field and hands
 * them to the superclass. No variables or observable fields exist, so every binding hook is empty.
 */
package com.dalvitro.dalvitro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dalvitro.dalvitro.R;

public class IncludeFilterViewBindingImpl extends IncludeFilterViewBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The casts in the private constructor rely on these exact numbers. For example,
        // R.id.tv_apply goes to slot 7, bindings[7] is cast to TextView, and it becomes tvApply.
        // Renumbering one entry without changing the constructor's casts misassigns views or
        // throws ClassCastException.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bar_price, 1);
        sViewsWithIds.put(R.id.cb_sorter, 2);
        sViewsWithIds.put(R.id.iv_filter_close, 3);
        sViewsWithIds.put(R.id.line_touch, 4);
        sViewsWithIds.put(R.id.ll_delivery_sorter, 5);
        sViewsWithIds.put(R.id.rcv_filter, 6);
        sViewsWithIds.put(R.id.tv_apply, 7);
        sViewsWithIds.put(R.id.tv_clear, 8);
        sViewsWithIds.put(R.id.tv_perce_v1, 9);
        sViewsWithIds.put(R.id.tv_perce_v2, 10);
        sViewsWithIds.put(R.id.tv_price01, 11);
        sViewsWithIds.put(R.id.tv_price02, 12);
        sViewsWithIds.put(R.id.tv_sorter, 13);
    }

    public IncludeFilterViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the 13 mapped slots plus slot 0 for the root. The count must always exceed the
        // largest value in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private IncludeFilterViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, because nothing here watches an observable object.
        super(bindingComponent, root, 0
            , (cn.bar.DoubleHeadedDragonBar) bindings[1]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]);
        ((View) bindings[0]).setTag(null);
        // Done after the fields are stored so the binding is fully built before it is attached to
        // the root.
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
        // Returning false tells the caller there is no variable with this id.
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
