/*
 * Concrete binding for item_coupon_progress. A static table gives each of twenty-one view ids an
 * array slot, mapBindings scans the root's tree once to fill a 22-slot array, and the private
 * constructor casts each slot to its widget type for the abstract parent. The update hooks do
 * nothing because no variables are declared.
 */
package com.dalvitro.dalvitro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dalvitro.dalvitro.R;

public class ItemCouponProgressBindingImpl extends ItemCouponProgressBinding {

    /**
     * Null tells mapBindings that there are no included layouts whose bindings it must create.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots start at 1 because mapBindings puts the root at index 0. For example, R.id.tv_save
        // maps to 9, so the view found under that id lands in bindings[9] and becomes tvSave.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linear01, 1);
        sViewsWithIds.put(R.id.linear_save, 2);
        sViewsWithIds.put(R.id.pb_collecion, 3);
        sViewsWithIds.put(R.id.tv_add, 4);
        sViewsWithIds.put(R.id.tv_couponmessage, 5);
        sViewsWithIds.put(R.id.tv_off1, 6);
        sViewsWithIds.put(R.id.tv_off2, 7);
        sViewsWithIds.put(R.id.tv_off3, 8);
        sViewsWithIds.put(R.id.tv_save, 9);
        sViewsWithIds.put(R.id.tv_us1, 10);
        sViewsWithIds.put(R.id.tv_us2, 11);
        sViewsWithIds.put(R.id.tv_us3, 12);
        sViewsWithIds.put(R.id.tv_view01, 13);
        sViewsWithIds.put(R.id.tv_view02, 14);
        sViewsWithIds.put(R.id.tv_view03, 15);
        sViewsWithIds.put(R.id.v_line01, 16);
        sViewsWithIds.put(R.id.v_line02, 17);
        sViewsWithIds.put(R.id.v_line03, 18);
        sViewsWithIds.put(R.id.v_line04, 19);
        sViewsWithIds.put(R.id.v_line05, 20);
        sViewsWithIds.put(R.id.view_save, 21);
    }

    public ItemCouponProgressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the root slot plus the twenty-one table entries. Adding an id'd view needs a new
        // table entry, a larger count and a matching cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private ItemCouponProgressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked, which is why
        // onFieldChange can simply return false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[21]);
        ((View) bindings[0]).setTag(null);
        // Records this binding on the root view so that DataBindingUtil.getBinding(root) returns
        // it later.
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
