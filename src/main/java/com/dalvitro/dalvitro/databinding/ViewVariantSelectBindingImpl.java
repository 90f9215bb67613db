/*
 * Wires the variant-selection layout to its binding: eleven view ids get fixed slots in a bindings
 * array, and the constructor casts those slots into the base class's view fields. Pending work is
 * tracked in the mDirtyFlags word under this object's lock. setProduct (or setVariable with id 23)
 * stores the product and sets bit 0x1, and invalidateAll sets 0x2. executeBindings only clears the
 * flags and pushes nothing to the views, and onFieldChange never reports a change.
 */
package com.dalvitro.dalvitro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dalvitro.dalvitro.R;

public class ViewVariantSelectBindingImpl extends ViewVariantSelectBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is not listed because it
        // holds the root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_product_qty, 1);
        sViewsWithIds.put(R.id.flex_color, 2);
        sViewsWithIds.put(R.id.flex_size, 3);
        sViewsWithIds.put(R.id.ib_add, 4);
        sViewsWithIds.put(R.id.ib_des, 5);
        sViewsWithIds.put(R.id.tv_color_dec, 6);
        sViewsWithIds.put(R.id.tv_more_color, 7);
        sViewsWithIds.put(R.id.tv_num_left, 8);
        sViewsWithIds.put(R.id.tv_size, 9);
        sViewsWithIds.put(R.id.tv_size_chart, 10);
        sViewsWithIds.put(R.id.tv_size_dec, 11);
    }

    public ViewVariantSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 12 is the root slot plus the eleven mapped views. It must stay one above
        // the highest index put into sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ViewVariantSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (com.google.android.flexbox.FlexboxLayout) bindings[2]
            , (com.google.android.flexbox.FlexboxLayout) bindings[3]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]);
        ((View) bindings[0]).setTag(null);
        // Tags the root so the binding can later be looked up from that view, then invalidateAll
        // schedules the first binding pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so any earlier pending bits are replaced by the single 0x2
            // bit.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 23, the same id setProduct reports, is accepted. Any other id returns
        // false so the caller knows the variable was not taken.
        if (23 == variableId) {
            setProduct((com.dalvitro.dalvitro.databinding.viewmodule.ProductViewModule) variable);
        }
        else {
            return false;
        }
        return true;
    }

    public void setProduct(@Nullable com.dalvitro.dalvitro.databinding.viewmodule.ProductViewModule Product) {
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners before requesting the rebind. The flag bit is already set at this
        // point, so hasPendingBindings reports true.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing every bit here means hasPendingBindings returns false after any binding
            // pass, whatever triggered it.
            mDirtyFlags = 0;
        }
    }

    /**
     * The initializer sets all bits, but the constructor's invalidateAll overwrites them with 0x2
     * before the instance is returned.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
