/*
 * Concrete binding that finds seventeen views of its layout by id in one pass of mapBindings and
 * casts each slot to the view class the parent expects. No variables are declared, so the
 * rebinding hooks do nothing and nothing is ever pending.
 */
package com.dalvitro.dalvitro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dalvitro.dalvitro.R;

public class ItemPaymentViewBindingImpl extends ItemPaymentViewBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow the parent's constructor order and skip 0, which holds the root. For
        // example, R.id.rb_pay goes to bindings[13] and is cast to RadioButton for rbPay.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bt_code, 1);
        sViewsWithIds.put(R.id.edit_code, 2);
        sViewsWithIds.put(R.id.edit_cpf, 3);
        sViewsWithIds.put(R.id.edit_email, 4);
        sViewsWithIds.put(R.id.horizontal_mexico, 5);
        sViewsWithIds.put(R.id.ib_code, 6);
        sViewsWithIds.put(R.id.iv_pay_icon, 7);
        sViewsWithIds.put(R.id.line_code, 8);
        sViewsWithIds.put(R.id.line_cpf, 9);
        sViewsWithIds.put(R.id.linear_add, 10);
        sViewsWithIds.put(R.id.linear_cpf, 11);
        sViewsWithIds.put(R.id.linear_email, 12);
        sViewsWithIds.put(R.id.rb_pay, 13);
        sViewsWithIds.put(R.id.re_cpf, 14);
        sViewsWithIds.put(R.id.tv_document, 15);
        sViewsWithIds.put(R.id.tv_message, 16);
        sViewsWithIds.put(R.id.tv_pay_name, 17);
    }

    public ItemPaymentViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 18 is the root slot plus seventeen mapped views. Any new slot above 17 needs
        // this number raised, or mapBindings would write past the end.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private ItemPaymentViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast fails with ClassCastException at construction if the layout's view for that id
        // is of another class, for example if the view at R.id.edit_cpf were not an EditText.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.HorizontalScrollView) bindings[5]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]);
        ((View) bindings[0]).setTag(null);
        // Slot 0's tag was cleared just before, so setRootTag can store this binding on the root.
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
